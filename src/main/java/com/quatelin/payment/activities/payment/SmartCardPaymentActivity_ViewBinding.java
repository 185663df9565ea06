/*
 * Connects SmartCardPaymentActivity's annotated fields, including both ViewFlippers and the GIF
 * view, to views in its layout, and nulls them again in unbind. The one-argument constructor
 * searches from the window's decor view; the two-argument constructor looks up each id under the
 * given root and checks it against the field's widget type.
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

import pl.droidsonroids.gif.GifImageView;

public class SmartCardPaymentActivity_ViewBinding implements Unbinder {
  private SmartCardPaymentActivity target;

  @UiThread
  public SmartCardPaymentActivity_ViewBinding(SmartCardPaymentActivity target) {
    // The decor view holds the inflated layout only once the content view is set, and the activity
    // binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartCardPaymentActivity_ViewBinding(SmartCardPaymentActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class, so a
    // layout change that drops or retypes one of these ids fails here.
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    target.viewFlipperBtn = Utils.findRequiredViewAsType(source, R.id.smart_card_btn_layout, "field 'viewFlipperBtn'", ViewFlipper.class);
    target.mSmartCardSuccessGIV = Utils.findRequiredViewAsType(source, R.id.smart_card_success_gif, "field 'mSmartCardSuccessGIV'", GifImageView.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNext'", Button.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", Button.class);
    target.mCancelRetryBtn = Utils.findRequiredViewAsType(source, R.id.cancel_retry, "field 'mCancelRetryBtn'", Button.class);
    target.mRetryBtn = Utils.findRequiredViewAsType(source, R.id.retry_btn, "field 'mRetryBtn'", Button.class);
    target.mExtraFareTotalCharge = Utils.findRequiredViewAsType(source, R.id.extras_total, "field 'mExtraFareTotalCharge'", TextView.class);
    target.mExtraFareTotalChargeDecimal = Utils.findRequiredViewAsType(source, R.id.extras_total_decimal, "field 'mExtraFareTotalChargeDecimal'", TextView.class);
    target.mFarePriceTV = Utils.findRequiredViewAsType(source, R.id.fare_price, "field 'mFarePriceTV'", TextView.class);
    target.mFarePriceDecimalTV = Utils.findRequiredViewAsType(source, R.id.fare_price_decimal, "field 'mFarePriceDecimalTV'", TextView.class);
    target.mExtraListView = Utils.findRequiredViewAsType(source, R.id.extras_list, "field 'mExtraListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartCardPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind fail on the check above; the fields below
    // are the same set the constructor assigned.
    this.target = null;

    target.viewFlipper = null;
    target.viewFlipperBtn = null;
    target.mSmartCardSuccessGIV = null;
    target.mNext = null;
    target.mCancel = null;
    target.mCancelRetryBtn = null;
    target.mRetryBtn = null;
    target.mExtraFareTotalCharge = null;
    target.mExtraFareTotalChargeDecimal = null;
    target.mFarePriceTV = null;
    target.mFarePriceDecimalTV = null;
    target.mExtraListView = null;
  }
}
