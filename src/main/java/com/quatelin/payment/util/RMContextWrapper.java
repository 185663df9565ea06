/*
 * Adapts one of three activities to ICurrencyTextEditFormatter while acting as a ContextWrapper
 * over that activity's application context. Each constructor sets exactly one activity field and
 * leaves the other two null. Each method checks which of those fields is set.
 */
package com.quatelin.payment.util;

import android.content.ContextWrapper;

import com.quatelin.payment.activities.FixedActivity;
import com.quatelin.payment.activities.HomeActivity;
import com.quatelin.payment.activities.payment.CashPaymentActivity;
import com.quatelin.payment.interfaces.ICurrencyTextEditFormatter;

import java.math.BigDecimal;

public class RMContextWrapper extends ContextWrapper implements ICurrencyTextEditFormatter {

    CashPaymentActivity mCashPaymentActivity = null;
    HomeActivity mHomeActivity = null;
    FixedActivity mFixedActivity = null;

    public RMContextWrapper(FixedActivity fixedActivity) {
        super(fixedActivity.getApplicationContext());
        mFixedActivity = fixedActivity;

    }

    public RMContextWrapper(HomeActivity homeActivity) {
        super(homeActivity.getApplicationContext());
        mHomeActivity = homeActivity;

    }

    public RMContextWrapper(CashPaymentActivity cashPaymentActivity) {
        super(cashPaymentActivity.getApplicationContext());
        mCashPaymentActivity = cashPaymentActivity;
    }


    @Override
    public void setTenderedAmount(BigDecimal totalTendered, BigDecimal change) {
        // Only a cash payment activity receives the amounts; for the other activities this call
        // does nothing.
        if (mCashPaymentActivity != null) {
            mCashPaymentActivity.setTenderedAmount(totalTendered, change);
        }
    }

    @Override
    public BigDecimal getTotalFarePrice() {
        if (mCashPaymentActivity == null) {
            // Without a cash payment activity, zero is reported as the fare.
            return BigDecimal.ZERO;
        } else {
            return mCashPaymentActivity.getFareBalance();
        }
    }

    @Override
    public Class getClassType() {
        // Stays null for a wrapper built from a FixedActivity, since neither checked field is set.
        Class cls = null;
        if (mCashPaymentActivity != null) {
            cls = mCashPaymentActivity.getClass();
        } else if (mHomeActivity != null) {
            cls = mHomeActivity.getClass();
        }
        return cls;
    }
}
