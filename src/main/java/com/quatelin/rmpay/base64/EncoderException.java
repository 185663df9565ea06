package com.quatelin.rmpay.base64;

/**
 * Thrown by an {@link Encoder} that meets a failure condition while encoding.
 */
public class EncoderException extends Exception {

    /**
     * A fixed serial number keeps the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    public EncoderException(String message) {
        super(message);
    }
}
