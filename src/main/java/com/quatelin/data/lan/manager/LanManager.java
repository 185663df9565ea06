package com.quatelin.data.lan.manager;

import com.quatelin.data.lan.socket.LanClientRunnable;
import com.quatelin.data.lan.socket.LanServerRunnable;
import com.quatelin.debugger.RmDebugger;

@SuppressWarnings("WeakerAccess")
public class LanManager {

    /**
     * Shared stop flag polled by the server loop; it is static, so one flag serves every server.
     */
    public static boolean running = false;

    private Thread mServerThread = null;

    public LanManager() { }

    public void restartServerThread(LanServerRunnable server) {
        try
        {
            // A thread still blocked in accept on the server's socket is kept and re-armed, so no
            // second thread shares that socket and the flag.
            if (mServerThread != null && mServerThread.isAlive()) {
                running = true;
                return;
            }
            // Only clears the flag; no earlier thread is left to see it, and the new one sets it.
            stopServerThread();
            mServerThread = new Thread(server);
            // A thread that has not been started is never alive, so this check never throws here.
            if (mServerThread.isAlive()) {
                throw new Exception("Server thread is still alive.");
            }

            mServerThread.start();
        } catch (Exception e) {
            RmDebugger.e(e, "LanManager ==> failed to restart server: ");
        }
    }

    public void stopServerThread() {
        running = false;
    }

    public void clientSendAsyncMessage(final LanClientRunnable client, String message)
    {
        // Each send gets its own thread, so sockets never block the caller.
        Thread clientThread = new Thread(() -> client.send(message));
        clientThread.start();
    }
}
