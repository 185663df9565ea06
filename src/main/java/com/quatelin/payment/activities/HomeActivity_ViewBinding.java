/*
 * Binds the views of HomeActivity's layout into the activity's package-visible fields and clears
 * them again. The constructor looks up each view by id in the source view, checks its type and
 * assigns it to the matching field. unbind nulls every field and detaches the target. Create the
 * binding once, after the activity's layout is set, and call unbind once; a second call throws.
 */
package com.quatelin.payment.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.quatelin.payment.R;

/**
 * Binds the HomeActivity view fields to their layout ids.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; that null is how unbind detects it has already
   * run.
   */
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches the window's decor view, so setContentView must already have run or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException if the id is absent from source or the
    // view has a different type; the quoted field text names the field in that message.
    target.mUserAvatarIV = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatarIV'", ImageView.class);
    target.mUserNameTV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserNameTV'", TextView.class);
    target.mBalanceAmountTV = Utils.findRequiredViewAsType(source, R.id.balance, "field 'mBalanceAmountTV'", TextView.class);
    target.mBalanceAmountDecimalTV = Utils.findRequiredViewAsType(source, R.id.balance_decimal, "field 'mBalanceAmountDecimalTV'", TextView.class);
    target.mFarePriceTV = Utils.findRequiredViewAsType(source, R.id.fare_price, "field 'mFarePriceTV'", TextView.class);
    target.mFarePriceDecimalTV = Utils.findRequiredViewAsType(source, R.id.fare_price_decimal, "field 'mFarePriceDecimalTV'", TextView.class);
    // mNextBtn is bound to the view with id active_finish_btn.
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.active_finish_btn, "field 'mNextBtn'", Button.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", Button.class);
    target.mPaymentTypesListView = Utils.findRequiredViewAsType(source, R.id.payment_types_listView, "field 'mPaymentTypesListView'", ListView.class);
    target.mFinishBtnVF = Utils.findRequiredViewAsType(source, R.id.finish_btn_layout, "field 'mFinishBtnVF'", ViewFlipper.class);
    target.profilePW = Utils.findRequiredViewAsType(source, R.id.profile_progress_wheel, "field 'profilePW'", ProgressWheel.class);
    target.balancePW = Utils.findRequiredViewAsType(source, R.id.balance_progress_wheel, "field 'balancePW'", ProgressWheel.class);
    // Bound as a plain View with no type check, so any view type under that id is accepted.
    target.mBalanceView = Utils.findRequiredView(source, R.id.balance_container, "field 'mBalanceView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before the fields are cleared, so a call arriving during or after
    // this one hits the guard above.
    this.target = null;

    // After this, any activity code that reads these fields gets null instead of a view.
    target.mUserAvatarIV = null;
    target.mUserNameTV = null;
    target.mBalanceAmountTV = null;
    target.mBalanceAmountDecimalTV = null;
    target.mFarePriceTV = null;
    target.mFarePriceDecimalTV = null;
    target.mNextBtn = null;
    target.mCancelBtn = null;
    target.mPaymentTypesListView = null;
    target.mFinishBtnVF = null;
    target.profilePW = null;
    target.balancePW = null;
    target.mBalanceView = null;
  }
}
