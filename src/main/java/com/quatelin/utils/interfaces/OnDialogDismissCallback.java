/*
 * Single callback that tells a listener a dialog has been dismissed.
 */
package com.quatelin.utils.interfaces;

public interface OnDialogDismissCallback {
    void onDismissed();
}
