package com.quatelin.utils;

import android.content.res.Resources;

/**
 * Sizes for views.
 */
public class ViewUtils {

    /**
     * @return the pixels for a size in dp on this device's screen, rounded
     */
    public static int dpToPx(int dp) {
        // Uses the system density, e.g. 10 dp at density 1.5 gives 15 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
