package com.quatelin.paymodels.models.fixedroute.transfer;

import com.quatelin.paymodels.models.P2pModel;

import java.io.Serializable;

/**
 * <p>
 * This interface provides the structure of an object that performs P2P transactions between
 * the RouteMatch Driver Mobile application and the standalone FixedRoute application.
 */
public interface IFixedRouteTransferable extends Serializable, P2pModel {
    /**
     * Holds one of the FixedRouteConstants type strings, which tells the receiver how to read the
     * transferable data.
     */
    String getRequestType();

    String getTransferableData();

    int getRequestCode();
}
