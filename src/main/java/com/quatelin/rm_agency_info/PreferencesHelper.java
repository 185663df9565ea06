/*
 * Wraps one private shared-preferences file, PREF_FILE_NAME, holding the agency abbreviation, the
 * cached URL and any other settings. Within the app, every instance opens the same file, so a
 * value written through one instance is seen by the others.
 */
package com.quatelin.rm_agency_info;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Shared preferences helper to handle the agency url and any additional config information.
 */
public class PreferencesHelper {
    public static final String PREF_FILE_NAME = "com.quatelin.rm_agency_info.AGENCY_INFO_PREF_FILE";
    private final SharedPreferences mPref;
    private final Context mContext;

    public PreferencesHelper(Context context) {
        mContext = context;
        mPref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public void setSharedPreferenceString(@NonNull String key, @NonNull String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value even before the write finishes.
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns defaultVal when the key is absent; the interceptor passes an empty string, so a
     * missing URL reads as empty.
     */
    public String getSharedPreferenceString(@NonNull String key, String defaultVal) {
        return mPref.getString(key, defaultVal);
    }

    public void delSharedPreference(@NonNull String key) {
        mPref.edit().remove(key).apply();
    }

    public void setSharedPreferenceBoolean(@NonNull String key, boolean value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getSharedPreferenceBoolean(@NonNull String key, boolean defaultVal) {
        return mPref.getBoolean(key, defaultVal);
    }

    public SharedPreferences getSharedPreferences() {
        return mPref;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Removes every key in the file, the agency abbreviation and cached URL included.
     */
    public void clear() {
        mPref.edit().clear().apply();
    }

    public Map<String, ?> getAll() {
        return mPref.getAll();
    }
}
