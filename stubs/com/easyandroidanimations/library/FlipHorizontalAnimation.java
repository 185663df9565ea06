/*
 * Stand-in for EasyAndroidAnimations' FlipHorizontalAnimation (not served by Maven Central): turns
 * the view once around its vertical axis with the framework's ObjectAnimator.
 */
package com.easyandroidanimations.library;

import android.animation.ObjectAnimator;
import android.view.View;

public class FlipHorizontalAnimation {

    private final View view;

    public FlipHorizontalAnimation(View view) {
        this.view = view;
    }

    public void animate() {
        ObjectAnimator flip = ObjectAnimator.ofFloat(view, View.ROTATION_Y, 0f, 360f);
        flip.setDuration(500);
        flip.start();
    }
}
