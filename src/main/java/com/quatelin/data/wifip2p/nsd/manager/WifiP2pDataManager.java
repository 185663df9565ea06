/*
 * Reads length-prefixed frames from one connected socket on its own thread and posts each payload
 * to a Handler, while write sends frames in the same format back over that socket. run first takes
 * both streams and posts message 1026 carrying itself, so whoever handles that message can call
 * write. It then loops reading a 4-byte big-endian length and that many bytes, posting each
 * payload as message 1025, until the stream ends or a negative length arrives. The socket is
 * closed whenever run exits.
 */
package com.quatelin.data.wifip2p.nsd.manager;

import android.os.Handler;
import android.os.StrictMode;

import com.quatelin.debugger.RmDebugger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;

public class WifiP2pDataManager implements Runnable {

    private Handler mHandler;
    private Socket mSocket = null;
    /**
     * Set only inside run, so write needs run to have reached the 1026 message first.
     */
    private OutputStream mOutputStream;

    public WifiP2pDataManager(Socket mSocket, Handler mHandler) {
        this.mSocket = mSocket;
        this.mHandler = mHandler;
    }

    @Override
    public void run() {
        try {
            InputStream inputStream = mSocket.getInputStream();
            mOutputStream = mSocket.getOutputStream();
            byte[] headerbytes = new byte[4];
            int bytes;

            // 1026: socket connected
            mHandler.obtainMessage(1026, this).sendToTarget();

            try {
                while ((headerbytes = readPayload(inputStream, headerbytes.length)) != null) {
                    
                    ByteBuffer b = ByteBuffer.wrap(headerbytes);
                    // ByteBuffer reads big-endian by default, matching the prefix that write
                    // builds.
                    int removecharCount = b.getInt();
                    // A negative length ends the loop; zero is allowed and yields an empty
                    // payload.
                    if (removecharCount < 0)
                        break;

                    // Null here means the peer closed mid-frame, so the partial frame is dropped
                    // and the loop ends.
                    byte[] buffer = readPayload(inputStream, removecharCount);
                   
                    // 1025: message read
                    if (buffer != null) {
                        bytes = buffer.length;
                        // arg1 carries the payload length and obj the byte array; arg2 is unused
                        // at -1.
                        mHandler.obtainMessage(1025, bytes, -1, buffer).sendToTarget();
                    } else
                        break;
                }
                
            } catch (IOException e) {
                RmDebugger.e(e, "WifiP2pDataManager read error.");
            }

        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            try {
                mSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads exactly length bytes, looping because read may return fewer than asked, and copies
     * through a chunk of at most 8192 bytes. It returns null if the stream ends first: for
     * example, asking for 10 bytes when only 6 arrive before end of stream gives null, not 6
     * bytes.
     */
    private static byte[] readPayload(InputStream in, int length) throws IOException {
        int chunkSize = Math.min(length, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            int read = in.read(chunk, 0, Math.min(remaining, chunk.length));
            if (read == -1)
                return null;
            out.write(chunk, 0, read);
            remaining -= read;
        }
        return out.toByteArray();
    }

    public void write(byte[] buffer) throws IOException {

        RmDebugger.d("WifiP2pDataManager::write ==> " + new String(buffer));
        // For a 3-byte payload the frame is 0,0,0,3 followed by those 3 bytes.
        byte[] messagePrefix = ByteBuffer.allocate(4).putInt(buffer.length).array();
        byte[] outbyte = new byte[messagePrefix.length + buffer.length];
        System.arraycopy(messagePrefix, 0, outbyte, 0, messagePrefix.length);
        System.arraycopy(buffer, 0, outbyte, messagePrefix.length, buffer.length);
        // Allows all operations on the calling thread so that StrictMode does not reject the
        // blocking socket write if this is called from the main thread; the relaxed policy stays
        // in force on that thread afterwards.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        mOutputStream.write(outbyte);
    }
}
