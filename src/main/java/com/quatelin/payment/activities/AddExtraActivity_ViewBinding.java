/*
 * Connects the eight view fields of AddExtraActivity to views in its layout and disconnects them
 * again. The constructor looks up each view by id under a root view, casts it to the field's type
 * and assigns it. unbind clears those fields and may run only once per binding object.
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

public class AddExtraActivity_ViewBinding implements Unbinder {
  private AddExtraActivity target;

  @UiThread
  public AddExtraActivity_ViewBinding(AddExtraActivity target) {
    // The window's decor view is the root, so the whole window is searched; the content view must
    // already be set, as it is by setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddExtraActivity_ViewBinding(AddExtraActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field from this description, when the id is absent
    // or the view is of another type.
    target.mExtraSelectionListView = Utils.findRequiredViewAsType(source, R.id.fare_extra_selection_listView, "field 'mExtraSelectionListView'", ListView.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNext'", Button.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", Button.class);
    target.mExtraListView = Utils.findRequiredViewAsType(source, R.id.extras_list, "field 'mExtraListView'", ListView.class);
    target.mExtraFareTotalCharge = Utils.findRequiredViewAsType(source, R.id.extras_total, "field 'mExtraFareTotalCharge'", TextView.class);
    target.mExtraFareTotalChargeDecimal = Utils.findRequiredViewAsType(source, R.id.extras_total_decimal, "field 'mExtraFareTotalChargeDecimal'", TextView.class);
    target.mFarePriceTV = Utils.findRequiredViewAsType(source, R.id.fare_price, "field 'mFarePriceTV'", TextView.class);
    target.mFarePriceDecimalTV = Utils.findRequiredViewAsType(source, R.id.fare_price_decimal, "field 'mFarePriceDecimalTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddExtraActivity target = this.target;
    // The target is cleared before the fields, so a second call fails here and touches nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExtraSelectionListView = null;
    target.mNext = null;
    target.mCancel = null;
    target.mExtraListView = null;
    target.mExtraFareTotalCharge = null;
    target.mExtraFareTotalChargeDecimal = null;
    target.mFarePriceTV = null;
    target.mFarePriceDecimalTV = null;
  }
}
