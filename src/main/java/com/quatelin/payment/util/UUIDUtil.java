/*
 * Returns a new random UUID as its standard 36-character string.
 */
package com.quatelin.payment.util;

import java.util.UUID;

public class UUIDUtil {

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}
