/*
 * Stand-in for EasyAndroidAnimations' FoldLayout (not served by Maven Central): only its Orientation,
 * which tells UnfoldAnimation along which axis the view unfolds.
 */
package com.easyandroidanimations.library;

public class FoldLayout {

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }
}
