/*
 * Tests how replies are parsed, end to end. Each test pads a hex reply to 50 slots and lets
 * ReaderCommands split off the status frame. ReaderResponse then takes the response frame apart,
 * and its data field feeds the card-polling or Mifare block parsers. extractCommandStatus is
 * checked against whole padded buffers.
 */
package com.quatelin.rmpay.reader.acr122l;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quatelin.rmpay.reader.acr122l.ReaderCommands.CommandResponseStatus;
import com.quatelin.rmpay.reader.acr122l.ReaderCommands.SAMInterface;

import org.junit.Test;

/**
 * Replies of an ACR122L as SmartCardReader parses them: the status frame "02 00 00 03", then the
 * response frame (STX 80, length, slot, seq, status, error, chain, data, checksum, ETX), in hex as
 * TCPClient hands it over, here padded as a whole 50-byte buffer with unused slots 00 would be.
 */
public class ReaderReplyParsingTest {

    private static final SAMInterface SAM = SAMInterface.ONE;

    /** The reply padded to 50 slots with 00, which the parsing strips. */
    private static String asRead(String reply) {
        StringBuilder hex = new StringBuilder(reply);
        // Counting starts at the reply's own token count: the 31-token poll reply gets 19 " 00"
        // appended, and a reply of 50 or more tokens gets nothing.
        for (int i = reply.split(" ").length; i < 50; i++) {
            hex.append(" 00");
        }
        return hex.toString();
    }

    /**
     * Runs both parsing steps and keeps only the data field, for tests that care about nothing
     * else.
     */
    private static String data(String reply) {
        String response = ReaderCommands.getCommandResponse(SAM, asRead(reply));
        return ReaderResponse.getResponseComponents(SAM, response).getResponseData();
    }

    @Test
    public void pollReplyGivesTheCardTargetAndUid() {
        // Length byte 0E is 14, the count of data bytes from D5 through 90 00.
        String reply = "02 00 00 03 02 80 0E 00 00 00 00 00 00 00 00 D5 4B 01 01 00 04 08 04 5A 4B 3C 2D 90 00 88 03";
        assertEquals(CommandResponseStatus.SUCCESS, ReaderCommands.extractCommandStatus(SAM, asRead(reply)));

        String response = ReaderCommands.getCommandResponse(SAM, asRead(reply));
        // The padding must be gone, leaving exactly the response frame after the status frame.
        assertEquals(reply.substring("02 00 00 03 ".length()), response);
        ResponseComponents rc = ReaderResponse.getResponseComponents(SAM, response);
        assertEquals("00", rc.getBerror());
        assertEquals("D5 4B 01 01 00 04 08 04 5A 4B 3C 2D 90 00", rc.getResponseData());

        // The data reads D5 4B, tags found 01, target 01, ATQA 00 04, SAK 08, UID length 04, the
        // UID, then status word 90 00.
        CardPollingResponseComponents card = ReaderResponse.getCardPollingResponseComponents(rc.getResponseData());
        assertEquals(1, card.getTagsFound());
        assertEquals("01", card.getTargetNumber());
        assertEquals("5A 4B 3C 2D", card.getUid());
        assertEquals(CardCommands.CardType.MIFARE_CLASSIC_1K, card.getSelRes());
        assertEquals("90 00", card.getOperationStatus());
    }

    @Test
    public void pollReplyWithoutCardHasNoTags() {
        // Length 05 covers D5 4B, a tag count of 00 and 90 00.
        String empty = data("02 00 00 03 02 80 05 00 00 00 00 00 00 00 00 D5 4B 00 90 00 8B 03");
        assertEquals(0, ReaderResponse.getCardPollingResponseComponents(empty).getTagsFound());
    }

    @Test
    public void statusFrameDecidesSuccessFailureOrNeither() {
        // FF FF in the status frame means failure. A buffer that begins straight with a response
        // frame gives neither success nor failure.
        assertEquals(CommandResponseStatus.FAILURE, ReaderCommands.extractCommandStatus(SAM, asRead("02 FF FF 03")));
        assertEquals(CommandResponseStatus.INDETERMINATE,
                ReaderCommands.extractCommandStatus(SAM, asRead("02 80 02 00 00 00 00 00 00 00 00 90 00 12 03")));
        // A reply framed for another SAM interface is not parsed.
        assertNull(ReaderResponse.getResponseComponents(SAM, "12 80 02 00 00 00 00 00 00 00 00 90 00 12 13"));
    }

    @Test
    public void blockReadGivesTheBlockAsAscii() {
        // Length 15 is 21 bytes: D5 41, status 00, the 16 block bytes and 90 00. The block bytes
        // are the ASCII codes of the expected text.
        String read = data("02 00 00 03 02 80 15 00 00 00 00 00 00 00 00 D5 41 00 63 47 46 35 49 47 4A 35 49 47 4E 68 63 6D 51 68 90 00 A8 03");
        MifareResponseComponents block = MifareResponseUtilities.getResponseDataComponents(read);
        assertEquals("00", block.getStatusCode());
        assertEquals("cGF5IGJ5IGNhcmQh", MifareResponseUtilities.getBlockValueAscii(block.getBlockValue()));

        // Refused authentication: a status byte and no block.
        String refused = data("02 00 00 03 02 80 05 00 00 00 00 00 00 00 00 D5 41 14 90 00 95 03");
        // Status byte 14 comes back alone, so there is no block value.
        block = MifareResponseUtilities.getResponseDataComponents(refused);
        assertEquals("Mifare: Authentication error", ReaderResponse.getCardReaderErrorDescription(block.getStatusCode()));
        assertNull(block.getBlockValue());
    }
}
