/*
 * Each static method makes an already created RmDialog through RmDialog.newInstance and presets
 * its views, colours and cancel behaviour for one dialog type. RmDialogController.build chooses
 * the method from a type string and keeps the result. getDismissClickEvent returns a callback
 * that, passed to the controller's setClickEvent, makes the footer button close the dialog.
 */
package com.quatelin.dialogs.dialog;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import com.quatelin.dialogs.R;

/***
 * This class is a factory class that creates the dialogs. This shows
 * the factory method design pattern. This means any dialogs can be created
 * in one class and modified/added easily.
 */
public class RmDialogFactory {


    /**
     * The controller calls runEvent with its current dialog at the moment setClickEvent is called,
     * not when a click happens.
     */
    public interface DialogClickEventInterface {
        void runEvent(RmDialog dialog);
    }

    /***
     * Progress bar dialogs
     * @param context
     * @return an progress dialogs with no button
     */
    public static RmDialog progress(@NonNull Context context) {
        final RmDialog dialog = RmDialog.newInstance(context);
        dialog.setProgressBarVisibilty(View.VISIBLE);
        return dialog;
    }

    /***
     * ProgressHeader bar dialogs
     * @param context
     * @return an progress dialogs with no button
     */
    public static RmDialog progressHeader(@NonNull Context context) {
        final RmDialog dialog = RmDialog.newInstance(context);
        dialog.setProgressBarHeaderVisibilty(View.VISIBLE);
        return dialog;
    }

    public static RmDialog information(@NonNull Context context) {
        final RmDialog dialog = RmDialog.newInstance(context);
        dialog.setHeaderVisibilty(View.VISIBLE);
        dialog.setCancelBtnVisibilty(View.VISIBLE);
        dialog.setFooterVisibility(View.GONE);
        // Lets the back key cancel the dialog; the visible cancel button is controlled separately
        // by setCancelBtnVisibilty above.
        dialog.setCancelable(true);
        // Resources.getColor without a theme reads the colour resource as-is, with no theme
        // attributes applied.
        dialog.setHeaderTextColour(context.getResources().getColor(R.color.color_primary));
        return dialog;
    }

    public static RmDialog radio(@NonNull Context context) {
        final RmDialog dialog = RmDialog.newInstance(context);
        dialog.setRadioGroupVisibility(View.VISIBLE);
        dialog.setHeaderTextColour(context.getResources().getColor(R.color.color_primary));
        dialog.setButtonBackground(context.getDrawable(R.drawable.btn_secondary_selector));

        return dialog;
    }


    public static RmDialog success(@NonNull Context context) {
        final RmDialog dialog = RmDialog.newInstance(context);
        dialog.setHeaderTextColour(context.getResources().getColor(R.color.color_primary));
        dialog.setButtonBackground(context.getDrawable(R.drawable.btn_secondary_selector));
        return dialog;
    }

    public static RmDialog error(@NonNull Context context) {
        final RmDialog dialog = RmDialog.newInstance(context);
        // Unlike warning, this leaves the cancel button at its layout default and changes only
        // whether the back key can cancel.
        dialog.setCancelable(true);

        // From API 23 on, Context.getColor resolves the colour against the context theme; older
        // releases lack that method, so the Resources lookup is used there.
        if(Build.VERSION.SDK_INT  >= Build.VERSION_CODES.M) {
            dialog.setHeaderTextColour(context.getColor(R.color.color_error));
        } else {
            dialog.setHeaderTextColour(context.getResources().getColor(R.color.color_error));
        }
        dialog.setButtonBackground(context.getDrawable(R.drawable.btn_error_selector));


        return dialog;
    }

    public static RmDialog warning(@NonNull Context context) {
        final RmDialog dialog = RmDialog.newInstance(context);
        dialog.setCancelBtnVisibilty(View.VISIBLE);
        dialog.setCancelable(true);

        if(Build.VERSION.SDK_INT  >= Build.VERSION_CODES.M) {
            dialog.setHeaderTextColour(context.getColor(R.color.color_error));
        } else {
            dialog.setHeaderTextColour(context.getResources().getColor(R.color.color_error));
        }

        dialog.setButtonBackground(context.getDrawable(R.drawable.btn_error_selector));
        return dialog;
    }

    public static DialogClickEventInterface getDismissClickEvent() {
        return (dialog -> {
            // The listener keeps the dialog it was installed on, so it dismisses that instance
            // even after the controller has built a new one.
            dialog.setOnClickListenerFooterBtn(view -> {
                if (dialog != null) {
                    // Dismisses only a dialog that is showing, so a repeated click after dismissal
                    // does nothing.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        });
    }
}
