package com.quatelin.rmpay.tcpipclient;

import android.util.Log;

import com.quatelin.rmpay.dbc.Dbc;
import com.quatelin.rmpay.hexutilities.Utilities;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;

import timber.log.Timber;

/**
 * This TCP Client sends messages to a server using a TCP/IP socket and reads a corresponding response. A connection is
 * established and closed via the {@link #startCommunications(String, int, int)} and {@link #finishCommunications()}
 * message respectively.
 */
public class TCPClient implements ITCPClient {

    /**
     * The INPUT_READER_BUFFER size.
     */
    private static final int INPUT_READER_BUFFER = 50;

    /**
     * The class identifier for logging purposes.
     */
    private static final String LOG_TAG = TCPClient.class.getName();

    /**
     * The opened TCP/IP socket instance which provides access to the streams used to communicate with the server.
     */
    private Socket mTcpSocket;

    /**
     * The IP address of the server to connect with.
     */
    private String mServerIPAddress;

    /**
     * The IP port of the server to connect with.
     */
    private int mServerIPPort;


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isConnected() {
        // Connected means only that a socket is held; a peer that has closed the connection still
        // counts as connected until a read or write fails.
        return mTcpSocket != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public APDUResponse sendMessage(final String pMessage, final int pArraySize, final int pEndOfResponseCharacter)
            throws TCPIPClientException {
        Dbc.require("Message must be specified", pMessage != null && pMessage.length() > 0);
        if (!isConnected()) {
            throw new IllegalStateException("Cannot send messages when disconnected.");
        }
        BufferedInputStream bis;
        int tempByte;
        int index = 0;
        APDUResponse response;
        // Fixed 50-slot buffer: a response longer than 50 bytes fails with an IOException instead
        // of growing the array.
        int[] echoArray = new int[INPUT_READER_BUFFER];

        try {
            // The stream is wrapped again on every call, so bytes buffered but not consumed by one
            // call are lost to the next.
            bis = new BufferedInputStream(mTcpSocket.getInputStream());

            sendMessage(pMessage);

            // Keeps reading until past the expected size and the end character has been read
            do {
                tempByte = bis.read();
                if (tempByte == -1) {
                    throw new IOException("End of stream reached before the response was complete.");
                }
                if (index >= echoArray.length) {
                    throw new IOException("Response exceeds the buffer size of " + echoArray.length + ".");
                }
                // Each byte is stored as 0 to 255. Only the slots filled here are passed to the
                // hex conversion.
                echoArray[index] = (char) tempByte;
                index++;
            } while (index <= pArraySize || pEndOfResponseCharacter != tempByte);

            response = new APDUResponse(Utilities.convertIntegerToHex(Arrays.copyOf(echoArray, index)));
        } catch (final SocketTimeoutException e) {
            finishCommunications();
            throw new TCPIPClientException("Timeout occurred while sending a message.", e);
        } catch (final IOException e) {
            finishCommunications();
            throw new TCPIPClientException("An IO error occurred while sending a message.", e);
        }

        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startCommunications(final String pIpAddress, final int pIpPort, final int pTimeoutInMilliseconds)
            throws TCPIPClientException {
        Dbc.require("Server IP address must be specified", pIpAddress != null && pIpAddress.length() > 0);
        Dbc.require("Server IP port must be greater than zero", pIpPort > 0);
        Dbc.require("Socket timeout must be greater than zero", pTimeoutInMilliseconds > 0);

        Log.d(LOG_TAG, "Attempting connection to server: " + pIpAddress + ":" + pIpPort);

        // Reconnecting always closes the previous socket first, so at most one socket is held at a
        // time.
        if (isConnected()) {
            finishCommunications();
        }

        mServerIPAddress = pIpAddress;
        mServerIPPort = pIpPort;

        InetAddress host;
        Socket socket = null;
        try {
            host = InetAddress.getByName(mServerIPAddress);
            socket = new Socket();
            socket.connect(new InetSocketAddress(host, mServerIPPort), pTimeoutInMilliseconds);
            // The same timeout bounds both connecting and every read in sendMessage.
            socket.setSoTimeout(pTimeoutInMilliseconds);
            // The socket is stored only after connect and setSoTimeout succeed, so a failed
            // attempt leaves the client disconnected.
            mTcpSocket = socket;

            Log.d(LOG_TAG, "Connection established with server: " + pIpAddress + ":" + pIpPort + " using timeout: "
                    + pTimeoutInMilliseconds);
        } catch (final IOException e) {
            Log.d(LOG_TAG, "Connection not established with server: " + pIpAddress + ":" + pIpPort + " to "
                    + e.getMessage());
            // The socket is closed here because it was never stored in mTcpSocket; socket may
            // still be null if name lookup failed.
            closeSocket(socket);
            throw new TCPIPClientException("Failed to establish connection with server.", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void finishCommunications() throws TCPIPClientException {
        if (isConnected()) {
            closeSocket(mTcpSocket);
            this.mTcpSocket = null;
            Log.d(LOG_TAG, "Disconnection successful from server: " + mServerIPAddress + ":" + mServerIPPort);
        }
    }

    /**
     * Sends the message as raw bytes decoded from its hex text form, then flushes so the server
     * receives it before the read starts.
     */
    private void sendMessage(final String pMessage) throws IOException {
        try {
            byte[] messageBytes;
            final OutputStream out;
            out = mTcpSocket.getOutputStream();

            messageBytes = Utilities.convertDisplayInHexToBytes(pMessage);
            out.write(messageBytes);
            out.flush();
            Log.d(LOG_TAG, "Message sent: " + pMessage);
        } catch (final IOException ex) {
            Log.d(LOG_TAG, "Message not sent: " + pMessage);
            throw ex;
        }
    }

    /**
     * Close the given socket.
     *
     * @param pSocket
     *     the socket to close
     */
    private void closeSocket(final Socket pSocket) {
        // Each shutdown step is attempted separately, so a failure in one, for example on an
        // already closed stream, still lets close run.
        if (pSocket != null) {
            try {
                pSocket.shutdownInput();
            } catch (IOException e) {
                Timber.e(e);
            }

            try {
                pSocket.shutdownOutput();
            } catch (IOException e) {
                Timber.e(e);
            }

            try {
                pSocket.close();
            } catch (IOException e) {
                Timber.e(e);
            }
        }
    }
}
