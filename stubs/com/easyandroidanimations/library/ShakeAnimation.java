/*
 * Stand-in for EasyAndroidAnimations' ShakeAnimation (not served by Maven Central): shakes the view
 * sideways the given number of times with the framework's ObjectAnimator.
 */
package com.easyandroidanimations.library;

import android.animation.ObjectAnimator;
import android.view.View;

public class ShakeAnimation {

    private final View view;
    private int numOfShakes = 2;
    private long duration = 300;

    public ShakeAnimation(View view) {
        this.view = view;
    }

    public ShakeAnimation setNumOfShakes(int numOfShakes) {
        this.numOfShakes = numOfShakes;
        return this;
    }

    public ShakeAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void animate() {
        float shift = view.getWidth() / 10f;
        float[] offsets = new float[numOfShakes * 2 + 1];
        for (int i = 0; i < numOfShakes * 2; i++) {
            offsets[i] = i % 2 == 0 ? shift : -shift;
        }
        ObjectAnimator shake = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, offsets);
        shake.setDuration(duration * numOfShakes);
        shake.start();
    }
}
