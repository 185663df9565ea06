/*
 * Stand-in for Easy Android Animations' ShakeAnimation (com.easyandroidanimations:library, not
 * served): the members CashPaymentActivity calls. Moves the view left and right the given number
 * of times.
 */
package com.easyandroidanimations.library;

import android.animation.ObjectAnimator;
import android.view.View;

public class ShakeAnimation {

    private final View mView;
    private int mNumOfShakes = 2;
    private long mDuration = 300;

    public ShakeAnimation(View view) {
        mView = view;
    }

    public ShakeAnimation setNumOfShakes(int numOfShakes) {
        mNumOfShakes = numOfShakes;
        return this;
    }

    public ShakeAnimation setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    /** Each shake takes the duration: out to one side, across to the other and back. */
    public void animate() {
        float distance = mView.getWidth() / 20f;
        float[] values = new float[mNumOfShakes * 4 + 1];
        for (int i = 0; i < mNumOfShakes; i++) {
            values[i * 4 + 1] = distance;
            values[i * 4 + 2] = 0;
            values[i * 4 + 3] = -distance;
            values[i * 4 + 4] = 0;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mView, View.TRANSLATION_X, values);
        animator.setDuration(mDuration * mNumOfShakes);
        animator.start();
    }
}
