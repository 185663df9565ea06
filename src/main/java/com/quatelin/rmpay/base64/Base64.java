package com.quatelin.rmpay.base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 (RFC 4648 alphabet, '=' padding) for the card utilities' keys, IVs and cipher texts.
 */
public class Base64 {

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    private static final char PAD = '=';

    private Base64() {
    }

    /**
     * Tells whether every character of the text is in the Base64 alphabet, the pad character or
     * white space; an empty text counts as Base64.
     */
    public static boolean isBase64(String base64) {
        // A null text throws. Pad position and length are not checked, so "a=b" counts as Base64.
        for (int i = 0; i < base64.length(); i++) {
            char c = base64.charAt(i);
            if (ALPHABET.indexOf(c) < 0 && c != PAD && !isWhiteSpace(c)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Encodes the bytes as one unbroken Base64 line, padded with '='.
     */
    public static String encodeBase64String(byte[] binaryData) {
        // One line without breaks; for example the bytes 1 and 2 encode to "AQI=".
        return new String(java.util.Base64.getEncoder().encode(binaryData), StandardCharsets.US_ASCII);
    }

    /**
     * Decodes Base64 text. Characters outside the alphabet are skipped, decoding stops at the
     * first pad character, and bits of an incomplete last byte are dropped.
     */
    public static byte[] decodeBase64(String base64String) {
        // An upper bound: every 4 characters give at most 3 bytes, so "AQI=" gets 3 slots and
        // fills 2.
        byte[] buffer = new byte[base64String.length() * 3 / 4];
        int length = 0;
        int bits = 0;
        int bitCount = 0;

        for (int i = 0; i < base64String.length(); i++) {
            char c = base64String.charAt(i);
            if (c == PAD) {
                break;
            }
            int value = ALPHABET.indexOf(c);
            if (value < 0) {
                continue;
            }
            // Six bits per character; the mask below keeps fewer than 8 waiting, so the int never
            // overflows.
            bits = (bits << 6) | value;
            bitCount += 6;
            if (bitCount >= 8) {
                bitCount -= 8;
                buffer[length++] = (byte) (bits >> bitCount);
                bits &= (1 << bitCount) - 1;
            }
        }

        // Trimmed to the bytes actually written.
        byte[] result = new byte[length];
        System.arraycopy(buffer, 0, result, 0, length);
        return result;
    }

    private static boolean isWhiteSpace(char c) {
        return c == ' ' || c == '\n' || c == '\r' || c == '\t';
    }
}
