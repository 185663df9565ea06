/*
 * Holds one static context and opens private SharedPreferences files by name from it;
 * initPreference must run before getPreference, which reads that context.
 */
package com.quatelin.payment.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceHelper {

    private static SharedPreferences mPref;
    private static Context mCtx;

    //Store the context used to open preferences
    public static void initPreference(Context context) {
        mCtx = context;
    }

    //Return preference
    public static SharedPreferences getPreference(String profileFile) {
        mPref = mCtx.getSharedPreferences(profileFile, Context.MODE_PRIVATE);
        return mPref;
    }
}
