package com.quatelin.utils.network;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Addresses of this device on its networks.
 */
public class NetworkUtil {

    /**
     * @return the first IPv4 address of an interface that is up, preferring one that is not
     * loopback; null if there is none
     */
    public static String getFirstIpAddress() {
        String loopback = null;
        try {
            // Interfaces are taken in the order the system lists them; the first match wins.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        if (!address.isLoopbackAddress()) {
                            // A non-loopback IPv4 address ends the search at once.
                            return address.getHostAddress();
                        }
                        // Kept only as a fallback; a later loopback replaces an earlier one.
                        loopback = address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // On failure the loopback found so far is returned, which may be null.
            return loopback;
        }
        return loopback;
    }
}
