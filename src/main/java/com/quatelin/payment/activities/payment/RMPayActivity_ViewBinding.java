/*
 * Connects RMPayActivity's annotated view fields to views in its layout and clears them again. The
 * one-argument constructor searches from the window's decor view, and the two-argument constructor
 * looks up each id under the given root with the field's widget type. unbind nulls the same fields
 * and works only once.
 */
package com.quatelin.payment.activities.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatelin.payment.R;

public class RMPayActivity_ViewBinding implements Unbinder {
  private RMPayActivity target;

  @UiThread
  public RMPayActivity_ViewBinding(RMPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RMPayActivity_ViewBinding(RMPayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name in its message if the id is missing or the
    // view has another type, so the layout ids and the field types must match.
    target.mNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNext'", Button.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", Button.class);
    target.mExtraFareTotalCharge = Utils.findRequiredViewAsType(source, R.id.extras_total, "field 'mExtraFareTotalCharge'", TextView.class);
    target.mExtraFareTotalChargeDecimal = Utils.findRequiredViewAsType(source, R.id.extras_total_decimal, "field 'mExtraFareTotalChargeDecimal'", TextView.class);
    target.mFarePriceTV = Utils.findRequiredViewAsType(source, R.id.fare_price, "field 'mFarePriceTV'", TextView.class);
    target.mFarePriceDecimalTV = Utils.findRequiredViewAsType(source, R.id.fare_price_decimal, "field 'mFarePriceDecimalTV'", TextView.class);
    target.mExtraListView = Utils.findRequiredViewAsType(source, R.id.extras_list, "field 'mExtraListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RMPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above and throws
    // instead of running again.
    this.target = null;

    target.mNext = null;
    target.mCancel = null;
    target.mExtraFareTotalCharge = null;
    target.mExtraFareTotalChargeDecimal = null;
    target.mFarePriceTV = null;
    target.mFarePriceDecimalTV = null;
    target.mExtraListView = null;
  }
}
