/*
 * Stand-in for Easy Android Animations' FoldLayout (com.easyandroidanimations:library, not served):
 * only its Orientation, which CashPaymentActivity hands to UnfoldAnimation.
 */
package com.easyandroidanimations.library;

public class FoldLayout {

    public enum Orientation {
        VERTICAL,
        HORIZONTAL
    }
}
