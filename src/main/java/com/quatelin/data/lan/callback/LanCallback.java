/*
 * Receives the outcome of a LAN exchange as a code and message pair.
 */
package com.quatelin.data.lan.callback;

public interface LanCallback {
    public void onSuccess(String code, String message);
    public void onFailure(String code, String message);
}
