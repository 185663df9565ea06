package com.quatelin.rmpay.base64;

/**
 * Thrown by an Encoder that cannot encode its input.
 */
public class EncoderException extends Exception {
}
