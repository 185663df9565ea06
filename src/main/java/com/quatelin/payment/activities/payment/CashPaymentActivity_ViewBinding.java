/*
 * Connects a CashPaymentActivity to its layout by finding each required view by id and assigning
 * it to the matching activity field. unbind nulls the same fields and may run only once. No click
 * listeners are set here, so the activity attaches them to its buttons itself.
 */
package com.quatelin.payment.activities.payment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.quatelin.payment.R;

public class CashPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private CashPaymentActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  @UiThread
  public CashPaymentActivity_ViewBinding(CashPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashPaymentActivity_ViewBinding(CashPaymentActivity target, View source) {
    this.target = target;

    // Fields typed as plain View use findRequiredView with no class check, while the others also
    // verify the class; each lookup throws and names the field if the id is not found.
    target.mCashSummaryLayout = Utils.findRequiredView(source, R.id.change_total_layout, "field 'mCashSummaryLayout'");
    target.mCashTenderedLayout = Utils.findRequiredView(source, R.id.cash_tendered_layout, "field 'mCashTenderedLayout'");
    target.mCashPaymentInputLayout = Utils.findRequiredViewAsType(source, R.id.input_cash_payment_layout, "field 'mCashPaymentInputLayout'", TextInputLayout.class);
    target.mCashPaymentInput = Utils.findRequiredViewAsType(source, R.id.input_cash_payment_amount, "field 'mCashPaymentInput'", EditText.class);
    target.mCurrencyIcon = Utils.findRequiredViewAsType(source, R.id.currency_icon, "field 'mCurrencyIcon'", ImageView.class);
    target.mChange = Utils.findRequiredViewAsType(source, R.id.change_total, "field 'mChange'", TextView.class);
    target.mChangeDecimal = Utils.findRequiredViewAsType(source, R.id.change_total_decimal, "field 'mChangeDecimal'", TextView.class);
    target.mCashTendered = Utils.findRequiredViewAsType(source, R.id.cash_tendered_amount, "field 'mCashTendered'", TextView.class);
    target.mFarePriceTV = Utils.findRequiredViewAsType(source, R.id.fare_price, "field 'mFarePriceTV'", TextView.class);
    target.mFarePriceDecimalTV = Utils.findRequiredViewAsType(source, R.id.fare_price_decimal, "field 'mFarePriceDecimalTV'", TextView.class);
    target.mCashPaymentNotice = Utils.findRequiredViewAsType(source, R.id.cash_summary_change_notice, "field 'mCashPaymentNotice'", TextView.class);
    target.mCashSummaryList = Utils.findRequiredView(source, R.id.cash_summary_container, "field 'mCashSummaryList'");
    target.mNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNext'", Button.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashPaymentActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the views be collected even while the activity object is
    // still held.
    target.mCashSummaryLayout = null;
    target.mCashTenderedLayout = null;
    target.mCashPaymentInputLayout = null;
    target.mCashPaymentInput = null;
    target.mCurrencyIcon = null;
    target.mChange = null;
    target.mChangeDecimal = null;
    target.mCashTendered = null;
    target.mFarePriceTV = null;
    target.mFarePriceDecimalTV = null;
    target.mCashPaymentNotice = null;
    target.mCashSummaryList = null;
    target.mNext = null;
    target.mCancel = null;
  }
}
