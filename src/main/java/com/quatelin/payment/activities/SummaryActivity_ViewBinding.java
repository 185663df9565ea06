/*
 * Connects SummaryActivity's view fields to the views in its layout and disconnects them again.
 * The one-argument constructor searches the activity's window decor view. The two-argument
 * constructor looks up every ID in the given view and fails if a view is missing or has the wrong
 * type. unbind clears each field and may run only once per binding.
 */
package com.quatelin.payment.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatelin.payment.R;

public class SummaryActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private SummaryActivity target;

  @UiThread
  public SummaryActivity_ViewBinding(SummaryActivity target) {
    // Needs the layout to be set first, since every lookup below requires its ID to be present in
    // the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SummaryActivity_ViewBinding(SummaryActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the ID is missing or the view has
    // another type.
    target.mTotalFareTV = Utils.findRequiredViewAsType(source, R.id.total_fare, "field 'mTotalFareTV'", TextView.class);
    target.mPaymentListView = Utils.findRequiredViewAsType(source, R.id.payment_list, "field 'mPaymentListView'", ListView.class);
    target.mChangeTV = Utils.findRequiredViewAsType(source, R.id.change_total, "field 'mChangeTV'", TextView.class);
    target.mChangeDecimalTV = Utils.findRequiredViewAsType(source, R.id.change_total_decimal, "field 'mChangeDecimalTV'", TextView.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNextBtn'", Button.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancelBtn'", Button.class);
    target.mExtraListView = Utils.findRequiredViewAsType(source, R.id.extras_list, "field 'mExtraListView'", ListView.class);
    target.mExtraChargeTV = Utils.findRequiredViewAsType(source, R.id.extras_total, "field 'mExtraChargeTV'", TextView.class);
    target.mExtraChargeDecimalTV = Utils.findRequiredViewAsType(source, R.id.extras_total_decimal, "field 'mExtraChargeDecimalTV'", TextView.class);
    target.mFarePriceTV = Utils.findRequiredViewAsType(source, R.id.fare_price, "field 'mFarePriceTV'", TextView.class);
    target.mFarePriceDecimalTV = Utils.findRequiredViewAsType(source, R.id.fare_price_decimal, "field 'mFarePriceDecimalTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalFareTV = null;
    target.mPaymentListView = null;
    target.mChangeTV = null;
    target.mChangeDecimalTV = null;
    target.mNextBtn = null;
    target.mCancelBtn = null;
    target.mExtraListView = null;
    target.mExtraChargeTV = null;
    target.mExtraChargeDecimalTV = null;
    target.mFarePriceTV = null;
    target.mFarePriceDecimalTV = null;
  }
}
