/*
 * Socket-based controller for LAN_PROTOCOL, kept as a lazily built singleton that RmData obtains
 * through getInstance. Pairing only stores the ConnectionInfo whose server port, client port and
 * address later drive connect and send. connect hands a static LanServerRunnable to the
 * LanManager, and that runnable's success callback marks the controller CONNECTED; each send
 * builds a fresh LanClientRunnable. Results are reported through the listener given to init, and
 * status moves from NOT_INITIALISED to INITIALISED to CONNECTED and back, with teardown resetting
 * both the status and the singleton.
 */
package com.quatelin.data.controller;

import androidx.annotation.NonNull;

import com.quatelin.data.lan.callback.LanCallback;
import com.quatelin.data.lan.manager.LanManager;
import com.quatelin.data.lan.socket.LanClientRunnable;
import com.quatelin.data.lan.socket.LanServerRunnable;
import com.quatelin.data.model.ConnectionInfo;
import com.quatelin.debugger.RmDebugger;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller to allow connections via local-network sockets.
 */
public class LanController extends RmBaseController implements IRmDataController {

    /**
     * Cleared by teardown, so the next getInstance builds a fresh controller whose status starts
     * at NOT_INITIALISED.
     */
    private static LanController mInstance;

    /**
     * Static; teardown clears it, so the next connect builds a server runnable whose callback
     * captures the current instance.
     */
    private static LanServerRunnable mLanServerRunnable;

    private LanClientRunnable mLanClientRunnable;

    private LanManager mLanManager;

    public static LanController getInstance() {
        if (mInstance == null) {
            mInstance = new LanController();
        }
        return mInstance;
    }

    @Override
    public void init(final IRmDataActionListener mListener) {
        // Only the first init after construction takes effect; later calls keep the earlier
        // listener and LanManager until teardown resets the status.
        if (mStatus.equals(RmData.NOT_INITIALISED)) {
            this.mListener = mListener;

            mLanManager = new LanManager();
            updateStatus(RmData.INITIALISED);
        }
    }

    @Override
    public void teardown() {
        // disconnect acts only while CONNECTED; the server is stopped here in every status and its
        // socket closed, so the blocked accept ends and the port is free for the next controller.
        disconnect();
        if (mLanManager != null) {
            killClient();
            killServer();
        }
        if (mLanServerRunnable != null) {
            try {
                mLanServerRunnable.kill();
            } catch (Exception ex) {
                RmDebugger.e(ex, "failed to close mLanServerRunnable socket: ");
            }
            mLanServerRunnable = null;
        }

        // Sent while mListener is still set, so listeners see NOT_INITIALISED before the singleton
        // is dropped.
        updateStatus(RmData.NOT_INITIALISED);

        mInstance = null;
    }

    @Override
    public void scan() {
        throw new UnsupportedOperationException("LanController does not support scan at all");
    }

    @Override
    public void stopScan() {
        throw new UnsupportedOperationException("LanController does not support scan at all");
    }

    @Override
    public void pair(ConnectionInfo device) {
        // No check is made; RmData.connect skips the call while this is null, so pair must come
        // before connect.
        mConnectionInfo = device;
    }

    @Override
    public void unpair() {
        mConnectionInfo = null;
    }

    @Override
    public ConnectionInfo getPairedDevice() {
        return getConnectionInfo();
    }

    @Override
    public List<ConnectionInfo> getPeers() {
        // Always a one-element list; when nothing is paired that element is null.
        List<ConnectionInfo> deviceList = new ArrayList<>();
        deviceList.add(getConnectionInfo());
        return deviceList;
    }

    @Override
    public void connect() {
        RmDebugger.d("LanController ==> connect() - status: " + getStatus() + " server null: " + (mLanServerRunnable == null));

        // Ignored while CONNECTING or CONNECTED, so a repeated connect does not restart a live
        // server.
        if (!getStatus().equals(RmData.CONNECTING) && !getStatus().equals(RmData.CONNECTED)) {
            // LanServerRunnable.setPort runs only when a new runnable is built, so a later pair
            // with a different server port takes effect only after teardown clears this field.
            if (mLanServerRunnable == null) {
                mLanServerRunnable = new LanServerRunnable(new LanCallback() {
                    @Override
                    public void onSuccess(String action, String msg) {
                        mListener.sendBroadcast(action, msg);

                        // Status is written directly rather than through updateStatus, so the
                        // CONNECTED broadcast goes out on every success, even when already
                        // connected.
                        mStatus = RmData.CONNECTED;
                        if (mListener != null) {
                            mListener.sendBroadcast(RmData.STATUS_UPDATE, RmData.CONNECTED);
                        }
                    }

                    @Override
                    public void onFailure(String action, String reason) {
                        mListener.sendBroadcast(action, reason);
                    }
                });

                try {
                    if (mConnectionInfo != null) {
                        LanServerRunnable.setPort(mConnectionInfo.getDeviceServerPort());
                    }
                } catch (Exception ex) {
                    // A failure here is only logged; the server thread is still restarted below
                    // with whatever port LanServerRunnable already held.
                    RmDebugger.e(ex, "LanController failed to set port number");
                }
            }
            mLanManager.restartServerThread(mLanServerRunnable);
        }
    }

    @Override
    public void disconnect() {
        if (mStatus.equals(RmData.CONNECTED)) {
            killClient();

            try {
                killServer();
            } catch (Exception ex) {
                RmDebugger.e(ex, "failed to close mLanServerRunnable socket: ");
                // Returning early leaves the status CONNECTED, so a later disconnect, or teardown,
                // tries to stop the server again.
                return;
            }

            RmDebugger.d("both mLanClientRunnable and mLanServerRunnable have been killed");

            updateStatus(RmData.INITIALISED);
        }
    }

    @Override
    public void send(final String message) {
        // Requires a paired device, since mConnectionInfo is read here; the client port is re-read
        // from it on every send.
        LanClientRunnable.setPort(mConnectionInfo.getDeviceClientPort());

        clientSendMessage(message);
    }

    @Override
    public void setAutoConnect(boolean autoConnect) {
        throw new UnsupportedOperationException("LanController does not support auto connect");
    }

    @Override
    public void setScanRetryLimit(int limit) {
        throw new UnsupportedOperationException("LanController does not support auto connect");
    }

    @Override
    public String getProtocol() {
        return RmData.LAN_PROTOCOL;
    }

    @Override
    public String getStatus() {
        return mStatus;
    }


    @Override
    public ConnectionInfo getConnectionInfo() {
        return mConnectionInfo;
    }

    private void clientSendMessage(final String message) {
        // A new client runnable per message lets the callback report the exact text: on success
        // the listener gets the runnable's own action, then MESSAGE_SENT with the message as
        // content.
        mLanClientRunnable = new LanClientRunnable(new LanCallback() {
            @Override
            public void onSuccess(String action, String msg) {
                mListener.sendBroadcast(action, msg);

                mListener.sendBroadcast(RmData.MESSAGE_SENT, message);
            }

            @Override
            public void onFailure(String action, String reason) {
                mListener.sendBroadcast(action, reason);
            }
        }).setIp(getConnectionInfo().getDeviceAddress());

        mLanManager.clientSendAsyncMessage(mLanClientRunnable, message);
    }

    private void killServer() {
        mLanManager.stopServerThread();
    }

    private void killClient() {
        // Only drops the reference; a runnable already handed to the manager is not stopped here.
        mLanClientRunnable = null;
    }

    /**
     * Stores the new status and broadcasts it if it differs from the current one.
     *
     * @param status status of the controller, one of { NOT_INITIALISED,
     *               INITIALISED, SCANNING, CONNECTING, CONNECTED }
     */
    private void updateStatus(@NonNull String status) {
        // Equal statuses are skipped, so for example updateStatus(INITIALISED) while already
        // INITIALISED sends no STATUS_UPDATE broadcast.
        if (!getStatus().equals(status)) {
            mStatus = status;

            if (mListener != null) {
                mListener.sendBroadcast(RmData.STATUS_UPDATE, status);
            }
        }
    }
}
