/*
 * Validates payment card input. The card number goes to CardValidator, the expiry must be MM/YY or
 * MMYY and not earlier than the current month, and the CVV must be three or four digits.
 */
package com.quatelin.utils.security;

import android.content.Context;

import com.quatelin.utils.validators.CardValidator;

import java.util.ArrayList;

import net.danlew.android.joda.JodaTimeAndroid;

import org.joda.time.DateTime;

public class CardUtils {

    private static ArrayList<String> getCvvPatterns() {
        ArrayList<String> cvvPatterns = new ArrayList<>();
        cvvPatterns.add("[0-9]{3}$"); //Length 3
        cvvPatterns.add("[0-9]{4}$"); //Length 4
        return cvvPatterns;
    }

    public static boolean isValidCardNumber(String cardNumber) {
        return new CardValidator(cardNumber).isValidCardNumber();
    }

    public static boolean isValidExpDate(Context mContext, String expDate) {
        // JodaTimeAndroid.init loads time zone data before DateTime.now is used.
        JodaTimeAndroid.init(mContext);
        if(expDate.matches(getExpDatePatterns())) {
            DateTime currentDate = DateTime.now();
            int month = currentDate.getMonthOfYear();
            // Only the last two digits of the year are kept, so they compare directly with the
            // card's YY.
            int year = currentDate.getYear() % 100; // Convert to 2 digits
            String expMonth = expDate.substring(0, 2);
            // Taking the last two characters works for both the "MM/YY" and "MMYY" forms that the
            // pattern accepts.
            String expYear = expDate.substring(expDate.length() - 2, expDate.length());
            // The card stays valid through its expiry month. If the current month is 5, an expiry
            // month of 04 in the current year is rejected, while 05 passes.
            if (year > Integer.parseInt(expYear)) {
                return false;
            } else if (year == Integer.parseInt(expYear) && month > Integer.parseInt(expMonth)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public static boolean isValidCvv(String cvv) {
        for (String pattern : getCvvPatterns()) {
            // String.matches must cover the whole input, so "123" and "1234" pass, while "12" and
            // "12345" fail.
            if (cvv.matches(pattern)) {
                return true;
            }
        }

        return false;
    }

    private static String getExpDatePatterns() {
        // The month is 01–12, then an optional slash, then exactly two year digits at the end.
        String patterns = "^(0[1-9]|1[0-2])\\/?([0-9]{2}$)";
        return patterns;
    }
}
