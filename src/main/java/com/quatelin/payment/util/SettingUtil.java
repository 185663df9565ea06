/*
 * Keeps the app's settings in one SharedPreferences file named by the key_settings resource and
 * opened through PreferenceHelper, so PreferenceHelper.initPreference must have run first. The
 * single instance is created on the first getInstance call, and its constructor seeds defaults.
 * The update and reset methods write through one shared Editor that is applied after each change.
 * Reads go straight to the SharedPreferences object.
 */
package com.quatelin.payment.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.quatelin.payment.R;

import java.util.Random;

public final class SettingUtil {

    //Settings utility class got singleton init pattern
    private static SettingUtil sInstance;

    @NonNull
    private final SharedPreferences mSettings;
    @NonNull
    private final SharedPreferences.Editor mEditor;
    @NonNull
    private final Context mContext;

    //Setup PreferenceConfig for settings
    SettingUtil(@NonNull final Context context, @NonNull final String option) {
        this.mContext = context;
        mSettings = PreferenceHelper.getPreference(option);
        // Each put below writes back the stored value when one exists and the resource default
        // otherwise, so only missing keys are filled and earlier changes survive a restart.
        mEditor = mSettings.edit();
        mEditor.putString(this.mContext.getString(R.string.key_agency_designator),
                mSettings.getString(this.mContext.getString(R.string.key_agency_designator),
                        this.mContext.getString(R.string.agency_designator)));
        // The default tablet name gets a random suffix from 0 to 9999, e.g. the default name
        // followed by 4821; a suffix is drawn on every construction but only stored when no name
        // is held yet.
        mEditor.putString(this.mContext.getString(R.string.key_tablet_name),
                mSettings.getString(this.mContext.getString(R.string.key_tablet_name),
                        this.mContext.getString(R.string.tablet_name_default) + new Random().nextInt(10000)));

        //setting default value for smart card reader
        mEditor.putString(this.mContext.getString(R.string.key_card_reader_ip_addr),
                mSettings.getString(this.mContext.getString(R.string.key_card_reader_ip_addr),
                        this.mContext.getString(R.string.card_reader_ip_addr)));
        mEditor.putString(this.mContext.getString(R.string.key_card_reader_port),
                mSettings.getString(this.mContext.getString(R.string.key_card_reader_port),
                        this.mContext.getString(R.string.card_reader_port)));
        mEditor.putString(this.mContext.getString(R.string.key_card_reader_timeout),
                mSettings.getString(this.mContext.getString(R.string.key_card_reader_timeout),
                        this.mContext.getString(R.string.card_reader_timeout)));

        //setting default value for ticket validator
        mEditor.putString(this.mContext.getString(R.string.key_validator_ip_addr),
                mSettings.getString(this.mContext.getString(R.string.key_validator_ip_addr),
                        this.mContext.getString(R.string.validator_ip_addr)));

        // apply updates the in-memory values at once and writes them to disk in the background.
        mEditor.apply();
    }

    public static SettingUtil getInstance(@NonNull final Context context) {
        if (sInstance == null) {
            // Storing the application context keeps the singleton from referencing the caller's
            // activity.
            final Context applicationContext = context.getApplicationContext();
            final String option = applicationContext.getString(R.string.key_settings);
            sInstance = new SettingUtil(applicationContext, option);
        }
        return sInstance;
    }

    //Reset Settings into default value
    public void resetSetting() {
        // The tablet name is not reset and keeps its current value.
        mEditor.putString(mContext.getString(R.string.key_agency_designator),
                mContext.getString(R.string.agency_designator));

        mEditor.putString(mContext.getString(R.string.key_card_reader_ip_addr),
                mContext.getString(R.string.card_reader_ip_addr));
        mEditor.putString(mContext.getString(R.string.key_card_reader_port),
                mContext.getString(R.string.card_reader_port));
        mEditor.putString(mContext.getString(R.string.key_card_reader_timeout),
                mContext.getString(R.string.card_reader_timeout));

        mEditor.putString(mContext.getString(R.string.key_validator_ip_addr),
                mContext.getString(R.string.validator_ip_addr));

        mEditor.apply();
    }

    public void updateSetting(final String key, final String value) {
        // The value is visible to getSetting immediately, since apply updates the in-memory
        // preferences before the background write.
        mEditor.putString(key, value);
        mEditor.apply();
    }

    public void updateSetting(final String key, final boolean value) {
        mEditor.putBoolean(key, value);
        mEditor.apply();
    }

    //Return the string settings value
    public String getSetting(final String key, final String value) {
        return mSettings.getString(key, value);
    }

    //Return the bool settings value
    public Boolean getSettingBool(final String key, final Boolean value) {
        return mSettings.getBoolean(key, value);
    }

}
