/*
 * Enables or disables one of the app's own manifest components through PackageManager. It also
 * checks whether a given service class appears in ActivityManager's list of running services.
 */
package com.quatelin.utils.android;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ComponentUtil {

    public static void toggleComponent(Context mContext, Class componentClass, boolean switchOn) {
        ComponentName component = new ComponentName(mContext, componentClass);
        int flagsInt;
        if (switchOn) {
            flagsInt = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        } else {
            flagsInt = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        }

        // DONT_KILL_APP keeps the app process alive while the component's enabled state changes.
        mContext.getPackageManager().setComponentEnabledSetting(
                component,
                flagsInt,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Compares fully qualified class names against each running service returned;
     * Integer.MAX_VALUE puts no cap on how many are returned.
     */
    public static boolean isServiceRunning(Context mContext, Class serviceClass) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
