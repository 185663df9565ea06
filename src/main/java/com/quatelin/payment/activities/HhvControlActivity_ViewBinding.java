/*
 * Connects sixteen view fields of HhvControlActivity to its layout and routes clicks on five of
 * those views to the activity's handlers. A view with a handler is looked up once, cast into its
 * field, remembered in a private field and given a debouncing click listener. The other views are
 * looked up and cast in one step. unbind clears the activity's fields, then removes the five
 * listeners and drops the remembered views, and it may run only once.
 */
package com.quatelin.payment.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatelin.payment.R;

public class HhvControlActivity_ViewBinding implements Unbinder {
  private HhvControlActivity target;

  /**
   * These are the views that carry listeners, kept here so unbind can detach the listeners after
   * the activity's own fields are already null.
   */
  private View connectionIconClick;
  private View primaryActionClick;
  private View secondaryActionClick;
  private View cancelButtonClick;
  private View cancelTextClick;

  @UiThread
  public HhvControlActivity_ViewBinding(HhvControlActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HhvControlActivity_ViewBinding(final HhvControlActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing-view error covers both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.image_connection_icon, "field 'mImageConnectionIcon' and method 'imageClick'");
    target.mImageConnectionIcon = Utils.castView(view, R.id.image_connection_icon, "field 'mImageConnectionIcon'", ImageView.class);
    connectionIconClick = view;
    // ButterKnife's debouncing listener ignores a click arriving before its posted re-enable has
    // run, and that gate is shared by all such listeners, so a rapid double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageClick();
      }
    });
    // Throws IllegalStateException, naming the described field, if the id is missing or the view
    // has another type.
    target.mImageConnectionStatus = Utils.findRequiredViewAsType(source, R.id.image_connection_status_icon, "field 'mImageConnectionStatus'", ImageView.class);
    target.mTabletName = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTabletName'", TextView.class);
    target.mConnectionUpdate = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mConnectionUpdate'", TextView.class);
    target.mConnectionInstructions = Utils.findRequiredViewAsType(source, R.id.text_footer, "field 'mConnectionInstructions'", TextView.class);
    target.mTvSummaryPayments = Utils.findRequiredViewAsType(source, R.id.text_summary_payments, "field 'mTvSummaryPayments'", TextView.class);
    target.mTvSummaryActions = Utils.findRequiredViewAsType(source, R.id.text_summary_actions, "field 'mTvSummaryActions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_primary_action, "field 'mActionButton' and method 'primaryActionOnClick'");
    target.mActionButton = Utils.castView(view, R.id.btn_primary_action, "field 'mActionButton'", Button.class);
    primaryActionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.primaryActionOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_secondary_action, "field 'mForgetConnectionTV' and method 'secondaryActionOnClick'");
    // The cast accepts any TextView, and a Button passes it because Button is a subclass of
    // TextView.
    target.mForgetConnectionTV = Utils.castView(view, R.id.btn_secondary_action, "field 'mForgetConnectionTV'", TextView.class);
    secondaryActionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondaryActionOnClick();
      }
    });
    target.mPairedDeviceNameTV = Utils.findRequiredViewAsType(source, R.id.text_paired_device_name, "field 'mPairedDeviceNameTV'", TextView.class);
    target.mPairedDeviceStatusTV = Utils.findRequiredViewAsType(source, R.id.text_paired_device_status, "field 'mPairedDeviceStatusTV'", TextView.class);
    // This image and the cancel-payments text below both call closeButton, so either view closes
    // the screen the same way.
    view = Utils.findRequiredView(source, R.id.image_cancel_button, "field 'mCancelBtn' and method 'closeButton'");
    target.mCancelBtn = Utils.castView(view, R.id.image_cancel_button, "field 'mCancelBtn'", ImageView.class);
    cancelButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButton();
      }
    });
    target.mScanningBar = Utils.findRequiredViewAsType(source, R.id.progress_scanning, "field 'mScanningBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.text_cancel_payments, "field 'mCancelText' and method 'closeButton'");
    target.mCancelText = Utils.castView(view, R.id.text_cancel_payments, "field 'mCancelText'", TextView.class);
    cancelTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButton();
      }
    });
    target.mTroubleshootingLayout = Utils.findRequiredViewAsType(source, R.id.relative_troubleshooting, "field 'mTroubleshootingLayout'", RelativeLayout.class);
    // The layout element with this id must be a SwipeRefreshLayout or a subclass of it.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HhvControlActivity target = this.target;
    // A second unbind throws here, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageConnectionIcon = null;
    target.mImageConnectionStatus = null;
    target.mTabletName = null;
    target.mConnectionUpdate = null;
    target.mConnectionInstructions = null;
    target.mTvSummaryPayments = null;
    target.mTvSummaryActions = null;
    target.mActionButton = null;
    target.mForgetConnectionTV = null;
    target.mPairedDeviceNameTV = null;
    target.mPairedDeviceStatusTV = null;
    target.mCancelBtn = null;
    target.mScanningBar = null;
    target.mCancelText = null;
    target.mTroubleshootingLayout = null;
    target.mSwipeRefreshLayout = null;

    // The listeners are removed through the remembered views, so each view stops calling into the
    // activity once it is unbound.
    connectionIconClick.setOnClickListener(null);
    connectionIconClick = null;
    primaryActionClick.setOnClickListener(null);
    primaryActionClick = null;
    secondaryActionClick.setOnClickListener(null);
    secondaryActionClick = null;
    cancelButtonClick.setOnClickListener(null);
    cancelButtonClick = null;
    cancelTextClick.setOnClickListener(null);
    cancelTextClick = null;
  }
}
