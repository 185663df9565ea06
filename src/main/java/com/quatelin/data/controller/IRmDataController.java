package com.quatelin.data.controller;

import com.quatelin.data.model.ConnectionInfo;

import java.util.List;

/**
 * Interface that defines the behavior required to interact with and manage connections.
 *
 * Controllers may throw UnsupportedOperationException for methods they do not support.
 */
public interface IRmDataController {

    /**
     * Initializes the controller.
     *
     * @param broadcastCallback callback that allows for a sendBroadcast of Android broadcast actions.
     */
    void init(IRmDataActionListener broadcastCallback);

    /**
     * Implementations may throw UnsupportedOperationException for any of these methods. RmData
     * passes the exception on to its caller rather than catching it.
     */
    void teardown();

    void scan();

    void stopScan();

    /**
     * RmData only forwards connect when getConnectionInfo is non-null, so a controller must be
     * paired or otherwise hold connection info before connect takes effect.
     */
    void connect();

    void pair(ConnectionInfo device);

    void unpair();

    void disconnect();

    void send(String message);

    void setAutoConnect(boolean autoConnect);

    void setScanRetryLimit(int limit);

    String getStatus();

    String getProtocol();

    ConnectionInfo getConnectionInfo();

    ConnectionInfo getPairedDevice();

    List<ConnectionInfo> getPeers();

}
