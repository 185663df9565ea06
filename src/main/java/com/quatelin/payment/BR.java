/*
 * Data-binding registry holding one field id, _all, equal to zero.
 */
package com.quatelin.payment;

public class BR {
  public static final int _all = 0;
}
