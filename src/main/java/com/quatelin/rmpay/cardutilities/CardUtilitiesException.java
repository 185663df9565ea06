package com.quatelin.rmpay.cardutilities;

import com.quatelin.rmpay.dbc.DbcException;

/**
 * Delegated exception for Card Utilities.
 */
public final class CardUtilitiesException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Construct exception with message and reference to cause.
     *
     * @param pMessage
     *            Helpful message.
     * @param pDbcExceptionCause
     *            DBC exception that caused this exception to be thrown.
     */
    public CardUtilitiesException(String pMessage, DbcException pDbcExceptionCause) {
        // Used for contract violations, so the original DBC exception stays available as the
        // cause.
        super(pMessage, pDbcExceptionCause);
    }

    /**
     * Construct exception with message and reference to non-DBC cause.
     *
     * @param pMessage
     *            Helpful message.
     * @param pOtherExceptionCause
     *            Exception that caused this exception to be thrown.
     */
    public CardUtilitiesException(String pMessage, Exception pOtherExceptionCause) {
        // Used for checked crypto, encoding and other non-DBC failures. The cause is kept for
        // inspection.
        super(pMessage, pOtherExceptionCause);
    }
}
