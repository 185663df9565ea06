/*
 * Persists a logger Config into the app's default SharedPreferences and rebuilds a Config from
 * them. The keys come from string resources, so writeConfig and getConfig must use the same
 * resource ids for values to round-trip. When nothing has been stored, getConfig returns debug
 * false and empty strings for every other field.
 */
package com.quatelin.logger.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quatelin.logger.R;
import com.quatelin.logger.model.Config;

public class PrefsUtil {
    public static void writeConfig(Context context, Config config) {
        // One editor collects all seven values, and apply is called after each put, so every value
        // is committed asynchronously while being visible in memory at once.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // A null config makes the first getter throw, so nothing is written at all.
        editor.putBoolean(context.getString(R.string.pref_key_debug), config.getDebug()).apply();
        editor.putString(context.getString(R.string.pref_key_client_type), config.getClientType()).apply();
        editor.putString(context.getString(R.string.pref_key_env), config.getEnv()).apply();
        editor.putString(context.getString(R.string.pref_key_agency), config.getAgency()).apply();
        editor.putString(context.getString(R.string.pref_key_version_code), config.getVersionCode()).apply();
        editor.putString(context.getString(R.string.pref_key_version_name), config.getVersionName()).apply();
        editor.putString(context.getString(R.string.pref_key_package), config.getPackage()).apply();
    }

    public static Config getConfig(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The default values chosen here define what a never-configured app sees.
        Boolean _debug = prefs.getBoolean(context.getString(R.string.pref_key_debug), false);
        String _clientType = prefs.getString(context.getString(R.string.pref_key_client_type), "");
        String _env = prefs.getString(context.getString(R.string.pref_key_env), "");
        String _agency = prefs.getString(context.getString(R.string.pref_key_agency), "");
        String _version_code = prefs.getString(context.getString(R.string.pref_key_version_code), "" );
        String _version_name = prefs.getString(context.getString(R.string.pref_key_version_name), "" );
        String _package = prefs.getString(context.getString(R.string.pref_key_package), "");
        // The constructor arguments are passed in the same order that the writer stores the
        // fields.
        return new Config(_debug, _clientType, _env, _agency, _version_code, _version_name, _package);
    }
}
