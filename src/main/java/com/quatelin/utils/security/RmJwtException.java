package com.quatelin.utils.security;

/**
 * The type Rm jwt exception.
 */
public class RmJwtException extends Exception {
    /**
     * Instantiates a new Rm jwt exception.
     *
     * @param message the message
     */
    public RmJwtException(String message) {
        // Carries only a message. No cause exception is kept.
        super(message);
    }
}
