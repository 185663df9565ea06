package com.quatelin.utils.validators;

/**
 * Checks on plain text data.
 */
public class RmDataValidator {

    /**
     * @return true if the text holds at least one digit; false for null
     */
    public static boolean hasNumericValues(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            // Character.isDigit also accepts digits of other scripts, not only 0 to 9.
            if (Character.isDigit(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
