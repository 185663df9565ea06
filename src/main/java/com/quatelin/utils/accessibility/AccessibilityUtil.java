/*
 * Announces a valid-input or invalid-input message through TextSpeaker only when a field's
 * validity has changed, so repeated checks that stay in the same state make no announcement.
 */
package com.quatelin.utils.accessibility;

import android.content.Context;

import com.quatelin.utils.R;

public class AccessibilityUtil {

    public static void accessibilityValidCheck(Context mContext, boolean isPreviousState, boolean isValidState) {
        if (isPreviousState != isValidState) {
            if (isValidState) {
                TextSpeaker.getInstance(mContext).accessibilityMessage(mContext.getString(R.string.msg_valid_input));
            } else {
                TextSpeaker.getInstance(mContext).accessibilityMessage(mContext.getString(R.string.msg_invalid_input));
            }
        }
    }
}
