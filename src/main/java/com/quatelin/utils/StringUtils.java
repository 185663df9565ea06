/*
 * Small static string helpers that keep no state. They wrap text in HTML bold or font-colour tags,
 * pick a singular or plural label for a count, strip backslashes and spaces, and pull digits or
 * the first word with digits out of text.
 */
package com.quatelin.utils;

import com.quatelin.utils.validators.RmDataValidator;

import java.nio.CharBuffer;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    private static final String BOLD_OPEN_TAG = "<b>";
    private static final String BOLD_CLOSE_TAG = "</b>";
    private static final String COLOUR_OPEN_START_TAG = "<font color='";
    private static final String COLOUR_OPEN_END_TAG = "'>";
    private static final String COLOUR_CLOSE_TAG = "</font>";

    public static String htmlBold(String string) {
        return BOLD_OPEN_TAG + string + BOLD_CLOSE_TAG;
    }

    public static String htmlColour(String string, String colour) {
        return COLOUR_OPEN_START_TAG + colour + COLOUR_OPEN_END_TAG + string + COLOUR_CLOSE_TAG;
    }

    /**
     * Only a count of exactly 1 picks the singular: formatCount(1, "item", "items") gives "1
     * item", while 0 and 2 give "0 items" and "2 items".
     */
    public static String formatCount(int count, String single, String plural) {
        return count + " " + (count == 1 ? single : plural);
    }

    public static String removeRedundantChars(String str) {
        // The first pattern is the regex for one literal backslash, and both calls remove every
        // occurrence, so the text a\ b becomes "ab".
        return str.replaceAll("\\\\", "")
                .replaceAll(" ", "");
    }

    /**
     * Only the first run of digits is returned, so "abc12de34" gives 12. Text with no digits gives
     * 0, which looks the same as a literal "0". A run too long for an int makes parseInt throw
     * NumberFormatException.
     */
    public static int extractNumericValue(final String stringWithNumbers) {
        final Pattern p = Pattern.compile("\\d+");
        final Matcher m = p.matcher(stringWithNumbers);
        if (m.find()) {
            return Integer.parseInt(m.group());
        }
        return 0;
    }

    /**
     * Splits on whitespace and returns the first token that RmDataValidator.hasNumericValues
     * accepts, or the empty string when no token does.
     */
    public static String extractWordWithNumericValue(String stringWithNumbers) {
        final StringTokenizer st = new StringTokenizer(stringWithNumbers);
        while (st.hasMoreTokens()) {
            final String word = st.nextToken();
            if (RmDataValidator.hasNumericValues(word)) {
                return word;
            }
        }

        return "";
    }

    /**
     * Null input gives null. Every char that Character.isDigit accepts is kept in order, so "+1
     * (555) 12" gives "155512".
     */
    public static String stripNonDigits(final String input) {
        if (input == null) {
            return null;
        }

        final StringBuilder sb = new StringBuilder(input.length());
        final CharBuffer charBuf = CharBuffer.wrap(input);
        while (charBuf.hasRemaining()) {
            final char c = charBuf.get();
            if (Character.isDigit(c)) {
                sb.append(c);
            }
        }

        return sb.toString();
    }
}
