package com.quatelin.dialogs.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Process-wide singleton that holds a single current dialog; build() replaces it, and every
 * chained setter then acts on that replacement.
 */
public class RmDialogController {

    public static final String NORMAL = "RMDIALOG_NORMAL";
    public static final String CAUTION = "RMDIALOG_CAUTION";
    public static final String CUSTOM_IMAGE = "RMDIALOG_CUSTOM_IMAGE";
    public static final String PROGRESS = "RMDIALOG_PROGRESS";
    public static final String PROGRESS_HEADER = "RMDIALOG_PROGRESS_HEADER";
    public static final String INFORMATION = "RMDIALOG_INFORMATION";
    public static final String RADIO = "RMDIALOG_RADIO";
    public static final String SUCCESS = "RMDIALOG_SUCCESS";
    public static final String ERROR = "RMDIALOG_ERROR";
    public static final String WARNING = "RMDIALOG_WARNING";

    /**
     * Lazily created without synchronisation, so it is meant for use from the main thread only.
     */
    private static RmDialogController mController;



    /**
     * Static reference to a Context-bound dialog; it stays in memory until the next build()
     * replaces it.
     */
    private static RmDialog mDialog;

    /**
     * CAUTION is left out of the allowed values, so passing it is flagged by lint even though
     * build() handles it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({NORMAL, CUSTOM_IMAGE, PROGRESS, PROGRESS_HEADER, INFORMATION, RADIO, SUCCESS, ERROR, WARNING})
    public @interface DialogType {
    }

    public static RmDialogController getInstance() {
        if (mController == null) {
            mController = new RmDialogController();
        }
        return mController;
    }


    public static RmDialog getDialog() {
        return mDialog;
    }

    /***
     * Shows a dialogs box, if another dialog is showing this will dismiss
     * @return the dialogs controller for any further chained operation
     */
    public RmDialogController showDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            dismissDialog();
        }
        mDialog.show();

        return this;
    }


    /***
     * Dismisses the dialogs box if it is showing
     * @return the dialogs controller for any further chained operation
     */
    public RmDialogController dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        return this;
    }

    /***
     * Adds a radio button
     * @param text String of text to be displayed on the button to the user
     * @return the dialogs controller for any further chained operation
     */
    public RmDialogController addRadioButton(String text, View.OnClickListener listener) {
        mDialog.addRadioButton(text, listener);
        return this;
    }

    /***
     * Set if the dialogs is cancelable
     * @param cancelable is cancelable yes or no
     * @return the dialogs controller for any further chained operation
     */
    public RmDialogController setCancelable(boolean cancelable) {
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
            if (cancelable) {
                mDialog.setCancelBtnVisibilty(View.VISIBLE);
            } else {
                mDialog.setCancelBtnVisibilty(View.GONE);
            }
        }

        return this;
    }

    /***
     * Set the header text on the dialogs
     * @param text the text to be displayed
     * @return dialogs controller for any further chained operation
     */
    public RmDialogController setHeaderText(String text) {
        if (mDialog != null) {
            mDialog.setHeaderVisibilty(View.VISIBLE);
            mDialog.setHeaderText(text);
        }
        return this;
    }

    /***
     * Set the body text on the dialogs
     * @param text the text to be displayed
     * @return the dialog controller for any further chained operation
     */
    public RmDialogController setBodyText(String text) {
        if (mDialog != null) {
            mDialog.setBodyText(text);
        }
        return this;
    }

    public RmDialogController setBodySpannable(Spannable text) {
        if (mDialog != null) {
            mDialog.setBodySpannableText(text);
        }
        return this;
    }

    public RmDialogController setProgressText(String text) {
        if (mDialog != null) {
            mDialog.setProgressText(text);
        }

        return this;
    }

    /***
     * Set the image to be displayed on the dialogs
     * @param resource the image to be displayed
     * @return the dialog controller for any further chained operations
     */
    public RmDialogController setBodyImage(Drawable resource) {
        if (mDialog != null) {
            mDialog.setBodyImage(resource);
        }
        return this;
    }

    /***
     * Set the text to be displayed on the button of the dialogs
     * @param text the text to be displayed on the button
     * @return the dialog controller for any further chained operations
     */
    public RmDialogController setBtnText(String text) {
        if (mDialog != null) {
            mDialog.setFooterVisibility(View.VISIBLE);
            mDialog.setButtonText(text);
        }
        return this;
    }

    /***
     * Set the footer link text on the dialogs box
     * @param text the text to displayed at the bottom of the dialogs
     * @return the dialog controller for any further chained operation
     */
    public RmDialogController setFooterLinkText(String text) {
        if (mDialog != null) {
            mDialog.setFooterVisibility(View.VISIBLE);
            mDialog.setFooterLinkText(text);
        }
        return this;
    }

    /***
     * Set the header image on the dialogs box
     * @param resource the image to be displayed
     * @return the dialogs controller for any further chained operation
     */
    public RmDialogController setHeaderImage(Drawable resource) {
        if (mDialog != null) {
            mDialog.setHeaderVisibilty(View.VISIBLE);
            mDialog.setHeaderImage(resource);
        }
        return this;
    }

    public RmDialogController setFooterImage(Drawable resource) {
        if (mDialog != null) {
            mDialog.setFooterLinkImageVisibility(View.VISIBLE);
            mDialog.setFooterLinkImage(resource);
        }

        return this;
    }


    /***
     *
     * @param resource backgound image
     * @return the dialogs controller for any further chained operations
     */
    public RmDialogController setHeaderBackgroundImage(Drawable resource) {
        if (mDialog != null) {
            mDialog.setHeaderVisibilty(View.VISIBLE);
            mDialog.setHeaderBackground(resource);
        }
        return this;
    }

    /**
     * Runs the event against the current dialog at once, so it must come after build() to act on
     * the new dialog.
     */
    public RmDialogController setClickEvent(RmDialogFactory.DialogClickEventInterface clickEvent) {
        if (mDialog != null) {
            clickEvent.runEvent(mDialog);
        }

        return this;
    }


    public RmDialogController setOnFooterButtonClickListener(View.OnClickListener listener) {
        if (mDialog != null) {
            mDialog.setOnClickListenerFooterBtn(listener);
        }
        return this;
    }

    public RmDialogController setOnFooterImageClickListener(View.OnClickListener listener) {
        if (mDialog != null) {
            mDialog.setOnClickFooterImage(listener);
        }
        return this;
    }

    /**
     * Takes a fraction of screen height; see RmDialog.setWindowHeight.
     */
    public RmDialogController setDialogHeight(float height) {
        if (mDialog != null) {
            mDialog.setWindowHeight(height);
        }
        return this;
    }

    /***
     * Allow to specify the background color for the dialogs box going outside the layout box.
     * This can be done by either passing a color or using a XML file to specify a gradient.
     * @param color the color to be used for the background of the dialog
     * @return the dialogs controller for any further chained operations
     */
    public RmDialogController changeDialogBackground(Drawable color) {
        // Only the null check uses mDialog; the background goes onto the statically held layout.
        if (mDialog != null) {
            RmDialog.setBackgroundLayoutColor(color);
        }

        return this;
    }

    /***
     * Set the text color on the dialog box
     * @param color the text color to be used on the dialogs
     * @return the dialog controller for any further chained operation
     */
    public RmDialogController setTextColor(@ColorInt int color) {
        mDialog.setFooterTextColor(color);
        mDialog.setBodyTextColor(color);

        return this;
    }

    /**
     * The colour setters from here on are not null-guarded and need a prior build().
     */
    public RmDialogController setHeaderTextColor(@ColorInt int color) {
        mDialog.setHeaderTextColour(color);
        return this;
    }

    public RmDialogController setBodyTextColor(@ColorInt int color) {
        mDialog.setBodyTextColor(color);
        return this;
    }

    /***
     * Set the background color on the button of the dialog
     * @param drawable gradient or background to be applied to the button
     * @return the dialogs controller for any further chained operations
     */
    public RmDialogController setBtnBackgroundColor(Drawable drawable) {
        mDialog.setButtonBackground(drawable);
        return this;
    }

    /***
     * Sets the text color of the button
     * @param color the color to be used for the text color of the button
     * @return the dialogs controller for any further chained operations
     */
    public RmDialogController setBtnTextColor(@ColorInt int color) {
        mDialog.setButtonTextColor(color);
        return this;
    }


    /***
     * Builds the dialogs, this will create a concreate builder via the factory.
     * @param context the activity context
     * @param dialogsType the type of dialogs required
     * @return the dialogs controller for any further chained operations
     */
    public RmDialogController build(@NonNull Context context, @DialogType String dialogsType) {

        if (mDialog != null && mDialog.isShowing()) {
            dismissDialog();
        }

        // A plain dialog is kept for NORMAL, CUSTOM_IMAGE and CAUTION; the other types replace it
        // with a factory preset. Unlike newInstance, this dialog is not created here, so it is
        // laid out only when shown.
        mDialog = new RmDialog(context);
        // A null type throws NullPointerException, because switch on a String dereferences it.
        switch (dialogsType) {
            case CAUTION:
                break;
            case PROGRESS:
                mDialog = RmDialogFactory.progress(context);
                break;
            case PROGRESS_HEADER:
                mDialog = RmDialogFactory.progressHeader(context);
                break;
            case INFORMATION:
                mDialog = RmDialogFactory.information(context);
                break;
            case RADIO:
                mDialog = RmDialogFactory.radio(context);
                break;
            case SUCCESS:
                mDialog = RmDialogFactory.success(context);
                break;
            case WARNING:
                mDialog = RmDialogFactory.warning(context);
                break;
            case ERROR:
                mDialog = RmDialogFactory.error(context);
                break;
        }
        return this;
    }
}
