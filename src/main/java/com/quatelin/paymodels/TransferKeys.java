/*
 * Holds only public static final String constants, with no state or behavior: one class name, two
 * package names, three action names, keys, and command values. Senders and readers match these by
 * exact text, so changing a value breaks any side still using the old text.
 */
package com.quatelin.paymodels;

public class TransferKeys {
    public static final String PAY_CLASS_NAME_CUSTOMER_SERVICE = "com.quatelin.payment.util.CustomerService";

    public static final String PAY_PACKAGE_NAME = "com.quatelin.payment";
    /**
     * The debug name is PAY_PACKAGE_NAME plus ".debug", but it is a separate literal, so the two
     * must be kept in step by hand.
     */
    public static final String PAY_PACKAGE_NAME_DEBUG= "com.quatelin.payment.debug";

    public static final String PAY_ACTION_PAYMENT_START = "com.quatelin.payment.action.PAYMENT_START";
    public static final String PAY_ACTION_HHV_START = "com.quatelin.payment.action.HHV_START";
    /**
     * Its last segment is lowercase "noshow", unlike the uppercase endings of the other two
     * actions, and it must be matched exactly as written.
     */
    public static final String PAY_ACTION_NOSHOW = "com.quatelin.payment.action.noshow";

    /**
     * Several key values contain spaces and capitals, such as "Login Data" and "Preset Paytype",
     * so lookups must use these exact strings, not the constant names.
     */
    public static final String KEY_COMMAND ="command";
    public static final String KEY_LOGIN_DATA ="Login Data";
    public static final String KEY_VERSION="version";
    public static final String KEY_RECEIVER ="receiver";
    public static final String KEY_CUSTOMER="Customer";
    public static final String KEY_UPDATED_CUSTOMER="UpdatedCustomer";
    public static final String KEY_PRESET_PAYTYPE="Preset Paytype";
    public static final String KEY_TRIP_TYPE="trip type";
    public static final String KEY_ON_DEMAND="on demand";
    public static final String KEY_FAILURE_MESSAGE ="Failure Message";
    public static final String KEY_MUW_DATA = "MUW Data";
    public static final String KEY_PAY_DATA = "Pay Data";
    public static final String KEY_PAY_FIXED_DATA = "Pay Fixed Data";

    /**
     * Some keys carry a "RMMobile." prefix, while KEY_HHV_ACTION, KEY_TARGET_ACTION and
     * KEY_PAYMENT_ACTION use their own constant name as the value.
     */
    public static final String KEY_RIDE_REF_ID = "RMMobile.rideReferenceID";
    public static final String KEY_HHV_ACTION = "KEY_HHV_ACTION";
    public static final String KEY_TARGET_ACTION = "KEY_TARGET_ACTION";
    public static final String KEY_PAYMENT_ACTION="KEY_PAYMENT_ACTION";

    public static final String KEY_RETURN_PAID_VALUE="RMMobile.paidValue";
    public static final String KEY_RETURN_FARES="RMMobile.fares";
    public static final String KEY_RETURN_COUPONS="RMMobile.coupons";
    public static final String KEY_RETURN_STATUS_CODE="RMMobile.statusCode";
    /**
     * Command values are lowercase phrases, for example COMMAND_MUW is "manifest sync".
     */
    public static final String COMMAND_LOGIN = "login";
    public static final String COMMAND_LOGOFF = "logoff";
    public static final String COMMAND_MUW = "manifest sync";
    public static final String COMMAND_ROUTE = "manifest route";
    public static final String KEY_FIXED_ROUTE = "fixed route";
    public static final String KEY_ROUTE_NAME = "RMMobile.routeName";


}
