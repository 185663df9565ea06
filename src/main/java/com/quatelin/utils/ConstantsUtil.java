package com.quatelin.utils;

/**
 * All constant values are pre defined in this class
 */
public class ConstantsUtil {

    /**
     * Same text as GuidUtil's key, so both classes read and write one stored guid.
     */
    public static final String KEY_GUID = "guid";

    /** Shared preference parameter for jwt. */
    public static final String KEY_JWT = "jwt";

    /** Shared preference parameter for user Id. */
    public static final String KEY_USER_ID = "userId";

    //Usage info ids
    public static final String FAV_KEY = "FAV_KEY";

    /**
     * FAV_KEY is returned as the key name itself.
     */
    public static String getFavKey() {
        return FAV_KEY;
    }

    /**
     * User data via parcelize
     */
    public static final String KEY_PARCEL_GUEST_SIGNUP ="guest_signup";

    public static final String KEY_PARCEL_GUEST_LOGIN_SIGNUP ="guest_login_signup";

    public static String getKeyGuid() {
        return KEY_GUID;
    }

    /**
     * This is to add a value for http requests
     */
    public static String getKeyJwt() {
        // addHeaders reads the token stored under this key in shared preferences.
        return KEY_JWT;
    }

    public static String getKeyParcelGuestSignup() { return KEY_PARCEL_GUEST_SIGNUP; }

    public static String getKeyParcelGuestLoginInSignup() { return KEY_PARCEL_GUEST_LOGIN_SIGNUP; }

    //------------BUILD CONSTANTS----------------
    public static final String FLAVOUR_DEMO = "demo";
    /**
     * These build flavour names are compared as plain strings.
     */
    public static final String FLAVOUR_QA = "qa";
    public static final String FLAVOUR_PERF = "perf";
    public static final String FLAVOUR_PRE = "pre";
    public static final String FLAVOUR_PROD = "prod";
    public static final String FLAVOUR_DEV = "dev";
    //-------------------------------------------

    //------------------- Trip instance detail placeholders ----------------------------
    public static final String BROADCAST_TRIP_NEW = "BROADCAST_TRIP_NEW";
    /**
     * These action names are shared by broadcast senders and receivers, so they must match
     * exactly.
     */
    public static final String BROADCAST_TRIP_CANCELLED = "BROADCAST_TRIP_CANCELLED";
    public static final String BROADCAST_TRIP_UPDATED = "BROADCAST_TRIP_UPDATED";

    //--------------------Logging tags -------------------------------------------------
    public static final String LOG_TAG_INFO = "Info";
    public static final String LOG_TAG_ERROR = "Error";

    //--------------------Default notification stuff -----------------------------------
    public static final int DEFAULT_NOTIFICATION_ID = 0;
    /**
     * Notification id 0 is used when no other id is given.
     */
    public static final String DEFAULT_NOTIFICATION_DISMISS = "dismiss_button";
}
