/*
 * Cuts space-separated hex response strings from the card reader into named parts by fixed
 * character offsets. Each byte takes two hex digits plus one space, so byte n starts at character
 * 3n. getResponseDataComponents splits a whole response into prolog, status, block value and
 * trailing status, while getManufacturerBlock finds the 1K SAK/ATQA signature inside a 16-byte
 * block and slices around it. All methods are static and share no state.
 */
package com.quatelin.rmpay.reader.acr122l;

import com.quatelin.rmpay.dbc.Dbc;
import com.quatelin.rmpay.hexutilities.Utilities;

public class MifareResponseUtilities {

    public static final String BLOCK_CODE_SEPARATOR = " ";            // Separator between HEX codes

    public static final String CLASSIC_1K_SAK = "08";                 // Mifare 1K select response
    public static final String CLASSIC_1K_ATQA = "04 00";                   // Mifare 1K request response

    public static final String CLASSIC_4K_SAK = "18";                 // Mifare 4K select response
    public static final String CLASSIC_4K_ATQA = "02 00";                   // Mifare 4K request response

    public static final String CLASSIC_ULTRALIGHT_SAK = "00";               // Mifare Ultralight select response
    public static final String CLASSIC_ULTRALIGHT_ATQA = "44 00";               // Mifare Ultralight request response

    public static final String CLASSIC_DESFIRE_SAK = "20";                 // Mifare DESFire select response
    public static final String CLASSIC_DESFIRE_ATQA = "44 03";               // Mifare DESFire request response

    public static final int FAILED_TO_FIND_STRING = -1;                    // Return value from string.indexOf

    /**
     * Sixteen bytes written as 32 hex digits and 15 separators.
     */
    public static final int MIFARE_BLOCK_SIZE = 47;

    private MifareResponseUtilities() {
        // Dummy constructor
    }

    /**
     * Each part is cut from the same raw string independently, so the setter order does not
     * matter. A 62-character response (21 bytes) yields a 47-character block value.
     */
    public static MifareResponseComponents getResponseDataComponents(String rawResponseData) {
        Dbc.require("Response data payload must be specified", null != rawResponseData && rawResponseData.length() > 0);

        MifareResponseComponents components = new MifareResponseComponents();
        components.setProlog(getProlog(rawResponseData));
        components.setStatusCode(getStatusCode(rawResponseData));
        components.setBlockValue(getBlockValue(rawResponseData));
        components.setCommandStatus(getCommandStatus(rawResponseData));

        return components;
    }

    static String getProlog(String rawResponseData) {
        // The first two bytes. Input shorter than five characters makes substring throw
        // StringIndexOutOfBoundsException.
        return rawResponseData.substring(0, 5);
    }

    static String getCommandStatus(String rawResponseData) {
        int responseLength = rawResponseData.length();
        return rawResponseData.substring(responseLength - 5, responseLength);
    }

    static String getStatusCode(String rawResponseData) {
        // Returns null instead of throwing when the third byte is absent.
        if (rawResponseData.length() < 8) {
            return null;
        }
        return rawResponseData.substring(6, 8);
    }

    static String getBlockValue(String rawResponseData) {
        int responseLength = rawResponseData.length();
        // Drops the trailing separator and two status bytes (6 characters) and starts after the
        // first three bytes (9 characters), so 62 characters give 9 to 56. If the end is 9 or
        // less, no data is present and the result is null.
        int endSubstring = responseLength - 6;
        String blockValue = null;

        if (endSubstring > 9) {
            blockValue = rawResponseData.substring(9, endSubstring);
        }
        return blockValue;
    }

    public static MifareManufacturerComponents getManufacturerBlock(String manufacturerBlockData) {
        Dbc.require("Manufacturer block data must be specified and have a length of " + MIFARE_BLOCK_SIZE,
                null != manufacturerBlockData && MIFARE_BLOCK_SIZE == manufacturerBlockData.length());

        MifareManufacturerComponents manufacturer = null;
        int lastIndexOfATQA = testMifare1KCard(manufacturerBlockData);
        // Only the 1K signature is recognised; any other block returns null.
        if (FAILED_TO_FIND_STRING != lastIndexOfATQA) {
            manufacturer = new MifareManufacturerComponents();
            manufacturer.setSakCode(CLASSIC_1K_SAK);
            manufacturer.setAtqaCode(CLASSIC_1K_ATQA);
            // With the signature at index i, the checksum is the byte ending one separator before
            // it, the UID is everything before the separator ahead of that byte, and the code
            // follows the 8-character signature and its space. A 4-byte UID puts i at 15: UID 0 to
            // 11, checksum 12 to 14, code 24 to 47.
            manufacturer.setLrcCheckSum(manufacturerBlockData.substring(lastIndexOfATQA - 3, lastIndexOfATQA - 1));
            manufacturer.setUniqueID((manufacturerBlockData.substring(0, lastIndexOfATQA - 4)));
            manufacturer.setManufacturerCode(manufacturerBlockData.substring(lastIndexOfATQA + 9, manufacturerBlockData.length()));
        }

        return manufacturer;
    }

    static int testMifare1KCard(String manufacturerBlockData) {
        return (manufacturerBlockData.indexOf(CLASSIC_1K_SAK +
                BLOCK_CODE_SEPARATOR + CLASSIC_1K_ATQA));
    }

    static int testMifare4KCard(String manufacturerBlockData) {
        return (manufacturerBlockData.indexOf(CLASSIC_4K_SAK +
                BLOCK_CODE_SEPARATOR + CLASSIC_4K_ATQA));
    }

    public static String getBlockValueAscii(String blockValue) {
        Dbc.require("Card block value must be specified and of length " + MIFARE_BLOCK_SIZE,
                null != blockValue && MIFARE_BLOCK_SIZE == blockValue.length());

        return Utilities.convertHexToAscii(blockValue);
    }
}
