/*
 * Reports the device's network state through a lazily created instance that holds the application
 * context. getConnectivityStatus maps the active network to wifi, mobile or not connected, and
 * getConnectivityStatusCode turns that into 200 or 500. isTetheringEnabled asks the WifiManager
 * for hotspot state by reflection and returns false when no such method exists or the call fails.
 */
package com.quatelin.payment.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NetworkConnectivity {
    @NonNull
    private Context mContext;
    private static NetworkConnectivity sInstance;
    public static int TYPE_WIFI = 1;
    public static int TYPE_MOBILE = 2;
    public static int TYPE_NOT_CONNECTED = 0;

    NetworkConnectivity(@NonNull Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    public static NetworkConnectivity getInstance(@NonNull Context context) {
        if (sInstance == null) {
            // The application context is kept rather than the caller's, so the instance does not
            // hold on to an Activity; contexts passed on later calls are ignored.
            sInstance = new NetworkConnectivity(context.getApplicationContext());
        }
        return sInstance;
    }

    public int getConnectivityStatus() {
        ConnectivityManager cm = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, or an active network of any other type such as ethernet or bluetooth,
        // falls through to TYPE_NOT_CONNECTED.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return TYPE_WIFI;

            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                return TYPE_MOBILE;
        }
        return TYPE_NOT_CONNECTED;
    }

    // 200 when connected over wifi or mobile, 500 otherwise
    public int getConnectivityStatusCode() {
        int conn = getConnectivityStatus();
        int status = 0;
        if (conn == TYPE_WIFI) {
            status = 200;
        } else if (conn == TYPE_MOBILE) {
            status = 200;
        } else {
            status = 500;
        }
        return status;
    }

    public boolean isTetheringEnabled() {
        WifiManager wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        boolean isWifiAp = false;

        // isWifiApEnabled is not public API, so it is looked up by reflection
        Method[] wmMethods = wm.getClass().getDeclaredMethods();
        for (Method method : wmMethods) {
            if (method.getName().equals("isWifiApEnabled")) {
                // Each exception is printed and swallowed, leaving isWifiAp false unless a call
                // succeeds; the loop goes on through any other declared method with the same name.
                try {
                    isWifiAp = (Boolean) method.invoke(wm);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }

        return isWifiAp;
    }

}
