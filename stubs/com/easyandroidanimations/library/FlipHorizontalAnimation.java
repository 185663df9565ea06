/*
 * Stand-in for Easy Android Animations' FlipHorizontalAnimation (com.easyandroidanimations:library,
 * not served): the members CashPaymentActivity calls. Turns the view once about its vertical axis.
 */
package com.easyandroidanimations.library;

import android.animation.ObjectAnimator;
import android.view.View;

public class FlipHorizontalAnimation {

    private final View mView;

    public FlipHorizontalAnimation(View view) {
        mView = view;
    }

    public void animate() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mView, View.ROTATION_Y, 0f, 360f);
        animator.setDuration(500);
        animator.start();
    }
}
