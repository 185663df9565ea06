/*
 * Turns Wi-Fi P2P system broadcasts into calls on one RmWifiP2pConnectionInfoListener. register
 * and unregister add and remove this receiver on a Context, guarded by a flag so each happens
 * once. onReceive dispatches on the intent action and, when a connection comes up, also asks the
 * WifiP2pManager for connection details, which arrive later through the same listener's
 * ConnectionInfoListener callback.
 */
package com.quatelin.data.wifip2p.nsd.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Bundle;

import com.quatelin.data.wifip2p.nsd.utils.RmWifiP2pUtils;
import com.quatelin.debugger.RmDebugger;

import java.util.Objects;

public class WifiP2pBroadcastReceiver extends BroadcastReceiver {

    private WifiP2pManager mManager;
    private WifiP2pBroadcastReceiver mReceiver;
    private WifiP2pManager.Channel mChannel;
    private RmWifiP2pConnectionInfoListener mConnectionListener;
    /**
     * Stops the receiver from being registered twice or unregistered when it was never added.
     */
    private boolean isRegistered = false;

    public WifiP2pBroadcastReceiver(WifiP2pManager manager, WifiP2pManager.Channel channel, RmWifiP2pConnectionInfoListener connectionListener) {
        this.mManager = manager;
        this.mChannel = channel;
        this.mConnectionListener = connectionListener;
        this.mReceiver = this;
    }

    public void register(Context context) {
        RmDebugger.d("WifiP2pBroadcastReceiver:: Register isRegistered: " + isRegistered);
        if (!isRegistered) {
            // The filter covers exactly the five actions that onReceive handles.
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);
            filter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);
            filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
            filter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION);
            filter.addAction(WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION);
            context.registerReceiver(mReceiver, filter);
            isRegistered = true;
        }
    }

    public void unregister(Context context) {
        RmDebugger.d("WifiP2pBroadcastReceiver:: Unregister isRegistered: " + isRegistered);
        if (isRegistered) {
            try {
                context.unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException e) {
                RmDebugger.e(e,"WifiP2pBroadcastReceiver::unregister ==> Unregister Exception");
            }

            isRegistered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        RmDebugger.d("WifiP2pBroadcastReceiver::onReceive - Action: " + intent.getAction());
        int state;
        // An intent with no action makes requireNonNull throw NullPointerException.
        switch (Objects.requireNonNull(intent.getAction())) {

            case WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION:

                // Without a manager the details cannot be requested, so the listener is not told
                // of the change either.
                if (mManager == null) {
                    return;
                }

                NetworkInfo networkInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);

                if (networkInfo.isConnected()) {
                    RmDebugger.d("WifiP2pBroadcastReceiver::WIFI_P2P_CONNECTION_CHANGED_ACTION - Connected to p2p network. Requesting network details");
                    mConnectionListener.onWifiP2pConnectionChanged(true);
                    // The listener hears of the connection first; the details come later through
                    // its onConnectionInfoAvailable.
                    mManager.requestConnectionInfo(mChannel, mConnectionListener);
                } else {
                    mConnectionListener.onWifiP2pConnectionChanged(false);
                }
                break;

            case WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION:
                // A missing extra gives -1, which, like the disabled state, is reported as false.
                state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1);
                mConnectionListener.onWifiP2pStateChanged(state == WifiP2pManager.WIFI_P2P_STATE_ENABLED);
                break;

            case WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION:
                WifiP2pDevice device = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE);
                RmWifiP2pUtils.logWifiP2pDeviceStatus(device, "WifiP2pBroadcastReceiver::onReceive ==> WIFI_P2P_THIS_DEVICE_CHANGED_ACTION");
                mConnectionListener.onWifiP2pDeviceChanged(device);
                break;

            case WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION:
                WifiP2pDeviceList p2pList = intent.getParcelableExtra(WifiP2pManager.EXTRA_P2P_DEVICE_LIST);
                mConnectionListener.onWifiP2pPeersChanged(p2pList.getDeviceList());
                break;

            case WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION:
                // No extra is read here; only the fact that discovery changed is passed on.
                mConnectionListener.onWifiP2pDiscoveryChange();
        }
    }

    /**
     * Joins every key of the bundle as " :: key :: " pieces; a null bundle gives an empty string.
     */
    private String getKeyStrings(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        if (bundle != null && bundle.keySet() != null) {
            for (String key : bundle.keySet()) {
                sb.append(" :: " + key + " :: ");
            }
        }
        return sb.toString();
    }
}
