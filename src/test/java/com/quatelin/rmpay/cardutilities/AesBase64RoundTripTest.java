package com.quatelin.rmpay.cardutilities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quatelin.rmpay.base64.Base64;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The smart card check: a card id AES-CBC encrypted under the card's Base64 key and IV, stored as
 * Base64 text in zero-padded card blocks, must decrypt back to the id.
 */
public class AesBase64RoundTripTest {

    /**
     * 32 ASCII bytes give a 256-bit AES key. The IV's 16 bytes are one AES block.
     */
    private static final String KEY = Base64.encodeBase64String("0123456789abcdef0123456789abcdef".getBytes(StandardCharsets.US_ASCII));
    private static final String IV = Base64.encodeBase64String("fedcba9876543210".getBytes(StandardCharsets.US_ASCII));

    private static AESEncryption aes(String key, String iv) throws CardUtilitiesException {
        AESEncryption aes = new AESEncryption();
        aes.setGeneratedSecretKey(key);
        aes.setGeneratedIV(iv);
        return aes;
    }

    @Test
    public void base64IsTheStandardAlphabetWithPadding() {
        byte[] text = "pay by card!".getBytes(StandardCharsets.US_ASCII);
        assertEquals("cGF5IGJ5IGNhcmQh", Base64.encodeBase64String(text));
        // One input byte becomes two Base64 characters plus "==".
        assertEquals("QQ==", Base64.encodeBase64String(new byte[] {'A'}));
        assertArrayEquals(new byte[] {'A'}, Base64.decodeBase64("QQ=="));
        // Line breaks and the zero bytes that fill a card's last block are skipped.
        assertArrayEquals(text, Base64.decodeBase64("cGF5IGJ5\r\nIGNhcmQh\0\0\0"));

        // Whitespace is allowed anywhere in the text. Any other character outside the alphabet,
        // such as '*', fails.
        assertTrue(Base64.isBase64("cGF5 IGJ5\nQQ=="));
        assertFalse(Base64.isBase64("cGF5*IGJ5"));
    }

    @Test
    public void cardIdDecryptsFromZeroPaddedBlocksOnlyWithItsIv() throws CardUtilitiesException {
        String cipherText = aes(KEY, IV).encryptWithExistingKeys("5001");
        // 24 Base64 characters are 16 bytes, so the 4-byte id fills one padded AES block.
        assertEquals(24, cipherText.length());

        // Eight NULs stand for the unused tail of the card block that held the text.
        assertEquals("5001", aes(KEY, IV).decrypt(cipherText + "\0\0\0\0\0\0\0\0"));

        // An IV one byte off (the padding bytes untouched) decrypts, but not to the id.
        String otherIv = Base64.encodeBase64String("Xedcba9876543210".getBytes(StandardCharsets.US_ASCII));
        // With a single CBC block, the IV only XORs into the plaintext. Changing its first byte
        // changes only the first character of "5001".
        assertNotEquals("5001", aes(KEY, otherIv).decrypt(cipherText));
    }

    @Test
    public void keyThatIsNotBase64IsRefused() {
        try {
            // The Base64 check on the key fails here, before any cipher work.
            aes("not*base64", IV);
            fail("key accepted");
        } catch (CardUtilitiesException expected) {
            // the DBC precondition, wrapped
        }
    }
}
