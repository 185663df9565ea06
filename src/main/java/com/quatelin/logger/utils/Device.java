/*
 * Static helpers that report the app's version, telephony details read from the system
 * TelephonyManager, and fixed OS build fields, with no state shared between calls. Most telephony
 * getters pass their raw value through validateStrResponse, which replaces null or empty text with
 * the not-applicable string resource. getImei and getCallState instead fall back to the
 * unknown-device string resource. Every telephony getter fetches the TelephonyManager again from
 * the given context, so any Context works and callers need no setup order.
 */
package com.quatelin.logger.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.quatelin.logger.R;
import com.quatelin.logger.RmLogger;

public class Device {

    // App
    public static String getSoftwareVersionApp(Context context) {
        // Both branches assign these two locals, so the shared return line below always has values
        // to join.
        int versionCode;
        String versionName;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pInfo.versionCode;
            versionName = pInfo.versionName;
            // The result joins name and code with a dash; for example versionName "2.3" and
            // versionCode 17 give "2.3-17".
            return versionName + "-" + versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup failure is logged through RmLogger and not rethrown, so callers always
            // get a string back.
            RmLogger.getInstance(context).error(e, "Device getSoftwareVersionApp");
            // With these fallback values the method returns "1-0".
            versionCode = 0;
            versionName = "1";
        }
        // This line is reached only from the catch branch, because the try block returns directly.
        return versionName + "-" + versionCode;
    }

    // Cell ID
    public static String getCid(Context context) {
        // Only a GSM cell location carries a cell id; a CDMA or null location gives the
        // not-applicable string.
        CellLocation location = getTelephonyManager(context).getCellLocation();
        // A GSM location whose cell id is unknown yields "-1", which is not empty and so passes
        // through validateStrResponse unchanged.
        String cid = (location instanceof GsmCellLocation)
                ? String.valueOf(((GsmCellLocation) location).getCid()) : "";
            return validateStrResponse(context, cid);
    }

    // First three digits of the network operator (mobile country code)
    public static String getMnc(Context context) {
        // getNetworkOperator has already replaced null or empty with the not-applicable string, so
        // carrier is never null here.
        String carrier = getNetworkOperator(context);
        String carrierCode = "";
        if (carrier != null && (carrier.length() > 0)) {
            // Keeps the first three characters; for example an operator of "310260" gives "310".
            carrierCode = carrier.substring(0, 3);
        }
        return validateStrResponse(context, carrierCode);
    }

    // Primary Scrambling Code
    public static String getPsc(Context context) {
        CellLocation location = getTelephonyManager(context).getCellLocation();
        // As with getCid, an unknown scrambling code comes back as "-1" and is returned as is.
        String psc = (location instanceof GsmCellLocation)
                ? String.valueOf(((GsmCellLocation) location).getPsc()) : "";
        return validateStrResponse(context, psc);
    }

    // International Mobile Equipment Identity
    public static String getImei(Context context) {
        // The platform restricts this identifier by permission, and no exception is caught here,
        // so a denial reaches the caller.
        String id = getTelephonyManager(context).getDeviceId();
        if ((id == null) || (id.equalsIgnoreCase("")))
            return context.getString(R.string.device_info_unknown_device);
        return id;
    }

    // Call State
    public static String getCallState(Context context) {
        // The integer call state becomes decimal text; for example the idle state 0 gives "0".
        String callState = String.valueOf(getTelephonyManager(context).getCallState());
        if ((callState == null) || (callState.equalsIgnoreCase("")))
            return context.getString(R.string.device_info_unknown_device);
        return callState;
    }

    // Subscriber Identity
    public static String getMsisdn(Context context) {
        // This is the same platform call that getSubscriberId makes, so both methods return the
        // same string.
        String msisdn = getTelephonyManager(context).getSubscriberId();
        return validateStrResponse(context, msisdn);
    }

    // Mobile Phone Type
    public static String getMobilePhoneType(Context context) {
        // The phone type constant becomes decimal text; for example GSM, which is 1, gives "1".
        String mobilePhoneType = String
                .valueOf(getTelephonyManager(context).getPhoneType());
        return validateStrResponse(context, mobilePhoneType);
    }

    // MCC + MNC
    public static String getNetworkOperator(Context context) {
        // The operator code is MCC followed by MNC in one string; getMnc slices its first three
        // characters.
        String networkOperator = getTelephonyManager(context).getNetworkOperator();
        return validateStrResponse(context, networkOperator);
    }

    // Mobile operator name
    public static String getNetworkOperatorName(Context context) {
        String networkOperatorName = getTelephonyManager(context).getNetworkOperatorName();
        return validateStrResponse(context, networkOperatorName);
    }

    // Mobile network type code
    public static String getNetworkType(Context context) {
        String networkType = String
                .valueOf(getTelephonyManager(context).getNetworkType());
        return validateStrResponse(context, networkType);
    }

    // ISO country code equivalent of the MCC
    public static String getNetworkCountryCodeIso(Context context) {
        String networkCountryISO = getTelephonyManager(context).getNetworkCountryIso();
        return validateStrResponse(context, networkCountryISO);
    }

    // SIM Country ISO
    public static String getSimCountryIso(Context context) {
        String simCountryISO = getTelephonyManager(context).getSimCountryIso();
        return validateStrResponse(context, simCountryISO);
    }

    // MCC + MNC
    public static String getSimOperator(Context context) {
        String simOperator = getTelephonyManager(context).getSimOperator();
        return validateStrResponse(context, simOperator);
    }

    // Mobile operator name
    public static String getSimOperatorName(Context context) {
        String simOperatorName = getTelephonyManager(context).getSimOperatorName();
        return validateStrResponse(context, simOperatorName);
    }

    // SIM Serial Number
    public static String getSimSerialNumber(Context context) {
        // Like the other identifier reads, a permission denial from the platform is not caught
        // here.
        String simSerialNumber = getTelephonyManager(context).getSimSerialNumber();
        return validateStrResponse(context, simSerialNumber);
    }

    // Subscriber ID
    public static String getSubscriberId(Context context) {
        String subscriberId = getTelephonyManager(context).getSubscriberId();
        return validateStrResponse(context, subscriberId);
    }

    // Unique Device ID
    public static String getDeviceId(Context context) {
        // Makes the same call as getImei, but an empty result falls back to the not-applicable
        // text rather than the unknown-device text.
        String deviceId = getTelephonyManager(context).getDeviceId();
        return validateStrResponse(context, deviceId);
    }

    // Android version name
    public static String getBuildVersionRelease() {
        // Build values are static platform fields, so these getters need no Context and do no
        // validation.
        return Build.VERSION.RELEASE;
    }

    // Android version incremental
    public static String getBuildVersionIncremental() {
        return Build.VERSION.INCREMENTAL;
    }

    // Android SDK version
    public static String getBuildVersionSdk() {
        // SDK_INT is an int and is returned as decimal text.
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    // OS Build board
    public static String getBuildBoard() {
        return Build.BOARD;
    }

    // OS Build brand
    public static String getBuildBrand() {
        return Build.BRAND;
    }

    // OS Build device
    public static String getBuildDevice() {
        return Build.DEVICE;
    }

    // OS Build fingerprint
    public static String getBuildFingerPrint() {
        return Build.FINGERPRINT;
    }

    // OS Build host
    public static String getBuildHost() {
        return Build.HOST;
    }

    // OS Build id
    public static String getBuildId() {
        return Build.ID;
    }

    // Helper function for getting the telephony manager
    private static TelephonyManager getTelephonyManager(Context context) {
        // The service is looked up again on every call, and the result is cast without a null
        // check.
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    // Response validation
    private static String validateStrResponse(Context context, String response) {
        // Only null and the exact empty string are replaced; whitespace-only text is returned
        // unchanged.
        if ((response == null) || (response.equals("")))
            response = context.getString(R.string.device_info_not_applicable);

        return response;
    }
}
