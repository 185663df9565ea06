/*
 * Holds one set of settings as seven nullable fields, one boxed Boolean and six Strings. They are
 * filled either by the all-argument constructor or one by one through setters on an empty
 * instance. Nothing is checked or defaulted, so any field left unset stays null. Two instances are
 * equal, hash alike and print alike exactly when all seven fields match, with two nulls counting
 * as a match.
 */
package com.quatelin.logger.model;

import java.util.Objects;

public class Config {

    /**
     * Boxed rather than primitive, so it is null until set; getDebug hands that null back as is,
     * and unboxing it to a boolean would throw.
     */
    private Boolean isDebug;

    private String mClientType;

    private String mEnv;

    private String mAgency;

    private String mVersionCode;

    private String mVersionName;

    private String mPackage;

    public Config() {

    }

    public Config(Boolean isDebug, String clientType, String env, String agency, String versionCode,
            String versionName, String packageName) {
        this.isDebug = isDebug;
        this.mClientType = clientType;
        this.mEnv = env;
        this.mAgency = agency;
        this.mVersionCode = versionCode;
        this.mVersionName = versionName;
        this.mPackage = packageName;
    }

    public Boolean getDebug() {
        return isDebug;
    }

    public void setDebug(Boolean debug) {
        isDebug = debug;
    }

    public String getClientType() {
        return mClientType;
    }

    public void setClientType(String clientType) {
        this.mClientType = clientType;
    }

    public String getEnv() {
        return mEnv;
    }

    public void setEnv(String env) {
        this.mEnv = env;
    }

    public String getAgency() {
        return mAgency;
    }

    public void setAgency(String agency) {
        this.mAgency = agency;
    }

    public String getVersionCode() {
        return mVersionCode;
    }

    public void setVersionCode(String versionCode) {
        this.mVersionCode = versionCode;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public void setVersionName(String versionName) {
        this.mVersionName = versionName;
    }

    public String getPackage() {
        return mPackage;
    }

    public void setPackage(String packageValue) {
        this.mPackage = packageValue;
    }

    @Override
    public String toString() {
        // %b prints a null isDebug as false, so this text cannot tell an unset flag from a false
        // one.
        return String.format("[ isDebug ==> %b, mClientType ==> %s, mEnv ==> %s, mAgency ==> %s, mVersionCode ==> %s, mVersionName ==> %s, mPackage ==> %s ]", isDebug, mClientType, mEnv, mAgency, mVersionCode, mVersionName, mPackage);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal instances share a hash; a
        // null field contributes 0.
        return Objects.hash(isDebug, mClientType, mEnv, mAgency, mVersionCode, mVersionName, mPackage);
    }

    /**
     * True when the other object is a Config, or a subclass, whose seven fields each match under
     * Objects.equals, stopping at the first mismatch; a null argument fails the instanceof test
     * and returns false.
     */
    @Override
    public boolean equals(Object object) {

        if (object == this) {
            return true;
        }
        if (!(object instanceof Config)) {
            return false;
        }

        // typecast object to Config so that we can compare data members
        Config inputConfig = (Config) object;

        // Compare the data members and return accordingly
        return !(!Objects.equals(isDebug, inputConfig.isDebug)
                    || !Objects.equals(mClientType, inputConfig.mClientType)
                    || !Objects.equals(mEnv, inputConfig.mEnv)
                    || !Objects.equals(mAgency, inputConfig.mAgency)
                    || !Objects.equals(mVersionCode, inputConfig.mVersionCode)
                    || !Objects.equals(mVersionName, inputConfig.mVersionName)
                    || !Objects.equals(mPackage, inputConfig.mPackage));

    }
}
