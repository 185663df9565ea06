package com.quatelin.rmpay.base64;

/**
 * Thrown by a Decoder that cannot decode its input.
 */
public class DecoderException extends Exception {
}
