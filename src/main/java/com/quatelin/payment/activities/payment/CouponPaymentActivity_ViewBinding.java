/*
 * Connects the nine view fields of CouponPaymentActivity to views found by id in its layout, and
 * sets them back to null on unbind.
 */
package com.quatelin.payment.activities.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatelin.payment.R;

public class CouponPaymentActivity_ViewBinding implements Unbinder {
  private CouponPaymentActivity target;

  @UiThread
  public CouponPaymentActivity_ViewBinding(CouponPaymentActivity target) {
    // With no explicit root, the search starts at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponPaymentActivity_ViewBinding(CouponPaymentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view is of another type, so a layout mismatch surfaces at bind time instead of as a later
    // null.
    target.mCouponSelectionListView = Utils.findRequiredViewAsType(source, R.id.coupon_selection_listView, "field 'mCouponSelectionListView'", ListView.class);
    target.mCouponListView = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'mCouponListView'", ListView.class);
    target.mCouponTotal = Utils.findRequiredViewAsType(source, R.id.coupon_total, "field 'mCouponTotal'", TextView.class);
    target.mCouponTotalDecimal = Utils.findRequiredViewAsType(source, R.id.coupon_total_decimal, "field 'mCouponTotalDecimal'", TextView.class);
    target.mFarePriceTV = Utils.findRequiredViewAsType(source, R.id.fare_price, "field 'mFarePriceTV'", TextView.class);
    target.mFarePriceDecimalTV = Utils.findRequiredViewAsType(source, R.id.fare_price_decimal, "field 'mFarePriceDecimalTV'", TextView.class);
    target.mNextBtnFlipView = Utils.findRequiredViewAsType(source, R.id.next_btn_flip_layout, "field 'mNextBtnFlipView'", ViewFlipper.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNextBtn'", Button.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancelBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above. The field nulling below drops the
    // activity's references to its views.
    this.target = null;

    target.mCouponSelectionListView = null;
    target.mCouponListView = null;
    target.mCouponTotal = null;
    target.mCouponTotalDecimal = null;
    target.mFarePriceTV = null;
    target.mFarePriceDecimalTV = null;
    target.mNextBtnFlipView = null;
    target.mNextBtn = null;
    target.mCancelBtn = null;
  }
}
