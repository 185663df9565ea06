/*
 * Connects to the group owner's address on SERVER_PORT from its own thread. Once connected, it
 * starts a WifiP2pDataManager on a further thread to carry frames over that socket. A failed
 * connect closes the socket and reports onSocketException. closeSocket closes the same socket,
 * which also makes the data manager's blocking read fail and end.
 */
package com.quatelin.data.wifip2p.nsd.socket;

import android.os.Handler;

import com.quatelin.data.wifip2p.nsd.manager.WifiP2pDataManager;
import com.quatelin.debugger.RmDebugger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public class ClientSocketHandler extends WifiP2pSocketHandler {

    /**
     * Connect timeout in milliseconds.
     */
    private static final int SOCKET_TIMEOUT = 10000;
    private Socket mSocket;
    private WifiP2pDataManager mDataManager;
    private InetAddress mAddress;

    public ClientSocketHandler(Handler handler, InetAddress groupOwnerAddress, IRmSocketHandlerListener mListener) {
        this.mHandler = handler;
        this.mAddress = groupOwnerAddress;
        this.mListener = mListener;
    }

    @Override
    public void run() {

        mSocket = new Socket();
        try {
            mSocket.setReuseAddress(true);
            // Null binds to an ephemeral local port on any local address.
            mSocket.bind(null);
            mSocket.connect(new InetSocketAddress(mAddress.getHostAddress(), SERVER_PORT), SOCKET_TIMEOUT);
            RmDebugger.d("ClientSocketHandler socket started on port: " + SERVER_PORT + ". Launching the I/O Handler.");
            // Launch the I/O handler
            mDataManager = new WifiP2pDataManager(mSocket, mHandler);
            new Thread(mDataManager).start();
        } catch (IOException e) {
            RmDebugger.e(e, "ClientSocketHandler run IOException");
            try {
                mSocket.close();
            } catch (IOException e1) {
                RmDebugger.e(e1, "ClientSocketHandler run socketClose IOException");
            }
            mListener.onSocketException();
        }
    }

    /**
     * Null until run connects, and it stays null if the connect fails.
     */
    public WifiP2pDataManager getmDataManager() {
        return mDataManager;
    }

    @Override
    public void closeSocket() {
        RmDebugger.d("ClientSocketHandler closeSocket called.");
        // mSocket stays null until run starts, so closing before then does nothing.
        if (mSocket != null) {
            RmDebugger.d("ClientSocketHandler SocketHandler Socket is not null. Socket closed: " + mSocket.isClosed());
        }

        if (mSocket != null) {
            try {
                RmDebugger.d("ClientSocketHandler Closing socket.");
                mSocket.close();
            } catch (IOException e) {
                RmDebugger.e(e, "ClientSocketHandler closeSocket IOException");
            }
        }
    }
}
