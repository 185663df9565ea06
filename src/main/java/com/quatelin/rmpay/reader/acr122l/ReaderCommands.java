package com.quatelin.rmpay.reader.acr122l;

import com.quatelin.rmpay.dbc.Dbc;
import com.quatelin.rmpay.hexutilities.Utilities;

/**
 * Static builders for the reader's framed hex commands, plus parsers for its replies. Every
 * command is one upper-case hex string with bytes separated by single spaces, so each byte is two
 * characters followed by a space.
 */
public class ReaderCommands {
	
	/* ********* SAM COMMAND CONNECTION PROTOCOL CONSTANTS AND ENUMERATIONS**************** */	

	public static enum SAMInterface {
		ONE(0),
		TWO (1),
		THREE (2);
		
		//Fields
		private int mInterfaceNo;
		
		//Constructor
		private SAMInterface(int interfaceNo) {
			// The value must stay in the range 0 to 2, because it indexes the three-element marker
			// arrays without a bounds check.
			this.mInterfaceNo = interfaceNo;		
		}

		public int getInterfaceNo() {
			return this.mInterfaceNo;
		}
	}

	/**
	 * The stored number is only an identifier. The bytes actually sent come from the
	 * SET_DEVICE_*_BAUD_RATE constants.
	 */
	public static enum SerialBaudRate {
		BAUD_9600(0),
		BAUD_115200 (1);
		
		//Fields
		private int mBaudRate;
		
		//Constructor
		private SerialBaudRate(int baud) {
			this.mBaudRate = baud;
		}

		public int getBaudRate() {
			return this.mBaudRate;
		}
		
	}
	
	/**
	 * INDETERMINATE is what callers get when a reply starts with neither the success code nor the
	 * failure code for the chosen interface.
	 */
	public static enum CommandResponseStatus {
		SUCCESS,
		FAILURE,
		INDETERMINATE;
		
		public boolean isSuccessful() {
			return (this == SUCCESS);
		}
		
		public boolean isFailed() {
			return (this == FAILURE);
		}
		
		public boolean isIndeterminate() {
			return (this == INDETERMINATE);
		}
	}
	
	public static enum LineNumber {
		LINE1,
		LINE2,
		LINE3,
		LINE4
	}

	public static enum CharacterSet {
		SETA,
		SETB,
		SETC
	}
	
	public static enum FontEmphasis {
		NORMAL,
		BOLD
	}

	/**
	 * These two commands differ only in the fourth byte, 00 or 01. Each is wrapped by
	 * createSetBaudCommand, not by createSAMCommand.
	 */
	private static final String SET_DEVICE_9600_BAUD_RATE = "FF 00 44 00 00";
	private static final String SET_DEVICE_115200_BAUD_RATE = "FF 00 44 01 00";

	/**
	 * The baud-change frame uses its own start and end markers, separate from the per-interface
	 * SAM markers below.
	 */
	static final String BAUD_CHANGE_STX = "32";
	static final String BAUD_CHANGE_ETX = "33";

	/**
	 * Index 0, 1 and 2 match SAMInterface ONE, TWO and THREE. For example, interface TWO frames
	 * with 12 and 13.
	 */
	static final String []SAM_STX = new String[] {"02", "12", "22"};
	static final String []SAM_ETX = new String[] {"03", "13", "23"};

	private static final String HEX_COMMAND_SEPARATOR = " ";
	private static final String HEX_COMMAND_ZERO_FILLER = "0";
	private static final String HEX_COMMAND_ZERO_ELEMENT = "00 ";
	/**
	 * An empty replacement, so replaceFirst deletes the matched status prefix.
	 */
	private static final String HEX_COMMAND_REMOVAL_TOKEN = "";

	/**
	 * Four bytes is the size of a bare status frame: start marker, two status bytes, end marker.
	 */
	private static final int READER_RESPONSE_MINIMUM_LENGTH = 4;
	/**
	 * Written as "02 00 00 03". Replies are matched against this by string prefix, so spacing and
	 * case must match the hex text being parsed.
	 */
	private static final String READER_SAM_1_RESPONSE_SUCCESS_CODE = SAM_STX[0] + HEX_COMMAND_SEPARATOR + "00 00" + HEX_COMMAND_SEPARATOR + SAM_ETX[0];
	private static final String READER_SAM_1_RESPONSE_FAILURE_CODE = SAM_STX[0] + HEX_COMMAND_SEPARATOR + "FF FF" + HEX_COMMAND_SEPARATOR + SAM_ETX[0];
	private static final String READER_SAM_2_RESPONSE_SUCCESS_CODE = SAM_STX[1] + HEX_COMMAND_SEPARATOR + "00 00" + HEX_COMMAND_SEPARATOR + SAM_ETX[1];
	private static final String READER_SAM_2_RESPONSE_FAILURE_CODE = SAM_STX[1] + HEX_COMMAND_SEPARATOR + "FF FF" + HEX_COMMAND_SEPARATOR + SAM_ETX[1];
	private static final String READER_SAM_3_RESPONSE_SUCCESS_CODE = SAM_STX[2] + HEX_COMMAND_SEPARATOR + "00 00" + HEX_COMMAND_SEPARATOR + SAM_ETX[2];
	private static final String READER_SAM_3_RESPONSE_FAILURE_CODE = SAM_STX[2] + HEX_COMMAND_SEPARATOR + "FF FF" + HEX_COMMAND_SEPARATOR + SAM_ETX[2];

	private static final String SAM_APDU_TRANSMISSION_MESSAGE_TYPE = "6F";
	private static final String SAM_APDU_TRANSMISSION_B_SEQ = "00";
	private static final String SAM_APDU_TRANSMISSION_B_SLOT = "00";
	private static final String SAM_APDU_TRANSMISSION_BWI = "00";
	private static final String SAM_APDU_TRANSMISSION_LEVEL_PARAM = "00 00";
	/**
	 * Four length bytes, least significant first. calculateAPDUCommandLength returns this
	 * unchanged when the token count cannot be encoded.
	 */
	private static final String SAM_APDU_TRANSMISSION_DW_LENGTH_DEFAULT = "00 00 00 00";

	private static final String SAM_MESSAGE_ACTIVATE_TYPE = "62";
	private static final String SAM_MESSAGE_ACTIVATE_FUTURE_USE = "00 00";
	/**
	 * Activate and deactivate messages carry no payload, so they always send a zero length.
	 */
	private static final String SAM_MESSAGE_DW_LENGTH = SAM_APDU_TRANSMISSION_DW_LENGTH_DEFAULT;
	private static final String SAM_MESSAGE_B_SLOT = SAM_APDU_TRANSMISSION_B_SLOT;
	private static final String SAM_MESSAGE_B_SEQ = SAM_APDU_TRANSMISSION_B_SEQ;
	private static final String SAM_MESSAGE_POWER_SELECT = SAM_APDU_TRANSMISSION_BWI;

	private static final String SAM_MESSAGE_DEACTIVATE_TYPE = "63";
	private static final String SAM_MESSAGE_DEACTIVATE_FUTURE_USE = "00 00 00";
	
	
	/* ******************************* COMMAND APDUS ************************************ */		
	public static final String GET_FIRMWARE_COMMAND = "FF 00 48 00 10";

	public static final String LED_ALL_OFF = "FF 00 41 00 00";
	public static final String LED_READY = "FF 00 41 01 00";
	public static final String LED_PROGRESS = "FF 00 41 02 00";
	public static final String LED_COMPLETE = "FF 00 41 04 00";
	public static final String LED_ERROR = "FF 00 41 08 00";
	public static final String LED_ALL_ON = "FF 00 41 0F 00";
	public static final String LED_CONTROLS_ON = "FF 00 43 FF 00";
	public static final String LED_CONTROLS_OFF = "FF 00 43 00 00";
	
	public static final String BUZZER_OFF = "FF 00 42 00 03 05 05 00";
	public static final String BUZZER_SHORT_SINGLE = "FF 00 42 00 03 05 05 01";
	public static final String BUZZER_SHORT_REPEAT = "FF 00 42 00 03 05 05 05";
	public static final String BUZZER_LONG_SINGLE = "FF 00 42 00 03 0A 05 01";
	public static final String BUZZER_LONG_REPEAT = "FF 00 42 00 03 0A 05 05";
	
	public static final String LCD_CONTRAST_BRIGHTEST = "FF 00 6C 00 00";
	public static final String LCD_CONTRAST_MEDIUM = "FF 00 6C 08 00";
	public static final String LCD_CONTRAST_DARKEST = "FF 00 6C 0F 00";
	public static final String LCD_DISPLAY_BACKLIGHT_ON = "FF 00 64 FF 00";
	public static final String LCD_DISPLAY_BACKLIGHT_OFF = "FF 00 64 00 00";
	public static final String LCD_CLEAR_DISPLAY = "FF 00 60 00 00";

	//Show a text message on LCD first row
	public static final String LCD_DISPLAY_ASCII_MESSAGE_NORMAL_SET_A_LINE_1 = "FF 00 68 00";
	//Show a text message on LCD second row
	public static final String LCD_DISPLAY_ASCII_MESSAGE_NORMAL_SET_A_LINE_2 = "FF 00 68 40 10";
	//Show bold text message on LCD first row
	public static final String LCD_DISPLAY_ASCII_MESSAGE_BOLD_SET_A_LINE_1 = "FF 80 68 00 10";
	//Show bold text message on LCD second row
	public static final String LCD_DISPLAY_ASCII_MESSAGE_BOLD_SET_A_LINE_2 = "FF 80 68 40 10";

	//Show a text message on LCD first row
	public static final String LCD_DISPLAY_ASCII_MESSAGE_NORMAL_SET_B_LINE_1 = "FF 04 68 00 10";
	//Show a text message on LCD second row
	public static final String LCD_DISPLAY_ASCII_MESSAGE_NORMAL_SET_B_LINE_2 = "FF 04 68 40 10";
	//Show a bold text message on LCD first row
	public static final String LCD_DISPLAY_ASCII_MESSAGE_BOLD_SET_B_LINE_1 = "FF 84 68 00 10";
	//Show a bold text message on LCD second row
	public static final String LCD_DISPLAY_ASCII_MESSAGE_BOLD_SET_B_LINE_2 = "FF 84 68 40 10";

	//Show a text message on LCD first row
	public static final String LCD_DISPLAY_ASCII_MESSAGE_NORMAL_SET_C_LINE_1 = "FF 08 68 00 10";
	//Show a text message on LCD second row
	public static final String LCD_DISPLAY_ASCII_MESSAGE_NORMAL_SET_C_LINE_2 = "FF 08 68 20 10";
	//Show a text message on LCD third row
	public static final String LCD_DISPLAY_ASCII_MESSAGE_NORMAL_SET_C_LINE_3 = "FF 08 68 40 10";
	//Show a text message on LCD fourth row
	public static final String LCD_DISPLAY_ASCII_MESSAGE_NORMAL_SET_C_LINE_4 = "FF 08 68 60 10";
	//Show a bold text message on LCD first row
	public static final String LCD_DISPLAY_ASCII_MESSAGE_BOLD_SET_C_LINE_1 = "FF 88 68 00 10";
	//Show a bold text message on LCD second row
	public static final String LCD_DISPLAY_ASCII_MESSAGE_BOLD_SET_C_LINE_2 = "FF 88 68 20 10";
	//Show a bold text message on LCD third row
	public static final String LCD_DISPLAY_ASCII_MESSAGE_BOLD_SET_C_LINE_3 = "FF 88 68 40 10";
	//Show a bold text message on LCD fourth row
	public static final String LCD_DISPLAY_ASCII_MESSAGE_BOLD_SET_C_LINE_4 = "FF 88 68 60 10";

	
	/**
	 * The LCD text helpers append the message as given. Callers therefore pass it already as
	 * space-separated hex bytes.
	 */
	public static final String LCD_DISPLAY_SPACE_CHARACTER = "00";
	//The longest display message accepted by the display commands
	public static final int LONGEST_DISPLAY_MESSAGE_LENGTH = 47;

	
	/* ******************************* ACTUAL COMMANDS *********************************** */		

	/**
	 * Creates a Baudrate associated command for use with {@link com.quatelin.rmpay.reader.acr122l.Reader Reader}.
	 * @param baudRate set the reader serial communication port.
	 * @return the baudrate set command
	 */
	public static String setDeviceBaudRate(SerialBaudRate baudRate) {
		
		String baudRateCommand = null;

		if (SerialBaudRate.BAUD_9600 == baudRate)
			//Sets the baud rate to 9600
			baudRateCommand = createSetBaudCommand(SET_DEVICE_9600_BAUD_RATE);
		else if (SerialBaudRate.BAUD_115200 == baudRate)
			//Sets the baud rate to 115200
			baudRateCommand = createSetBaudCommand(SET_DEVICE_115200_BAUD_RATE);

		Dbc.ensure("Command must be valid", (baudRateCommand != null && baudRateCommand.length() > 0));
		
		return baudRateCommand;
	}

	/**
	 * Creates a command implementation of the ACR122L communication protocol
	 * for changing the reader baud rate.
	 * @param commandAPDU Refer to the ACS command document
	 * @return the baud rate change command
	 */
	static String createSetBaudCommand(String commandAPDU) {
	
		StringBuffer results = new StringBuffer();

		Dbc.require("Valid APDU command must be specified", (commandAPDU != null && commandAPDU.length() > 0));

		StringBuffer samTransmissionCommand = new StringBuffer();
		
		//Start Marker
		results.append(BAUD_CHANGE_STX + HEX_COMMAND_SEPARATOR);
		//SAM Transmission Command
		samTransmissionCommand.append(SAM_APDU_TRANSMISSION_MESSAGE_TYPE + HEX_COMMAND_SEPARATOR);
		//[L1L2L3L4] Length of Data 
		samTransmissionCommand.append(calculateAPDUCommandLength(commandAPDU) + HEX_COMMAND_SEPARATOR);
		//B_SLOT[PCtoRDR_XfrBlock], B_Seq[PCtoRDR_XfrBlock], B_Seq[RDRtoPC_DataBlock] 
		samTransmissionCommand.append(SAM_APDU_TRANSMISSION_B_SLOT + HEX_COMMAND_SEPARATOR);
		samTransmissionCommand.append(SAM_APDU_TRANSMISSION_B_SEQ + HEX_COMMAND_SEPARATOR);
		//BWI
		samTransmissionCommand.append(SAM_APDU_TRANSMISSION_BWI + HEX_COMMAND_SEPARATOR);
		//levelparameter
		samTransmissionCommand.append(SAM_APDU_TRANSMISSION_LEVEL_PARAM + HEX_COMMAND_SEPARATOR);
		//comexecute
		samTransmissionCommand.append(commandAPDU);
		
		//Append all the sub commands to the result buffer
		results.append(samTransmissionCommand.toString() + HEX_COMMAND_SEPARATOR);
		//[N1N2N3NM] Exclusive-OR command for [CMND] 
		results.append(
			Utilities.toHexString(new byte[]{ 
					Utilities.exclusiveOR(
						Utilities.convertDisplayInHexToBytes(samTransmissionCommand.toString())
					)
			})
			+ HEX_COMMAND_SEPARATOR
		);
		//End Marker
		results.append(BAUD_CHANGE_ETX);
		
		Dbc.ensure("Command must be valid", (results.toString() != null && results.toString().length() > 0));

		return results.toString();
	}

	
	/**
	 * Creates a command implementation of the ACR122L communication protocol
	 * for use with the selected SAM interface.
	 * @param sami refers to the interface to activate (ONE, TWO, or THREE)
	 * @return the activation command
	 */
	public static String getActivateSAMInterface(SAMInterface sami) {

		StringBuffer results = new StringBuffer();		
		StringBuffer samTransmissionCommand = new StringBuffer();		

		//Start Marker
		results.append(SAM_STX[sami.getInterfaceNo()] + HEX_COMMAND_SEPARATOR);
		//SAM Transmission Command
		samTransmissionCommand.append(SAM_MESSAGE_ACTIVATE_TYPE + HEX_COMMAND_SEPARATOR);
		//[L1L2L3L4] Length of Data 
		samTransmissionCommand.append(SAM_MESSAGE_DW_LENGTH + HEX_COMMAND_SEPARATOR);
		//B_SLOT[PCtoRDR_XfrBlock], B_Seq[PCtoRDR_XfrBlock], B_Seq[RDRtoPC_DataBlock] 
		samTransmissionCommand.append(SAM_MESSAGE_B_SLOT + HEX_COMMAND_SEPARATOR);
		samTransmissionCommand.append(SAM_MESSAGE_B_SEQ + HEX_COMMAND_SEPARATOR);
		//power select
		samTransmissionCommand.append(SAM_MESSAGE_POWER_SELECT + HEX_COMMAND_SEPARATOR);
				
		// This ends the body without a trailing space, keeping the XOR input free of an empty
		// token.
		samTransmissionCommand.append(SAM_MESSAGE_ACTIVATE_FUTURE_USE);
		
		//Append all the sub commands to the result buffer
		results.append(samTransmissionCommand.toString() + HEX_COMMAND_SEPARATOR);
		
		//[N1N2N3NM] Exclusive-OR command for [CMND] 
		results.append(
			Utilities.toHexString(new byte[]{ 
					Utilities.exclusiveOR(
						Utilities.convertDisplayInHexToBytes(samTransmissionCommand.toString())
					)
			})
			+ HEX_COMMAND_SEPARATOR
		);
	
		//End Marker
		results.append(SAM_ETX[sami.getInterfaceNo()]);

		Dbc.ensure("Command must be valid", (results.toString() != null && results.toString().length() > 0));
		
		return results.toString();
	}

	/**
	 * Creates a command implementation of the ACR122L communication protocol
	 * for use with the selected SAM interface.
	 * @param sami refers to the interface to deactivate (ONE, TWO, or THREE)
	 * @return the deactivation command
	 */
	public static String getDeactivateSAMInterface(SAMInterface sami) {

		StringBuffer results = new StringBuffer();		
		StringBuffer samTransmissionCommand = new StringBuffer();		

		//Start Marker
		results.append(SAM_STX[sami.getInterfaceNo()] + HEX_COMMAND_SEPARATOR);
		//SAM Transmission Command
		samTransmissionCommand.append(SAM_MESSAGE_DEACTIVATE_TYPE + HEX_COMMAND_SEPARATOR);
		//[L1L2L3L4] Length of Data 
		samTransmissionCommand.append(SAM_MESSAGE_DW_LENGTH + HEX_COMMAND_SEPARATOR);
		//B_SLOT[PCtoRDR_XfrBlock], B_Seq[PCtoRDR_XfrBlock], B_Seq[RDRtoPC_DataBlock] 
		samTransmissionCommand.append(SAM_MESSAGE_B_SLOT + HEX_COMMAND_SEPARATOR);
		samTransmissionCommand.append(SAM_MESSAGE_B_SEQ + HEX_COMMAND_SEPARATOR);
		//unused 
		samTransmissionCommand.append(SAM_MESSAGE_DEACTIVATE_FUTURE_USE);
		
		//Append all the sub commands to the result buffer
		results.append(samTransmissionCommand.toString() + HEX_COMMAND_SEPARATOR);
		
		//[N1N2N3NM] Exclusive-OR command for [CMND] 
		results.append(
			Utilities.toHexString(new byte[]{ 
					Utilities.exclusiveOR(
						Utilities.convertDisplayInHexToBytes(samTransmissionCommand.toString())
					)
			})
			+ HEX_COMMAND_SEPARATOR
		);
	
		//End Marker
		results.append(SAM_ETX[sami.getInterfaceNo()]);

		Dbc.ensure("Command must be valid", (results.toString() != null && results.toString().length() > 0));

		return results.toString();
	}

	/**
	 * Creates a command implementation of the ACR122L communication protocol
	 * for use with the selected SAM interface.
	 * @param sami refers to the interface to query for the firmware
	 * @return the firmware query command 
	 */
	public static String getFirmware(SAMInterface sami) {

		String results = createSAMCommand(sami, GET_FIRMWARE_COMMAND);
		
		Dbc.ensure("Command must be valid", (results != null && results.length() > 0));

		return results;
	}


	/**
	 * Creates a command implementation of the ACR122L communication protocol
	 * for use with the selected SAM interface.
	 * @param sami refers to the interface to modify the LCD backlight (ONE, TWO, or THREE)
	 * @return the LCD backlight command 
	 */
	public static String setLCDBacklightOn(SAMInterface sami) {

		String results = createSAMCommand(sami, LCD_DISPLAY_BACKLIGHT_ON);
		
		Dbc.ensure("Command must be valid", (results != null && results.length() > 0));

		return results;
	}
	
	/**
	 * Creates a command implementation of the ACR122L communication protocol
	 * for use with the selected SAM interface.
	 * @param sami refers to the interface to modify the LCD backlight (ONE, TWO, or THREE)
	 * @return the LCD backlight command 
	 */
	public static String setLCDBacklightOff(SAMInterface sami) {

		String results = createSAMCommand(sami, LCD_DISPLAY_BACKLIGHT_OFF);
		
		Dbc.ensure("Command must be valid", (results != null && results.length() > 0));

		return results;
	}

	/**
	 * Creates a command implementation of the ACR122L communication protocol
	 * for use with the selected SAM interface.
	 * @param sami refers to the interface to modify the LCD contrast
	 * @return the LCD contrast command 
	 */
	public static String setLCDContrastDarkest(SAMInterface sami) {

		String results = createSAMCommand(sami, LCD_CONTRAST_DARKEST);
		
		Dbc.ensure("Command must be valid", (results != null && results.length() > 0));

		return results;
	}
	
	/**
	 * Creates a command implementation of the ACR122L communication protocol
	 * for use with the selected SAM interface.
	 * @param sami refers to the interface to modify the LCD contrast
	 * @return the LCD contrast command 
	 */
	public static String setLCDContrastBrightest(SAMInterface sami) {

		String results = createSAMCommand(sami, LCD_CONTRAST_BRIGHTEST);
		
		Dbc.ensure("Command must be valid", (results != null && results.length() > 0));

		return results;
	}
	
	/**
	 * Creates a command implementation of the ACR122L communication protocol
	 * for use with the selected SAM interface.
	 * @param sami refers to the interface to modify the LCD contrast
	 * @return the LCD contrast command 
	 */
	public static String setLCDContrastMedium(SAMInterface sami) {

		String results = createSAMCommand(sami, LCD_CONTRAST_MEDIUM);

		Dbc.ensure("Command must be valid", (results != null && results.length() > 0));

		return results;
	}
	
	/**
	 * Creates a command implementation of the ACR122L communication protocol
	 * for use with the {@link com.quatelin.rmpay.reader.acr122l.Reader Reader}.
	 * @param sami refers to the interface to clear the screen text
	 * @return the LCD clear command
	 */
	public static String clearLCDDisplay(SAMInterface sami) {

		String results = createSAMCommand(sami, LCD_CLEAR_DISPLAY);

		Dbc.ensure("Command must be valid", (results != null && results.length() > 0));

		return results;
	}

	/**
	 * Creates a command implementation of the ACR122L communication protocol
	 * for use with the selected SAM interface.
	 * @param sami refers to the SAM interface which should receive the LED command
	 * @return the LED controls on command 
	 */
	public static String setLEDLightsOn(SAMInterface sami) {

		String results = createSAMCommand(sami, LED_CONTROLS_ON);

		Dbc.ensure("Command must be valid", (results != null && results.length() > 0));

		return results;
	}
	
	/**
	 * Creates a command implementation of the ACR122L communication protocol
	 * for use with the selected SAM interface.
	 * @param sami refers to the SAM interface which should receive the LED command
	 * @param lightsCommand specify LED_ALL_OFF, LED_READY, LED_PROGRESS, LED_COMPLETE, 
	 *        or LED_ERROR (or combo LED_ALL_ON)
	 * @return the LED command 
	 */
	public static String setLEDLight(SAMInterface sami, String lightsCommand) {

		String results = createSAMCommand(sami, lightsCommand);

		Dbc.ensure("Command must be valid", (results != null && results.length() > 0));
		
		return results;
	}
	
	/**
	 * Creates a command implementation of the ACR122L communication protocol
	 * for use with the selected SAM interface.
	 * @param sami refers to the SAM interface which should receive the LED command
	 * @return the LED controls off command 
	 */
	public static String setLEDLightsOff(SAMInterface sami) {

		String results = createSAMCommand(sami, LED_CONTROLS_OFF);
		
		Dbc.ensure("Command must be valid", (results != null && results.length() > 0));

		return results;
	}

	/**
	 * Creates a command implementation of the ACR122L communication protocol
	 * for use with the selected SAM interface.
	 * @param sami refers to the SAM interface which should receive the buzzer command
	 * @param buzzerCommand specify BUZZER_OFF, BUZZER_SHORT_SINGLE, 
	 * 		  BUZZER_SHORT_REPEAT, BUZZER_LONG_SINGLE, or BUZZER_LONG_REPEAT
	 * @return the buzzer command 
	 */
	public static String soundBuzzer(SAMInterface sami, String buzzerCommand) {

		Dbc.require("Buzzer command must be specified", (buzzerCommand != null && buzzerCommand.length() > 0));
		
		String results = createSAMCommand(sami, buzzerCommand);
		
		Dbc.ensure("Command must be valid", (results != null && results.length() > 0));

		return results;
	}

	/**
	 * Creates a command implementation of the ACR122L communication protocol
	 * for use with the selected SAM interface.
	 * @param sami refers to the SAM interface which should receive the ASCII message
	 * @param messageLength length of the message to be displayed on the specified line
	 * @param emphasis indicates if the display message should use recessive (normal) or active (bold) font emphasis
	 * @param displayLine indicates the display line to use (1 or 2)
	 * @param message (ASCII string of characters in display - maximum '{@link com.quatelin.rmpay.reader.acr122l.ReaderCommands LONGEST_DISPLAY_MESSAGE_LENGTH}')
	 * @return the display message command 
	 */
	public static String displayAsciiMessageSetA(SAMInterface sami, FontEmphasis emphasis, LineNumber displayLine, String message, String messageLength) {

		// Sets A and B allow only lines 1 and 2. LINE3 or LINE4 fails here before any command is
		// built.
		Dbc.require("Invalid display line number for specified character set",
				(LineNumber.LINE1 == displayLine || LineNumber.LINE2 == displayLine));
		Dbc.require("Display message must be valid",
				(message != null && message.length() > 0 && message.length() <= LONGEST_DISPLAY_MESSAGE_LENGTH));

		// A null emphasis matches no branch, leaving results null so the ensure check fails.
		String results = null;

		if (FontEmphasis.NORMAL == emphasis && LineNumber.LINE1 == displayLine)
			results = createSAMCommand(sami, (LCD_DISPLAY_ASCII_MESSAGE_NORMAL_SET_A_LINE_1 + HEX_COMMAND_SEPARATOR + messageLength + HEX_COMMAND_SEPARATOR + message));
		else if (FontEmphasis.NORMAL == emphasis && LineNumber.LINE2 == displayLine)
			results = createSAMCommand(sami, LCD_DISPLAY_ASCII_MESSAGE_NORMAL_SET_A_LINE_2 + HEX_COMMAND_SEPARATOR + message);
		else if (FontEmphasis.BOLD == emphasis && LineNumber.LINE1 == displayLine)
			results = createSAMCommand(sami, LCD_DISPLAY_ASCII_MESSAGE_BOLD_SET_A_LINE_1 + HEX_COMMAND_SEPARATOR + message);
		else if (FontEmphasis.BOLD == emphasis && LineNumber.LINE2 == displayLine)
			results = createSAMCommand(sami, LCD_DISPLAY_ASCII_MESSAGE_BOLD_SET_A_LINE_2 + HEX_COMMAND_SEPARATOR + message);

		Dbc.ensure("Command must be valid", (results != null && results.length() > 0));
		
		return results;
	}

	/**
	 * Creates a command implementation of the ACR122L communication protocol
	 * for use with the selected SAM interface.
	 * @param sami refers to the SAM interface which should receive the ASCII message
	 * @param emphasis indicates if the display message should use recessive (normal) or active (bold) font emphasis
	 * @param displayLine indicates the display line to use (1 or 2)
	 * @param message (ASCII string of characters in display - maximum '{@link com.quatelin.rmpay.reader.acr122l.ReaderCommands LONGEST_DISPLAY_MESSAGE_LENGTH}')
	 * @return the display message command 
	 */
	public static String displayAsciiMessageSetB(SAMInterface sami, FontEmphasis emphasis, LineNumber displayLine, String message) {

		Dbc.require("Invalid display line number for specified character set",
				(LineNumber.LINE1 == displayLine || LineNumber.LINE2 == displayLine));
		Dbc.require("Display message must be valid",
				(message != null && message.length() > 0 && message.length() <= LONGEST_DISPLAY_MESSAGE_LENGTH));

		String results = null;

		if (FontEmphasis.NORMAL == emphasis && LineNumber.LINE1 == displayLine)
			results = createSAMCommand(sami, LCD_DISPLAY_ASCII_MESSAGE_NORMAL_SET_B_LINE_1 + HEX_COMMAND_SEPARATOR + message);
		else if (FontEmphasis.NORMAL == emphasis && LineNumber.LINE2 == displayLine)
			results = createSAMCommand(sami, LCD_DISPLAY_ASCII_MESSAGE_NORMAL_SET_B_LINE_2 + HEX_COMMAND_SEPARATOR + message);
		else if (FontEmphasis.BOLD == emphasis && LineNumber.LINE1 == displayLine)
			results = createSAMCommand(sami, LCD_DISPLAY_ASCII_MESSAGE_BOLD_SET_B_LINE_1 + HEX_COMMAND_SEPARATOR + message);
		else if (FontEmphasis.BOLD == emphasis && LineNumber.LINE2 == displayLine)
			results = createSAMCommand(sami, LCD_DISPLAY_ASCII_MESSAGE_BOLD_SET_B_LINE_2 + HEX_COMMAND_SEPARATOR + message);

		Dbc.ensure("Command must be valid", (results != null && results.length() > 0));

		return results;
	}

	/**
	 * Creates a command implementation of the ACR122L communication protocol
	 * for use with the selected SAM interface.
	 * @param sami refers to the SAM interface which should receive the ASCII message
	 * @param emphasis indicates if the display message should use recessive (normal) or active (bold) font emphasis
	 * @param displayLine indicates the display line to use (1, 2, 3, or 4)
	 * @param message (ASCII string of characters in display - maximum '{@link com.quatelin.rmpay.reader.acr122l.ReaderCommands LONGEST_DISPLAY_MESSAGE_LENGTH}')
	 * @return the display message command 
	 */
	public static String displayAsciiMessageSetC(SAMInterface sami, FontEmphasis emphasis, LineNumber displayLine, String message) {

		// Set C has no line check, because all four LineNumber values have a branch.
		Dbc.require("Display message must be valid",
				(message != null && message.length() > 0 && message.length() <= LONGEST_DISPLAY_MESSAGE_LENGTH));

		String results = null;

		if (FontEmphasis.NORMAL == emphasis && LineNumber.LINE1 == displayLine)
			results = createSAMCommand(sami, LCD_DISPLAY_ASCII_MESSAGE_NORMAL_SET_C_LINE_1 + HEX_COMMAND_SEPARATOR + message);
		else if (FontEmphasis.NORMAL == emphasis && LineNumber.LINE2 == displayLine)
			results = createSAMCommand(sami, LCD_DISPLAY_ASCII_MESSAGE_NORMAL_SET_C_LINE_2 + HEX_COMMAND_SEPARATOR + message);
		else if (FontEmphasis.NORMAL == emphasis && LineNumber.LINE3 == displayLine)
			results = createSAMCommand(sami, LCD_DISPLAY_ASCII_MESSAGE_NORMAL_SET_C_LINE_3 + HEX_COMMAND_SEPARATOR + message);
		else if (FontEmphasis.NORMAL == emphasis && LineNumber.LINE4 == displayLine)
			results = createSAMCommand(sami, LCD_DISPLAY_ASCII_MESSAGE_NORMAL_SET_C_LINE_4 + HEX_COMMAND_SEPARATOR + message);
		else if (FontEmphasis.BOLD == emphasis && LineNumber.LINE1 == displayLine)
			results = createSAMCommand(sami, LCD_DISPLAY_ASCII_MESSAGE_BOLD_SET_C_LINE_1 + HEX_COMMAND_SEPARATOR + message);
		else if (FontEmphasis.BOLD == emphasis && LineNumber.LINE2 == displayLine)
			results = createSAMCommand(sami, LCD_DISPLAY_ASCII_MESSAGE_BOLD_SET_C_LINE_2 + HEX_COMMAND_SEPARATOR + message);
		else if (FontEmphasis.BOLD == emphasis && LineNumber.LINE3 == displayLine)
			results = createSAMCommand(sami, LCD_DISPLAY_ASCII_MESSAGE_BOLD_SET_C_LINE_3 + HEX_COMMAND_SEPARATOR + message);
		else if (FontEmphasis.BOLD == emphasis && LineNumber.LINE4 == displayLine)
			results = createSAMCommand(sami, LCD_DISPLAY_ASCII_MESSAGE_BOLD_SET_C_LINE_4 + HEX_COMMAND_SEPARATOR + message);

		Dbc.ensure("Command must be valid", (results != null && results.length() > 0));

		return results;
	}

	/**
	 * Creates a command implementation of the ACR122L communication protocol
	 * for use with the selected SAM interface.
	 * @param sami refers to the SAM interface which should receive the APDU command
	 * @param  commandAPDU (the APDU command to be sent down to the SAM interface
	 * @return the framed SAM command 
	 */
	static String createSAMCommand(SAMInterface sami, String commandAPDU) {

		// This also rejects null, which would otherwise fail later on getInterfaceNo.
		Dbc.require("Valid Reader SAM interface must be specified",
			(SAMInterface.ONE == sami) || (SAMInterface.TWO == sami) || (SAMInterface.THREE == sami));
		Dbc.require("Valid APDU command must be specified", (commandAPDU != null && commandAPDU.length() > 0));

		StringBuffer results = new StringBuffer();
		StringBuffer samTransmissionCommand = new StringBuffer();

		//Start Marker
		results.append(SAM_STX[sami.getInterfaceNo()] + HEX_COMMAND_SEPARATOR);
		//SAM Transmission Command
		samTransmissionCommand.append(SAM_APDU_TRANSMISSION_MESSAGE_TYPE + HEX_COMMAND_SEPARATOR);
		//[L1L2L3L4] Length of Data 
		samTransmissionCommand.append(calculateAPDUCommandLength(commandAPDU) + HEX_COMMAND_SEPARATOR);
		//B_SLOT[PCtoRDR_XfrBlock], B_Seq[PCtoRDR_XfrBlock], B_Seq[RDRtoPC_DataBlock] 
		samTransmissionCommand.append(SAM_APDU_TRANSMISSION_B_SLOT + HEX_COMMAND_SEPARATOR);
		samTransmissionCommand.append(SAM_APDU_TRANSMISSION_B_SEQ + HEX_COMMAND_SEPARATOR);
		//BWI
		samTransmissionCommand.append(SAM_APDU_TRANSMISSION_BWI + HEX_COMMAND_SEPARATOR);
		//levelparameter
		samTransmissionCommand.append(SAM_APDU_TRANSMISSION_LEVEL_PARAM + HEX_COMMAND_SEPARATOR);
		//comexecute
		samTransmissionCommand.append(commandAPDU);
		
		//Append all the sub commands to the result buffer
		results.append(samTransmissionCommand.toString() + HEX_COMMAND_SEPARATOR);
		//[N1N2N3NM] Exclusive-OR command for [CMND] 
		results.append(
			Utilities.toHexString(new byte[]{
						Utilities.exclusiveOR(
							Utilities.convertDisplayInHexToBytes(samTransmissionCommand.toString())
						)
			})
			+ HEX_COMMAND_SEPARATOR
		);
		//End Marker
		results.append(SAM_ETX[sami.getInterfaceNo()]);

		Dbc.ensure("Command must be valid", (results.toString() != null && results.toString().length() > 0));
				
		return results.toString();
	}
	
	/**
	 * The size of the [CMND] is a 32-bit integer value
	 * Interpretation on the values of
	 * [L1: LSB parameter]
	 * [L2: 				]
	 * [L3: 				]
	 * [L4: MSB parameter]
	 */
	public static String calculateAPDUCommandLength( String commandAPDU ) {

		String results = SAM_MESSAGE_DW_LENGTH;

		Dbc.require("Valid APDU command must be specified", (commandAPDU != null && commandAPDU.length() > 0));

		String[] apduTokens = commandAPDU.split(HEX_COMMAND_SEPARATOR);
		int apduBytecode = apduTokens.length;
		
		if (apduBytecode > 0) {
			if (apduBytecode <= 15)
				results = HEX_COMMAND_ZERO_FILLER + (Integer.toHexString(apduBytecode)).toUpperCase().trim() +
						  HEX_COMMAND_SEPARATOR + SAM_MESSAGE_DW_LENGTH.substring(0, (SAM_MESSAGE_DW_LENGTH.length()-2));
			else if (apduBytecode <=  255)
				results = (Integer.toHexString(apduBytecode)).toUpperCase().trim() +
							HEX_COMMAND_SEPARATOR + SAM_MESSAGE_DW_LENGTH.substring(0, (SAM_MESSAGE_DW_LENGTH.length()-2));

			results = results.trim();
		}
		
		Dbc.ensure("Bulk out header parameter length element must be specified",
			(results != null && results.length() > 0));

		return results;
	}
	
	/**
	 * The bytes are first turned into hex text, so both overloads share one prefix comparison.
	 */
	public static CommandResponseStatus extractCommandStatus(SAMInterface sami, byte[] commandResponse) {
		Dbc.require("Command Response status byte array must exist",
			(commandResponse != null && commandResponse.length >= READER_RESPONSE_MINIMUM_LENGTH));
		
		return extractCommandStatus(sami, Utilities.toHexString(commandResponse));
	}
	
	/**
	 * The status is decided only by the start of the reply. Trailing data after the four status
	 * bytes does not affect it.
	 */
	public static CommandResponseStatus extractCommandStatus(SAMInterface sami, String commandResponse) {
		Dbc.require("Command Response status byte array must exist",
			(commandResponse != null && commandResponse.length() >= 0));

		CommandResponseStatus results = CommandResponseStatus.INDETERMINATE;

		if (SAMInterface.ONE == sami) {
			if (discoverCommandStatus(commandResponse, READER_SAM_1_RESPONSE_SUCCESS_CODE))
				results = CommandResponseStatus.SUCCESS;
			else if (discoverCommandStatus(commandResponse, READER_SAM_1_RESPONSE_FAILURE_CODE))
				results = CommandResponseStatus.FAILURE;
		} else if (SAMInterface.TWO == sami) {
			if (discoverCommandStatus(commandResponse, READER_SAM_2_RESPONSE_SUCCESS_CODE))
				results = CommandResponseStatus.SUCCESS;
			else if (discoverCommandStatus(commandResponse, READER_SAM_2_RESPONSE_FAILURE_CODE))
				results = CommandResponseStatus.FAILURE;
		} else if (SAMInterface.THREE == sami) {
			if (discoverCommandStatus(commandResponse, READER_SAM_3_RESPONSE_SUCCESS_CODE))
				results = CommandResponseStatus.SUCCESS;
			else if (discoverCommandStatus(commandResponse, READER_SAM_3_RESPONSE_FAILURE_CODE))
				results = CommandResponseStatus.FAILURE;
		} 
		
		return results;
	}
	
	/**
	 * This is a plain prefix test. The reply must not have leading spaces, and its case must
	 * match.
	 */
	private static boolean discoverCommandStatus(String commandResponse, String responseCode) {
		return (commandResponse.startsWith(responseCode));
	}
	
	/**
	 * Replies shorter than four bytes are rejected, since they cannot hold a status frame.
	 */
	public static String getCommandResponse(SAMInterface sami, byte[] commandResponse) {
		Dbc.require("Command Response byte array must exist",
			(commandResponse != null && commandResponse.length >= READER_RESPONSE_MINIMUM_LENGTH));
		
		return getCommandResponse(sami, Utilities.toHexString(commandResponse));
	}
	
	/**
	 * If the reply starts with a known status frame, that frame and its following space are
	 * removed, leaving the data bytes. Otherwise the reply is returned unchanged apart from
	 * trailing-zero stripping.
	 */
	public static String getCommandResponse(SAMInterface sami, String commandResponse) {
		Dbc.require("Command Response must exist",
			(commandResponse != null && commandResponse.length() >= 0));

		String results = commandResponse;

		if (SAMInterface.ONE == sami) {
			if ( discoverCommandStatus(commandResponse, READER_SAM_1_RESPONSE_SUCCESS_CODE) || 
					discoverCommandStatus(commandResponse, READER_SAM_1_RESPONSE_FAILURE_CODE) )
				results = extractCommandResponseStatusCode(commandResponse, READER_SAM_1_RESPONSE_SUCCESS_CODE, READER_SAM_1_RESPONSE_FAILURE_CODE);
		} else if (SAMInterface.TWO == sami) {
			if (discoverCommandStatus(commandResponse, READER_SAM_2_RESPONSE_SUCCESS_CODE) || 
					discoverCommandStatus(commandResponse, READER_SAM_2_RESPONSE_FAILURE_CODE))
				results = extractCommandResponseStatusCode(commandResponse, READER_SAM_2_RESPONSE_SUCCESS_CODE, READER_SAM_2_RESPONSE_FAILURE_CODE);
		} else if (SAMInterface.THREE == sami) {
			if (discoverCommandStatus(commandResponse, READER_SAM_3_RESPONSE_SUCCESS_CODE) || 
					discoverCommandStatus(commandResponse, READER_SAM_3_RESPONSE_FAILURE_CODE))
				results = extractCommandResponseStatusCode(commandResponse, READER_SAM_3_RESPONSE_SUCCESS_CODE, READER_SAM_3_RESPONSE_FAILURE_CODE);
		} else {
			results = null;
		}
		
		results = removeTrailingHexZeros(results);

		return results;
	}
	
	/**
	 * replaceFirst treats the code as a regular expression. The codes hold only hex digits and
	 * spaces, so they match literally. Each filter removes at most one occurrence, which need not
	 * be at the start.
	 */
	private static String extractCommandResponseStatusCode(String commandResponse, String successCodeFilter, String failureCodeFilter) {
		commandResponse = commandResponse.replaceFirst(successCodeFilter + HEX_COMMAND_SEPARATOR, HEX_COMMAND_REMOVAL_TOKEN);
		commandResponse = commandResponse.replaceFirst(failureCodeFilter + HEX_COMMAND_SEPARATOR, HEX_COMMAND_REMOVAL_TOKEN);
		
		return commandResponse;
	}
	
	/**
	 * Strips every trailing space and every trailing '0' character, not just whole "00" bytes. For
	 * example, "12 34 00 00" becomes "12 34", while "90 00" becomes "9" and "00 00" becomes empty.
	 */
	public static String removeTrailingHexZeros(String commandResponse) {
		Dbc.require("Hex string must be specified", (commandResponse != null && commandResponse.length() > 0));
		
		//walk back from the end of the string until it is stripped of trailing 0's & separators
		for (int currCharacter = commandResponse.length();
				currCharacter > 0; currCharacter--) {
			// The string shrinks inside the loop, but the index still points at its new last
			// character, because both drop by one together.
			String readValue = commandResponse.substring((currCharacter-1), currCharacter);
			if (readValue.equals(HEX_COMMAND_SEPARATOR) || readValue.equals(HEX_COMMAND_ZERO_FILLER))
				commandResponse = commandResponse.substring(0, (currCharacter-1));
			else
				break;
		}
		
		return commandResponse;
	}
	
	/**
	 * @param sami refers to the SAM interface used
	 * @return the end of SAM interface character (based on specified SAMInterface)<br> <b>pre: </b> sami != null <br> <b>post: </b> return != 0
	 */
	public static int getSAMInterfaceEndMarker(SAMInterface sami) {
		// The marker strings are hex, so they are parsed in base 16: "03" gives 0x03, while
		// "13" gives 0x13 and "23" gives 0x23.
		return Integer.parseInt(SAM_ETX[sami.getInterfaceNo()], 16);
	}
	
	//Hide default constructor
	private ReaderCommands() {};
		
}
