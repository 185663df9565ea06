/*
 * Connects twelve view fields of FixedActivity to its layout by id, and unbind clears them. Text
 * views, the menu image, the toolbar and both recycler views are looked up and cast to their field
 * types. Three fields are taken as plain views without a cast. unbind may run only once per
 * binding object.
 */
package com.quatelin.payment.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatelin.payment.R;
import com.quatelin.payment.layouts.GridRecyclerView;

public class FixedActivity_ViewBinding implements Unbinder {
  private FixedActivity target;

  @UiThread
  public FixedActivity_ViewBinding(FixedActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FixedActivity_ViewBinding(FixedActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the described field, if the id is missing
    // or the view has another type.
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.text_fixed_time, "field 'mTimeTextView'", TextView.class);
    target.mLocationTextView = Utils.findRequiredViewAsType(source, R.id.text_location, "field 'mLocationTextView'", TextView.class);
    target.mPassengerCount = Utils.findRequiredViewAsType(source, R.id.text_passenger_count, "field 'mPassengerCount'", TextView.class);
    target.mSmartcardListLabelTextView = Utils.findRequiredViewAsType(source, R.id.text_smart_card_list_label, "field 'mSmartcardListLabelTextView'", TextView.class);
    target.mFinishText = Utils.findRequiredViewAsType(source, R.id.text_finish_page, "field 'mFinishText'", TextView.class);
    // Looked up without a cast, so a view of any class with this id is accepted.
    target.mFinishView = Utils.findRequiredView(source, R.id.relative_finish_page, "field 'mFinishView'");
    target.mCancelView = Utils.findRequiredView(source, R.id.relative_cancel_page, "field 'mCancelView'");
    target.mSmartcardListTitle = Utils.findRequiredView(source, R.id.view_smart_card_list_label, "field 'mSmartcardListTitle'");
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.image_menu, "field 'mMenu'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_status_layout, "field 'mToolbar'", Toolbar.class);
    // The layout element with this id must be a GridRecyclerView or a subclass of it; a plain
    // RecyclerView fails the cast.
    target.mFareRecyclerView = Utils.findRequiredViewAsType(source, R.id.grid_fare_recycler, "field 'mFareRecyclerView'", GridRecyclerView.class);
    target.mSmartcardRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list_smart_card, "field 'mSmartcardRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixedActivity target = this.target;
    // A second unbind throws here, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTextView = null;
    target.mLocationTextView = null;
    target.mPassengerCount = null;
    target.mSmartcardListLabelTextView = null;
    target.mFinishText = null;
    target.mFinishView = null;
    target.mCancelView = null;
    target.mSmartcardListTitle = null;
    target.mMenu = null;
    target.mToolbar = null;
    target.mFareRecyclerView = null;
    target.mSmartcardRecyclerView = null;
  }
}
