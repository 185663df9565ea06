/*
 * Singleton facade that selects a controller by protocol name and forwards IRmDataController calls
 * to it, while also serving as that controller's IRmDataActionListener. The static init builds the
 * RmData, sets the shared static controller, then calls the instance init with the RmData itself
 * so controller events come back through sendBroadcast. sendBroadcast turns each event into an
 * Android Intent whose action is the event name, with the controller's protocol under PROTOCOL_KEY
 * and any content under CONTENT, sent through the stored Context. With no controller set,
 * forwarding methods do nothing or return NOT_INITIALISED, an empty string or null.
 */
package com.quatelin.data.controller;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.quatelin.data.model.ConnectionInfo;
import com.quatelin.debugger.RmDebugger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Provides the ability to transfer data between peer-to-peer devices.
 *
 * The protocol is chosen with init(context, protocol); WIFI_P2P_SD_PROTOCOL and
 * LAN_PROTOCOL are supported, the other protocols are not complete.
 */
public class RmData implements IRmDataController, IRmDataActionListener {

    // helpful suffixes to use when notifying listeners of an action's result
    public static final String SUCCESS_SUFFIX = "_SUCCESS";
    public static final String ERROR_SUFFIX = "_ERROR";
    public static final String FAILED_SUFFIX = "_FAILED";
    // broadcast names sent by the controllers
    public static final String PEERS_UPDATED = "RMDATA_PEERS_UPDATED";
    public static final String CONNECTION_INFO_UPDATED = "RMDATA_CONNECTION_INFO_UPDATED";
    public static final String CONNECTION_CHANGED = "RMDATA_CONNECTION_CHANGED";
    public static final String CONNECTION_FAILED = "RMDATA_CONNECTION_FAILED";
    public static final String MESSAGE_RECEIVED = "MESSAGE_RECEIVED";
    public static final String MESSAGE_SENT = "RMDATA_MESSAGE_SENDING_SUCCESS";
    public static final String MESSAGE_SENDING = "MESSAGE_SENDING";
    public static final String MESSAGE_SEND_FAILED = "RMDATA_MESSAGE_SENDING_FAILED";
    public static final String PROTOCOL_ERROR = "RMDATA_PROTOCOL_ERROR";
    public static final String WIFI_P2P_PROTOCOL = "WIFI_P2P";
    public static final String WIFI_P2P_SD_PROTOCOL = "WIFI_P2P_SD";
    public static final String BLUETOOTH_PROTOCOL = "BLUETOOTH";
    public static final String LAN_PROTOCOL = "LAN";
    public static final String LAN_NSD_PROTOCOL = "LAN_NSD";
    /* RmData usage
     *  1. init(), 2. send() messages, 3. listen for corresponding broadcasts associated with
     *  respective actions and errors
     */
    // Ensure the below string(s) begin with BROADCAST_ACTION_PREFIX
    // action of the Intent broadcasted when the status changes
    public static final String STATUS_UPDATE = "RMDATA_STATUS_UPDATE";
    // extra keys of the broadcast Intents
    public static final String PROTOCOL_KEY = "RMDATA_PROTOCOL";
    public static final String CONTENT = "RMDATA_CONTENT";
    // Status values. The STATUS_UPDATE broadcast is sent with the status as content
    public static final String NOT_INITIALISED = "NOT_INITIALISED";
    public static final String INITIALISED = "INITIALISED";
    public static final String SCANNING = "SCANNING";
    public static final String CONNECTING = "CONNECTING";
    public static final String CONNECTED = "CONNECTED";
    public static final String BROADCAST_ACTION_PREFIX = "RMDATA_";
    private static RmData mInstance;
    /**
     * Static and separate from mInstance: teardown replaces mInstance but clears this, and an init
     * with an unknown protocol leaves any earlier controller here.
     */
    private static IRmDataController mController;
    private Context mContext;

    private RmData(final Context context) {
        this.mContext = context;
    }

    /**
     * Throws only before the first init; after teardown it returns a fresh RmData with no
     * controller, whose forwarding calls do nothing.
     */
    public static RmData instance() {
        if (mInstance == null) {
            throw new IllegalStateException("RmData cannot be used until init(context, protocol) has been called.");
        }
        return mInstance;
    }

    public static void init(final Context context, @NonNull final String protocol) {
        // Replaced before the protocol is checked, so mInstance already points at the new object
        // when an unsupported protocol throws below.
        mInstance = new RmData(context);

        @Protocol String requestedProtocol;

        // Maps the input onto one of the protocol constants, or onto an empty string for any other
        // name; a null protocol makes this String switch throw NullPointerException.
        switch (protocol) {

            case WIFI_P2P_SD_PROTOCOL:
                requestedProtocol = WIFI_P2P_SD_PROTOCOL;
                break;

            case WIFI_P2P_PROTOCOL:
                requestedProtocol = WIFI_P2P_PROTOCOL;
                break;

            case BLUETOOTH_PROTOCOL:
                requestedProtocol = BLUETOOTH_PROTOCOL;
                break;

            case LAN_PROTOCOL:
                requestedProtocol = LAN_PROTOCOL;
                break;

            case LAN_NSD_PROTOCOL:
                requestedProtocol = LAN_NSD_PROTOCOL;
                break;

            default:
                requestedProtocol = "";
                break;
        }

        switch (requestedProtocol) {
            case WIFI_P2P_PROTOCOL:
                RmDebugger.d("RmData::init ==> WIFI_P2P_PROTOCOL");
                throw new UnsupportedOperationException("Wifi P2P with Peer Discovery is not complete");

            case WIFI_P2P_SD_PROTOCOL:
                RmDebugger.d("RmData::init ==> WIFI_P2P_SD_PROTOCOL");
                mController = new WifiP2pSdController(context);
                break;

            case BLUETOOTH_PROTOCOL:
                RmDebugger.d("RmData::init ==> BLUETOOTH_PROTOCOL");
                throw new UnsupportedOperationException("Bluetooth Integration is not complete");

            case LAN_NSD_PROTOCOL:
                throw new UnsupportedOperationException("LAN Integration is not complete");

            case LAN_PROTOCOL:
                RmDebugger.d("RmData::init ==> LAN_PROTOCOL");
                // getInstance returns a singleton that survives from an earlier init, and
                // LanController.init ignores calls unless its status is NOT_INITIALISED, so such a
                // controller keeps reporting to the earlier RmData.
                mController = LanController.getInstance();
                break;

            // Reached for the empty string: mController keeps its earlier value, so for example a
            // first init with an unknown name leaves it null and the init call below throws
            // IllegalStateException.
            default:
                break;
        }

        // The RmData passes itself as the controller's listener.
        mInstance.init(mInstance);
    }

    @Override
    public void init(final IRmDataActionListener broadcastListener) {
        if (mController != null) {
            mController.init(broadcastListener);
        } else {
            throw new IllegalStateException("RmData cannot be used until init(context, protocol) has been called.");
        }
    }

    @Override
    public void teardown() {
        if (mController != null) {
            // Runs before mController is cleared, so status broadcasts sent during the
            // controller's teardown still pass the null check in sendBroadcast.
            mController.teardown();
            mController = null;

            // A fresh RmData keeps the Context so instance() still works after teardown, while the
            // controller stays null until init runs again.
            mInstance = new RmData(mContext);
        }
    }

    @Override
    public void scan() {
        if (mController != null) {
            mController.scan();
        }
    }

    @Override
    public void stopScan() {
        if (mController != null) {
            mController.stopScan();
        }
    }

    @Override
    public void connect() {
        // Skipped silently when the controller has no connection info, so a device must be paired
        // first.
        if (mController != null && mController.getConnectionInfo() != null) {
            mController.connect();
        }
    }

    @Override
    public void disconnect() {
        if (mController != null) {
            mController.disconnect();
        }
    }

    @Override
    public void pair(@NonNull ConnectionInfo device) {
        if (mController != null) {
            mController.pair(device);
        }
    }

    @Override
    public void unpair() {
        if (mController != null) {
            mController.unpair();
        }
    }

    @Override
    public void setAutoConnect(boolean autoConnect) {
        if (mController != null) {
            mController.setAutoConnect(autoConnect);
        }
    }

    @Override
    public void setScanRetryLimit(int limit) {
        if (mController != null) {
            mController.setScanRetryLimit(limit);
        }
    }

    /**
     * Sends a message to be received by the counterpart (Server or Client).
     *
     * @param data data String to be sent to counterpart (Server or Client)
     */
    @Override
    public void send(final String data) {
        if (mController != null) {
            mController.send(data);
        }
    }

    @Override
    public String getProtocol() {
        if (mController != null) {
            return mController.getProtocol();
        }
        return "";
    }

    @Override
    public String getStatus() {
        if (mController != null) {
            return mController.getStatus();
        }
        return NOT_INITIALISED;
    }

    /**
     * @return ConnectionInfo of the current controller, nullable
     */
    @Override
    public ConnectionInfo getConnectionInfo() {
        if (mController != null) {
            return mController.getConnectionInfo();
        }
        return null;
    }

    @Override
    public ConnectionInfo getPairedDevice() {
        if (mController != null && mController.getPairedDevice() != null) {
            return mController.getPairedDevice();
        }
        return null;
    }

    @Override
    public List<ConnectionInfo> getPeers() {
        if (mController != null) {
            // Null, not an empty list, when no controller is set; the LAN controller itself
            // returns a list holding its paired device.
            return mController.getPeers();
        }
        return null;
    }

    // helper functions used by the controllers' callbacks

    @Override
    public void sendBroadcast(String message) {
        // Events are dropped while no controller is set, since the protocol extra is read from it.
        if (mController != null) {
            Intent broadcast = new Intent(message);
            broadcast.putExtra(PROTOCOL_KEY, mController.getProtocol());
            mContext.sendBroadcast(broadcast);
        }
    }

    @Override
    public void sendBroadcast(String message, String content) {
        if (mController != null) {
            Intent broadcast = new Intent(message);
            broadcast.putExtra(PROTOCOL_KEY, mController.getProtocol());
            // Both content overloads write under the same CONTENT key, so a receiver must know
            // whether a given action carries a String or a Boolean.
            broadcast.putExtra(CONTENT, content);
            mContext.sendBroadcast(broadcast);
        }
    }

    @Override
    public void sendBroadcast(String message, Boolean content) {
        if (mController != null) {
            Intent broadcast = new Intent(message);
            broadcast.putExtra(PROTOCOL_KEY, mController.getProtocol());
            broadcast.putExtra(CONTENT, content);
            mContext.sendBroadcast(broadcast);
        }
    }

    /**
     * Source-only marker used on requestedProtocol in init; it carries no list of allowed values,
     * so it adds no check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Protocol {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ControllerStatus {
    }
}
