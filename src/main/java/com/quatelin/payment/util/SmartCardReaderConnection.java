/*
 * Tracks the SmartCardReader service bound through this connection. The reference is set when the
 * service connects and cleared when it disconnects, and isBound reports whether it is currently
 * held.
 */
package com.quatelin.payment.util;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class SmartCardReaderConnection implements ServiceConnection {
    private SmartCardReader mSmartCardReader;

    public boolean isBound() {
        return mSmartCardReader != null;
    }

    public SmartCardReader getSmartCardReader() {
        return mSmartCardReader;
    }

    @Override
    public void onServiceConnected(ComponentName className,
                                   IBinder service) {
        // Cast the IBinder and get the SmartCardReader service instance
        SmartCardReader.LocalBinder binder = (SmartCardReader.LocalBinder) service;
        // The cast assumes the service returns a SmartCardReader.LocalBinder; a null binder leaves
        // the connection unbound.
        if (binder != null) {
            mSmartCardReader = binder.getService();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
        mSmartCardReader = null;
    }
}
