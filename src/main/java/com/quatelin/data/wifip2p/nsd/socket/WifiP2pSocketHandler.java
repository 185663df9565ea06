/*
 * Base thread for both socket roles, holding the Handler and listener they report to and the port
 * both sides use.
 */
package com.quatelin.data.wifip2p.nsd.socket;

import android.os.Handler;

public abstract class WifiP2pSocketHandler extends Thread {

    protected Handler mHandler;
    protected IRmSocketHandlerListener mListener;

    public static final int SERVER_PORT = 4545;

    public void setListener(IRmSocketHandlerListener listener) {
        mListener = listener;
    }


    public abstract void closeSocket();

}
