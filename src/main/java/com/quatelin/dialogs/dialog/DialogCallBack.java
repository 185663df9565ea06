/*
 * Single-method callback that hands an Android Dialog to the implementer.
 */
package com.quatelin.dialogs.dialog;

import android.app.Dialog;

public interface DialogCallBack {
    void createDialog(Dialog dialog);
}
