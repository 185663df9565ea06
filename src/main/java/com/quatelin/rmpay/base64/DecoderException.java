package com.quatelin.rmpay.base64;

/**
 * Thrown by a {@link Decoder} that meets a failure condition while decoding.
 */
public class DecoderException extends Exception {

    /**
     * A fixed serial number keeps the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    public DecoderException(String message) {
        super(message);
    }
}
