/*
 * Binds BusinessRulesDebugActivity's two amount fields, its switch and its save button to layout
 * views, and routes save-button clicks to the activity's saveRules(). unbind clears the fields,
 * detaches the click listener and may be called only once.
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

public class BusinessRulesDebugActivity_ViewBinding implements Unbinder {
  private BusinessRulesDebugActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the save button.
   */
  private View saveRulesView;

  @UiThread
  public BusinessRulesDebugActivity_ViewBinding(BusinessRulesDebugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessRulesDebugActivity_ViewBinding(final BusinessRulesDebugActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_save_rules, "field 'mSaveRules' and method 'saveRules'");
    target.mSaveRules = Utils.castView(view, R.id.btn_save_rules, "field 'mSaveRules'", Button.class);
    saveRulesView = view;
    // The debouncing listener ignores further clicks that arrive right after one it has just
    // handled, which limits double saves and duplicate screen launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveRules();
      }
    });
    target.mPayNegative = Utils.findRequiredViewAsType(source, R.id.edit_br_allowable_pay_negative, "field 'mPayNegative'", EditText.class);
    target.mNoPayNegative = Utils.findRequiredViewAsType(source, R.id.edit_br_allowable_no_pay_negative, "field 'mNoPayNegative'", EditText.class);
    target.mShowRiderBalance = Utils.findRequiredViewAsType(source, R.id.switch_br_show_rider_balance, "field 'mShowRiderBalance'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessRulesDebugActivity target = this.target;
    // Throws on a repeated unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveRules = null;
    target.mPayNegative = null;
    target.mNoPayNegative = null;
    target.mShowRiderBalance = null;

    saveRulesView.setOnClickListener(null);
    saveRulesView = null;
  }
}
