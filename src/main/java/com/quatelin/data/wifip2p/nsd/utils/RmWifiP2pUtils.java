/*
 * Turns Wi-Fi P2P device status codes and WifiP2pManager failure reason codes into readable labels
 * and writes them through RmDebugger. Device states go to the debug level and action failures to
 * the warning level. Each known code is logged as a constant name with the raw number in
 * parentheses, so the name and the value stay side by side. Codes outside the handled cases get a
 * fixed placeholder instead.
 */
package com.quatelin.data.wifip2p.nsd.utils;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;

import com.quatelin.debugger.RmDebugger;

/***
 * Logging utilities for Wi-Fi P2P device states and action errors
 */

public class RmWifiP2pUtils {
    /**
     * Builds the label from the device name, address, a constant name and the raw status, then
     * appends the caller's action text. For example, a device named Tab with status CONNECTED (0)
     * logs "... - Tab ==> Tab (its address) WifiP2pDevice.CONNECTED (0). action".
     */
    public static void logWifiP2pDeviceStatus(WifiP2pDevice device, String action) {
        String statusString;
            // device is dereferenced here and again when logging, so it must not be null.
            switch (device.status) {
                case WifiP2pDevice.CONNECTED:
                    statusString = device.deviceName + " (" + device.deviceAddress + ") " +
                            "WifiP2pDevice.CONNECTED (" + device.status + ")";
                    break;
                case WifiP2pDevice.INVITED:
                    statusString = device.deviceName + " (" + device.deviceAddress + ") " +
                            "WifiP2pDevice.INVITED (" + device.status + ")";
                    break;
                case WifiP2pDevice.FAILED:
                    statusString = device.deviceName + " (" + device.deviceAddress + ") " +
                            "WifiP2pDevice.FAILED (" + device.status + ")";
                    break;
                case WifiP2pDevice.AVAILABLE:
                    statusString = device.deviceName + " (" + device.deviceAddress + ") " +
                            "WifiP2pDevice.INITIALISED (" + device.status + ")";
                    break;
                case WifiP2pDevice.UNAVAILABLE:
                    statusString = device.deviceName + " (" + device.deviceAddress + ") " +
                            "WifiP2pDevice.UNAVAILABLE (" + device.status + ")";
                    break;
                // An unlisted status logs "N/A" without its number, though the device name still
                // appears in the final log line.
                default:
                    statusString = "N/A";
                    break;
            }
        RmDebugger.d("RmData RmWifiP2pUtils Device status" + " - " + device.deviceName
                + " ==> " + statusString + ". " + action);
    }

    /**
     * reason is the failure code an action reports, for example from an ActionListener's
     * onFailure. A reason of 2 is BUSY and gives "WifiP2pManager.BUSY (2)"; 0 gives ERROR and 1
     * gives P2P_UNSUPPORTED.
     */
    public static void logWifiP2pActionErrorReason(int reason, String action) {
        String reasonString;
        switch (reason) {
            case WifiP2pManager.ERROR:
                reasonString = "WifiP2pManager.ERROR (" + reason + ")";
                break;
            case WifiP2pManager.BUSY:
                reasonString = "WifiP2pManager.BUSY (" + reason + ")";
                break;
            case WifiP2pManager.P2P_UNSUPPORTED:
                reasonString = "WifiP2pManager.P2P_UNSUPPORTED (" + reason + ")";
                break;
            // Unlike the named cases, this label drops the raw value, so different unlisted codes
            // all look the same in the log.
            default:
                reasonString = "UNKNOWN REASON CODE";
                break;
        }
        RmDebugger.w("RmData RmWifiP2pUtils Action Error reason" + " - " + action
                + " ==> " + reasonString);
    }
}
