/*
 * Stand-in for Easy Android Animations' UnfoldAnimation (com.easyandroidanimations:library, not
 * served): the members CashPaymentActivity calls. Shows the view and opens it from nothing along
 * the orientation, in one step per fold.
 */
package com.easyandroidanimations.library;

import android.animation.ObjectAnimator;
import android.view.View;

public class UnfoldAnimation {

    private final View mView;
    private int mNumOfFolds = 1;
    private FoldLayout.Orientation mOrientation = FoldLayout.Orientation.HORIZONTAL;

    public UnfoldAnimation(View view) {
        mView = view;
    }

    public UnfoldAnimation setNumOfFolds(int numOfFolds) {
        mNumOfFolds = numOfFolds;
        return this;
    }

    public UnfoldAnimation setOrientation(FoldLayout.Orientation orientation) {
        mOrientation = orientation;
        return this;
    }

    public void animate() {
        float[] steps = new float[mNumOfFolds + 1];
        for (int i = 0; i <= mNumOfFolds; i++) {
            steps[i] = (float) i / mNumOfFolds;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mView,
                mOrientation == FoldLayout.Orientation.HORIZONTAL ? View.SCALE_X : View.SCALE_Y, steps);
        animator.setDuration(500);
        mView.setVisibility(View.VISIBLE);
        animator.start();
    }
}
