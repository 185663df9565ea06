package com.quatelin.rmpay.reader.acr122l;

import com.quatelin.rmpay.dbc.Dbc;
import com.quatelin.rmpay.hexutilities.Utilities;

public class CardCommands {

    /**
     * The tag-type token is replaced with "01" for Type A or "01 03" for Type B before the command
     * is wrapped for the SAM interface.
     */
    public static final String CARD_POLLING_START = "FF 00 00 00 04 D4 4A <tag-type> 00";
    public static final String CARD_POLLING_TIMEOUT = "FF 00 00 00 06 D4 32 05 30 30 30";

    /**
     * Key A and Key B authentication differ only in the 60 / 61 byte. The sector token is filled
     * with the first block of the sector and not with the sector number.
     */
    public static final String KEY_A_AUTHENTICATION = "FF 00 00 00 0F D4 40 <card-target-number> 60 <card-sector-block> <card-auth-key> <card-target-uid>";
    public static final String KEY_B_AUTHENTICATION = "FF 00 00 00 0F D4 40 <card-target-number> 61 <card-sector-block> <card-auth-key> <card-target-uid>";
    public static final String CARD_VALUE_INCREMENT = "FF 00 00 00 09 D4 40 <card-target-number> C1 <card-sector-block>";
    public static final String CARD_VALUE_DECREMENT = "FF 00 00 00 09 D4 40 <card-target-number> C0 <card-sector-block>";
    public static final String CARD_VALUE_RESTORE = "FF 00 00 00 09 D4 40 <card-target-number> C2 <card-sector-block>";
    public static final String CARD_VALUE_TRANSFER = "FF 00 00 00 09 D4 40 <card-target-number> B0 <card-sector-block>";

    /**
     * The target and block tokens are filled by replaceReadBlockCommandTokens. The block is a two
     * character hex block number and not a sector index.
     */
    public static final String CARD_BLOCK_READ = "FF 00 00 00 05 D4 40 <card-target-number> 30 <card-sector-block>";

    /**
     * The block value must be the full 16-byte block in spaced hex form, which is 47 characters
     * (see BLOCK_VALUE_LENGTH).
     */
    public static final String CARD_BLOCK_WRITE = "FF 00 00 00 15 D4 40 <card-target-number> A0 <card-sector-block> <card-block-value>";

    /**
     * Each token appears once in its template, and replaceToken replaces only the first match, so
     * a template holding a token twice would keep the second copy.
     */
    public static final String TAG_TYPE_TOKEN = "<tag-type>";
    public static final String CARD_SECTOR_BLOCK_TOKEN = "<card-sector-block>";
    public static final String CARD_TARGET_NUMBER_TOKEN = "<card-target-number>";
    public static final String CARD_KEY_TOKEN = "<card-auth-key>";
    public static final String CARD_TARGET_UID_TOKEN = "<card-target-uid>";
    public static final String CARD_BLOCK_VALUE_TOKEN = "<card-block-value>";

    public static final String CLASSIC_1K_MANUFACTURER_BLOCK = "00";

    public static final int MIFARE_CLASSIC_BLOCK_SIZE = 16;
    /**
     * A 6-byte key written as spaced hex pairs: 6 * 2 characters + 5 separators = 17.
     */
    public static final int AUTH_KEY_LENGTH = 17;
    /**
     * A 16-byte block written as spaced hex pairs: 16 * 2 characters + 15 separators = 47.
     */
    public static final int BLOCK_VALUE_LENGTH = 47;

    public static final String TAG_A_TYPE = "01";
    /**
     * Type B polling sends two bytes here where Type A sends one, so the filled command differs in
     * length between the two types.
     */
    public static final String TAG_B_TYPE = "01 03";

    /*
        Classic 1K blocks available for read / write
        Blocks available are 48 blocked into 3 and then 16 sectors which are used for cached data in the cards
        Sector trailer blocks hold Key A and Key B passwords and access control bits only needed for authentication
        Please note that the first block (#00) is the manufacturer block. It contains a read only data dump designed to
        uniquely identify the RFID chip and no key or data values can be written to that block.
        Available Block Numbers (Min = 0 / Max = 3F)
     */
    public static final String[] CLASSIC_1K_SECTOR_BLOCKS = {"00", "04", "08", "0C", "10", "14", "18", "1C", "20",
            "24", "28", "2C", "30", "34", "38", "3C"};

    /**
     * The trailer of sector n is block 4n + 3. For example, sector 2 maps to block 0B, which is
     * the last block of the same sector that starts at 08.
     */
    public static final String[] CLASSIC_1K_SECTOR_TRAILER_BLOCKS = {"03", "07", "0B", "0F", "13", "17", "1B", "1F",
            "23", "27", "2B", "2F", "33", "37", "3B", "3F"};

    /* Private Constructor */
    private CardCommands() {
        super();
    }

    /*
        Returns a command string which will poll the card slot looking for either a Mifare Type A or Mifare Type B
        card. It stops looking when the first card is found or the polling timeOut value ends.
        Parameters
            sami: SAM Interface State. Have to match what the SAM card was initialized with upstream
            tagType: Card type is either Mifare Type A or Mifare Type B
        Returns
            Command string to be sent to the card reader, or null for an unsupported tag type
     */
    public static String getCardPollingCommand(ReaderCommands.SAMInterface sami, CardTagType tagType) {
        // This stays null when tagType is null or any value other than TYPE_A or TYPE_B.
        String command = null;

        if (CardTagType.TYPE_A == tagType) {
            command = ReaderCommands.createSAMCommand(sami, replaceToken(CARD_POLLING_START, TAG_TYPE_TOKEN, TAG_A_TYPE));
        } else if (CardTagType.TYPE_B == tagType) {
            // Type B sends one more data byte than Type A, so the length byte becomes 05.
            command = ReaderCommands.createSAMCommand(sami, replaceToken(replaceToken(CARD_POLLING_START,
                    TAG_TYPE_TOKEN, TAG_B_TYPE), "FF 00 00 00 04", "FF 00 00 00 05"));
        }
        return command;
    }

    /*
        getCardPollingTimeoutCommand() specifies the timeOut setting for the actual card slot polling vs. the SAM reader
        polling. Basically, a SAM card command is assigned for the card scan and there are two timeOut settings that
        needs to be set.
         1. The SAM timeOut for the connection between the host device and the SAM reader device. This command has to
            be called before sending a scan command.
        2. The actual timeOut for the card scanning performed by the SAM reader (this command)
        Parameters
            sami: SAM Interface State. Have to match what the SAM card was initialized with upstream
        Returns
            Command string to be sent to the card reader
     */
    public static String getCardPollingTimeoutCommand(ReaderCommands.SAMInterface sami) {
        return ReaderCommands.createSAMCommand(sami, CARD_POLLING_TIMEOUT);
    }

    /*
        Returns the Key A authentication command string. Checks for issues with the passed parameters.
    */
    public static String getKeyAAuthentication(ReaderCommands.SAMInterface sami,
                                               String cardTarget, int cardSector, String authKey, String cardUid,
                                               CardType cardType) {
        // These preconditions are checked for every card type, even though only Classic 1K
        // produces a command.
        Dbc.require("Card target must be specified", null != cardTarget && cardTarget.length() > 0);
        Dbc.require("Card sector must be equal to or greater than zero", cardSector >= 0);
        Dbc.require("Authentication key length must be" + AUTH_KEY_LENGTH, null != authKey && AUTH_KEY_LENGTH == authKey.length());
        Dbc.require("Card UID must be specified", null != cardUid && cardUid.length() > 0);

        String command = null;

        if (CardType.MIFARE_CLASSIC_1K == cardType) {
            // Sector n is used as an index into CLASSIC_1K_SECTOR_BLOCKS, so only 0 to 15 are
            // valid. For example, sector 3 authenticates against block 0C (3 * 4).
            Dbc.invariant("Sector invalid", cardSector >= 0 && cardSector <= CLASSIC_1K_SECTOR_BLOCKS.length - 1);
            command = ReaderCommands.createSAMCommand(sami, replaceAuthenticationKeyCommandTokens(KEY_A_AUTHENTICATION,
                            cardTarget, CLASSIC_1K_SECTOR_BLOCKS[cardSector], authKey, cardUid));
        }
        // This is null for any card type other than MIFARE_CLASSIC_1K.
        return command;
    }

    /*
        Returns the Key B authentication command string. Checks for issues with the passed parameters.
    */
    public static String getKeyBAuthentication(ReaderCommands.SAMInterface sami, String cardTarget, int cardSector,
                                               String authKey, String cardUid, CardType cardType) {
        Dbc.require("Card target must be specified", null != cardTarget && cardTarget.length() > 0);
        Dbc.require("Card sector must be equal to or greater than zero", cardSector >= 0);
        Dbc.require("Authentication key length must be " + AUTH_KEY_LENGTH, null != authKey && AUTH_KEY_LENGTH == authKey.length());
        Dbc.require("Card UID must be specified", null != cardUid && cardUid.length() > 0);

        String command = null;
        if (CardType.MIFARE_CLASSIC_1K == cardType) {
            // This has the same 0 to 15 sector bound as Key A, and sector n maps to block 4n.
            Dbc.invariant("Sector invalid", cardSector >= 0 && cardSector <= CLASSIC_1K_SECTOR_BLOCKS.length - 1);
            command = ReaderCommands.createSAMCommand(sami, replaceAuthenticationKeyCommandTokens(KEY_B_AUTHENTICATION,
                            cardTarget, CLASSIC_1K_SECTOR_BLOCKS[cardSector], authKey, cardUid));
        }
        // This is null for any card type other than MIFARE_CLASSIC_1K.
        return command;
    }

    /*
        Creates the Mifare card command string for reading from the card memory
    */
    public static String getReadBlock(ReaderCommands.SAMInterface sami, String cardTarget, String cardBlock,
                                      CardType cardType) {
        Dbc.require("Card target must be specified", null != cardTarget && cardTarget.length() > 0);
        // The block is passed through as given. No sector-to-block mapping is done for reads.
        Dbc.require("Card block must be a valid two character Hex code", Utilities.isHexNumber(cardBlock));

        String command = null;
        if (CardType.MIFARE_CLASSIC_1K == cardType) {
            command = ReaderCommands.createSAMCommand(sami, replaceReadBlockCommandTokens(CARD_BLOCK_READ, cardTarget, cardBlock));
        }

        // This is null for any card type other than MIFARE_CLASSIC_1K.
        return command;
    }

    /*
        Creates the Mifare card command string for writing to the card memory
    */
    public static String getWriteBlock(ReaderCommands.SAMInterface sami, String cardTarget, String cardBlock,
                                      String blockValue, CardType cardType) {
        Dbc.require("Card target must be specified", null != cardTarget && cardTarget.length() > 0);
        Dbc.require("Card block must be a valid two character Hex code", Utilities.isHexNumber(cardBlock));
        // The exact 47-character length matches the 16-byte spaced form of a Classic block.
        Dbc.require("Block value length must be " + BLOCK_VALUE_LENGTH, null != blockValue && BLOCK_VALUE_LENGTH == blockValue.length());

        String command = null;
        if (CardType.MIFARE_CLASSIC_1K == cardType) {
            command = ReaderCommands.createSAMCommand(sami, replaceWriteBlockCommandTokens(CARD_BLOCK_WRITE, cardTarget, cardBlock, blockValue));
        }

        // This is null for any card type other than MIFARE_CLASSIC_1K.
        return command;
    }

    /*
        Replaces the pre-defined tokens with actual values. Used for preparing the actual command strings prior to
        sending to the SAM reader
    */
    static String replaceReadBlockCommandTokens(String command, String cardTarget, String cardBlock) {
        String cardCommand = replaceToken(command, CARD_TARGET_NUMBER_TOKEN, cardTarget);
        cardCommand = replaceToken(cardCommand, CARD_SECTOR_BLOCK_TOKEN, cardBlock);

        return cardCommand;
    }

    /*
        Replaces the pre-defined tokens with actual values. Used for preparing the actual command strings prior to
        sending to the SAM reader. Relates to the write functionality
    */
    static String replaceWriteBlockCommandTokens(String command, String cardTarget, String cardBlock, String blockValue) {
        // The block value token is replaced last, after the target and block tokens.
        String cardCommand = replaceToken(command, CARD_TARGET_NUMBER_TOKEN, cardTarget);
        cardCommand = replaceToken(cardCommand, CARD_SECTOR_BLOCK_TOKEN, cardBlock);
        cardCommand = replaceToken(cardCommand, CARD_BLOCK_VALUE_TOKEN, blockValue);

        return cardCommand;
    }


    /*
        Replaces the pre-defined tokens with actual values. Used for preparing the actual command strings prior to
        sending to the SAM reader. Relates to authentication commands such as the Key A and Key B commands.
    */
    static String replaceAuthenticationKeyCommandTokens(String command, String cardTarget, String cardBlock, String authKey,
                                                        String cardUid) {
        // Each call returns a new String, so the caller's template constant is left unchanged.
        String cardAuthenticationCommand = replaceToken(command, CARD_TARGET_NUMBER_TOKEN, cardTarget);
        cardAuthenticationCommand = replaceToken(cardAuthenticationCommand, CARD_SECTOR_BLOCK_TOKEN, cardBlock);
        cardAuthenticationCommand = replaceToken(cardAuthenticationCommand, CARD_KEY_TOKEN, authKey);
        cardAuthenticationCommand = replaceToken(cardAuthenticationCommand, CARD_TARGET_UID_TOKEN, cardUid);

        return cardAuthenticationCommand;
    }

    /*
        Generic method for replacing the passed token with the passed value
     */
    static String replaceToken(String command, String token, String value) {
        // An empty value is rejected, so every token must be given real content.
        Dbc.require("String target must be specified", null != command && command.length() > 0);
        Dbc.require("Token must be specified", null != token && token.length() > 0);
        Dbc.require("Value must be specified", null != value && value.length() > 0);
        // replaceFirst treats the token as a regular expression and the value as a replacement
        // string. The angle-bracket tokens contain no special characters, but a value containing $
        // or \ would be interpreted.
        return command.replaceFirst(token, value);
    }

    public enum CardTagType {
        TYPE_A, TYPE_B
    }

    /**
     * Each constant pairs a SEL_RES (SAK) code with a display name. UNKNOWN uses "-1" so that no
     * real code can match it.
     */
    public enum CardType {
        MIFARE_ULTRALIGHT("00",
                "Mifare UltraLight"),
        MIFARE_CLASSIC_1K("08",
                "Mifare Classic 1K"),
        MIFARE_MINI("09",
                "Mifare Mini"),
        MIFARE_CLASSIC_4K("18",
                "Mifare Classic 4K"),
        MIFARE_DESFIRE("20",
                "Mifare DESFire"),
        JCOP_30("28",
                "JCOP 30"),
        GEMPLUS_MPCOS("98",
                "GEMPLus MPCOS"),
        UNKNOWN("-1", "Unknown");

        private String mSelresValue;
        private String mSelresDescription;

        CardType(String selresValue, String selresDescription) {
            mSelresValue = selresValue;
            mSelresDescription = selresDescription;
        }

        public String getSelresValue() {
            return mSelresValue;
        }

        public String getSelresDescription() {
            return mSelresDescription;
        }

        /**
         * This returns UNKNOWN when no code matches. A null selresValue throws a
         * NullPointerException, because equals is called on it.
         */
        public static CardType enumReverseLookup(String selresValue) {
            for (CardType cardType : values()) {
                if (selresValue.equals(cardType.getSelresValue())) {
                    return cardType;
                }
            }
            return UNKNOWN;
        }
    }
}
