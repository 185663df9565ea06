/*
 * On every broadcast it rechecks connectivity through the shared NetworkConnectivity and logs a
 * warning when the code is anything but 200, without reading the intent.
 */
package com.quatelin.payment.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quatelin.debugger.RmDebugger;

public class NetworkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int status = NetworkConnectivity.getInstance(context).getConnectivityStatusCode();
        if (status != 200) {
            RmDebugger.w("Network disconnected.");
        }
    }
}
