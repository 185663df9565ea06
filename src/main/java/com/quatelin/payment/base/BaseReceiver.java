/*
 * Base broadcast receiver that registers itself on the context it was built with, using the filter
 * from getIntentFilter. A flag records registration, so unregister only acts after register has
 * been called. The default filter is empty and onReceive does nothing, so both are meant to be
 * overridden.
 */
package com.quatelin.payment.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quatelin.debugger.RmDebugger;

public class BaseReceiver extends BroadcastReceiver {

    private Context mCtx;
    private boolean isRegistered;

    public BaseReceiver(Context context){
        mCtx = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

    }

    public IntentFilter getIntentFilter(){
        return new IntentFilter();
    }

    public void register(){
        mCtx.registerReceiver(this, getIntentFilter() );
        isRegistered = true;
    }

    /**
     * Safe to call more than once; the flag is cleared even when unregisterReceiver throws
     * IllegalArgumentException, which is logged and not rethrown.
     */
    public void unregister(){
        if(isRegistered) {
            try {
                mCtx.unregisterReceiver(this);

            } catch (IllegalArgumentException ignore) {
                RmDebugger.e(ignore,
                        "BaseActivity::RmDataReceiver: Unregister Exception");
            }

            isRegistered = false;
        }
    }
}
