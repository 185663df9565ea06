package com.quatelin.rmpay.reader.acr122l;

import com.quatelin.rmpay.dbc.Dbc;
import com.quatelin.rmpay.hexutilities.Utilities;

/**
 * Responsibilities:
 *  1.  get SAMInterface / Cardreader info.
 * 
 */
public class ReaderResponse
{
    public static final int HEX_CODE_LENGTH = 2;
    public static final String SAM_RESPONSE_MESSAGE_TYPE   = "80";
    public static final int RESPONSE_DATA_LENGTH_HEX_CODE_LENGTH = 12;
    public static final int HEX_RADIX = 16;
    public static final String APDU_CMD_SUCCESS = "90 00";
    public static final String APDU_CMD_FAILURE   = "63 00";
    public static final int READER_TO_HOST_BLOCK_LENGTH = 10;
    public static final String[] READER_ERROR_CODES = { "00", "01", "02", "03", "04", "05", "06",
        "07", "08", "0A", "0B", "0D", "0E", "10", "12",
        "13", "14", "23", "25", "26", "27", "29", "2A",
        "2B", "2C", "2D", "2E" };
    public static final String[] READER_ERROR_CODE_DESCRIPTIONS = { 
        "No error",        
        "Time Out, the target has not answered",        
        "A CRC error has been detected by the contactless UART",        
        "A Parity error has been detected by the contactless UART",        
        "During a Mifare anti-collision/select operation, an erroneous Bit Count has been detected",        
        "Framing error during Mifare operation",        
        "An abnormal bit-collision has been detected during bit wise anti-collision at 106 kbps",        
        "Communication buffer size insufficient",        
        "RF Buffer overflow has been detected by the contactless UART (bit BufferOvfl of the register CL_ERROR)",        
        "Inactive communication mode, the RF field has not been switched on in time by the counterpart (as defined in NFCIP-1 standard)",        
        "RF Protocol error (cf. reference [4], description of the CL_ERROR register)",        
        "Temperature error: the internal temperature sensor has detected overheating and therefore has automatically switched off the antenna drivers",        
        "Internal buffer overflow",
        "Invalid parameter (range, format, etc.)",        
        "DEP Protocol: The chip configured in target mode does not support the\n    command received from the initiator (the command received is not one of the\n    following: ATR_REQ, WUP_REQ, PSL_REQ, DEP_REQ, DSL_REQ,\n    RLS_REQ, ref. [1]",		
        "DEP Protocol/Mifare/ISO/IEC 14443-4: The data format does not match to the\nspecification. Depending on the RF protocol used, it can be:\n\u2022 Bad length of RF received frame,\n\u2022 Incorrect value of PCB or PFB,\n\u2022 Invalid or unexpected RF received frame,\n\u2022 NAD or DID incoherence.",        
        "Mifare: Authentication error",        
        "ISO/IEC 14443-3: UID Check byte is wrong",        
        "DEP Protocol: Invalid device state, the system is in a state which does not allow the operation",        
        "Operation not allowed in this configuration (host controller interface)",        
        "This command is not acceptable due to the current context of the chip (Initiator vs. Target, unknown target number, Target not in the good state, etc.",        
        "The chip configured as target has been released by its initiator",        
        "ISO/IEC 14443-3B only: the ID of the card does not match, meaning that the expected card has been exchanged with another one",        
        "ISO/IEC 14443-3B only: the card previously activated has disappeared",        
        "Mismatch between the NFCID3 initiator and the NFCID3 target in DEP 212/424 kbps passive",        
        "An over-current event has been detected",
        "NAD missing in DEP frame"
        
    };
    
    /**
     * Private so the class is used only through its static parsing methods and is never
     * instantiated.
     */
    private ReaderResponse()
    {   
        super();
    }
    
    /**
     * 1.  get cardreader response data.
     * 2.  convert cardreader response data from hex to ascii
     * 
     * @param   samInterface    the SAM interface.
     * @param   response    cardreader response data.
     * 
     * @return  ascii representation of response data for the SAM Interface specified, or null if the interface does not match
     */
    public static String getFirmwareInAscii(ReaderCommands.SAMInterface samInterface, String response) 
    {
        // 1.
        Dbc.require("Cardreader response must be specified", response != null && response.length() > 0);

        // 2.
        return isValidSAMInterface(samInterface, response) ? Utilities.convertHexToAscii(getResponseData(response)) : null;
    }
    
  
    /**
     * Parses the polling response and places data in CardPollingResponseComponents
     *  
     * @param response  polling response
     * @return response component with polling response data
     */
    public static CardPollingResponseComponents getCardPollingResponseComponents(
        final String response) {
        // guard
        Dbc.require("Response Data must exist", response != null
            && response.length() > 0);

        CardPollingResponseComponents rspComponent = null;

        // Repeats the guard above, so a null or empty response yields null rather than an empty
        // component.
        if (response != null && response.length() > 0) {
            rspComponent = new CardPollingResponseComponents();

            // The tag count is read first because every other field below is taken at a fixed
            // offset only when a tag is present; with zero tags the component carries just the
            // count.
            rspComponent.setTagsFound(getPollingTagsFound(response));

            if (rspComponent.getTagsFound() > 0) {
                rspComponent.setLengthUID(getPollingUIDLength(response));
                rspComponent.setOperationStatus(getPollingOperationStatus(response));
                // 5 chars starting at 0.
                rspComponent.setProlog(getPollingProlog(response));

                // The SEL_RES hex byte is mapped to a card type, so the card type depends on the
                // byte at chars 18-19.
                rspComponent.setSelRes(CardCommands.CardType.enumReverseLookup(getPollingSEL_RES(response)));
                rspComponent.setSensResAtqa(getPollingSENS_RES_ATQA(response));
                rspComponent.setTargetNumber(getPollingTargetNumber(response));
                rspComponent.setUid(getPollingUID(response));

            }
        }
        
        return rspComponent;
    }


    /**
     * 5 chars starting at 0.
     * 
     * @param response
     *                   polling response
     * @return polling response prolog data
     */
    static String getPollingProlog(final String response) {
        Dbc.require("Cardreader response data must be specified", response != null
            && response.length() > 0);

        // The response is space-separated hex, 3 chars per byte ("XX "), so chars 0-4 are the
        // first two bytes without the trailing space.
        return response.substring(0, 4 + 1);
    }

    /**
     * Number of tags found, 1 byte (2 hex digits) starting at char 6.
     * 
     * @param response
     *                   polling response
     * @return number of tags found
     */
    static int getPollingTagsFound(final String response) {
        Dbc.require("Cardreader response data must be specified", response != null
            && response.length() > 0);
        
        // Chars 6-7 are the third byte; parsed as base 16, so "01" gives 1 tag. A short error
        // reply holding only the status bytes finds no tag.
        if (response.length() < 8) {
            return 0;
        }
        return Integer.parseInt(response.substring(6, 8), HEX_RADIX);
    }

    /**
     * Target number 1 byte, starting at char 9.
     * 
     * @param response
     *                   polling response
     * @return Target Number
     */
    static String getPollingTargetNumber(final String response) {
        Dbc.require("Cardreader response data must be specified", response != null
            && response.length() > 0);

        // Chars 9-10 are the fourth byte.
        return response.substring(9, 10 + 1);
    }


    /**
     * SENS_RES ATQA. 2 bytes, starting at char 12.
     *     
     * @param response
     *                   polling response
     * @return SENS_RES
     */
    static String getPollingSENS_RES_ATQA(final String response) {
        Dbc.require("Cardreader response data must be specified", response != null
            && response.length() > 0);
        // Chars 12-16 are the two bytes of the fifth and sixth positions, e.g. "00 04".
        return response.substring(12, 16 + 1);
    }

    /**
     * SEL_RES (SAK). 1 byte, starting at char 18.
     * 
     * <p>
     * Indicates what type of card is present.
     *     
     * @param response
     *                   polling response
     * @return SEL_RES
     */  
    static String getPollingSEL_RES(final String response) {
        Dbc.require("Cardreader response data must be specified", response != null
            && response.length() > 0);

        return response.substring(18, 19 + 1);
    }

    /**
     * Length UID. 1 byte, starting at char 21.
     * 
     * <p>
     * The byte specifies the length of the UID in bytes.
     * 
     * @param response
     *                   polling response
     * @return length uid
     */
    static int getPollingUIDLength(final String response) {
        Dbc.require("Cardreader response data must be specified", response != null
            && response.length() > 0);
        
        // Chars 21-22 are a one-byte count of UID bytes, in hex: "07" gives 7.
        return Integer.parseInt(response.substring(21, 22 + 1), HEX_RADIX);
    }

    /**
     * UID, starting at char 24.
     * 
     * <p>
     * The content of the UID, after the length byte.
     * 
     * @param response
     *                   polling response
     * @return uid as space separated hex bytes, like -> 00 95 20 08 A5 06 2C
     */
    static String getPollingUID(final String response) {
      Dbc.require("Cardreader response data must be specified", response != null
            && response.length() > 0);

      int uidLength = getPollingUIDLength(response);
      
      // Each UID byte takes 3 chars, less the final space. For 7 bytes: 24 + 14 + 7 - 1 = 44, so
      // chars 24-43 hold "00 95 20 08 A5 06 2C".
      int offsetEnd = 24 + (uidLength*2) + uidLength -1;
   
      return response.substring(24, offsetEnd);
    }

    /**
     * Operation Status. The last 5 chars.
     * 
     * <p>
     * e.g. 90 00 which indicates success.
     * 
     * @param response
     *                   polling response
     * @return operation status
     */
    static String getPollingOperationStatus(final String response) {
        Dbc.require("Cardreader response data must be specified", response != null
            && response.length() > 0);

        // The last 5 chars are the two status bytes, e.g. "90 00".
        return response.substring(response.length() - 4 - 1, response.length());
    }

    
    /**
     * getResponseComponents
     * 
     * @param samInterface the SAM interface
     * @param response the cardreader response
     * 
     * @return the ResponseComponents for the card reader response.
     */
    public static ResponseComponents getResponseComponents(
        final ReaderCommands.SAMInterface samInterface, final String response) {

        // checkpre condition.
        Dbc.require("Response must exist", response != null
            && response.length() > 0);

        // Stays null when the framing does not match the given SAM interface, so callers must
        // check for null.
        ResponseComponents rspComponents = null;

        if (response != null && response.length() > 0 && isValidSAMInterface(samInterface, response)) {
            rspComponents = new ResponseComponents();

            rspComponents.setBchainparameter(getResponseChainParameter(response));
            rspComponents.setBerror(getResponseError(response));
            rspComponents.setBseq(getResponseBSeq(response));
            rspComponents.setBslot(getResponseBSlot(response));
            rspComponents.setBstatus(getResponseStatus(response));
            rspComponents.setMessageCode(getMessageCode(response));
            rspComponents.setResponseChecksum(getMessageChecksum(response));
            rspComponents.setResponseData(getResponseData(response));
            rspComponents.setResponseLength(getResponseDataLength(response));
        }

        // return response components or null.
        return rspComponents;
    }

    /**
     * Checks the first and last 2 Hex Digits of the response against the STX and ETX of the SAM Interface.
     *
     * @param samInterface the SAM Interface.
     * @param response the response string.
     * 
     * @return true => valid response, false otherwise
     */
    public static boolean isValidSAMInterface(final ReaderCommands.SAMInterface samInterface, final String response)
    {   // check pre-conditions.
        // The STX and ETX tables are indexed by the interface number, so that number must be a
        // valid index into both.
        Dbc.require("Cardreader response must be specified", response != null && response.length() > 0);

        // check Start and End transaction code.
        return getResponseSTX(response).equals(ReaderCommands.SAM_STX[samInterface.getInterfaceNo()]) &&
               getResponseETX(response).equals(ReaderCommands.SAM_ETX[samInterface.getInterfaceNo()]);
    }

    /**
     * getResponseSTX
     * 
     * @param response the cardreader response
     * 
     * @return the STX from the response
     */
    static String getResponseSTX(final String response) 
    {
        // The first byte (2 chars) is the STX.
        return response.substring(0, 1 + 1);
    }

    /**
     * getResponseETX
     * 
     * @param response the cardreader reponse.
     * 
     * @return the ETX from the response
     */
    static String getResponseETX(final String response)
    {
        // The last byte (2 chars) is the ETX.
        return response.substring(response.length() - 1 - 1, response.length());
    }

    /**
     * getMessageCode
     * 
     * @param response the cardreader response
     * 
     * @return the message code from the response
     */
    static String getMessageCode(final String response) 
    {
        // The second byte, after its separating space at char 2.
        return response.substring(3, 4 + 1);
    }

    /**
     * getMessageChecksum
     * 
     * @param response the cardreader response
     * 
     * @return the checksum from the response
     */
    static String getMessageChecksum(final String response) 
    {
        // The two chars before the final " ETX", i.e. chars length-5 to length-4, are the
        // checksum.
        return response.substring(response.length() - 4 - 1, response.length() - 2 - 1);
    }

    /**
     * getResponseDataLength
     * 
     * @param response the cardreader response
     * 
     * @return the length from the response
     */
    static int getResponseDataLength(final String response)
    {
        // Only the first byte of the 4-byte field at chars 6-17 is used, parsed as hex: "0A" gives
        // 10.
        return Integer.parseInt(response.substring(6, 17 + 1).substring(0, 1 + 1), HEX_RADIX);
    }

    /**
     * getResponseBSlot
     * 
     * @param response the cardreader response
     * 
     * @return the bslot from the response
     */
    static String getResponseBSlot(final String response) {
        return response.substring(18, 19 + 1);
    }

    /**
     * getResponseBSeq
     * 
     * @param response the cardreader response
     * 
     * @return the byte sequence from the response
     */
    static String getResponseBSeq(final String response) {
        return response.substring(21, 22 + 1);
    }

    /**
     * getResponseStatus
     * 
     * @param response the cardreader response
     * 
     * @return the status from the response
     */
    static String getResponseStatus(final String response) {
        return response.substring(24, 25 + 1);
    }

    /**
     * getResponseError
     * 
     * @param response the cardreader response
     * 
     * @return the ErrorCode from the response
     */
    static String getResponseError(final String response) {
        return response.substring(27, 28 + 1);
    }

    /**
     * getResponseChainParameter
     * 
     * @param response the cardreader response
     *  
     * @return the ChainParameter response value from the response
     */
    static String getResponseChainParameter(final String response) {
        return response.substring(30, 31 + 1);
    }

    /**
     * 33 chars from start to where data ends
     * 
     * length of response = 33 + data + 4 checksum + 2 ETX.
     * 
     * @param response the cardreader response
     * 
     * @return the ResponseData from the response
     */
    static String getResponseData(final String response) {
        // Data runs from char 33 up to the last 6 chars, which hold " CS ETX". A response shorter
        // than 39 chars cannot be parsed here.
        return response.substring(33, response.length() - 2 - 4);
    }

    /**
     * Looks up the description of a cardreader error code in READER_ERROR_CODE_DESCRIPTIONS.
     *  
     * @param errorCode - a hex representation of an error code 
     * 
     * @return a cardreader Error String based on error code, or null if the code is unknown.   
     */
    public static String getCardReaderErrorDescription(final String errorCode)
    {
        // check pre-conditions.
        Dbc.require("Error Code must be specified and be a valid Hex code",
            (errorCode != null && Utilities.isHexNumber(errorCode))); 
        
        String errDescription = null;
        // READER_ERROR_CODES and READER_ERROR_CODE_DESCRIPTIONS are parallel arrays: the same
        // index gives a code and its text, so both must keep the same order and length.
        for (int i =0; i < READER_ERROR_CODES.length; i++)
        {
            // The match is exact and case-sensitive, so "0a" does not find "0A" and yields null.
            if (READER_ERROR_CODES[i].equals(errorCode))
            {
                errDescription = READER_ERROR_CODE_DESCRIPTIONS[i];
                break;
            }
        }
        
        return errDescription;
    }
    
    /**
     * Response Type differentiates between SAM (Secure Access Module) requests and Card Reader requests.
     */
    public enum ResponseType
    {
        SAM_ACTIVATION, SAM_DEACTIVATION, GET_FIRMWARE, SET_LCD_BACKLIGHT_ON, 
        SET_LCD_BACKLIGHT_OFF, SET_LCD_CONTRAST_DARKEST, SET_LCD_CONTRAST_MEDIUM,
        SET_LCD_CONTRAST_BRIGHTEST, CLEAR_LCD_MESSAGE, SET_LED_LIGHTS_ON, 
        SET_LED_LIGHTS_OFF, SOUND_BUZZER, DISPLAY_ASCII_SET_A, DISPLAY_ASCII_SET_B,
        DISPLAY_ASCII_SET_C, 
        CARD_POLLING, CARD_KEY_AUTHENTICATION, CARD_READ, CARD_WRITE, CARD_VALUE_CHANGE;
    }
}
