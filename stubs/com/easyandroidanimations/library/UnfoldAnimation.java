/*
 * Stand-in for EasyAndroidAnimations' UnfoldAnimation (not served by Maven Central): instead of
 * folding paper strips it grows the view from nothing along the orientation's axis, in as many
 * steps as folds, with the framework's ObjectAnimator.
 */
package com.easyandroidanimations.library;

import android.animation.ObjectAnimator;
import android.view.View;

public class UnfoldAnimation {

    private final View view;
    private int numOfFolds = 1;
    private FoldLayout.Orientation orientation = FoldLayout.Orientation.HORIZONTAL;

    public UnfoldAnimation(View view) {
        this.view = view;
    }

    public UnfoldAnimation setNumOfFolds(int numOfFolds) {
        this.numOfFolds = numOfFolds;
        return this;
    }

    public UnfoldAnimation setOrientation(FoldLayout.Orientation orientation) {
        this.orientation = orientation;
        return this;
    }

    public void animate() {
        float[] scales = new float[numOfFolds + 1];
        for (int i = 0; i <= numOfFolds; i++) {
            scales[i] = (float) i / numOfFolds;
        }
        ObjectAnimator unfold = ObjectAnimator.ofFloat(view,
                orientation == FoldLayout.Orientation.HORIZONTAL ? View.SCALE_X : View.SCALE_Y, scales);
        unfold.setDuration(500);
        unfold.start();
    }
}
