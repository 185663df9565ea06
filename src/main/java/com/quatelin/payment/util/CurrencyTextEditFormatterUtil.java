/*
 * Reads a currency input as a count of cents and either reformats the field or reports the
 * tendered amount and change due to the context wrapper.
 */
package com.quatelin.payment.util;

import android.content.ContextWrapper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.quatelin.payment.R;

import java.math.BigDecimal;

public class CurrencyTextEditFormatterUtil {
    public static final int BASE_ONE_HUNDRED = 100;

    protected void formatCurrency(EditText editTextToFormat,
                                  Editable s,
                                  TextInputLayout textInputLayout,
                                  BigDecimal maxTripFare,
                                  TextWatcher textWatcher,
                                  ContextWrapper context) {
        String text = s.toString();
        // Detached first because setText below would otherwise fire afterTextChanged again and
        // reformat endlessly.
        editTextToFormat.removeTextChangedListener(textWatcher);
        String cleanString = CurrencyFormatter.removeCurrencySymbol(CurrencyFormatter.getUSCurrencySymbol(), text);
        // Every digit is taken as cents: typing 4 after "$1.23" gives "1234", which divided by 100
        // at scale 2 is 12.34.
        BigDecimal parsed = new BigDecimal(cleanString.isEmpty() ? "0" : cleanString).setScale(2, BigDecimal.ROUND_FLOOR).divide(new BigDecimal(BASE_ONE_HUNDRED), BigDecimal.ROUND_FLOOR);
        final int maxAmountCompareValue = 0;

        // An amount above the maximum fare only shows an error; the text is still reformatted and
        // kept.
        if (parsed.compareTo(maxTripFare) > maxAmountCompareValue) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(context.getString(R.string.cashPaymentInputErrorMsg));
        }

        String formatted = CurrencyFormatter.convertToString(parsed);
        editTextToFormat.setText(formatted);
        // Keeps the cursor at the end so the next digit is appended.
        editTextToFormat.setSelection(formatted.length());
        editTextToFormat.addTextChangedListener(textWatcher);
    }


    protected void updateChangeDue(EditText editTextToFormat,
                                   RMContextWrapper context,
                                   BigDecimal maxTripFare) {

        if (editTextToFormat == null) return;

        String cleanString = CurrencyFormatter.removeCurrencySymbol(CurrencyFormatter.getUSCurrencySymbol(), editTextToFormat.getText().toString());
        BigDecimal parsed = new BigDecimal(cleanString.isEmpty() ? "0" : cleanString).setScale(2, BigDecimal.ROUND_FLOOR).divide(new BigDecimal(BASE_ONE_HUNDRED), BigDecimal.ROUND_FLOOR);

        final int minAmountCompareValue = 0;
        final int maxAmountCompareValue = 0;
        final int changeCompareValue = 0;
        // Only an amount above zero and at most the maximum fare counts as tendered. Change due is
        // that amount minus the total fare, floored at zero: 20.00 against 12.50 gives 7.50.
        // Anything else reports zero for both.
        if (parsed.compareTo(BigDecimal.ZERO) > minAmountCompareValue
                && parsed.compareTo(maxTripFare) <= maxAmountCompareValue) {
            BigDecimal changeDue = parsed.subtract(context.getTotalFarePrice());
            if (changeDue.compareTo(BigDecimal.ZERO) < changeCompareValue) {
                changeDue = BigDecimal.ZERO;
            }
            context.setTenderedAmount(parsed, changeDue);
        } else {
            context.setTenderedAmount(BigDecimal.ZERO, BigDecimal.ZERO);
        }

    }

}
