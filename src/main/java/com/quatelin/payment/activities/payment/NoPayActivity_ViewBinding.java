/*
 * Connects the ten view fields of NoPayActivity to views found by id in its layout, and sets them
 * back to null on unbind.
 */
package com.quatelin.payment.activities.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatelin.payment.R;

public class NoPayActivity_ViewBinding implements Unbinder {
  private NoPayActivity target;

  @UiThread
  public NoPayActivity_ViewBinding(NoPayActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoPayActivity_ViewBinding(NoPayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has a different type. A layout that lacks any of these ten ids therefore stops binding
    // immediately, instead of leaving a field null for later code to hit.
    target.mNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNext'", Button.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", Button.class);
    target.mCancelFullWidth = Utils.findRequiredViewAsType(source, R.id.cancel_btn_full_size, "field 'mCancelFullWidth'", Button.class);
    target.mExtraFareTotalCharge = Utils.findRequiredViewAsType(source, R.id.extras_total, "field 'mExtraFareTotalCharge'", TextView.class);
    target.mExtraFareTotalChargeDecimal = Utils.findRequiredViewAsType(source, R.id.extras_total_decimal, "field 'mExtraFareTotalChargeDecimal'", TextView.class);
    target.mFarePriceTV = Utils.findRequiredViewAsType(source, R.id.fare_price, "field 'mFarePriceTV'", TextView.class);
    target.mFarePriceDecimalTV = Utils.findRequiredViewAsType(source, R.id.fare_price_decimal, "field 'mFarePriceDecimalTV'", TextView.class);
    target.mExtraListView = Utils.findRequiredViewAsType(source, R.id.extras_list, "field 'mExtraListView'", ListView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.reason_spinner, "field 'spinner'", Spinner.class);
    target.mBtnVF = Utils.findRequiredViewAsType(source, R.id.btn_flip_view, "field 'mBtnVF'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above. The nulling below releases every
    // view reference the activity holds.
    this.target = null;

    target.mNext = null;
    target.mCancel = null;
    target.mCancelFullWidth = null;
    target.mExtraFareTotalCharge = null;
    target.mExtraFareTotalChargeDecimal = null;
    target.mFarePriceTV = null;
    target.mFarePriceDecimalTV = null;
    target.mExtraListView = null;
    target.spinner = null;
    target.mBtnVF = null;
  }
}
