/*
 * Binds the views of an RmDialog's layout to the dialog's fields and connects the cancel image's
 * clicks to the dialog's cancelBtnOnClick, and unbind undoes both. The two-argument constructor
 * looks up each view by id inside the given source view. The one-argument form uses the dialog
 * window's decor view as that source. Binding happens in the constructor, and unbind may run only
 * once after it.
 */
package com.quatelin.dialogs.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatelin.dialogs.R;

public class RmDialog_ViewBinding implements Unbinder {
  private RmDialog target;

  /**
   * Keeps the cancel view so that unbind can detach its click listener after the target's own
   * fields have been nulled.
   */
  private View view2131492923;

  @UiThread
  public RmDialog_ViewBinding(RmDialog target) {
    // The dialog must already have a window, because its whole decor view tree is searched for the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmDialog_ViewBinding(final RmDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the tree or the view has another type,
    // so the layout and the field types must agree.
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.constraint_header, "field 'mHeader'", ConstraintLayout.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.constraint_footer, "field 'mFooter'", ConstraintLayout.class);
    target.mBody = Utils.findRequiredViewAsType(source, R.id.constraint_body, "field 'mBody'", ConstraintLayout.class);
    // The cancel view is fetched untyped because it serves both the field and the click binding;
    // castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.image_cancel, "field 'mCancelBtn' and method 'cancelBtnOnClick'");
    target.mCancelBtn = Utils.castView(view, R.id.image_cancel, "field 'mCancelBtn'", ImageView.class);
    view2131492923 = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double
    // tap reaches cancelBtnOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelBtnOnClick();
      }
    });
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.image_header, "field 'mHeaderImage'", ImageView.class);
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.text_header, "field 'mHeaderText'", TextView.class);
    target.mBodyText = Utils.findRequiredViewAsType(source, R.id.text_body, "field 'mBodyText'", TextView.class);
    target.mBodyImage = Utils.findRequiredViewAsType(source, R.id.image_body, "field 'mBodyImage'", ImageView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_body, "field 'mProgressBar'", ProgressBar.class);
    target.mHeaderProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_header, "field 'mHeaderProgressBar'", ProgressBar.class);
    target.mTextProgress = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'mTextProgress'", TextView.class);
    target.mFooterBtn = Utils.findRequiredViewAsType(source, R.id.button_footer, "field 'mFooterBtn'", Button.class);
    target.mFooterLink = Utils.findRequiredViewAsType(source, R.id.text_footer_link, "field 'mFooterLink'", TextView.class);
    target.mFooterLinkImage = Utils.findRequiredViewAsType(source, R.id.image_footer_link, "field 'mFooterLinkImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RmDialog target = this.target;
    // Because target is nulled on the first call, a second unbind fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mFooter = null;
    target.mBody = null;
    target.mCancelBtn = null;
    target.mHeaderImage = null;
    target.mHeaderText = null;
    target.mBodyText = null;
    target.mBodyImage = null;
    target.mRadioGroup = null;
    target.mProgressBar = null;
    target.mHeaderProgressBar = null;
    target.mTextProgress = null;
    target.mFooterBtn = null;
    target.mFooterLink = null;
    target.mFooterLinkImage = null;

    // Removing the listener drops the view's reference to the dialog, which the anonymous listener
    // holds.
    view2131492923.setOnClickListener(null);
    view2131492923 = null;
  }
}
