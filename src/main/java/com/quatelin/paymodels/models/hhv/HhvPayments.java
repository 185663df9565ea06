/*
 * Collects the payment-type names as string constants. Any match must use these exact,
 * case-sensitive spellings, such as SmartCard and CashFare.
 */
package com.quatelin.paymodels.models.hhv;

public class HhvPayments {
    public static final String SMARTCARD_PAYMENT_TYPE = "SmartCard";
    public static final String TRAIL_PASS_PAYMENT_TYPE = "TrailPass";
    public static final String TOKEN_PAYMENT_TYPE = "Token";
    public static final String CASH_PAYMENT_TYPE = "CashFare";
    public static final String ZEROFARE_PAYMENT_TYPE = "ZeroFare";
    public static final String NOPAY_PAYMENT_TYPE = "NoPay";
    public static final String RMPAY_BALANCE_PAYMENT_TYPE = "RMPay";
}
