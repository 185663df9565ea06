package com.quatelin.rmpay.hexutilities;

import com.quatelin.rmpay.dbc.Dbc;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Locale;

/**
 * Hex utility methods
 *
 */
public class Utilities
{
	/**
	 * These tokens are replaced by insertAPDUKeyType and insertAPDUCardBlock.
	 */
	public final static String KEY_TYPE_TOKEN = "<key-type>";
	public  final static String SECTOR_BLOCK_TOKEN = "<sector-block>";
    
	private final static char HEX_NUMERIC_MINIMUM = '0';
	private final static char HEX_NUMERIC_MAXIMUM = '9';
	private final static char HEX_ALPHA_UPPER_MINIMUM = 'A';
	private final static char HEX_ALPHA_UPPER_MAXIMUM = 'F';
	private final static char HEX_ALPHA_LOWER_MINIMUM = 'a';
	private final static char HEX_ALPHA_LOWER_MAXIMUM = 'f';
	private final static String HEX_SPACE_PADDING = " ";
	private final static String HEX_ZERO_PADDING = "0";
	
	public static final byte NULL_BYTE = 0;
	
	static final String ZERO_FILL = "000000000000000000000000000000000000000000000000000000000000";
	static final String SPACE_FILL = "                                                            ";
	
    /* -------------------------------------- - -- -
	 * Constructors 
     */
	
	/** Suitably restricted given utility class */
	private Utilities()
    {
    	super();
    }
    
	/** Construct one hex string from an array of the component bytes
     * @param Bytes
     * @return
     */
    public static String toHexString(byte[] Bytes)
    {
    	String HexValue;
    	StringBuffer Buffer;
    	
    	Dbc.require("Byte array must be specified and have at least one element", 
    			(null != Bytes) && (Bytes.length > 0) );
    	
    	Buffer = new StringBuffer();
    	
    	for (int i=0; i < Bytes.length; i++)
    	{
    		// Masking with 0xff keeps negative bytes to two digits. For example, -1 gives "ff"
    		// rather than "ffffffff".
    		HexValue = Integer.toHexString(Bytes[i] & 0xff);
    		
    		if (HexValue.length() == 1)
    			HexValue = "0" + HexValue;
    		
    		HexValue = HexValue.toUpperCase(Locale.US);
    		
    		Buffer.append(HexValue + " ");
    	}
    	
    	Dbc.ensure("Hex string value must exist", 
    			Buffer.length() > 0);
    	
        // The trailing separator is trimmed off. For example, {0x0A, 0xFF} gives "0A FF".
        return Buffer.toString().trim();
    }
    
    /** A boolean value indicating whether the supplied String contains all valid Hex number values
     * @param HexValue
     * @return
     */
    public static boolean isHexNumber(String HexValue)
    {
    	boolean result = true;

    	Dbc.require("Hex value must be specified", 
    			(null != HexValue) && (HexValue.length() > 0) );
    	
        for (int i = 0; i < HexValue.length(); i++)
        {
        	if (!(isHexNumber((byte)HexValue.charAt(i))))
        	{
        		result = false;
        		break;
        	}
        }
		return result;
    }
    
    /** Return an integer value by uniting the 2 byte hex representation
     * @param Byte1
     * @param Byte2
     * @return
     */
    private static byte uniteBytes(byte Byte1, byte Byte2)
    {
        // Each argument is one ASCII hex character. For example, Byte.decode("0xF") gives 15.
        String Temp1 = "0x" + new String(new byte[] { Byte1 });
        String Temp2 = "0x" + new String(new byte[] { Byte2 });
        
        // Perform the actual conversion of a single byte hex value to get its character representation
		byte Byte1Value = Byte.decode(Temp1).byteValue();
		byte Byte2Value = Byte.decode(Temp2).byteValue();
		
        // Convert the first byte (msb) - hence shift by 4 bits
        Byte1Value = (byte) (Byte1Value << 4);
                
        // Now do the exclusive - or (msb) with (lsb)
        return (byte) (Byte1Value ^ Byte2Value);
    }
    
    /** Converts the hexadecimal string value to a corresponding array of bytes
     * @param HexValue
     * @return
     */
    public static byte[] hexStringToBytes(String HexValue)
    	throws NumberFormatException
    {
    	Dbc.require("Hex value must be specified", 
    			(null != HexValue) && (HexValue.length() > 0) );
        
        int hexLength = HexValue.length();
        // An odd length fails here with InvariantException before any parsing starts. This keeps
        // position + 1 inside the array in the loop below.
        Dbc.invariant("Hex value length should be an even number", (hexLength % 2 == 0) );
    	
    	// ......
        // Hex string will contain an even number of characters as a byte is represented by 2 hex characters
        // Will always need half as many bytes as the number of hex characters
        // ......
        int byteCount = hexLength / 2;
        byte[] convertedBytes = new byte[byteCount];
        byte[] hexCharacters = HexValue.getBytes();
       
        // ......
        // First part of code to work-out the hex number
        // ......
        for (int position = 0; position < hexLength;)
        {
        	// A non-hex character throws NumberFormatException, not a Dbc exception.
        	if (!isHexNumber(hexCharacters[position]) || !isHexNumber(hexCharacters[position + 1]))
        	{
        		throw new NumberFormatException("string contained invalid value");
        	} 
        	
        	// Example: the characters '4' and 'F' give 0x40 ^ 0x0F = 0x4F. The two nibbles never
        	// overlap, so XOR acts as OR.
        	convertedBytes[position / 2] = uniteBytes(hexCharacters[position], hexCharacters[position + 1]);
        	position += 2;
        }

        Dbc.ensure("Byte array must exist", (convertedBytes.length > 0));
        
        return convertedBytes;
    }

    /** Converts the display format of a 'multi-line' binary data value supplied in hex format into a byte array
     * @param HexValue
     * @return
     */
    public static byte[] convertDisplayInHexToBytes(String HexValue)
    {
    	byte[] result = null;
    	
    	Dbc.require("Hex value must exist", 
    			(null != HexValue) && (HexValue.length() > 0));
    	
    	// Only spaces and \n are removed. A \r or tab fails the hex test, which leaves result
    	// null, and then ensure throws PostconditionException. Example: "0A 1B\n2C" gives {0x0A,
    	// 0x1B, 0x2C}.
    	String modified = HexValue.replace(" ", "").replace("\n", "");

    	if (!modified.isEmpty() &&
    			(modified.length() % 2) == 0 &&
    			isHexNumber(modified))
    	{
    		result = hexStringToBytes(modified);
    	}
    	
    	Dbc.ensure("Byte array must exist", (null != result) && (result.length > 0));
    	
    	return result;
    }
    
    /** Method to substitute a 'defined' token within the CardOPT supplied apduCommand with the sector and card block 
     * to be used for further communication / data retrieval e.g., OPT can only supply an apduCommand of: 
     * <code>FF 80 00 <sector-block> <key-type>  <authentication-key></code> 
     * hence 'this' sector block value will replace the token, <sector-block>
     * This is done as the token could appear in any part of the command string and hence 'hard-coding' offsets etc
     *    would require large if statements etc which would be harder to maining
     * Expected that textForReplacement will be a short hex string e.g., 0E, 10, 14 
     * This method will be called for all command elements that contain this specific token
     * @param command
     * @param textForReplacement
     * @return
     */
    public static String insertAPDUCardBlock(String command, String textForReplacement)
    {
    	String result = null;

    	Dbc.require("APDU command must exist and contain substitution token", 
    			(null != command) && (command.length() > 0) && command.contains(Utilities.SECTOR_BLOCK_TOKEN) );
    	Dbc.require("Block value must exist", 
    			(null != textForReplacement) && (textForReplacement.length() > 0) );
    	
    	// Simply replace the token with the specified value
    	result = command.replace(Utilities.SECTOR_BLOCK_TOKEN, textForReplacement);
    	
    	// This fails if the replacement text itself contains the token.
    	Dbc.ensure("APDU command block token must have been substituted", 
    			(null != result) && (result.length() > 0) && !result.contains(Utilities.SECTOR_BLOCK_TOKEN));
    	
    	return result;
    }
    
    /** Method to substitute a 'defined' token within the CardOPT supplied apduCommand with the key type
     *  e.g., OPT can only supply an apduCommand of: FF 80 00 <sector-block> <key-type>  <authentication-key>
     *  hence 'this' keyType value will replace the token, <key-type>
     * @param command
     * @param textForReplacement
     * @return
     */
    public static String insertAPDUKeyType(String command, String textForReplacement)
    {
    	String result = null;

    	Dbc.require("APDU command must exist and contain substitution token", 
    			(null != command) && (command.length() > 0) && command.contains(Utilities.KEY_TYPE_TOKEN) );
    	Dbc.require("Key value must exist", 
    			(null != textForReplacement) && (textForReplacement.length() > 0) );

    	// Simply replace the token with the specified value
    	result = command.replace(Utilities.KEY_TYPE_TOKEN, textForReplacement);
    	
    	Dbc.ensure("APDU command key token must have been substituted", 
    			(null != result) && (result.length() > 0) && !result.contains(Utilities.KEY_TYPE_TOKEN) );
    	
    	return result;
    }
    
    /** Converts a string to a hex value for data transmission. The string argument must be a US English ASCII value.
     * @param Text
     * @return
     */
    public static String convertAsciiToHex(String Text)
    	throws UnsupportedEncodingException
    {
    	String result = null;
    	
    	Dbc.require("Ascii value must be valid", 
    			(null != Text) && (Text.length() > 0) );
    	
    	if (null != Text)
    	{
    		result = toHexString(Text.getBytes("US-ASCII"));
    		
    		result = result.trim();
    	}
    	
    	Dbc.ensure("Returned Hex value must exist", 
    			(null != result) && (result.length() > 0) );
    	
    	return result;
    }
    
    /** Converts a hex value to its ascii representation. Direction is always hex to ascii.To reverse, use the convertAsciiToHex method
     * @param Text
     * @return
     */
    public static String convertHexToAscii(String Text)
    {
    	String result = null;
    	
    	Dbc.require("Hex value must be valid", 
    			(null != Text) && (Text.length() > 0) );
    	
    	// ......
    	// The supplied Text must not contain spaces otherwise it will not be 'hex' number format
    	// ......
    	String textWithoutSpacesforConversion = Text.replaceAll(" ", "");
    	
    	if (null != Text)
    	{
    		// Example: "48 49" becomes "4849", which gives the text "HI". An odd digit count
    		// throws InvariantException.
    		byte[] hexByteArray = hexStringToBytes(textWithoutSpacesforConversion);
    		
    		// ......
    		// Note: Can also use the US-ASCII as a parameter instead of the default encoding
    		// ......
    		result = new String(hexByteArray);
    	}
    	
    	Dbc.ensure("Returned Ascii value must exist", 
    			(null != result) && (result.length() > 0) );
    	
    	return result;
    }
    
	/** For the specified hex string apply the adjustment value (+ve or -ve) and return this back as string
     * @param Hex
     * @param Adjust
     * @return
     */
    public static String modifyHexValue(String Hex, int Adjust)
    {
    	int value;
    	String result = null;
    	
    	Dbc.require("Hex value must be valid", 
    			(null != Hex) && (Hex.length() > 0) );
    	
    	// ......
    	// Convert the value to an integer, adjust accordingly and then reconvert to a hex string as required
    	// ......
    	value = Integer.parseInt(Hex, 16);
    	
    	// Example: "0E" adjusted by +2 gives "10". The result is not zero-padded, so "05" adjusted
    	// by -1 gives "4". A negative result leaves result null, so the ensure check throws
    	// PostconditionException.
    	value += Adjust;
    	
    	if (value >= 0)
    	{
    		result = Integer.toHexString(value);
    	}
    	
    	Dbc.ensure("Returned Hex value must exist", 
    			(null != result) && (result.length() > 0) );
    	
    	result = result.toUpperCase();
    	
    	return result;
    }
    
	/** Converts the character array of values to a corresponding array of bytes
     * @param Chars
     * @return
     */
    public static byte[] toBytes(char[] Chars)
    {
    	byte bytes[];
    	
    	Dbc.require("Character array must be specified", 
    			(null != Chars) && (Chars.length > 0) );
    	
    	final CharBuffer mCharBuffer = CharBuffer.wrap(Chars);
    	final ByteBuffer mBytesBuffer = Charset.forName("UTF-8").encode(mCharBuffer);

    	// The encoder's backing array can be longer than its content. Copying from position to
    	// limit keeps only the encoded bytes.
    	bytes = Arrays.copyOfRange(mBytesBuffer.array(), mBytesBuffer.position(), mBytesBuffer.limit());
    	
    	return bytes;
    }
    
	/** Converts an integer array to a hex string embedding a space character between hex values, where applicable
     *    each integer array entry could either by below 0x0F or greater when converting to hex
     *    e.g., 0xAC, 0xDE, 0x08 would be converted to 'AC DE 08'
     *    	  0, 1, 2, 3, 4 would be converted to: '00 01 02 03 04'
     * @param integerArray
     * @return
     */
    public static String convertIntegerToHex(int[] integerArray)
    {
    	String hexMultipleBytes;
    	StringBuffer hexBuffer;
    	
    	Dbc.require("Integer array must be specified", 
    			(null != integerArray) && (integerArray.length > 0) );
    	
    	hexBuffer = new StringBuffer();

    	for (int value: integerArray) 
    	{    		
    		// ......
    		// Convert the individual hex value in uppercase form  
    		// Address any transient byte values which produce a hex value below 0x0F as then the hex value is 
    		// actually only a single byte (len=1)
    		// Hence, when 'appending' it to other hex values, etc there could be an issue with a space 'between' an element
    		// and the next, etc hence giving the wrong string value
    		// ......
    		hexMultipleBytes = Integer.toHexString(value).toUpperCase();
    		
    		// Only single digits are padded. Values above 0xFF give more than two digits, and
    		// negatives give eight, for example -1 gives "FFFFFFFF".
    		if (1 == hexMultipleBytes.length())
    		{
    			hexMultipleBytes = HEX_ZERO_PADDING + hexMultipleBytes;
    		}
    		
    		// ......
    		// Build up the string
    		// ......
    		hexBuffer.append(hexMultipleBytes + " ");
    	}
    	
    	return hexBuffer.toString().trim();
    }
    
	/** Converts an integer value to a hex string without a leading zero
     *    e.g., integer of 197 would be converted to 'C5'
     * @param integerValue
     * @return
     */
    public static String convertIntegerToHexWithoutLeadingZero(int integerValue)
    {
    	String hexValue;
    	
    	Dbc.require("Integer value cannoit be negative", 
    			(integerValue >= 0) );
    	
    	// Example: 197 gives "C5" and 5 gives "5".
    	hexValue = Integer.toHexString(integerValue).toUpperCase();

   		// ......
   		// Remove any surrounding whitespace
   		// ......
   		hexValue = hexValue.trim();
    	
    	return hexValue;
    }
    
    /** Method to perform an exclusive-or function on the supplied byte array
     * @param byteArray
     * @return
     */
    public static byte exclusiveOR(byte[] byteArray)
    {
    	byte xorLastByte;
    	byte xorFirstByte;
    	
    	Dbc.require("byte array must exist and have at least two elements", 
    			(null != byteArray) && (byteArray.length > 1) );
    	
    	xorFirstByte = byteArray[0];
    	
    	// XORs every element together. For example, {0x01, 0x02, 0x04} gives 0x07.
    	for (int elementPosition = 0; elementPosition < (byteArray.length-1); elementPosition++)
    	{
    		xorLastByte = byteArray[elementPosition + 1];
    		
    		xorFirstByte = (byte) (xorFirstByte ^ xorLastByte);
    	}
    	
    	return xorFirstByte;
    }
    
	/** Method to fill with spaces up to a maximum length, if required
     * @param originalStringValue
     * @param maximumLength
     * @return
     */
    public static String addTrailingSpaces(String originalStringValue, int maximumLength)
    {
    	String space;
    	int requiredSpaces;
    	
    	// A null string throws NullPointerException here, not PreconditionException. At most 60
    	// spaces can be added, which is the length of SPACE_FILL.
    	Dbc.require("Space filled string limit must be greater than or equal to the original string length",
    			originalStringValue.length() <= maximumLength);
    	Dbc.require("Space filled string requirement greater than " + SPACE_FILL.length(), 
    			(maximumLength - originalStringValue.length()) <= SPACE_FILL.length());

    	requiredSpaces = maximumLength - originalStringValue.length();
    	
    	if (requiredSpaces > 0)
    	{
    		space = SPACE_FILL.substring(0,  requiredSpaces);
    		
    		originalStringValue += space;
    	}
    	
    	return originalStringValue;
    }
    
    // *****************************
    // * Private methods
    // *****************************
    
    /** A boolean value indicating whether the supplied byte element contains a valid Hex number value
     * @param HexValue - this can either be a single character, e.g., A or '0', etc
     * @return
     */
	private static boolean isHexNumber(byte HexValue)
	{
		// Accepts only '0' to '9', 'A' to 'F' and 'a' to 'f'.
		return ((HexValue >= HEX_NUMERIC_MINIMUM) && (HexValue <= HEX_NUMERIC_MAXIMUM)) ||
                ((HexValue >= HEX_ALPHA_UPPER_MINIMUM) && (HexValue <= HEX_ALPHA_UPPER_MAXIMUM)) ||
                ((HexValue >= HEX_ALPHA_LOWER_MINIMUM) && (HexValue <= HEX_ALPHA_LOWER_MAXIMUM));
	}
}
