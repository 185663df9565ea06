/*
 * Stand-in for code-scanner's ErrorCallback (com.budiyev.android:code-scanner, not served): the
 * callback a scanner calls when the camera or decoding fails.
 */
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

public interface ErrorCallback {

    void onError(@NonNull Exception error);
}
