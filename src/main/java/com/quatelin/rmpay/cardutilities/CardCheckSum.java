/*
 * Computes and verifies the trailing check digit of 16-digit card numbers with the Luhn scheme.
 * calculateCheckDigit sums the first 15 digits with alternate digits doubled and reduced by
 * doubleOperation, and isCardNumberCheckSumValid compares that result with the 16th digit read by
 * getCheckSumDigit. The public methods catch Dbc contract exceptions and rethrow them as
 * CardUtilitiesException, with the original as the cause.
 */
package com.quatelin.rmpay.cardutilities;

import com.quatelin.rmpay.dbc.AssertionException;
import com.quatelin.rmpay.dbc.Dbc;
import com.quatelin.rmpay.dbc.InvariantException;
import com.quatelin.rmpay.dbc.PostconditionException;
import com.quatelin.rmpay.dbc.PreconditionException;

/**
 * Utility class used to determine the correct check sum digit for cards or for given agency code mappings.
 * Only cards of 16 digits and containing a valid numeric country code, a valid numeric agency code and
 * a valid numeric unique identifier can have their check sum calculated and validated.
 */
public class CardCheckSum {

    static final int CARD_NUMBER_RADIX = 10;
    static final int MODULUS_TWO = 2;
    /**
     * Full card length is 15 payload digits plus one check digit, so the payload length is this
     * minus one.
     */
    static final int ROUTE_MATCH_CARD_NUMBER_LENGTH = 16;
    static final int ZERO_DIGIT = 0;
    /**
     * Subtracting 9 from a doubled digit above 9 gives that product's digit sum, for example
     * 7*2=14 becomes 5.
     */
    static final int MAXIMUM_SINGLE_DIGIT = 9;

    private CardCheckSum() {
    }

    /**
     * Recomputes the check digit from the first 15 digits and compares it with the 16th. For
     * example, "0000000000000018" is valid because the payload yields 8.
     */
    public static boolean isCardNumberCheckSumValid(String pCardNumber) throws CardUtilitiesException {
        try {
            Dbc.require("Card Number must be specified and correct length of 16 digits", (pCardNumber != null) && (ROUTE_MATCH_CARD_NUMBER_LENGTH == pCardNumber.length()));
            Dbc.require("Card Number must be numeric", (isCardNumberNumeric(pCardNumber)));
            final int cardCheckDigit = getCheckSumDigit(pCardNumber);
            final int checksumDigit = calculateCheckDigit(pCardNumber.substring(0, ROUTE_MATCH_CARD_NUMBER_LENGTH - 1));
            return cardCheckDigit == checksumDigit;
        }
        catch (PreconditionException | PostconditionException | InvariantException | AssertionException dbe) {
            // Contract failures are wrapped so that callers handle one checked exception type, and
            // getCause returns the original Dbc exception.
            throw new CardUtilitiesException("DBC exception - check cause for actual DBC exception", dbe);
        }
    }

    /**
     * Takes exactly the 15 payload digits and returns the check digit in the range 0 to 9.
     */
    public static int calculateCheckDigit(String pCardNumber) throws CardUtilitiesException {
        try {
            Dbc.require("Card Number must be specified and correct length of 15 digits", (pCardNumber != null) && (pCardNumber.length() == ROUTE_MATCH_CARD_NUMBER_LENGTH - 1));
            Dbc.require("Card Number must be numeric", (isCardNumberNumeric(pCardNumber)));
            int sum = ZERO_DIGIT;
            // The cursor is a 1-based position moving right to left, so the odd positions 15, 13,
            // …, 1 are doubled: the rightmost payload digit and every second digit to its left.
            for (int cursor = ROUTE_MATCH_CARD_NUMBER_LENGTH - 1; cursor > ZERO_DIGIT; cursor--) {
                int digit = Integer.parseInt(pCardNumber.substring(cursor - 1, cursor));

                //Mod 2 is used to determine if digit is non-even
                if (cursor % MODULUS_TWO != ZERO_DIGIT) {
                    digit = doubleOperation(digit);
                }

                sum += digit;
            }

            // This is the amount needed to reach the next multiple of 10. A sum of 2 gives
            // remainder 2 and check digit 8, while a sum of 30 gives 0.
            int remainder = sum % CARD_NUMBER_RADIX;
            if (remainder != ZERO_DIGIT) {
                remainder = CARD_NUMBER_RADIX - remainder;
            }
            else {
                remainder = ZERO_DIGIT;
            }

            return remainder;
        }
        catch (PreconditionException | PostconditionException | InvariantException | AssertionException dbe) {
            throw new CardUtilitiesException("DBC exception - check cause for actual DBC exception", dbe);
        }
    }

    /**
     * Doubles a single digit and folds results above 9 back to one digit. Inputs 0 to 9 give 0 to
     * 9, for example 5 gives 10, which becomes 1.
     */
    static int doubleOperation(int pNumber) {
        int doubleValue = pNumber * 2;

        if (doubleValue > MAXIMUM_SINGLE_DIGIT) {
            doubleValue -= MAXIMUM_SINGLE_DIGIT;
        }

        return doubleValue;
    }

    /**
     * Returns the 16th character as an int. Unlike the public methods, it lets Dbc exceptions
     * propagate unwrapped.
     */
    static int getCheckSumDigit(String pCardNumber) {
        Dbc.require("Card Number must be specified and correct length of 16 digits", (pCardNumber != null) && (ROUTE_MATCH_CARD_NUMBER_LENGTH == pCardNumber.length()));
        Dbc.require("Card Number must be numeric", (isCardNumberNumeric(pCardNumber)));

        return Integer.parseInt(pCardNumber.substring(ROUTE_MATCH_CARD_NUMBER_LENGTH - 1, ROUTE_MATCH_CARD_NUMBER_LENGTH));
    }

    /**
     * The string counts as numeric when Double.parseDouble accepts it. On NumberFormatException
     * the exception is printed to standard output and false is returned.
     */
    static boolean isCardNumberNumeric(String pCardNumber) {
        boolean isNumeric;
        try {
            Double.parseDouble(pCardNumber);
            isNumeric = true;
        }
        catch (NumberFormatException e) {
            System.out.println(e);
            isNumeric = false;
        }

        return isNumeric;
    }
}
