/*
 * Stand-in for an ACS ACR122L card reader attached over TCP (the device SmartCardReader talks to
 * through com.quatelin.rmpay.tcpipclient.TCPClient). A TCP server on 127.0.0.1 that reads the
 * framed commands the code builds (ReaderCommands/CardCommands: STX, 6F, 4 length bytes LSB first,
 * slot, seq, BWI, 2 level bytes, the APDU, XOR checksum, ETX) and answers each with the status
 * frame "02 00 00 03" followed by a response frame (STX, 80, 4 length bytes, slot, seq, status,
 * error, chain, data, XOR checksum, ETX) as ReaderResponse/MifareResponseUtilities parse it. A
 * frame whose checksum or end marker is wrong gets only the failure status frame "02 FF FF 03".
 *
 * APDUs answered: LED state and LED controls, buzzer, baud rate, LCD clear/backlight/contrast/text,
 * and the direct-transmit PN532 commands RFConfiguration (polling timeout), InListPassiveTarget
 * (poll for a Type A card) and InDataExchange with Mifare key-A authentication and block read.
 * It serves at most one Mifare Classic 1K card (MifareCard), placed and removed by its caller;
 * LCD text, LEDs and beeps are kept for the caller to look at. Unknown APDUs get "63 00".
 */
package com.quatelin.standin.cardreader;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class CardReader {

    private static final int MESSAGE_TYPE_APDU = 0x6F;
    private static final int MESSAGE_TYPE_RESPONSE = 0x80;
    private static final int BAUD_CHANGE_STX = 0x32;
    private static final int BAUD_CHANGE_ETX = 0x33;
    private static final int HEADER_LENGTH = 10;

    /** PN532 error codes (InDataExchange status byte). */
    private static final int PN532_OK = 0x00;
    private static final int PN532_MIFARE_AUTH_ERROR = 0x14;
    private static final int PN532_WRONG_CONTEXT = 0x27;

    private static final byte[] SW_SUCCESS = {(byte) 0x90, 0x00};
    private static final byte[] SW_FAILURE = {0x63, 0x00};

    private final ServerSocket mServer;
    private final List<Socket> mConnections = new ArrayList<>();

    private MifareCard mCard;
    private boolean mTargetSelected;
    private int mAuthenticatedSector = -1;

    private final String[] mLcdLines = {"", ""};
    private int mLeds;
    private int mBeeps;

    private CardReader(int port) throws IOException {
        mServer = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
    }

    /**
     * Starts a reader listening on 127.0.0.1:port (0 picks a free port) holding the given card,
     * or no card when card is null.
     */
    public static CardReader start(int port, MifareCard card) throws IOException {
        CardReader reader = new CardReader(port);
        reader.setCard(card);
        Thread acceptor = new Thread(reader::acceptConnections, "CardReader-" + reader.port());
        acceptor.setDaemon(true);
        acceptor.start();
        return reader;
    }

    public int port() {
        return mServer.getLocalPort();
    }

    /** Places a card on the reader, or takes it away with null. */
    public synchronized void setCard(MifareCard card) {
        mCard = card;
        mTargetSelected = false;
        mAuthenticatedSector = -1;
    }

    /** The text shown on LCD line 1 or 2, NUL codes shown as spaces, trailing spaces dropped. */
    public synchronized String lcdLine(int line) {
        return mLcdLines[line - 1];
    }

    /** LED bits as last set: 01 ready, 02 progress, 04 complete, 08 error. */
    public synchronized int leds() {
        return mLeds;
    }

    public synchronized int beeps() {
        return mBeeps;
    }

    public void stop() {
        try {
            mServer.close();
        } catch (IOException ignored) {
            // already closed
        }
        synchronized (mConnections) {
            for (Socket socket : mConnections) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                    // already closed
                }
            }
            mConnections.clear();
        }
    }

    private void acceptConnections() {
        while (!mServer.isClosed()) {
            try {
                Socket socket = mServer.accept();
                synchronized (mConnections) {
                    mConnections.add(socket);
                }
                Thread handler = new Thread(() -> serve(socket), "CardReader-connection");
                handler.setDaemon(true);
                handler.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            int stx;
            while ((stx = in.read()) != -1) {
                int etx = endMarkerFor(stx);
                if (etx < 0) {
                    continue;
                }
                byte[] header = readFully(in, HEADER_LENGTH);
                int length = (header[1] & 0xFF) | (header[2] & 0xFF) << 8 | (header[3] & 0xFF) << 16
                        | (header[4] & 0xFF) << 24;
                byte[] apdu = readFully(in, length);
                int checksum = in.read();
                int end = in.read();
                int replyStx = stx == BAUD_CHANGE_STX ? 0x02 : stx;
                int replyEtx = replyStx + 1;

                byte[] reply;
                if (end != etx || checksum != (xor(header, apdu) & 0xFF) || (header[0] & 0xFF) != MESSAGE_TYPE_APDU) {
                    reply = new byte[] {(byte) replyStx, (byte) 0xFF, (byte) 0xFF, (byte) replyEtx};
                } else {
                    reply = reply(replyStx, replyEtx, header[5], header[6], answer(apdu));
                }
                out.write(reply);
                out.flush();
            }
        } catch (IOException e) {
            // connection closed by the client or by stop()
        } finally {
            synchronized (mConnections) {
                mConnections.remove(socket);
            }
        }
    }

    /** The ETX that closes a frame begun with this STX, or -1 if the byte starts no frame. */
    private static int endMarkerFor(int stx) {
        switch (stx) {
            case 0x02:
            case 0x12:
            case 0x22:
                return stx + 1;
            case BAUD_CHANGE_STX:
                return BAUD_CHANGE_ETX;
            default:
                return -1;
        }
    }

    private static byte[] reply(int stx, int etx, byte slot, byte seq, byte[] data) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(MESSAGE_TYPE_RESPONSE);
        body.write(data.length & 0xFF);
        body.write(data.length >> 8 & 0xFF);
        body.write(data.length >> 16 & 0xFF);
        body.write(data.length >> 24 & 0xFF);
        body.write(slot);
        body.write(seq);
        body.write(0x00); // status
        body.write(0x00); // error
        body.write(0x00); // chain parameter
        body.write(data, 0, data.length);
        byte[] bodyBytes = body.toByteArray();

        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(stx);
        frame.write(0x00);
        frame.write(0x00);
        frame.write(etx);
        frame.write(stx);
        frame.write(bodyBytes, 0, bodyBytes.length);
        frame.write(xor(bodyBytes, new byte[0]));
        frame.write(etx);
        return frame.toByteArray();
    }

    private static byte xor(byte[] first, byte[] second) {
        byte result = 0;
        for (byte b : first) {
            result ^= b;
        }
        for (byte b : second) {
            result ^= b;
        }
        return result;
    }

    /** Answers one pseudo-APDU (CLA FF) with its data and status word. */
    private synchronized byte[] answer(byte[] apdu) {
        if (apdu.length < 5) {
            return SW_FAILURE;
        }
        int cla = apdu[0] & 0xFF;
        int p1 = apdu[1] & 0xFF;
        int ins = apdu[2] & 0xFF;
        int p2 = apdu[3] & 0xFF;
        switch (ins) {
            case 0x00:
                if (cla != 0xFF || p1 != 0 || p2 != 0) {
                    return SW_FAILURE;
                }
                int lc = Math.min(apdu[4] & 0xFF, apdu.length - 5);
                byte[] command = new byte[lc];
                System.arraycopy(apdu, 5, command, 0, lc);
                byte[] response = pn532(command);
                return response == null ? SW_FAILURE : withStatusWord(response);
            case 0x41:
                mLeds = p2;
                return SW_SUCCESS;
            case 0x42:
                if (apdu.length < 8) {
                    return SW_FAILURE;
                }
                mBeeps += apdu[7] & 0xFF;
                return SW_SUCCESS;
            case 0x43: // LED controls
            case 0x44: // baud rate: the TCP link has none to change
            case 0x64: // LCD backlight
            case 0x6C: // LCD contrast
                return SW_SUCCESS;
            case 0x60:
                mLcdLines[0] = "";
                mLcdLines[1] = "";
                return SW_SUCCESS;
            case 0x68:
                mLcdLines[(p2 & 0x40) != 0 ? 1 : 0] = lcdText(apdu);
                return SW_SUCCESS;
            default:
                return SW_FAILURE;
        }
    }

    /** Text bytes follow the length byte; code 00 is shown as a space. */
    private static String lcdText(byte[] apdu) {
        StringBuilder text = new StringBuilder();
        for (int i = 5; i < apdu.length; i++) {
            text.append(apdu[i] == 0 ? ' ' : (char) (apdu[i] & 0xFF));
        }
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == ' ') {
            end--;
        }
        return text.substring(0, end);
    }

    private static byte[] withStatusWord(byte[] data) {
        byte[] result = new byte[data.length + 2];
        System.arraycopy(data, 0, result, 0, data.length);
        System.arraycopy(SW_SUCCESS, 0, result, data.length, 2);
        return result;
    }

    /** Answers a PN532 host command (D4 ...) with its response (D5 ...), or null if unknown. */
    private byte[] pn532(byte[] command) {
        if (command.length < 2 || (command[0] & 0xFF) != 0xD4) {
            return null;
        }
        int code = command[1] & 0xFF;
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        response.write(0xD5);
        response.write(code + 1);
        switch (code) {
            case 0x32: // RFConfiguration
                // The timeout is ignored. A poll here answers at once, where a PN532 keeps
                // retrying for the configured time first.
                break;
            case 0x4A: // InListPassiveTarget
                mAuthenticatedSector = -1;
                mTargetSelected = mCard != null;
                if (mCard == null) {
                    response.write(0x00);
                } else {
                    byte[] uid = mCard.uid();
                    response.write(0x01); // targets found
                    response.write(0x01); // target number
                    response.write(mCard.atqa(), 0, 2);
                    response.write(mCard.sak());
                    response.write(uid.length);
                    response.write(uid, 0, uid.length);
                }
                break;
            case 0x40: // InDataExchange
                byte[] data = dataExchange(command);
                response.write(data, 0, data.length);
                break;
            default:
                return null;
        }
        return response.toByteArray();
    }

    /** The status byte, followed by the block read when it succeeds. */
    private byte[] dataExchange(byte[] command) {
        if (command.length < 5 || command[2] != 0x01 || !mTargetSelected || mCard == null) {
            return new byte[] {PN532_WRONG_CONTEXT};
        }
        int mifareCommand = command[3] & 0xFF;
        int block = command[4] & 0xFF;
        if (mifareCommand == 0x60 && command.length >= 11) {
            byte[] key = new byte[6];
            System.arraycopy(command, 5, key, 0, 6);
            byte[] uid = new byte[command.length - 11];
            System.arraycopy(command, 11, uid, 0, uid.length);
            if (mCard.authenticatesKeyA(block, key, uid)) {
                mAuthenticatedSector = MifareCard.sectorOf(block);
                return new byte[] {PN532_OK};
            }
            mAuthenticatedSector = -1;
            return new byte[] {PN532_MIFARE_AUTH_ERROR};
        }
        if (mifareCommand == 0x30 && block < MifareCard.BLOCK_COUNT) {
            if (mAuthenticatedSector != MifareCard.sectorOf(block)) {
                mAuthenticatedSector = -1;
                return new byte[] {PN532_MIFARE_AUTH_ERROR};
            }
            byte[] blockData = mCard.readBlock(block);
            byte[] result = new byte[1 + blockData.length];
            result[0] = PN532_OK;
            System.arraycopy(blockData, 0, result, 1, blockData.length);
            return result;
        }
        return new byte[] {PN532_WRONG_CONTEXT};
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(bytes, read, length - read);
            if (n < 0) {
                throw new EOFException();
            }
            read += n;
        }
        return bytes;
    }
}
