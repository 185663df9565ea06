/*
 * Placeholder controller for LAN_NSD_PROTOCOL: every IRmDataController method throws
 * UnsupportedOperationException, and RmData.init throws for LAN_NSD_PROTOCOL before any instance
 * is built. It extends RmBaseController, so a new instance holds status NOT_INITIALISED, yet
 * getStatus throws instead of returning that field.
 */
package com.quatelin.data.controller;

import com.quatelin.data.model.ConnectionInfo;

import java.util.List;

/**
 * Controller for local-network connections with network service discovery; not implemented.
 */
class NsdLanController extends RmBaseController implements IRmDataController {

    @Override
    public void init(IRmDataActionListener broadcastCallback) {
        throw new UnsupportedOperationException("LAN Integration is not complete");
    }

    @Override
    public void teardown() {
        // teardown throws as well, so if this were RmData's controller, RmData.teardown would
        // propagate the exception before clearing its controller field.
        throw new UnsupportedOperationException("LAN Integration is not complete");
    }

    @Override
    public void scan() {
        throw new UnsupportedOperationException("LAN Integration is not complete");
    }

    @Override
    public void stopScan() {
        throw new UnsupportedOperationException("LAN Integration is not complete");
    }

    @Override
    public void pair(ConnectionInfo device) {
        throw new UnsupportedOperationException("LAN Integration is not complete");
    }

    @Override
    public void unpair() {
        throw new UnsupportedOperationException("LAN Integration is not complete");
    }

    @Override
    public ConnectionInfo getPairedDevice() {
        throw new UnsupportedOperationException("LAN Integration is not complete");
    }

    @Override
    public List<ConnectionInfo> getPeers() {
        throw new UnsupportedOperationException("LAN Integration is not complete");
    }

    @Override
    public void connect() {
        throw new UnsupportedOperationException("LAN Integration is not complete");
    }

    @Override
    public void disconnect() {
        throw new UnsupportedOperationException("LAN Integration is not complete");
    }

    @Override
    public void send(final String message) {
        throw new UnsupportedOperationException("LAN Integration is not complete");
    }

    @Override
    public void setAutoConnect(boolean autoConnect) {
        // Here and in setScanRetryLimit the message speaks of auto connect rather than incomplete
        // integration, so these two calls can be told apart from the rest by message text.
        throw new UnsupportedOperationException("LanController does not support auto connect");
    }

    @Override
    public void setScanRetryLimit(int limit) {
        throw new UnsupportedOperationException("NsdLanController does not support auto connect");
    }

    @Override
    public String getProtocol() {
        throw new UnsupportedOperationException("LAN Integration is not complete");
    }

    @Override
    public String getStatus() {
        // Throws rather than reading the inherited mStatus, so RmData.getStatus cannot be used to
        // poll this controller.
        throw new UnsupportedOperationException("LAN Integration is not complete");
    }

    @Override
    public ConnectionInfo getConnectionInfo() {
        throw new UnsupportedOperationException("LAN Integration is not complete");
    }

}
