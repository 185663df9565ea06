package com.quatelin.paymodels.models.fixedroute.transfer;

/**
 * <p>
 * This constant class provides data transfer model request types as well as request codes.
 */
public class FixedRouteConstants {
    /**
     * The request type strings equal their constant names; both ends compare them as plain text.
     */
    public static final String ROUTE_DATA = "ROUTE_DATA";
    public static final String SMARTCARD_TAP_DATA = "SMARTCARD_TAP_DATA";
    public static final String LOCATION_DATA = "LOCATION_DATA";
    public static final String REFRESH_SYNC = "REFRESH_SYNC";
    public static final String RETURN_TO_RMMOBILE = "RETURN_TO_RMMOBILE";

    //Outgoing requests for FixedRoute app.
    public static final int ROUTE_CODE = 3001;
    /**
     * Outgoing codes run 3001 to 3004, and each ack is its request code plus 100, so 3002 is acked
     * by 3102.
     */
    public static final int CARD_TAP_CODE = 3002;
    public static final int LOCATION_CODE = 3003;
    public static final int SYNC_REFRESH = 3004;

    //Incoming requests for driver app.
    public static final int ACK_ROUTE_INFO = 3101;
    public static final int ACK_CARD_TAP = 3102;
    public static final int ACK_LOCATION_INFO = 3103;
    public static final int ACK_SYNC_REFRESH = 3104;

    //Return codes to rmmobile driver app.
    public static final int APPROVED = 0;
    /**
     * Zero means approved and one means declined; any other value is not defined here.
     */
    public static final int DECLINE = 1;
}
