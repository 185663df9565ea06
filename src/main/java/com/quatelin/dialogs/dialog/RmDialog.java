/*
 * Bottom-anchored dialog with header, body and footer sections; ButterKnife binds its views in
 * onCreate, and the setters fill and reveal individual views. newInstance calls create() so
 * onCreate has already run and the bound fields exist before any setter is used. RmDialogFactory
 * presets views for each dialog type, and RmDialogController keeps one instance and chains setter
 * calls onto it. The root layout is kept in a static field, so background changes reach whichever
 * dialog ran onCreate most recently.
 */
package com.quatelin.dialogs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatelin.dialogs.R;
import com.quatelin.dialogs.R2;

public class RmDialog extends Dialog {

    @BindView(R2.id.body_text)
    TextView mBodyText;

    @BindView(R2.id.header_text)
    TextView mHeaderText;

    @BindView(R2.id.cancel_btn)
    ImageView mCancelBtn;

    @BindView(R2.id.body_image)
    ImageView mBodyImage;

    @BindView(R2.id.header_image)
    ImageView mHeaderImage;

    @BindView(R2.id.text_progress)
    TextView mTextProgress;

    @BindView(R2.id.footer_link)
    TextView mFooterLink;

    @BindView(R2.id.footer_link_image)
    ImageView mFooterLinkImage;

    @BindView(R2.id.btn)
    Button mFooterBtn;

    @BindView(R2.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R2.id.progress_header)
    ProgressBar mHeaderProgressBar;

    @BindView(R2.id.layout_radio_group)
    RadioGroup mRadioGroup;

    @BindView(R2.id.constraint_body)
    ConstraintLayout mBody;

    @BindView(R2.id.layout_header)
    ConstraintLayout mHeader;

    @BindView(R2.id.layout_footer)
    ConstraintLayout mFooter;

    /**
     * Static and reassigned on every onCreate, so all instances share it and it points at the last
     * created dialog's root layout.
     */
    static ConstraintLayout mLayout;

    /**
     * Fraction of the display height in pixels: 0.55 on a 1920 px tall screen gives a 1056 px
     * window.
     */
    public final float mDialogHeightPercentage = 0.55f;

    public static RmDialog newInstance(@NonNull Context context) {
        RmDialog dialog = new RmDialog(context);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // create() runs onCreate without showing the dialog, so the factory can call setters on
        // bound views right away.
        dialog.create();
        return dialog;
    }

    public RmDialog(@NonNull Context context) {
        super(context, R.style.DialogSlideAnim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog);
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        setWindowHeight(mDialogHeightPercentage);
        // Binding has to follow setContentView because it looks views up in the inflated layout;
        // until it runs, every @BindView field is null.
        ButterKnife.bind(this);
        mLayout = findViewById(R.id.layout_constraint);
        mLayout.setBackground(getContext().getResources().getDrawable(R.drawable.default_background_color));
    }

    /**
     * Multiplies the display height by the fraction and truncates to int, e.g. 0.4 × 2000 = 800
     * px. Each call also anchors the window to the bottom and dims what is behind it to half
     * opacity.
     */
    public void setWindowHeight(float height) {
        int windowHeight = (int) (getContext().getResources().getDisplayMetrics().heightPixels * height);
        getWindow().getAttributes().height = windowHeight;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setHeaderBackground(Drawable drawable) {
        mHeader.setBackground(drawable);
    }

    public void setHeaderVisibilty(int visibilty) {
        mHeader.setVisibility(visibilty);
    }

    public void setCancelBtnVisibilty(int visibilty) {
        mCancelBtn.setVisibility(visibilty);
    }

    public void setCancelBtnBackground(Drawable drawable) {
        mCancelBtn.setBackground(drawable);
    }


    /**
     * Static, so it needs some dialog to have run onCreate and changes only the layout from the
     * latest one.
     */
    public static void setBackgroundLayoutColor(Drawable drawable) {
        mLayout.setBackground(drawable);
    }


    public void setRadioGroupVisibility(int visibilty) {
        mRadioGroup.setVisibility(visibilty);
    }

    /**
     * The generated id is used both for the constraint connections and as the return value.
     * Margins are in pixels: 30 above and 8 below each button.
     */
    public int addRadioButton(String text, View.OnClickListener listener) {
        int id = View.generateViewId();
        RadioButton radioButton = new RadioButton(getContext());
        radioButton.setId(id);
        radioButton.setText(text);
        radioButton.setOnClickListener(listener);

        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        params.setMargins(0, 30, 0, 8);
        radioButton.setLayoutParams(params);

        // Clones the body's current constraints, pins the new id's top and left edges to the body,
        // and applies the set back before the button joins the radio group.
        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(mBody);
        constraints.connect(id, ConstraintSet.TOP, mBody.getId(), ConstraintSet.TOP, 0);
        constraints.connect(id, ConstraintSet.LEFT, mBody.getId(), ConstraintSet.LEFT, 0);
        constraints.applyTo(mBody);

        mRadioGroup.addView(radioButton);

        // Once this button is chosen, the radio group reports this id as the checked one, so
        // callers can match the selection to its label.
        return id;
    }

    /**
     * ButterKnife installs this click handler during bind. cancel() runs any cancel listener
     * before dismissing, which a plain dismiss would not.
     */
    @OnClick({R2.id.cancel_btn})
    public void cancelBtnOnClick() {
        cancel();
    }

    public void setHeaderImage(Drawable resource) {
        // Setting content also makes the view visible, so callers need no separate visibility
        // call; the colour and listener setters leave visibility unchanged.
        mHeaderImage.setVisibility(View.VISIBLE);
        mHeaderImage.setImageDrawable(resource);
    }

    public void setHeaderText(String text) {
        mHeaderText.setVisibility(View.VISIBLE);
        mHeaderText.setText(text);
    }

    /**
     * The boxed Integer is unboxed when passed on, so a null colour throws.
     */
    public void setHeaderTextColour(@ColorInt Integer color) {
        mHeaderText.setTextColor(color);
    }

    public void setBodyTextColor(@ColorInt int color) {
        mBodyText.setTextColor(color);
    }

    public void setBodyText(CharSequence text) {
        mBodyText.setVisibility(View.VISIBLE);
        mBodyText.setText(text);
    }

    public void setBodySpannableText(Spannable text) {
        mBodyText.setVisibility(View.VISIBLE);
        mBodyText.setText(text);
    }

    public void setProgressText(CharSequence text) {
        mTextProgress.setVisibility(View.VISIBLE);
        mTextProgress.setText(text);
    }

    public void setBodyImage(Drawable resource) {
        mBodyImage.setVisibility(View.VISIBLE);
        mBodyImage.setImageDrawable(resource);
    }

    public void setProgressBarVisibilty(int visibilty) {
        mProgressBar.setVisibility(visibilty);
    }

    public void setProgressBarHeaderVisibilty(int visibilty) {
        mHeaderProgressBar.setVisibility(visibilty);
    }

    public void setFooterVisibility(int visibilty) {
        mFooter.setVisibility(visibilty);
    }

    public void setFooterLinkImageVisibility(int visibility) {
        mFooterLinkImage.setVisibility(visibility);
    }

    public void setFooterLinkImageColor(int color) {
        // Tints the footer image with the given colour using the ImageView default blend mode.
        mFooterLinkImage.setColorFilter(color);
    }

    public void setFooterTextColor(@ColorInt int color) {
        mFooterLink.setTextColor(color);
    }

    public void setFooterLinkImage(Drawable resource) {
        mFooterLinkImage.setImageDrawable(resource);
    }

    /**
     * Replaces any click listener already on the footer image.
     */
    public void setOnClickFooterImage(View.OnClickListener listener) {
        mFooterLinkImage.setOnClickListener(listener);
    }

    public void setButtonBackground(Drawable drawable) {
        mFooterBtn.setBackground(drawable);
    }

    public void setButtonText(String text) {
        mFooterBtn.setVisibility(View.VISIBLE);
        mFooterBtn.setText(text);
    }

    public void setButtonTextColor(@ColorInt int color) {
        mFooterBtn.setTextColor(color);
    }

    public void setFooterLinkText(String text) {
        mFooterLink.setVisibility(View.VISIBLE);
        mFooterLink.setText(text);
        /*
        Moves accessibility focus to the footer link so accessibility services notify the user.
         */
        mFooterLink.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    /**
     * Replaces any earlier footer button listener, including the dismiss handler from
     * RmDialogFactory.getDismissClickEvent.
     */
    public void setOnClickListenerFooterBtn(View.OnClickListener listener) {
        mFooterBtn.setOnClickListener(listener);
    }

    public void setOnClickListenerFooterLink(View.OnClickListener listener) {
        mFooterLink.setOnClickListener(listener);
    }

    /**
     * Replaces the ButterKnife handler that calls cancel(), so the cancel button then does only
     * what this listener does.
     */
    public void setOnClickListenerCancel(View.OnClickListener listener) {
        mCancelBtn.setOnClickListener(listener);
    }
}
