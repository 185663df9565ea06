package com.quatelin.rmpay.base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 text of the card keys, IVs and cipher texts. Encoding gives one unbroken line; decoding
 * accepts the standard and the URL-safe alphabet and skips whitespace.
 */
public class Base64 {

    /**
     * True when every character is a Base64 letter of either alphabet, padding or whitespace.
     */
    public static boolean isBase64(String base64) {
        for (int i = 0; i < base64.length(); i++) {
            char c = base64.charAt(i);
            boolean letter = (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
                    || c == '+' || c == '/' || c == '-' || c == '_' || c == '=';
            if (!letter && !Character.isWhitespace(c)) {
                return false;
            }
        }
        return true;
    }

    public static String encodeBase64String(byte[] binaryData) {
        return new String(java.util.Base64.getEncoder().encode(binaryData), StandardCharsets.US_ASCII);
    }

    public static byte[] decodeBase64(String base64String) {
        String standard = base64String.replace('-', '+').replace('_', '/');
        return java.util.Base64.getMimeDecoder().decode(standard);
    }
}
