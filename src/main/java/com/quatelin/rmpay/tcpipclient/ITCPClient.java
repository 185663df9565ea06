package com.quatelin.rmpay.tcpipclient;

/**
 * This interface defines a TCP/IP client socket with the following key capabilities:
 * <ul>
 * <li>Set up/tear down a TCP/IP socket with a server.</li>
 * <li>Send a message to a server and receive a response in a timely manner.</li>
 * </ul>
 * 
 */
public interface ITCPClient {

    /**
     * Signals whether a successful connection to the server has been established.
     * 
     * @return {@code true} when a connection has been successfully established with the server; otherwise returns
     *         {@code false}.
     */
    boolean isConnected();

    /**
     * Attempts to send a message to the server and waits up to a designated amount of time for a response. A valid
     * response is specified as an array of hex characters, read up to a designated terminating entry and array
     * size.
     * 
     * @param pMessage
     *            the message to send to the server
     * @param pArraySize
     *            the expected number of characters for the response.
     * @param pEndOfResponseCharacter
     *            the character in hex format that represents the end of a response.
     * @return the response to the message.
     * @throws TCPIPClientException
     *             if an error occurred during communications with the server.
     */
    APDUResponse sendMessage(final String pMessage, final int pArraySize, final int pEndOfResponseCharacter)
            throws TCPIPClientException;

    /**
     * Attempts to establish a binary connection with the server using the specified IP address, port, and timeout.
     * 
     * @param pIpAddress
     *            the IP address of the server to connect with.
     * @param pIpPort
     *            the IP port of the server to connect with.
     * @param pTimeoutInMilliseconds
     *            the maximum timeout in milliseconds (used for connecting and socket read operations).
     * @throws TCPIPClientException
     *             if an error occurred during the attempt to connect to or open a socket with the server.
     */
    void startCommunications(final String pIpAddress, final int pIpPort, final int pTimeoutInMilliseconds)
            throws TCPIPClientException;

    /**
     * Terminates the TCP/IP socket connection with a server if a connection was previously established.
     * 
     * @throws TCPIPClientException
     *             if an error occurred while closing the connection with the server.
     */
    void finishCommunications() throws TCPIPClientException;
}
