package com.quatelin.paymodels.models;

/**
 * Ping sent between peers; it names the sending device so the receiver can pair with it.
 */
public class PingMsg implements P2pModel {
    public String deviceName;
    public String deviceAddress;

    /**
     * Both values are sent as given; nothing here checks them.
     */
    public PingMsg(String deviceName, String deviceAddress) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    /**
     * Every PingMsg reports this tag as its data type; both peers must use the same text.
     */
    public static final String DATA_TYPE_PING_MESSAGE = "DATA_TYPE_PING_MESSAGE";
    @Override
    public String getDataType() {
        return DATA_TYPE_PING_MESSAGE;
    }
}
