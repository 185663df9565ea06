/*
 * Represents one log entry as a flat set of String fields that Gson maps to and from JSON. Each
 * field's JSON key comes from its @SerializedName, not from its Java name. Both constructors fix
 * platform to "Android", and it has a getter but no setter. Every other field starts null and is
 * filled either by the 23-argument constructor or by setters, stored as given with no checks or
 * formatting. toString and hashCode cover all 24 fields and equals all but platform, each listing
 * them in the same order, so a new field has to be added to all of them.
 */
package com.quatelin.logger.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LogMessage {

    /**
     * The Java name carries an m prefix; JSON output and input use the annotation's key "agency"
     * instead.
     */
    @SerializedName("agency")
    private String mAgency;

    /**
     * The key is spelled with a capital ID, and Gson matches keys by exact case, so incoming JSON
     * must use "correlationID" to fill this field.
     */
    @SerializedName("correlationID")
    private String mCorrelationID;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("tag")
    private String mTag;

    @SerializedName("locale")
    private String mLocale;

    /**
     * Kept as a String, so whatever time format the caller produces is sent unchanged; nothing
     * here parses or checks it.
     */
    @SerializedName("deviceTime")
    private String mDeviceTime;

    @SerializedName("clientType")
    private String mClientType;

    @SerializedName("appBuild")
    private String mAppBuild;

    @SerializedName("appVersion")
    private String mAppVersion;

    /**
     * The JSON key is "appSessionID" while the constructor parameter is appSessionId; only the
     * annotation decides the name on the wire.
     */
    @SerializedName("appSessionID")
    private String mAppSessionID;

    @SerializedName("error")
    private String mError;

    /**
     * Named mPackage because package is a reserved word in Java; the annotation still emits the
     * key "package".
     */
    @SerializedName("package")
    private String mPackage;

    /**
     * Final and assigned in each constructor, so every instance built through them reports
     * "Android"; no setter exists.
     */
    @SerializedName("platform") private final String mPlatform;

    @SerializedName("platformVersion")
    private String mPlatformVersion;

    /**
     * A String rather than a number, so a status code such as 404 is serialized as "404" in
     * quotes.
     */
    @SerializedName("statusCode")
    private String mStatusCode;

    @SerializedName("url")
    private String mUrl;

    @SerializedName("userId")
    private String mUserId;

    @SerializedName("userType")
    private String mUserType;

    @SerializedName("vehicleId")
    private String mVehicleId;

    @SerializedName("deviceBrand")
    private String mDeviceBrand;

    @SerializedName("deviceModel")
    private String mDeviceModel;

    @SerializedName("networkOperator")
    private String mNetworkOperator;

    /**
     * Stored as given with no case or length checks, so any country code format the caller
     * supplies goes out unchanged.
     */
    @SerializedName("networkCountryCode")
    private String mNetworkCountryCode;

    @SerializedName("simOperator")
    private String mSimOperator;

    /**
     * Gson can use this no-argument constructor when building an instance from JSON, which gives
     * platform its value before fields read from the JSON are set.
     */
    public LogMessage() {
        this.mPlatform = "Android";
    }

    /**
     * Takes every field except platform, in declaration order; all arguments are positional
     * Strings, so swapping two of them still compiles and stores the values in the wrong fields.
     */
    public LogMessage(String agency, String correlationId, String message, String tag, String locale,
            String deviceTime, String clientType, String appBuild, String appVersion, String appSessionId,
            String error, String packageValue, String platformVersion, String statusCode, String url, String userId,
            String userType, String vehicleId, String deviceBrand, String deviceModel, String networkOperator,
            String networkCountryCode, String simOperator) {

        // A final field must be assigned on every constructor path, and both constructors use the
        // same literal here.
        this.mPlatform = "Android";

        this.mAgency = agency;
        this.mCorrelationID = correlationId;
        this.mMessage = message;
        this.mTag = tag;
        this.mLocale = locale;
        this.mDeviceTime = deviceTime;
        this.mClientType = clientType;
        this.mAppBuild = appBuild;
        this.mAppVersion = appVersion;
        this.mAppSessionID = appSessionId;
        this.mError = error;
        this.mPackage = packageValue;
        this.mPlatformVersion = platformVersion;
        this.mStatusCode = statusCode;
        this.mUrl = url;
        this.mUserId = userId;
        this.mUserType = userType;
        this.mVehicleId = vehicleId;
        this.mDeviceBrand = deviceBrand;
        this.mDeviceModel = deviceModel;
        this.mNetworkOperator = networkOperator;
        this.mNetworkCountryCode = networkCountryCode;
        this.mSimOperator = simOperator;

    }

    public String getAgency() {
        return mAgency;
    }

    public void setAgency(String agency) {
        this.mAgency = agency;
    }

    public String getCorrelationID() {
        return mCorrelationID;
    }

    public void setCorrelationID(String correlationID) {
        this.mCorrelationID = correlationID;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

    public String getLocale() {
        return mLocale;
    }

    public void setLocale(String locale) {
        this.mLocale = locale;
    }

    public String getDeviceTime() {
        return mDeviceTime;
    }

    public void setDeviceTime(String deviceTime) {
        this.mDeviceTime = deviceTime;
    }

    public String getClientType() {
        return mClientType;
    }

    public void setClientType(String clientType) {
        this.mClientType = clientType;
    }

    public String getAppBuild() {
        return mAppBuild;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is what makes the
     * assignment reach the field; without it the parameter would only be assigned to itself.
     */
    public void setAppBuild(String mAppBuild) {
        this.mAppBuild = mAppBuild;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public void setAppVersion(String mAppVersion) {
        this.mAppVersion = mAppVersion;
    }

    public String getAppSessionID() {
        return mAppSessionID;
    }

    public void setAppSessionID(String mAppSessionID) {
        this.mAppSessionID = mAppSessionID;
    }

    public String getError() {
        return mError;
    }

    public void setError(String error) {
        this.mError = error;
    }

    public String getPackage() {
        return mPackage;
    }

    public void setPackage(String packageValue) {
        this.mPackage = packageValue;
    }

    /**
     * Returns the value fixed in the constructor; the field is final, so no setter can change it.
     */
    public String getPlatform() {
        return mPlatform;
    }

    public String getPlatformVersion() {
        return mPlatformVersion;
    }

    public void setPlatformVersion(String mPlatformVersion) {
        this.mPlatformVersion = mPlatformVersion;
    }

    public String getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(String mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public String getUserType() {
        return mUserType;
    }

    public void setUserType(String mUserType) {
        this.mUserType = mUserType;
    }

    public String getVehicleId() {
        return mVehicleId;
    }

    public void setVehicleId(String mVehicleId) {
        this.mVehicleId = mVehicleId;
    }

    public String getDeviceBrand() {
        return mDeviceBrand;
    }

    public void setDeviceBrand(String mDeviceBrand) {
        this.mDeviceBrand = mDeviceBrand;
    }

    public String getDeviceModel() {
        return mDeviceModel;
    }

    public void setDeviceModel(String mDeviceModel) {
        this.mDeviceModel = mDeviceModel;
    }

    public String getNetworkOperator() {
        return mNetworkOperator;
    }

    public void setNetworkOperator(String mNetworkOperator) {
        this.mNetworkOperator = mNetworkOperator;
    }

    public String getNetworkCountryCode() {
        return mNetworkCountryCode;
    }

    public void setNetworkCountryCode(String mNetworkCountryCode) {
        this.mNetworkCountryCode = mNetworkCountryCode;
    }

    public String getSimOperator() {
        return mSimOperator;
    }

    public void setSimOperator(String mSimOperator) {
        this.mSimOperator = mSimOperator;
    }

    @Override
    public String toString() {
        // Joins adjacent literals with + into one format string. Each %s lines up by position with
        // the 24 arguments after it, so reordering fields means changing both lists together. Null
        // fields print as "null".
        return String.format("[ mAgency " +
                " ==> %s, mCorrelationID ==> %s, mMessage" +
                " ==> %s, mTag ==> %s, mLocale ==> %s, mDeviceTime" +
                " ==> %s, mClientType ==> %s, mAppBuild" +
                " ==> %s, mAppVersion ==> %s, mAppSessionID" +
                " ==> %s, mError ==> %s, mPackage" +
                " ==> %s, mPlatform ==> %s, mPlatformVersion" +
                " ==> %s, mStatusCode ==> %s, mUrl" +
                " ==> %s, mUserId ==> %s, mUserType" +
                " ==> %s, mVehicleId ==> %s, mDeviceBrand" +
                " ==> %s, mDeviceModel ==> %s, mNetworkOperator" +
                " ==> %s, mNetworkCountryCode ==> %s, mSimOperator ==> %s ]", mAgency, mCorrelationID, mMessage, mTag, mLocale, mDeviceTime, mClientType, mAppBuild, mAppVersion, mAppSessionID, mError, mPackage, mPlatform, mPlatformVersion, mStatusCode, mUrl, mUserId, mUserType, mVehicleId, mDeviceBrand, mDeviceModel, mNetworkOperator, mNetworkCountryCode, mSimOperator);
    }

    @Override
    public int hashCode() {
        // Covers all 24 fields including platform; a null field hashes to 0 inside Objects.hash.
        return Objects.hash(mAgency,
                mCorrelationID,
                mMessage,
                mTag,
                mLocale,
                mDeviceTime,
                mClientType,
                mAppBuild,
                mAppVersion,
                mAppSessionID,
                mError,
                mPackage,
                mPlatform,
                mPlatformVersion,
                mStatusCode,
                mUrl,
                mUserId,
                mUserType,
                mVehicleId,
                mDeviceBrand,
                mDeviceModel,
                mNetworkOperator,
                mNetworkCountryCode,
                mSimOperator);
    }

    /**
     * Compares 23 fields with Objects.equals, stopping at the first mismatch, and leaves out
     * platform, which both constructors set to the same literal. A null argument or an object that
     * is not a LogMessage returns false; subclass instances pass the instanceof check.
     */
    @Override
    public boolean equals(Object object) {

        // The identity check skips all 23 field comparisons when an instance is compared with
        // itself.
        if (object == this) {
            return true;
        }
        if (!(object instanceof LogMessage)) {
            return false;
        }

        // typecast object to LogMessage so that we can compare data members
        LogMessage inputLog = (LogMessage) object;

        // Compare the data members and return accordingly
        return !(!Objects.equals(mAgency, inputLog.mAgency)
                || !Objects.equals(mCorrelationID, inputLog.mCorrelationID)
                || !Objects.equals(mMessage, inputLog.mMessage)
                || !Objects.equals(mTag, inputLog.mTag)
                || !Objects.equals(mLocale, inputLog.mLocale)
                || !Objects.equals(mDeviceTime, inputLog.mDeviceTime)
                || !Objects.equals(mClientType, inputLog.mClientType)
                || !Objects.equals(mAppBuild, inputLog.mAppBuild)
                || !Objects.equals(mAppVersion, inputLog.mAppVersion)
                || !Objects.equals(mAppSessionID, inputLog.mAppSessionID)
                || !Objects.equals(mError, inputLog.mError)
                || !Objects.equals(mPackage, inputLog.mPackage)
                || !Objects.equals(mPlatformVersion, inputLog.mPlatformVersion)
                || !Objects.equals(mStatusCode, inputLog.mStatusCode)
                || !Objects.equals(mUrl, inputLog.mUrl)
                || !Objects.equals(mUserId, inputLog.mUserId)
                || !Objects.equals(mUserType, inputLog.mUserType)
                || !Objects.equals(mVehicleId, inputLog.mVehicleId)
                || !Objects.equals(mDeviceBrand, inputLog.mDeviceBrand)
                || !Objects.equals(mDeviceModel, inputLog.mDeviceModel)
                || !Objects.equals(mNetworkOperator, inputLog.mNetworkOperator)
                || !Objects.equals(mNetworkCountryCode, inputLog.mNetworkCountryCode)
                || !Objects.equals(mSimOperator, inputLog.mSimOperator));
    }
}
