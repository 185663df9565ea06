/*
 * Passes each message to Timber at the matching priority, so what appears depends on the Timber
 * trees the app has planted; with none planted nothing is output.
 */
package com.quatelin.debugger;

import timber.log.Timber;

public class RmDebugger {

    public static void v(String message) {
        Timber.v(message);
    }

    public static void d(String message) {
        Timber.d(message);
    }

    public static void i(String message) {
        Timber.i(message);
    }

    public static void w(String message) {
        Timber.w(message);
    }

    public static void e(String message) {
        Timber.e(message);
    }

    public static void e(Throwable throwable, String message) {
        Timber.e(throwable, message);
    }

}
