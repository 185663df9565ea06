/*
 * Runs a blocking TCP accept loop on a static port and handles one connection at a time. For each
 * connection it reads one line, reports it through the callback, writes a fixed acknowledgement
 * line back and closes that connection. The loop continues while the thread is not interrupted,
 * the shared LanManager.running flag is set and the server socket is open. The server socket is
 * created on the first pass and reused after that, and kill closes it.
 */
package com.quatelin.data.lan.socket;

import com.quatelin.data.lan.callback.LanCallback;
import com.quatelin.data.lan.manager.LanManager;
import com.quatelin.debugger.RmDebugger;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

/*
 * Listens for messages from any connected client that are sent over lan and responds accordingly.
 */

public class LanServerRunnable implements Runnable {

    /**
     * Static, so a new port applies to every instance, but only when a server socket is next
     * created.
     */
    private static int SERVER_PORT = 7777;
    /**
     * Read timeout in milliseconds for each accepted connection. A client that sends no line
     * within 2000 ms makes readLine throw, and that is reported as a connection failure.
     */
    private static final int TIMEOUT = 2000;
    private LanCallback mCallback;
    private DataOutputStream mOutToClient;
    /**
     * This reply goes to every client, whether or not its line was read.
     */
    private String mOutputMessage = "got the message";
    private ServerSocket mServerSocket;
    private Socket mSocket;

    public LanServerRunnable(LanCallback callback) {
        mCallback = callback;
    }

    public static int getPort() {
        return SERVER_PORT;
    }

    public static void setPort(String port) throws Exception {
        SERVER_PORT = Integer.parseInt(port);
    }

    public static void setPort(int port) {
        SERVER_PORT = port;
    }

    @Override
    public void run() {
        // Set here as well as in LanManager, so a thread started directly still loops. Clearing
        // the flag ends the loop only after the current accept returns.
        LanManager.running = true;
        while (!Thread.currentThread().isInterrupted() && LanManager.running
                && (mServerSocket == null || !mServerSocket.isClosed())) {
            startListening();
        }
        try {
            RmDebugger.d("LanServerRunnable => reached end of thread, stopping server");
            closeSocket();
        } catch (Exception e) {
            RmDebugger.e(e, "LanServerRunnable => failed to close socket: ");
        }
    }

    private void startListening() {
        try {
            RmDebugger.d("LanServerRunnable => listening on port: " + SERVER_PORT);
            if (mServerSocket == null) {
                // Created only once. If the port is taken, this throws and the error is logged.
                // The next pass retries because the field is still null.
                mServerSocket = new ServerSocket(SERVER_PORT);
            }
            mSocket = mServerSocket.accept();
            mSocket.setSoTimeout(TIMEOUT);
            try {
                startSocketAndRead();
            } catch (Exception e) {
                mCallback.onFailure("RMDATA_CONNECTION_FAILED", e.getMessage());
                RmDebugger.e(e, "LanServerRunnable => failed to start mSocket: ");
            } finally {
                // The reply and the close sit in finally, so they still happen after a read
                // failure or timeout.
                try {
                    sendMessageToClient(mOutputMessage);
                    mCallback.onSuccess("RMDATA_MESSAGE_SENDING_SUCCESS", mOutputMessage);
                } catch (Exception e) {
                    mCallback.onFailure("RMDATA_MESSAGE_SENDING_FAILED", "Message failed to send to client: " + e.getMessage());
                    RmDebugger.e(e, "LanServerRunnable => failed to send message to client: ");
                }
                // An IOException from this close falls through to the outer handler below.
                mSocket.close();
            }
        } catch (IOException e) {
            // If the accept fails (for example after kill closes the server socket), the loop sees
            // the closed server socket and ends.
            RmDebugger.e(e, "LanServerRunnable => failed to create mSocket: ");
        }
    }

    /**
     * Closes the last accepted connection; sockets from earlier passes were closed after their reply.
     */
    private void closeSocket() throws Exception {
        if (mSocket != null) {
            mSocket.close();
            RmDebugger.d("LanServerRunnable => Socket closed");
        }
    }

    /**
     * Once the server socket is closed, the loop condition is false and the thread ends after its
     * current pass.
     */
    public void kill() throws Exception {
        if (mServerSocket != null) {
            mServerSocket.close();
            RmDebugger.d("LanServerRunnable => ServerSocket closed");
        }
    }

    private void startSocketAndRead() throws Exception {
        RmDebugger.d("LanServerRunnable => starting buffered reader");
        BufferedReader reader = new BufferedReader(new InputStreamReader(mSocket.getInputStream()));
        RmDebugger.d("LanServerRunnable => Connecting...");
        // A client that closes without sending gives null here, and null is still passed to
        // onSuccess.
        String message = reader.readLine();
        mCallback.onSuccess("MESSAGE_RECEIVED", message);
    }

    public void sendMessageToClient(String message) throws Exception {
        mOutToClient = new DataOutputStream(mSocket.getOutputStream());
        RmDebugger.d("LanServerRunnable => sending: " + message + " back2sender");
        // writeBytes keeps only the low byte of each char, then CR and LF end the line that the
        // client's readLine waits for.
        mOutToClient.writeBytes(message + '\r' + '\n');
    }
}
