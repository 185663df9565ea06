/*
 * Placeholder implementation of IRmDataController for the Bluetooth protocol: every method,
 * including getters such as getStatus and getProtocol, throws UnsupportedOperationException, which
 * the interface allows for unsupported operations. The class is package-private and holds no
 * state, and RmData.init throws for BLUETOOTH_PROTOCOL without building one, so these methods are
 * reached only by code in this package that constructs the class itself.
 */
package com.quatelin.data.controller;

import com.quatelin.data.model.ConnectionInfo;

import java.util.List;

/**
 * Unlike the other controllers it does not extend RmBaseController, so it has no status, listener
 * or connection info fields to fall back on.
 */
class BluetoothController implements IRmDataController {
    @Override
    public void init(IRmDataActionListener broadcastCallback) {
        throw new UnsupportedOperationException("Bluetooth Integration is not complete");
    }

    @Override
    public void teardown() {
        throw new UnsupportedOperationException("Bluetooth Integration is not complete");
    }

    @Override
    public void scan() {
        throw new UnsupportedOperationException("Bluetooth Integration is not complete");
    }

    @Override
    public void stopScan() {
        throw new UnsupportedOperationException("Bluetooth Integration is not complete");
    }

    @Override
    public void pair(ConnectionInfo device) {
        throw new UnsupportedOperationException("Bluetooth Integration is not complete");
    }

    @Override
    public void unpair() {
        throw new UnsupportedOperationException("Bluetooth Integration is not complete");
    }

    @Override
    public ConnectionInfo getPairedDevice() {
        // Even the query methods throw, so code that polls getPairedDevice or getPeers must catch
        // the exception rather than expect null or an empty list.
        throw new UnsupportedOperationException("Bluetooth Integration is not complete");
    }

    @Override
    public List<ConnectionInfo> getPeers() {
        throw new UnsupportedOperationException("Bluetooth Integration is not complete");
    }

    @Override
    public void connect() {
        throw new UnsupportedOperationException("Bluetooth Integration is not complete");
    }

    @Override
    public void disconnect() {
        throw new UnsupportedOperationException("Bluetooth Integration is not complete");
    }

    @Override
    public void send(String message) {
        throw new UnsupportedOperationException("Bluetooth Integration is not complete");
    }

    @Override
    public void setAutoConnect(boolean autoConnect) {
        throw new UnsupportedOperationException("Bluetooth Integration is not complete");
    }

    @Override
    public void setScanRetryLimit(int limit) {
        // The message here speaks of auto connect rather than incomplete integration, so callers
        // that tell the cases apart by message text see a different string for this call.
        throw new UnsupportedOperationException("BluetoothController does not support auto connect");
    }

    @Override
    public String getProtocol() {
        throw new UnsupportedOperationException("Bluetooth Integration is not complete");
    }

    @Override
    public String getStatus() {
        throw new UnsupportedOperationException("Bluetooth Integration is not complete");
    }

    @Override
    public ConnectionInfo getConnectionInfo() {
        throw new UnsupportedOperationException("Bluetooth Integration is not complete");
    }
}
