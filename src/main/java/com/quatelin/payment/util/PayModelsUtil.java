package com.quatelin.payment.util;

import android.content.Context;
import android.content.Intent;

import com.quatelin.logger.RmLogger;
import com.quatelin.payment.R;

/**
 * Checks that the models version sent by the calling app meets the minimum for that caller.
 */
public class PayModelsUtil {

    /**
     * Identifiers of the caller that sent the models version
     */
    static public final int FROM_HHV = 0;
    static public final int FROM_RMMOBILE = 1;


    /**
     * A simple utility to check whether the version intent is set and whether we
     * are using from rmmobile or hhv, then compare with the respective supported version
     *
     * @param intent Received intent sent from rmmobile or hhv
     * @param context Context of caller
     * @param mode   Flag with source caller's version
     * @return null if the version is okay or version not set, a new intent otherwise
     */
    public static Intent checkVersioning(Intent intent, Context context, int mode) {
        // Check for version, and get pointer to the extras
        if (intent.hasExtra("version")) {
            String version = intent.getStringExtra("version");
            if (!isVersionOk(version, mode)) {
                String fromHolder = "from rmmobile";
                String supportedVersionHolder = "1.5.2";
                // Mode 0 is FROM_HHV; every other mode gets the rmmobile wording, although
                // isVersionOk rejects all modes other than 0 and 1.
                if (mode == FROM_HHV) {
                    fromHolder = "from hhv";
                    supportedVersionHolder = "1.5.17";
                }

                String errMessage = "Incompatible version of the models " + fromHolder + ": " + intent.getStringExtra("version") + "\nExpected at least version " + supportedVersionHolder;
                Intent returnIntent = new Intent();
                returnIntent.putExtra("Failure Message", errMessage);
                returnIntent.putExtra("RMMobile.statusCode", context.getString(R.string.status_code_failure));
                // Logging
                RmLogger.getInstance(context).error(errMessage);
                return returnIntent;
            }
        }

        return null;
    }

    /**
     * Helper function that compares dot-separated numeric versions like 2.43.545.44
     * part by part, assuming both strings have the same format.
     * If given format is not the same, it might return an unexpected result
     *
     * @param v1 the first version of the string we want to compare
     * @param v2 the second version of the string we want to compare
     * @return 1 if v1 > v2 |  -1 if v1 < v2 | 0 if v1 == v2
     */
    public static int versionCompare(String v1, String v2) {
        // vnum stores each numeric
        // part of version
        int vnum1 = 0, vnum2 = 0;

        // loop until both String are
        // processed
        for (int i = 0, j = 0; (i < v1.length()
                || j < v2.length()); i++, j++) {
            // Storing numeric part
            // of version 1 in vnum1
            while (i < v1.length() && v1.charAt(i) != '.') {
                vnum1 = vnum1 * 10 + (v1.charAt(i) - '0');
                i++;
            }

            // storing numeric part
            // of version 2 in vnum2
            while (j < v2.length() && v2.charAt(j) != '.') {
                vnum2 = vnum2 * 10 + (v2.charAt(j) - '0');
                j++;
            }

            if (vnum1 > vnum2)
                return 1;
            if (vnum2 > vnum1)
                return -1;

            // if equal, reset variables and
            // go for next numeric part
            vnum1 = vnum2 = 0;
        }

        // Loops end only after both strings are fully read, so a longer string with extra nonzero
        // parts compares greater.
        return 0;
    }

    /**
     * Sub-function of checkVersioning. It only checks whether the given version
     * is at least the minimum supported version for hhv or rmmobile.
     *
     * @param version version of the given string, most noticably from the Extras key "version"
     * @param mode    Flag with source caller's version
     * @return true if version is acceptable or false otherwise
     */
    public static boolean isVersionOk(String version, int mode) {
        // Accepts a version equal to or above the minimum; an unknown mode is always rejected.
        if (mode == FROM_HHV) {
            return versionCompare("1.5.17", version) <= 0;
        } else if (mode == FROM_RMMOBILE) {
            return versionCompare("1.5.2", version) <= 0;
        }
        return false;
    }
}
