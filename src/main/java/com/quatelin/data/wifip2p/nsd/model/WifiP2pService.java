/*
 * Plain holder pairing a discovered peer device with its service instance name and registration
 * type; both strings start as null, and every field changes only through its setter, with no
 * checks.
 */
package com.quatelin.data.wifip2p.nsd.model;

import android.net.wifi.p2p.WifiP2pDevice;

public class WifiP2pService {

    private String mInstanceName = null;
    private String mServiceRegistrationType = null;
    private WifiP2pDevice mDevice;

    public WifiP2pDevice getDevice() {
        return mDevice;
    }

    public void setDevice(WifiP2pDevice device) {
        this.mDevice = device;
    }

    public String getInstanceName() {
        return mInstanceName;
    }

    public void setInstanceName(String mInstanceName) {
        this.mInstanceName = mInstanceName;
    }

    public String getServiceRegistrationType() {
        return mServiceRegistrationType;
    }

    public void setServiceRegistrationType(String mServiceRegistrationType) {
        this.mServiceRegistrationType = mServiceRegistrationType;
    }
}
