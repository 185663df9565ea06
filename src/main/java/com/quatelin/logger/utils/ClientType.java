/*
 * Holds the two fixed client identifier strings that LogKeys matches exactly to choose rider or
 * driver keys.
 */
package com.quatelin.logger.utils;

public class ClientType {

    private static final String mRiderApp = "Android Rider App";
    private static final String mDriverApp = "Android Driver App";

    public static String getDriverApp() {
        return mDriverApp;
    }

    public static String getRiderApp() {
        return mRiderApp;
    }

}
