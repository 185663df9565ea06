/*
 * Describes a discovered device by display name, address and the kind of link used to reach it,
 * with the JSON key names Gson uses for each field.
 */
package com.quatelin.data.model;

import com.google.gson.annotations.SerializedName;

public class RmDevice {
    /**
     * By default Gson writes the constant's name, such as "LAN", under connection_type.
     */
    public enum Type { P2P_WIFI, BLUETOOTH, LAN };

    @SerializedName("display_name")
    private String mDisplayName;

    @SerializedName("address")
    private String mAddress;

    @SerializedName("connection_type")
    private Type mType;

    /**
     * Leaves every field null until the setters assign values.
     */
    public RmDevice() { }

    public RmDevice(String mDisplayName, String mAddress, Type mType) {
        this.mDisplayName = mDisplayName;
        this.mAddress = mAddress;
        this.mType = mType;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String mDisplayName) {
        this.mDisplayName = mDisplayName;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public Type getType() {
        return mType;
    }

    public void setType(Type type) {
        this.mType = type;
    }
}
