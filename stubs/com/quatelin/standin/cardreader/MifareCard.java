/*
 * Part of the ACR122L card reader stand-in (see CardReader): the one Mifare Classic 1K card the
 * reader serves, given by its caller: UID, the key A that opens every sector, and block contents.
 */
package com.quatelin.standin.cardreader;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class MifareCard {

    public static final int BLOCK_SIZE = 16;
    public static final int BLOCK_COUNT = 64;

    /** Access bytes of a sector trailer as a card leaves the factory. */
    private static final byte[] TRAILER_ACCESS_BITS = {(byte) 0xFF, 0x07, (byte) 0x80, 0x69};

    private final byte[] mUid;
    private final byte[] mKeyA;
    private final Map<Integer, byte[]> mBlocks = new HashMap<>();

    /**
     * @param uid  the UID as hex bytes, e.g. "5A 4B 3C 2D"
     * @param keyA the 6-byte key A as hex bytes, e.g. "A0 A1 A2 A3 A4 A5"
     */
    public MifareCard(String uid, String keyA) {
        mUid = hexToBytes(uid);
        mKeyA = hexToBytes(keyA);
        if (mKeyA.length != 6) {
            throw new IllegalArgumentException("Key A must have 6 bytes: " + keyA);
        }
    }

    /**
     * Writes ASCII text into consecutive blocks from firstBlock on; the last block is filled up
     * with zero bytes.
     */
    public MifareCard writeAscii(int firstBlock, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        for (int offset = 0, block = firstBlock; offset < bytes.length; offset += BLOCK_SIZE, block++) {
            byte[] data = new byte[BLOCK_SIZE];
            System.arraycopy(bytes, offset, data, 0, Math.min(BLOCK_SIZE, bytes.length - offset));
            writeBlock(block, data);
        }
        return this;
    }

    public MifareCard writeBlock(int block, byte[] data) {
        if (block <= 0 || block >= BLOCK_COUNT || isTrailer(block) || data.length != BLOCK_SIZE) {
            throw new IllegalArgumentException("Not a writable data block " + block + " of 16 bytes");
        }
        mBlocks.put(block, data.clone());
        return this;
    }

    byte[] uid() {
        return mUid.clone();
    }

    /** ATQA (SENS_RES) and SAK (SEL_RES) of a Mifare Classic 1K card. */
    byte[] atqa() {
        return new byte[] {0x00, 0x04};
    }

    byte sak() {
        return 0x08;
    }

    /**
     * Checks key A for the sector holding the block, and the UID the reader names.
     */
    boolean authenticatesKeyA(int block, byte[] key, byte[] uid) {
        // Only the key and the UID are checked, and any block on the card passes, so one key A
        // opens every sector. A real Mifare Classic card checks the key A in the trailer of that
        // block's sector.
        return block >= 0 && block < BLOCK_COUNT && Arrays.equals(mKeyA, key)
                && Arrays.equals(mUid, uid);
    }

    /**
     * Reads a block as the card answers after key A authentication: block 0 holds the UID, a
     * sector trailer shows its access bytes (keys read back as zeros), unwritten blocks are zero.
     */
    byte[] readBlock(int block) {
        byte[] data = new byte[BLOCK_SIZE];
        if (block == 0) {
            System.arraycopy(mUid, 0, data, 0, mUid.length);
            byte bcc = 0;
            for (byte b : mUid) {
                bcc ^= b;
            }
            data[mUid.length] = bcc;
            data[mUid.length + 1] = sak();
            data[mUid.length + 2] = atqa()[1];
            data[mUid.length + 3] = atqa()[0];
        } else if (isTrailer(block)) {
            System.arraycopy(TRAILER_ACCESS_BITS, 0, data, 6, TRAILER_ACCESS_BITS.length);
        } else if (mBlocks.containsKey(block)) {
            data = mBlocks.get(block).clone();
        }
        return data;
    }

    static int sectorOf(int block) {
        return block / 4;
    }

    private static byte[] hexToBytes(String hex) {
        String digits = hex.replace(" ", "");
        if (digits.isEmpty() || digits.length() % 2 != 0) {
            throw new IllegalArgumentException("Not hex bytes: " + hex);
        }
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static boolean isTrailer(int block) {
        return block % 4 == 3;
    }
}
