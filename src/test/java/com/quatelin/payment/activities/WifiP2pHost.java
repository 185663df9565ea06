package com.quatelin.payment.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pServiceInfo;
import android.net.wifi.p2p.nsd.WifiP2pServiceRequest;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiP2pManager;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * The Wi-Fi P2P framework as the host gives it to the app under test: Robolectric's
 * ShadowWifiP2pManager plus the service-discovery calls it leaves out (they succeed and the
 * advertised services are kept), and what the framework would broadcast, handed in by the test:
 * this device's details and a connection whose group owner is on 127.0.0.1.
 */
@Implements(WifiP2pManager.class)
public class WifiP2pHost extends ShadowWifiP2pManager {

    private static WifiP2pManager.Channel sChannel;
    private static final List<WifiP2pServiceInfo> sLocalServices = new ArrayList<>();

    @Implementation
    @Override
    protected WifiP2pManager.Channel initialize(Context context, Looper looper, WifiP2pManager.ChannelListener listener) {
        sChannel = super.initialize(context, looper, listener);
        return sChannel;
    }

    @Implementation
    protected void setDnsSdResponseListeners(WifiP2pManager.Channel channel,
            WifiP2pManager.DnsSdServiceResponseListener servListener, WifiP2pManager.DnsSdTxtRecordListener txtListener) {
    }

    @Implementation
    protected void addLocalService(WifiP2pManager.Channel channel, WifiP2pServiceInfo info, WifiP2pManager.ActionListener listener) {
        sLocalServices.add(info);
        succeed(listener);
    }

    @Implementation
    protected void clearLocalServices(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
        sLocalServices.clear();
        succeed(listener);
    }

    @Implementation
    protected void addServiceRequest(WifiP2pManager.Channel channel, WifiP2pServiceRequest request, WifiP2pManager.ActionListener listener) {
        succeed(listener);
    }

    @Implementation
    protected void clearServiceRequests(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
        succeed(listener);
    }

    @Implementation
    protected void discoverServices(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
        succeed(listener);
    }

    @Implementation
    protected void cancelConnect(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
        succeed(listener);
    }

    private static void succeed(WifiP2pManager.ActionListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onSuccess);
        }
    }

    @Resetter
    public static void reset() {
        ShadowWifiP2pManager.reset();
        sChannel = null;
        sLocalServices.clear();
    }

    /** The services the app advertises now. */
    public static List<WifiP2pServiceInfo> localServices() {
        return sLocalServices;
    }

    /** The framework tells the app about this device. */
    public static void thisDevice(Context context, String name, String address) {
        WifiP2pDevice device = new WifiP2pDevice();
        device.deviceName = name;
        device.deviceAddress = address;
        context.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
                .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE, device));
    }

    /** A peer joined: a group formed whose owner (the peer) is on loopback. */
    public static void groupFormedWithOwnerOnLoopback(Context context, WifiP2pManager manager) {
        WifiP2pInfo info = new WifiP2pInfo();
        info.groupFormed = true;
        info.isGroupOwner = false;
        info.groupOwnerAddress = InetAddress.getLoopbackAddress();
        ((ShadowWifiP2pManager) org.robolectric.shadow.api.Shadow.extract(manager)).setConnectionInfo(sChannel, info);
        NetworkInfo networkInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        context.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
                .putExtra(WifiP2pManager.EXTRA_NETWORK_INFO, networkInfo));
    }
}
