/*
 * Generic decoding contract that converts an object and reports failures as DecoderException.
 */
package com.quatelin.rmpay.base64;

public interface Decoder {

    Object decode(Object pObject) throws DecoderException;
}
