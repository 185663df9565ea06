/*
 * Builds runs of consecutive 16-digit card numbers. Each number joins a zero-padded 3-digit
 * country code, a 4-digit agency code and an 8-digit unique id, then appends the check digit from
 * CardCheckSum.calculateCheckDigit. Nested enums map agency, country and encryption-type constants
 * to string values.
 */
package com.quatelin.rmpay.cardutilities;

import com.quatelin.rmpay.dbc.AssertionException;
import com.quatelin.rmpay.dbc.Dbc;
import com.quatelin.rmpay.dbc.InvariantException;
import com.quatelin.rmpay.dbc.PostconditionException;
import com.quatelin.rmpay.dbc.PreconditionException;

import java.util.Locale;

/**
 * Utility class used to create card sequences.
 */
public class CardSequenceGeneration {

    /**
     * Field widths 3+4+8 must total the 15 digits calculateCheckDigit requires. A code wider than
     * its format, such as agency 12345, is not truncated, so the string fails that length
     * requirement.
     */
    private static final String AGENCY_FORMAT = "%04d";
    private static final String COUNTRY_FORMAT = "%03d";
    private static final String CARD_UID_FORMAT = "%08d";
    private static final int MINIMUM_CARD_UID = 1;
    /**
     * The largest unique id that fits the 8-digit field.
     */
    private static final int MAXIMUM_CARD_UID = 99999999;

    private CardSequenceGeneration() {
    }

    /**
     * Returns one number per id in the inclusive range, in ascending order.
     */
    public static String[] generateCardSequence(int pSequenceStart, int pSequenceFinish, int pCountryCode, int pAgencyCode)
            throws CardUtilitiesException {
        try {

            Dbc.require("Card start sequence must be greater than 0 and less than or equal to the sequence end", (pSequenceStart >= MINIMUM_CARD_UID) && (pSequenceStart <= pSequenceFinish));
            Dbc.require("Card end sequence must be less than or equal to: " + MAXIMUM_CARD_UID, (pSequenceFinish >= MINIMUM_CARD_UID) && (pSequenceFinish <= MAXIMUM_CARD_UID));
            Dbc.require("Country code must be greater than zero", (pCountryCode > 0));
            Dbc.require("Agency code must be greater than zero", (pAgencyCode > 0));

            // The range is inclusive, so start 5 and finish 7 give an array of 3.
            String[] cardNumbers = new String[pSequenceFinish - pSequenceStart + 1];

            for (int cardIndex = pSequenceStart; cardIndex <= pSequenceFinish; cardIndex++) {
                // Locale.US keeps the padding digits ASCII. For example, country 100, agency 1000
                // and id 5 give "100100000000005", whose doubled and plain digits sum to 4, so the
                // check digit is 6 and the card is "1001000000000056".
                String cardNumber = String.format(Locale.US, COUNTRY_FORMAT, pCountryCode) + String.format(Locale.US, AGENCY_FORMAT, pAgencyCode) + String.format(Locale.US, CARD_UID_FORMAT, cardIndex);

                // The int check digit is appended as one decimal character.
                cardNumber += CardCheckSum.calculateCheckDigit(cardNumber);

                // Offset by the start so the first id lands at index 0.
                cardNumbers[cardIndex - pSequenceStart] = cardNumber;
            }

            return cardNumbers;
        }
        catch (PreconditionException | PostconditionException | InvariantException | AssertionException dbe) {
            throw new CardUtilitiesException("DBC exception - check cause for actual DBC exception", dbe);
        }
    }

    /**
     * Agency Code enum to centralize agency code mapping.
     */
    public static enum AgencyCode {
        /**
         * The four-character value matches the width of the agency field.
         */
        HowardCounty("1000");

        private String mValue;

        AgencyCode(String pValue) {
            mValue = pValue;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Country Code enum to centralize country code mapping.
     */
    public static enum CountryCode {
        /**
         * The three-character value matches the width of the country field.
         */
        USA("100");

        private String mValue;

        CountryCode(String pValue) {
            mValue = pValue;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * EncryptionType enum to centralize encryption type information.
     */
    public enum EncryptionType {

        TRIPLEDES("3DES", "TripleDES"),
        AES("AES", "Advanced Encryption Standard"),
        UNKNOWN("UNKNOWN", "Unknown");

        private String mValue;

        private String mDescription;

        EncryptionType(String pValue, String pDescription) {
            this.mValue = pValue;
            this.mDescription = pDescription;
        }

        /**
         * Requires a non-empty value and matches getValue exactly, case included. For example,
         * "3DES" returns TRIPLEDES, while "aes" or any other unmatched value returns UNKNOWN
         * rather than null.
         */
        public static EncryptionType enumReverseLookup(String pValue) {
            Dbc.require("Enum mValue must exist", (pValue != null) && (pValue.length() > 0));

            for (EncryptionType encryptionType : EncryptionType.values()) {
                if (pValue.equals(encryptionType.getValue())) {
                    return encryptionType;
                }
            }
            return UNKNOWN;
        }

        public String getValue() {
            return mValue;
        }

        public String getDescription() {
            return mDescription;
        }
    }
}
