package com.quatelin.payment.util;

import androidx.annotation.NonNull;

public class StringDecorator {

    /**
     * @param s1 token 1 to be concatenated
     * @param s2 token 2 to be concatenated
     * @return concatenated string with token 1 is placed before token 2
     */
    public static String append(@NonNull String s1, @NonNull String s2) {
        // Joins the two tokens with one space, e.g. "a" and "b" give "a b".
        return (s1 + " " + s2);
    }

    /**
     * @param left  left-hand token
     * @param right right-hand token
     * @return concatenated string
     */
    public static String appendEqualSign(@NonNull String left, @NonNull String right) {
        // Produces "key=value", e.g. "a" and "b" give "a=b".
        return left + "=" + right;
    }
}
