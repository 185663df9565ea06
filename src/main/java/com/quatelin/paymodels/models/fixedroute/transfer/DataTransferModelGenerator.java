/*
 * Builds each DataTransferModel variant through static factories. Data messages carry a DTO's
 * jsonToString output, while acknowledgements and the refresh request carry an empty string. Each
 * factory pairs a request type with a code from FixedRouteConstants.
 */
package com.quatelin.paymodels.models.fixedroute.transfer;

import com.quatelin.paymodels.models.fixedroute.LocationDTO;
import com.quatelin.paymodels.models.fixedroute.RouteDTO;
import com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO;

public class DataTransferModelGenerator {

    /**
     * A null routeDTO throws NullPointerException at the jsonToString call, and the other DTO
     * factories behave the same way.
     */
    public static IFixedRouteTransferable generateRouteTransferModel(RouteDTO routeDTO) {
        return new DataTransferModel(FixedRouteConstants.ROUTE_DATA,
                routeDTO.jsonToString(), FixedRouteConstants.ROUTE_CODE);
    }

    /**
     * Uses the same ROUTE_DATA type as the data message, so receivers tell the two apart by code:
     * 3101 here against 3001.
     */
    public static IFixedRouteTransferable generateRouteTransferAck() {
        return new DataTransferModel(FixedRouteConstants.ROUTE_DATA, "",
                FixedRouteConstants.ACK_ROUTE_INFO);
    }

    public static IFixedRouteTransferable generateCardTapTransferModel(SmartcardTapDTO tapDTO) {
        return new DataTransferModel(FixedRouteConstants.SMARTCARD_TAP_DATA, tapDTO.jsonToString(),
                FixedRouteConstants.CARD_TAP_CODE);
    }

    public static IFixedRouteTransferable generateCardTapTransferAck() {
        return new DataTransferModel(FixedRouteConstants.SMARTCARD_TAP_DATA, "",
                FixedRouteConstants.ACK_CARD_TAP);
    }

    public static IFixedRouteTransferable generateLocationTransfer(LocationDTO locationDTO) {
        return new DataTransferModel(FixedRouteConstants.LOCATION_DATA, locationDTO.jsonToString(),
                FixedRouteConstants.LOCATION_CODE);
    }

    public static IFixedRouteTransferable generateLocationTransferAck() {
        return new DataTransferModel(FixedRouteConstants.LOCATION_DATA, "",
                FixedRouteConstants.ACK_LOCATION_INFO);
    }

    /**
     * Sends the outgoing request code 3004 (SYNC_REFRESH) under the REFRESH_SYNC type.
     */
    public static IFixedRouteTransferable generateDataRefresh() {
        return new DataTransferModel(FixedRouteConstants.REFRESH_SYNC, "",
                FixedRouteConstants.SYNC_REFRESH);
    }
}
