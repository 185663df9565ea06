package com.quatelin.data.controller;

/**
 * Callback interface which allows the controller to hand-over actions to the parent class.
 */
public interface IRmDataActionListener {
    /**
     * Allows for a controller to send Android broadcast actions without needing access to a
     * Context object or using third-party code.
     *
     * @param message   action to broadcast with appropriate RMDATA_ prefix as needed.
     */
    void sendBroadcast(String message);

    /**
     * Allows for a controller to send Android sendBroadcast actions with content without needing
     * access to a Context object or using third-party code.
     *
     * @param message   action to sendBroadcast with appropriate RMDATA_ prefix as needed.
     * @param content   string value which will be sent as content.
     */
    void sendBroadcast(String message, String content);

    /**
     * Allows for a controller to send Android sendBroadcast actions with content without needing
     * access to a Context object or using third-party code.
     *
     * @param message   action to sendBroadcast with appropriate RMDATA_ prefix as needed.
     * @param content   Boolean value which will be sent as content.
     */
    void sendBroadcast(String message, Boolean content);
}
