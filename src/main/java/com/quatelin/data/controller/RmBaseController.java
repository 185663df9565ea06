package com.quatelin.data.controller;

import com.quatelin.data.model.ConnectionInfo;

/**
 *  Class that holds the state shared by the controllers.
 */
abstract class RmBaseController {

    /**
     * Starts as NOT_INITIALISED; each controller updates it as it initialises and connects.
     */
    protected String mStatus;
    /**
     * Set during init. Until then it is null, and callbacks that use it need a null check.
     */
    protected IRmDataActionListener mListener;
    protected ConnectionInfo mConnectionInfo;


    /**
     * Constructor and initializer.
     */
    RmBaseController() {
        // Every controller starts uninitialised, which LanController.init relies on to accept the
        // first init call.
        mStatus = RmData.NOT_INITIALISED;
    }
}
