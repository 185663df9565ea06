/*
 * Returns the activity's primary locale. On API 24 and later it reads the first entry of the
 * configuration's locale list; earlier versions read the deprecated single locale field.
 */
package com.quatelin.utils.android;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import java.util.Locale;

public class LocaleUtil {

    @SuppressWarnings("deprecation")
    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getCurrentLocale(Activity mActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return mActivity.getResources().getConfiguration().getLocales().get(0);
        else
            return mActivity.getResources().getConfiguration().locale;
    }
}
