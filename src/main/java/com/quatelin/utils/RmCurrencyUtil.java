/*
 * Formats money amounts as currency text and converts fares between cents and dollars. Each format
 * overload takes its NumberFormat from one of three private factories: default locale, currency
 * code or given locale. The long overloads treat the value as minor units and divide by ten to the
 * power of the format's maximum fraction digits before formatting.
 */
package com.quatelin.utils;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class RmCurrencyUtil {

    public static String format(long pMinorUnitValue) {
        double value = pMinorUnitValue;
        NumberFormat numberFormat = getNumberFormat();
        // With two fraction digits, as for US dollars, 1234 becomes 12.34 and is shown as
        // "$12.34"; with zero digits the value is unchanged.
        value /= Math.pow(10, numberFormat.getMaximumFractionDigits());
        return numberFormat.format(value);
    }

    public static String format(long pMinorUnitValue, String pCurrencyCode) {
        double value = pMinorUnitValue;
        // The value is converted from minor units using the currency's fraction digits.
        NumberFormat numberFormat = getNumberFormat(pCurrencyCode);
        value /= Math.pow(10, numberFormat.getMaximumFractionDigits());
        return numberFormat.format(value);
    }

    public static String format(long pMinorUnitValue, Locale pLocale) {
        double value = pMinorUnitValue;
        NumberFormat numberFormat = getNumberFormat(pLocale);
        value /= Math.pow(10, numberFormat.getMaximumFractionDigits());
        return numberFormat.format(value);
    }

    public static String format(double pValue) {
        return getNumberFormat().format(pValue);
    }

    public static String format(double pValue, String pCurrencyCode) {
        return getNumberFormat(pCurrencyCode).format(pValue);
    }

    public static String format(double pValue, Locale pLocale) {
        return getNumberFormat(pLocale).format(pValue);
    }

    private static NumberFormat getNumberFormat() {
        return NumberFormat.getCurrencyInstance();
    }

    private static NumberFormat getNumberFormat(String pCurrencyCode) {
        // USD uses the US locale's format outright; any other code keeps the default locale's
        // layout with only the currency swapped, and Currency.getInstance throws
        // IllegalArgumentException for an unknown code.
        if (pCurrencyCode.equals("USD")) {
            return getNumberFormat(Locale.US);
        } else {
            NumberFormat numberFormat = getNumberFormat();
            numberFormat.setCurrency(Currency.getInstance(pCurrencyCode));
            return numberFormat;
        }
    }

    private static NumberFormat getNumberFormat(Locale pLocale) {
        return NumberFormat.getCurrencyInstance(pLocale);
    }

    public static Double getFareInDollars(Long pFareInCents) {
        Double fareInDollars = 0.0;
        // A null fare gives 0.0; otherwise 1250 cents becomes 12.5.
        if (null != pFareInCents) {
            fareInDollars = pFareInCents / 100.0;
        }
        return fareInDollars;
    }

    public static final long getFareInCents(Double pFareInDollars) {
        long fareInCents;
        if (pFareInDollars != null) {
            // Rounds to the nearest cent, so 12.5 becomes 1250; null gives 0.
            fareInCents = Math.round(pFareInDollars * 100);
        } else {
            fareInCents = 0;
        }
        return fareInCents;
    }
}
