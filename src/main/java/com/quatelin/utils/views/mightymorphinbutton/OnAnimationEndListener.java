/*
 * Callback with one method, invoked when a button animation finishes.
 */
package com.quatelin.utils.views.mightymorphinbutton;

public interface OnAnimationEndListener {
    void onAnimationEnd();
}
