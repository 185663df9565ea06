/*
 * Declares an empty interface with no members, usable as a marker type.
 */
package com.quatelin.payment.util;

public interface PayRequest {
}
