package com.quatelin.rmpay.reader.acr122l.utils;

import java.util.HashMap;

/**
 * class which deals with converting a text string to it's Hex representation,
 * padded with space codes to 15 characters.
 * 
 */

public class Letters
{
    private static final String SPACE_CODE = "00";
    private static final String LOWER_CASE_CODE_A = "6";
    private static final String LOWER_CASE_CODE_B = "7";
    private static final String DOT_SIGN_CODE = "2E";
    private static final String DOLLAR_SIGN_CODE = "24";

    /**
     * Must stay declared before CAP_LETTERS and LOWER_LETTERS, because static fields initialize in
     * order and both maps read this array while they are built.
     */
    private static final String[] CAP_LETTER_CODES = new String [] {"41", "42", "43", "44", "45",
        "46", "47", "48", "49", "4A", "4B", "4C", "4D",  "4E", "4F",  "50", "51",
        "52", "53", "54", "55", "56", "57", "58", "59", "5A"};

    public static final HashMap<Character, String> CAP_LETTERS = buildCapitalLetterCodes();
    public static final HashMap<Character, String> LOWER_LETTERS = buildLowerCaseLetterCodes();
    
    private static final String[] NUMBER_CODES = new String[] {"30", "31", "32", "33", "34", "35",
        "36", "37", "38", "39", "4B"};

    /**
     * convertToCode.  converts the text to it's Hex code equivalent.
     * Capital and lower case letters are supported, along with the Dot Sign (.), and Space.
     * Non supported chars have no code and are appended as "null".
     * 
     * @param text - the text to convert.
     * 
     * @return the space separated hex codes, padded with space codes (00) up to 15 characters.
     */
    public static String convertToCode(String text)
    {
        StringBuilder sb = new StringBuilder();
        // Every code, including a null one from match, is followed by a space, so the result
        // always ends with a space.
        for (char eachChar : text.toCharArray())
        {
            sb.append(match(eachChar));
            sb.append(" ");
        }

        // fill less than 15 letter string with trailing space chars(00).
        int length = text.length();
        // Pads to 15 codes. Text of 15 chars or more gets no padding and is not truncated, e.g. 4
        // letters gives 4 codes plus 11 "00".
        for (int i = 0; i < (15 - length); i++)
        {
            sb.append(SPACE_CODE);
            sb.append(" ");
        }

        return sb.toString();
    }
    
    /**
     * method for converting lower case Letters to code
     * <p>
     * character from a-z
     * values from 61 - 7A
     */
    
    private static HashMap buildLowerCaseLetterCodes() 
    {
        HashMap<Character, String> hashMap = new HashMap<Character, String>();
        
        // Builds 'a' (97) to 'z' (122); j indexes the capital codes in step with i.
        for (char i = 97, j = 0; i <= 97 + 25; i++, j++)
        {
            String code = CAP_LETTER_CODES[j];
            
            // strip off first digit and replace with a 6 or an 7.
            if (code.toCharArray()[0] == '4')
            {
                // Only the high digit changes: "41" becomes "61" and "5A" becomes "7A", matching
                // the 0x20 gap between the cases.
                code = code.replaceFirst("4", LOWER_CASE_CODE_A);
            }
            else if (code.toCharArray()[0] == '5')
            {
                code = code.replaceFirst("5", LOWER_CASE_CODE_B);
            }
            
            hashMap.put(i, code);
        }
        
        return hashMap;
    }

    /**
     * method for converting capital Letters to code
     * <p>
     * character from A-Z
     * values from 41 - 5A
     * 
     * 
     */
    private static HashMap buildCapitalLetterCodes()
    {
        HashMap<Character, String> hashMap = new HashMap<Character, String>();
        
        // Builds 'A' (65) to 'Z' (90) from CAP_LETTER_CODES in order.
        for (char i = 65, j = 0; i <= 65 + 25; i++, j++)
        {
            hashMap.put(i, CAP_LETTER_CODES[j]);
        }
        
        return hashMap;
    }

    /**
     * match.  Based on character (letter, dot or space) return it's Hex code value.
     * If not a supported character null is returned.
     * 
     * @param key - the character key.
     * 
     * @return the hex value.
     */
    private static String match(char key)
    {
        String code = null;

        if (key == ' ')
        {
            code = SPACE_CODE;
        }
        else if (key == '.')
        {
            code = DOT_SIGN_CODE;
        }
        else
        {
            // Any char that is not upper case, digits included, falls through to the lower-case
            // map and gets null if it is not a-z.
            if (Character.isUpperCase(key))
            {
                code = CAP_LETTERS.get(key);
            }
            else
            {
                code = LOWER_LETTERS.get(key);
            }
        }
       
        return code;
    }
}
