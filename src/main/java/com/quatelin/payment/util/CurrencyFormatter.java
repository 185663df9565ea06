/*
 * Formats, parses and splits US-dollar amounts, and settles a transaction's payments against its
 * fare. All formatting goes through one static currency formatter built for Locale.US, and the
 * symbol used throughout comes from the same locale. calculateChangeForTransaction rebuilds the
 * payment list in a fixed order: coupons first lower the fare, rmpay then covers what remains, and
 * cash covers the rest, with any excess returned as a cash_overpayment credit.
 */
package com.quatelin.payment.util;

import com.quatelin.debugger.RmDebugger;
import com.quatelin.paymodels.models.Payment;
import com.quatelin.paymodels.models.Transaction;

import io.realm.RealmList;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Currency;
import java.util.Locale;

public class CurrencyFormatter {

    private static Locale mCurrentLocal = Locale.US;
    private static DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(mCurrentLocal);
    private static String mCurrencySymbol = Currency.getInstance(mCurrentLocal).getSymbol();


    public static String[] convertToStringArr(BigDecimal amount) {
        // Changes the shared formatter, so every later convertToString call also shows negatives
        // as -$ with no suffix.
        formatter.setNegativePrefix("-" + mCurrencySymbol);
        formatter.setNegativeSuffix("");
        // Splits at the decimal point: 1234.5 gives "$1,234" and, once the dot is put back, ".50";
        // the whole part keeps its grouping commas.
        String[] amount_str = formatter.format(amount).split("\\.");
        amount_str[1] = "." + amount_str[1];
        return amount_str;
    }

    public static int[] convertToIntArr(BigDecimal amount) {
        // Rounds up to two places before splitting, so 12.341 gives [12, 35]; cents text such as
        // "05" becomes 5.
        String[] amount_str = String.valueOf(amount.setScale(2, RoundingMode.CEILING)).split("\\.");
        return new int[]{Integer.valueOf(amount_str[0]), Integer.valueOf(amount_str[1])};
    }

    public static String convertToString(BigDecimal amount) {
        return formatter.format(amount);
    }

    public static BigDecimal convertToBigDecimal(String amount) {

        // A fresh format is used for parsing, so the shared formatter's negative prefix does not
        // apply here; text it cannot parse makes the method return null.
        DecimalFormat df = (DecimalFormat) NumberFormat.getCurrencyInstance(mCurrentLocal);

        // NOTE: must handle format exceptions
        BigDecimal value = null;
        try {
            // Goes through double, so "$12.34" becomes 12.34 with the scale that
            // BigDecimal.valueOf gives that double.
            Double db = Double.valueOf(df.parse(amount).doubleValue());
            value = BigDecimal.valueOf(db.doubleValue());
        } catch (ParseException ex) {
            RmDebugger.e(ex, "failed to parse decimal: ");
        }

        return value;
    }

    public static String convertToString(double amount) {
        return formatter.format(amount);
    }

    public static String removeCurrencySymbol(String currencySymbol, String amount) {
        // Builds a character class of the symbol, comma, space and dot, so "$1,234.56" becomes
        // "123456", the amount in cents.
        String regex = new StringBuilder().append("[").append(currencySymbol).append(", .]").toString();
        return amount.toString().replaceAll(regex, "");
    }

    public static String getDefaultCurrencySymbol() {
        return mCurrencySymbol;
    }

    public static String getUSCurrencySymbol() {
        return Currency.getInstance(Locale.US).getSymbol();
    }

    public static Transaction calculateChangeForTransaction(Transaction transaction, BigDecimal totalCostBigDecimal) {
        BigDecimal totalCoupon = BigDecimal.ZERO;
        BigDecimal totalNoPayChange = BigDecimal.ZERO;
        BigDecimal totalCashNeeded = BigDecimal.ZERO;
        BigDecimal totalRmpay = BigDecimal.ZERO;
        // Only coupon and nopay entries are copied over; cash, cash_overpayment and rmpay entries
        // are summed and replaced by the entries computed below.
        RealmList<Payment> payments = new RealmList<>();

        for (Payment payment : transaction.getPayments()) {

            if (payment.getType().equals("coupon")) {
                totalCoupon = totalCoupon.add(BigDecimal.valueOf(payment.getAmount()));
                payments.add(payment);

            } else if (payment.getType().equals("cash") || payment.getType().equals("cash_overpayment")) {
                // Earlier overpayment credits count as tendered cash, so rerunning on the output
                // of the example below again sums cash to 10 and yields the same split.
                totalCashNeeded = totalCashNeeded.add(BigDecimal.valueOf(payment.getAmount()));

            } else if (payment.getType().equals("rmpay")) {
                totalRmpay = totalRmpay.add(BigDecimal.valueOf(payment.getAmount()));

            } else if (payment.getType().equals("nopay")) {
                payments.add(payment);
            }
        }

        // When coupons, cash and rmpay all total zero, the list keeps only the copied entries.
        // Example: fare 10, coupon 2, rmpay 3 and cash 10 leave 8; rmpay debits 3, leaving 5; then
        // cash debits 5 and credits 5 as overpayment.
        if (totalCoupon.add(totalCashNeeded).add(totalRmpay).compareTo(BigDecimal.ZERO) != 0) {
            BigDecimal fareWithoutCoupon = totalCostBigDecimal.subtract(totalCoupon);
            if (fareWithoutCoupon.compareTo(BigDecimal.ZERO) <= 0) {
                // Coupons worth more than the fare leave nothing to pay rather than a negative
                // amount.
                fareWithoutCoupon = BigDecimal.ZERO;
            }

            // Apply RMPay Payment next
            if (totalRmpay.compareTo(BigDecimal.ZERO) <= 0) {
                // RMPay is 0 - do nothing
                RmDebugger.d("doing nothing since rmpay is zero");

            } else if (totalRmpay.compareTo(fareWithoutCoupon) > 0) {
                // RMPay is larger than fare - apply what we can
                // if fareWithoutCoupon is already 0.00 then do nothing here
                if (fareWithoutCoupon.compareTo(BigDecimal.ZERO) > 0) {
                    payments.add(new Payment(fareWithoutCoupon.doubleValue(), "rmpay", "debit"));
                }
                fareWithoutCoupon = BigDecimal.ZERO;
            } else {
                // RMPay dosent cover everything - reduce fareWithoutCoupon the total rmpay
                fareWithoutCoupon = fareWithoutCoupon.subtract(totalRmpay);
                payments.add(new Payment(totalRmpay.doubleValue(), "rmpay", "debit"));
            }

            // Now process cash payments
            if (totalCashNeeded.compareTo(BigDecimal.ZERO) <= 0) {
                // Cash is 0 - do nothing
                RmDebugger.d("doing nothing since cash is zero");
            } else if (totalCashNeeded.compareTo(fareWithoutCoupon) > 0) {
                // Cash is larger than fare - apply what we can
                if (fareWithoutCoupon.compareTo(BigDecimal.ZERO) <= 0) {
                    // rmpay covered everything so just give back the full cash as overpayment
                    payments.add(new Payment(totalCashNeeded.doubleValue(), "cash_overpayment", "credit"));

                } else {
                    // calculate no_pay_change_due
                    totalNoPayChange = totalCashNeeded.subtract(fareWithoutCoupon);
                    payments.add(new Payment(fareWithoutCoupon.doubleValue(), "cash", "debit"));
                    payments.add(new Payment(totalNoPayChange.doubleValue(), "cash_overpayment", "credit"));
                }
            } else {
                // cash dosent cover everything
                payments.add(new Payment(totalCashNeeded.doubleValue(), "cash", "debit"));
            }
        }

        // The passed transaction itself is changed and returned.
        transaction.setPayments(payments);

        return transaction;
    }
}
