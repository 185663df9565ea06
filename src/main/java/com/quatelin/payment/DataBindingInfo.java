/*
 * Empty class in the payment package with no members.
 */
package com.quatelin.payment;

public class DataBindingInfo {
}
