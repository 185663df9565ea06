package com.quatelin.rmpay.tcpipclient;

import com.quatelin.rmpay.dbc.DbcException;

/**
 * A checked {@link Exception} class used to notify callers of pertinent error conditions during any step in the process
 * of attempting an operation.
 * 
 * 
 */
public final class TCPIPClientException extends Exception {

    /**
     * The serialVersionUID value.
     */
    private static final long serialVersionUID = 1l;

    /**
     * Initializes a new instance of the {@link TCPIPClientException} class.
     * 
     * @param pMessage
     *            the message describing this exception.
     * @param pCause
     *            the underlying exception that caused this exception.
     */
    public TCPIPClientException(final String pMessage, final DbcException pCause) {
        // Separate overload for DbcException; with either overload the cause is kept for getCause.
        super(pMessage, pCause);
    }

    /**
     * Initializes a new instance of the {@link TCPIPClientException} class.
     *
     * @param pMessage
     *            the message describing this exception.
     * @param pCause
     *            the underlying exception that caused this exception.
     */
    public TCPIPClientException(final String pMessage, final Exception pCause) {
        // Used for socket and IO failures; both overloads carry the message and the cause without
        // changing them.
        super(pMessage, pCause);
    }

}
