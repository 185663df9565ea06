/*
 * Generic encoding contract that converts an object and reports failures as EncoderException.
 */
package com.quatelin.rmpay.base64;

public interface Encoder {

    Object encode(Object pObject) throws EncoderException;
}
