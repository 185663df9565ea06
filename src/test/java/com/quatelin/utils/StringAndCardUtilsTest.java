package com.quatelin.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quatelin.utils.security.CardUtils;

import org.junit.Test;

/**
 * The two library checks that lean on the validators: the card-number check digit and the first
 * word holding a digit.
 */
public class StringAndCardUtilsTest {

    @Test
    public void cardNumberNeedsItsCheckDigit() {
        // Spaces between the groups are accepted. The next case differs only in the last digit, so
        // only the check digit makes it fail.
        assertTrue(CardUtils.isValidCardNumber("4111 1111 1111 1111"));
        assertFalse(CardUtils.isValidCardNumber("4111 1111 1111 1112"));
        assertFalse(CardUtils.isValidCardNumber("4111-abcd-1111-1111"));
    }

    @Test
    public void firstWordWithADigitIsExtracted() {
        assertEquals("12B", StringUtils.extractWordWithNumericValue("Route 12B via 7th"));
        // Text with no digit gives the empty string, not null.
        assertEquals("", StringUtils.extractWordWithNumericValue("no numbers here"));
    }
}
