/*
 * Holds the state of one outgoing LAN request: the target address, the command text, the reply
 * most recently read, and a run flag. The sending code sets the flag before it connects and clears
 * it when the exchange ends.
 */
package com.quatelin.data.lan.model;

import com.quatelin.debugger.RmDebugger;

public class LanClient {

    private boolean mRun = false;
    private String mIp;
    private String mCommand;
    private String mIncomingMessage;

    public LanClient(String message, String ip)
    {
        mIp = ip;
        mCommand = message;
    }

    public void stopClient()
    {
        RmDebugger.d("Client stopped!");
        mRun = false;
    }

    public void setRun(boolean run)
    {
        mRun = run;
    }

    public boolean isRunning()
    {
        return mRun;
    }

    public String getIp() {
        return mIp;
    }

    public void setIp(String ip) {
        mIp = ip;
    }

    /**
     * The line ending is added on each call, so the stored command stays bare. For example, a
     * stored "PING" is returned as "PING\r\n". A null command comes back as "null\r\n".
     */
    public String getCommand() {
        /*
         * Commands sent to the server end in '\r\n'
         */
        return mCommand + "\r\n";
    }

    public void setCommand(String command) {
        mCommand = command;
    }

    public String getIncomingMessage() { return mIncomingMessage; }

    public void setIncomingMessage(String message) { mIncomingMessage = message; }
}
