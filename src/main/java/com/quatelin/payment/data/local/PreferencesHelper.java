/*
 * Gives typed reads and writes over one private SharedPreferences file, which is opened once in
 * the constructor. Each setter uses its own editor and calls apply, so the new value is visible in
 * memory right away and is written to disk in the background. clear, clearUser and
 * clearUserAndConfig differ only in which keys they keep.
 */
package com.quatelin.payment.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.quatelin.payment.R;
import com.quatelin.payment.injection.ApplicationContext;
import com.quatelin.payment.injection.module.ApplicationModule;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreferencesHelper {
    private final Context mContext;
    private final SharedPreferences mPref;

    /**
     * The file name decides which stored file is opened; changing it opens a different, empty
     * file.
     */
    public static final String PREF_FILE_NAME = "com.quatelin.ridekick.AMBLE_RIDEKICK_PREF_FILE";

    public static final String ENCRYPTION_PREF_KEY = "ENCRYPTION_PREF_KEY";

    public static final String BUSINESS_RULES_KEY = "BUSINESS_RULES_KEY";

    @Inject
    public PreferencesHelper(@ApplicationContext Context context) {
        this.mContext = context;
        this.mPref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public void setSharedPreferenceString(@NonNull String key, @NonNull String value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getSharedPreferenceString(@NonNull String key) {
        // A missing key returns an empty string, not null.
        return mPref.getString(key, "");
    }


    public void setSharedPreferenceLong(@NonNull String key, @NonNull Long value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putLong(key, value);
        editor.apply();

    }

    public Long getSharedPreferenceLong(@NonNull String key) {
        // A missing key returns -1, so callers cannot tell a missing key from a stored -1.
        return mPref.getLong(key, -1);
    }

    public void delSharedPreference(@NonNull String key) {
        SharedPreferences.Editor editor = mPref.edit();
        // Removing a key that is not present leaves the file unchanged.
        editor.remove(key).apply();
    }

    public void setSharedPreferenceBoolean(@NonNull String key, boolean value) {


        SharedPreferences.Editor editor = mPref.edit();
        editor.putBoolean(key, value);
        editor.apply();


    }

    public boolean getSharedPreferenceBoolean(@NonNull String key, boolean defaultReturn) {
        return mPref.getBoolean(key, defaultReturn);
    }

    public SharedPreferences getSharedPreferences() {
        return mPref;
    }

    public Context getContext() {
        return mContext;
    }

    public void clear() {

        // Removes every key, including the Realm preference kept by both clearUser methods.
        mPref.edit().clear().apply();
    }

    public Map<String, ?> getAll() {

        return mPref.getAll();
    }

    /**
     * This function only clears user related data and leaves app configuration in place
     */
    public void clearUser() {
        // Keeps the Realm preference, the agency key and the device id key, and removes each other
        // entry with its own apply; for example, with those three plus "token", only "token" is
        // removed.
        Map<String, ?> prefsMap = mPref.getAll();
        for (Map.Entry<String, ?> entry : prefsMap.entrySet()) {
            if (!Objects.equals(entry.getKey(), ApplicationModule.getRealmPrefName()) &&
                    !Objects.equals(entry.getKey(), mContext.getString(R.string.shared_pref_agency_key)) &&
                    !Objects.equals(entry.getKey(), mContext.getString(R.string.shared_pref_device_id_key))) {
                mPref.edit().remove(entry.getKey()).apply();
            }
        }
    }

    /**
     * Keeps only the Realm preference entry and removes everything else, including the agency and
     * device id keys that clearUser keeps.
     */
    public void clearUserAndConfig() {
        Map<String, ?> prefsMap = mPref.getAll();
        for (Map.Entry<String, ?> entry : prefsMap.entrySet()) {
            if (!Objects.equals(entry.getKey(), ApplicationModule.getRealmPrefName())) {
                mPref.edit().remove(entry.getKey()).apply();
            }
        }


    }
}
