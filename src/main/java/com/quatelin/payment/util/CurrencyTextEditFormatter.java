/*
 * Watches a money input field. Each edit clears a shown error and, when the wrapped context
 * reports CashPaymentActivity, refreshes the tendered amount and change due; after the edit the
 * text is rewritten as formatted currency. The actual work is delegated to
 * CurrencyTextEditFormatterUtil.
 */
package com.quatelin.payment.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.quatelin.payment.activities.payment.CashPaymentActivity;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

public class CurrencyTextEditFormatter implements TextWatcher {

    /**
     * Held weakly so the watcher does not keep the field alive; both callbacks cope with it being
     * cleared.
     */
    private final WeakReference<EditText> mEditTextWeakReference;
    private BigDecimal mMaxTripFare;
    private TextInputLayout mTextInputLayout;
    private RMContextWrapper mContext;
    private CurrencyTextEditFormatterUtil mCurrencyTextEditFormatterUtil;

    public CurrencyTextEditFormatter(EditText editText,
                                     TextInputLayout textInputLayout,
                                     BigDecimal maxTripFare,
                                     RMContextWrapper context) {
        mEditTextWeakReference = new WeakReference<>(editText);
        mTextInputLayout = textInputLayout;
        mMaxTripFare = maxTripFare;
        mContext = context;
        mCurrencyTextEditFormatterUtil = new CurrencyTextEditFormatterUtil();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mTextInputLayout.isErrorEnabled()) {
            mTextInputLayout.setErrorEnabled(false);
        }

        // Change due is tracked only on the cash payment screen.
        if (mContext.getClassType().equals(CashPaymentActivity.class)) {
            mCurrencyTextEditFormatterUtil.updateChangeDue(mEditTextWeakReference.get(), mContext, mMaxTripFare);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        EditText editTextToFormat = mEditTextWeakReference.get();
        if (editTextToFormat == null) {
            return;
        }
        // Passes itself so the helper can detach this watcher while it rewrites the text and
        // reattach it afterwards, avoiding a recursive callback.
        mCurrencyTextEditFormatterUtil.formatCurrency(editTextToFormat, s, mTextInputLayout, mMaxTripFare, this, mContext);
    }
}
