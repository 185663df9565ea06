/*
 * Connects a PaymentDebugActivity to its layout. The constructor looks up each switch, text field
 * and button by id and stores it in the activity's fields, and it wires two buttons to the
 * activity's addRider and changeBusinessRules methods. unbind undoes this by nulling the same
 * fields and detaching both click listeners, and it may run only once per binding.
 */
package com.quatelin.payment.activities.debug;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatelin.payment.R;

public class PaymentDebugActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private PaymentDebugActivity target;

  /**
   * Button whose click listener unbind must remove; it is kept in a field because the local
   * variable view is reused for the next button.
   */
  private View view7f0a0035;

  private View view7f0a0036;

  /**
   * Searches the whole window through its decor view, so the activity's layout must already be set
   * when this runs.
   */
  @UiThread
  public PaymentDebugActivity_ViewBinding(PaymentDebugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentDebugActivity_ViewBinding(final PaymentDebugActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source or the view is of another
    // class; the quoted description names the field in that error message.
    target.mIsLegacy = Utils.findRequiredViewAsType(source, R.id.switch_debug_is_legacy, "field 'mIsLegacy'", Switch.class);
    target.mCustomerInternalId = Utils.findRequiredViewAsType(source, R.id.edit_debug_customer_internal_id, "field 'mCustomerInternalId'", EditText.class);
    target.mDriverId = Utils.findRequiredViewAsType(source, R.id.edit_debug_driver_id, "field 'mDriverId'", EditText.class);
    target.mTripId = Utils.findRequiredViewAsType(source, R.id.edit_debug_trip_id, "field 'mTripId'", EditText.class);
    target.mUserId = Utils.findRequiredViewAsType(source, R.id.edit_debug_user_id, "field 'mUserId'", EditText.class);
    target.mRmid = Utils.findRequiredViewAsType(source, R.id.edit_debug_rmid, "field 'mRmid'", EditText.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.edit_debug_first_name, "field 'mFirstName'", EditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.edit_debug_last_name, "field 'mLastName'", EditText.class);
    target.mFare = Utils.findRequiredViewAsType(source, R.id.edit_debug_fare, "field 'mFare'", EditText.class);
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.edit_debug_balance, "field 'mBalance'", EditText.class);
    target.mDefaultFareType = Utils.findRequiredViewAsType(source, R.id.edit_debug_default_fare_type, "field 'mDefaultFareType'", EditText.class);
    target.mComments = Utils.findRequiredViewAsType(source, R.id.edit_debug_comments, "field 'mComments'", EditText.class);
    target.mIsAttendantReq = Utils.findRequiredViewAsType(source, R.id.switch_debug_is_attendant_required, "field 'mIsAttendantReq'", Switch.class);
    view = Utils.findRequiredView(source, R.id.btn_debug_add_custom_rider, "field 'mAddCustomRider' and method 'addRider'");
    target.mAddCustomRider = Utils.castView(view, R.id.btn_debug_add_custom_rider, "field 'mAddCustomRider'", Button.class);
    view7f0a0035 = view;
    // The debouncing listener drops a repeat tap that arrives before the earlier one has been
    // handled, so a quick double tap runs addRider once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRider();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_debug_change_business_rules, "field 'mChangeBusinessRules' and method 'changeBusinessRules'");
    target.mChangeBusinessRules = Utils.castView(view, R.id.btn_debug_change_business_rules, "field 'mChangeBusinessRules'", Button.class);
    view7f0a0036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeBusinessRules();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentDebugActivity target = this.target;
    // A second unbind fails here rather than clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    target.mIsLegacy = null;
    target.mCustomerInternalId = null;
    target.mDriverId = null;
    target.mTripId = null;
    target.mUserId = null;
    target.mRmid = null;
    target.mFirstName = null;
    target.mLastName = null;
    target.mFare = null;
    target.mBalance = null;
    target.mDefaultFareType = null;
    target.mComments = null;
    target.mIsAttendantReq = null;
    target.mAddCustomRider = null;
    target.mChangeBusinessRules = null;

    // The anonymous listeners capture the activity, so removing them stops the buttons from
    // keeping it reachable after unbind.
    view7f0a0035.setOnClickListener(null);
    view7f0a0035 = null;
    view7f0a0036.setOnClickListener(null);
    view7f0a0036 = null;
  }
}
