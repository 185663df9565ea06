/*
 * Listens on SERVER_PORT as group owner and hands each accepted socket to a WifiP2pDataManager run
 * in a fixed pool. The constructor binds the server socket. run then blocks in accept in a loop
 * until accept throws, which closeSocket also causes. So a deliberate close also ends in
 * pool.shutdownNow and onSocketException.
 */
package com.quatelin.data.wifip2p.nsd.socket;

import android.os.Handler;

import com.quatelin.data.wifip2p.nsd.manager.WifiP2pDataManager;
import com.quatelin.debugger.RmDebugger;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class GroupOwnerSocketHandler extends WifiP2pSocketHandler {

    private final int THREAD_COUNT = 10;
    /**
     * Core and maximum sizes are both 10 and the queue is unbounded, so at most 10 connections are
     * served at once; an eleventh waits in the queue until one ends.
     */
    private final ThreadPoolExecutor pool = new ThreadPoolExecutor(THREAD_COUNT, THREAD_COUNT, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    private ServerSocket mSocket = null;

    public GroupOwnerSocketHandler(Handler handler, IRmSocketHandlerListener mListener) throws IOException {

        try {
            this.mListener = mListener;
            this.mSocket = new ServerSocket();
            mSocket.setReuseAddress(true);
            mSocket.bind(new InetSocketAddress(SERVER_PORT));
            this.mHandler = handler;
            RmDebugger.d("GroupOwnerSocketHandler socket started on port: " + SERVER_PORT);
        } catch (IOException e) {
            // On bind failure the unused pool is stopped and the listener told, and the rethrow
            // means the caller gets no handler.
            RmDebugger.e(e, "GroupOwnerSocketHandler IOException");
            pool.shutdownNow();
            this.mListener.onSocketException();
            throw e;
        }
    }

    @Override
    public void run() {
        while (true) {
            try {
                // A blocking operation. Start a WifiP2pDataManager when
                // there is a new connection
                pool.execute(new WifiP2pDataManager(mSocket.accept(), mHandler));
                RmDebugger.d("GroupOwnerSocketHandler launching the I/O Handler");
            } catch (IOException e) {
                // Closing an already closed ServerSocket has no effect, so this also serves when
                // closeSocket caused the failure.
                closeSocket();
                RmDebugger.e(e, "GroupOwnerSocketHandler run IOException");
                pool.shutdownNow();
                mListener.onSocketException();
                break;
            }
        }
    }

    @Override
    public void closeSocket() {
        RmDebugger.d("GroupOwnerSocketHandler closeSocket called.");
        if (mSocket != null) {
            RmDebugger.d("GroupOwnerSocketHandler Socket is not null. Socket closed: " + mSocket.isClosed());
        }

        if (mSocket != null) {
            try {
                RmDebugger.d("GroupOwnerSocketHandler Closing socket.");
                mSocket.close();
            } catch (IOException e) {
                RmDebugger.e(e, "GroupOwnerSocketHandler closeSocket IOException");
            }
        }
    }
}
