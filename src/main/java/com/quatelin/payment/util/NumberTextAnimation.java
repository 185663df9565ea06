/*
 * Animates a balance change over one second by counting two integers in separate text views, the
 * cents in one and the signed dollar amount in the other. startTopUpAnimation splits each
 * BigDecimal with CurrencyFormatter.convertToIntArr and uses element 1 for the cents view and
 * element 0 for the amount view. startAnimation then drives a ValueAnimator whose listener
 * rewrites the text on each frame.
 */
package com.quatelin.payment.util;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

public class NumberTextAnimation {

    private static void startAnimation(int start, int end, final TextView textView,
                                       final boolean showCents, final boolean isNegative) {
        ValueAnimator animator = new ValueAnimator();
        animator.setObjectValues(start, end);
        animator.setDuration(1000);

        if (showCents) {
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int i = (Integer) animation.getAnimatedValue();
                    // Cents below 10 get a leading zero, so 5 shows as ".05" and 42 as ".42".
                    if (i < 10) {
                        textView.setText(".0" + i);
                    } else {
                        textView.setText("." + i);
                    }
                }
            });
        } else {
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int i = (Integer) animation.getAnimatedValue();
                    String negativeSign = isNegative ? "-" : "";
                    // The symbol is the US currency's "$", so a value of 12 with the sign set
                    // reads "-$12".
                    String currencySymbol = Currency.getInstance(Locale.US).getSymbol();
                    textView.setText(negativeSign + currencySymbol + i);
                }
            });
        }
        animator.start();
    }

    public static void startTopUpAnimation(BigDecimal playedAmount, BigDecimal currentAmount, TextView amountText, TextView centText) {        //Conversion of integer array to start and end value that's use to set field value
        int[] beforeIntAmount = CurrencyFormatter.convertToIntArr(playedAmount);
        int[] afterIntAmount = CurrencyFormatter.convertToIntArr(currentAmount);

        boolean isNegativeValue = false;

        //Animation
        startAnimation(beforeIntAmount[1], afterIntAmount[1], centText, true, isNegativeValue);

        // Only the current amount decides the sign; whole parts are made positive so the minus
        // comes from the prefix, e.g. -3 shows as "-$3".
        if (currentAmount.compareTo(BigDecimal.ZERO) < 0) {
            isNegativeValue = true;
            if (afterIntAmount[0] < 0 || beforeIntAmount[0] < 0) {
                afterIntAmount[0] = Math.abs(afterIntAmount[0]);
                beforeIntAmount[0] = Math.abs(beforeIntAmount[0]);
            }

        }

        startAnimation(beforeIntAmount[0], afterIntAmount[0], amountText, false, isNegativeValue);
    }
}
