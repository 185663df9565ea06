/*
 * Callbacks for Wi-Fi P2P state changes; extending ConnectionInfoListener lets the same object be
 * handed to requestConnectionInfo.
 */
package com.quatelin.data.wifip2p.nsd.receiver;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;

import java.util.Collection;

public interface RmWifiP2pConnectionInfoListener extends WifiP2pManager.ConnectionInfoListener {
    void onWifiP2pConnectionChanged(boolean connected);

    void onWifiP2pStateChanged(boolean enabled);

    void onWifiP2pPeersChanged(Collection<WifiP2pDevice> peerList);

    void onWifiP2pDiscoveryChange();

    void onWifiP2pDeviceChanged(WifiP2pDevice device);
}
