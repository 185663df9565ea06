/*
 * Sends one text command to a LAN peer over TCP and reports the single-line reply through a
 * LanCallback. send stores the message and runs the exchange on the caller's thread. run builds a
 * LanClient from that message and the address given to setIp, then connects to the shared static
 * port. It writes the command, reads one reply line and closes the streams. Failures while
 * connecting and failures after connecting are reported under different codes.
 */
package com.quatelin.data.lan.socket;

import com.quatelin.data.lan.callback.LanCallback;
import com.quatelin.data.lan.model.LanClient;
import com.quatelin.debugger.RmDebugger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;

public class LanClientRunnable implements Runnable {

    /**
     * Static, so a change applies to every later connection from any instance, not just this one.
     */
    public static int CLIENT_PORT = 6789;
    private final static String DEFAULT_IP = "0.0.0.0";
    private LanCallback mCallback;
    private String mMessage = null;
    private String mIp = DEFAULT_IP;
    private PrintWriter mOut;
    private BufferedReader mIn;

    private LanClient mLanClient;

    public LanClientRunnable(LanCallback callback) {
        mCallback = callback;
    }

    public static int getPort() {
        return CLIENT_PORT;
    }

    /**
     * Integer.parseInt throws NumberFormatException for non-numeric text, and the port is then
     * left unchanged.
     */
    public static void setPort(String port) {
        CLIENT_PORT = Integer.parseInt(port);
    }

    public static void setPort(int port) {
        CLIENT_PORT = port;
    }

    @Override
    public void run() {
        // If no message was set through send, nothing is sent and no callback fires.
        if (mMessage == null) {
            RmDebugger.w("LanClientRunnable => message is null so returning; please call this method using send()");
            return;
        }
        mLanClient = new LanClient(mMessage, mIp);
        mLanClient.setRun(true);

        try {
            InetAddress serverAddr = InetAddress.getByName(mLanClient.getIp());
            RmDebugger.d("LanClientRunnable => connecting with: " + serverAddr.getHostAddress() + "  ,  " +
                    serverAddr.getHostName() + "  ,  " + CLIENT_PORT);
            // An unknown host or a refused connection here jumps to the outer handler, which
            // reports RMDATA_CONNECTION_FAILED.
            Socket socket = new Socket(serverAddr, CLIENT_PORT);

            try {
                // Create a new in and out line reading and writing.
                mOut = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())), true);
                mIn = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                RmDebugger.d("LanClientRunnable => In/Out created");
                sendMessage(mLanClient.getCommand());
                RmDebugger.d("LanClientRunnable => awaiting reply...");
                getReply();

                mOut.flush();
                mOut.close();
                mIn.close();
                socket.close();

                RmDebugger.d("LanClientRunnable => socket closed");
            } catch (Exception e) {
                RmDebugger.e(e, "LanClientRunnable => client failed: ");
                mCallback.onFailure("RMDATA_MESSAGE_SENDING_FAILED", e.getMessage());
            }
        } catch (Exception e) {
            RmDebugger.e(e, "LanClientRunnable => socket failure: ");
            mCallback.onFailure("RMDATA_CONNECTION_FAILED", e.getMessage());
        }

        // This is also reached after either failure path, so the run flag is cleared on every exit
        // that doesn't throw.
        mLanClient.setRun(false);
    }

    public LanClientRunnable setIp(String ip) {
        mIp = ip;
        return this;
    }

    private void sendMessage(String message)
    {
        // The message is written only while the exchange is active. Otherwise it is just logged,
        // and getReply still waits for a line.
        if (mOut != null && !mOut.checkError() && mLanClient.isRunning()) {
            mOut.println(message);
            mOut.flush();
            RmDebugger.d("LanClientRunnable => sent message: " + message);
        } else {
            RmDebugger.e("LanClientRunnable => writer is either null or there is an error -- message not sent");
        }
    }

    private void getReply() throws Exception
    {
        // readLine blocks until a full line arrives. No read timeout is set on this socket. It
        // returns null if the server closes first, and then no success callback fires.
        mLanClient.setIncomingMessage(mIn.readLine());
        String returnMessage = mLanClient.getIncomingMessage();

        RmDebugger.d("LanClientRunnable => message received: " + returnMessage);
        if (returnMessage != null) {
            mCallback.onSuccess("MESSAGE_RECEIVED", returnMessage);
            mLanClient.stopClient();
        }

        // Clears the stored reply so it is not kept past this exchange.
        mLanClient.setIncomingMessage(null);
    }

    /**
     * Runs synchronously. To run it off the current thread, wrap it in a new thread, as
     * LanManager.clientSendAsyncMessage does.
     */
    public void send(String message) {
        mMessage = message;
        run();
    }
}
