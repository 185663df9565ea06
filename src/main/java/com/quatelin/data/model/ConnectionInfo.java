/*
 * Describes how to reach a device: name, address, passphrase, and server and client ports. All are
 * held as strings and mapped to snake_case JSON keys by Gson. Both constructors turn null into
 * empty strings, while the setters store values as given. equals and hashCode call a method on
 * every field, so they need all five fields non-null.
 */
package com.quatelin.data.model;

import com.google.gson.annotations.SerializedName;

public class ConnectionInfo {

    @SerializedName("device_name")
    private String mDeviceName;

    @SerializedName("device_address")
    private String mDeviceAddress;

    @SerializedName("device_passphrase")
    private String mDevicePassphrase;

    /**
     * Ports are kept as text, such as "7777". This matches the setPort(String) overloads of the
     * socket runnables, which parse with Integer.parseInt.
     */
    @SerializedName("device_server_port")
    private String mDeviceServerPort;

    @SerializedName("device_client_port")
    private String mDeviceClientPort;

    public ConnectionInfo() {
        mDeviceName = "";
        mDeviceAddress = "";
        mDevicePassphrase = "";
        mDeviceServerPort = "";
        mDeviceClientPort = "";
    }

    /**
     * Server and client ports always start empty here and must be set separately.
     */
    public ConnectionInfo(String deviceName, String deviceAddress, String devicePassphrase) {
        this.mDeviceName = (deviceName == null) ? "" : deviceName;
        this.mDeviceAddress = (deviceAddress == null) ? "" : deviceAddress;
        this.mDevicePassphrase = (devicePassphrase == null) ? "" : devicePassphrase;
        this.mDeviceServerPort = "";
        this.mDeviceClientPort = "";
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public String getDeviceAddress() {
        return mDeviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.mDeviceAddress = deviceAddress;
    }

    public String getDevicePassphrase() {
        return mDevicePassphrase;
    }

    public void setDevicePassphrase(String devicePassphrase) {
        this.mDevicePassphrase = devicePassphrase;
    }

    public String getDeviceServerPort() {
        return mDeviceServerPort;
    }

    public void setDeviceServerPort(String mDeviceServerPort) {
        this.mDeviceServerPort = mDeviceServerPort;
    }

    public String getDeviceClientPort() {
        return mDeviceClientPort;
    }

    public void setDeviceClientPort(String mDeviceClientPort) {
        this.mDeviceClientPort = mDeviceClientPort;
    }

    @Override
    public String toString() {
        // %s renders any null field as the text "null" rather than throwing.
        return String.format("mDeviceName => %s, mDeviceAddress => %s, mDevicePassphrase => %s, " +
                "mDeviceServerPort => %s, mDeviceClientPort => %s",
                mDeviceName,
                mDeviceAddress,
                mDevicePassphrase,
                mDeviceServerPort,
                mDeviceClientPort);
    }

    @Override
    public int hashCode() {
        // Multiplies the constants 17 and 31 with the five field hashes, and int overflow wraps
        // silently. Objects that are equal have equal field strings, so they produce the same
        // value, as the equals/hashCode contract requires.
        return 17 * 31 * getDeviceName().hashCode()
                * 31 * getDeviceAddress().hashCode()
                * 31 * getDevicePassphrase().hashCode()
                * 31 * mDeviceServerPort.hashCode()
                * 31 * mDeviceClientPort.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;

        if (!(obj instanceof ConnectionInfo)) return false;

        ConnectionInfo info = (ConnectionInfo)obj;
        // Each field is compared with case-sensitive string equality. Both objects' getters must
        // return non-null, or the first null met throws NullPointerException.
        return info.getDeviceName().equals(getDeviceName()) &&
                info.getDeviceAddress().equals(getDeviceAddress()) &&
                info.getDevicePassphrase().equals(getDevicePassphrase()) &&
                info.getDeviceServerPort().equals(getDeviceServerPort()) &&
                info.getDeviceClientPort().equals(getDeviceClientPort());
    }
}
