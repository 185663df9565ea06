/*
 * Callback fired when a socket handler's connect, bind or accept fails.
 */
package com.quatelin.data.wifip2p.nsd.socket;

public interface IRmSocketHandlerListener {

    void onSocketException();
}
