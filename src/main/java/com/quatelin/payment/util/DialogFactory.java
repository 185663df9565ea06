/*
 * Builds preconfigured dialogs that share one window setup: no title bar, the DialogAnimation
 * style, a transparent window background and no dismissal on outside touches. The top-up dialog
 * takes a caller-built view and sits at the top of the screen. The alert and confirmation dialogs
 * inflate their own layouts, fill in the message and are centered and non-cancelable, so only
 * their buttons close them. Each method returns the dialog unshown, and the caller must call
 * show().
 */
package com.quatelin.payment.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.quatelin.payment.R;

import java.util.Objects;

public class DialogFactory {
    /**
     * The caller supplies the whole content view and no buttons are wired here, so closing this
     * dialog is left to the caller's view or to the back key.
     */
    public static Dialog createTopUpDialog(Context context, View view) {
        final Dialog dialog = new Dialog(context);

        // The title feature must be requested before setContentView, because the framework rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Throws NullPointerException here if the dialog has no window, instead of failing later.
        Objects.requireNonNull(window).getAttributes().windowAnimations = R.style.DialogAnimation;
        window.setGravity(Gravity.TOP);
        // A transparent window background lets the layout's own background and corners show in
        // place of the default dialog frame.
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(colorDrawable);
        // setCancelable is not called here, so unlike the other dialogs this one can still be
        // closed with the back key.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    public static Dialog createParamsAlterDialog(Activity activity, String msg) {

        View view = LayoutInflater.from(activity).inflate(R.layout.alert_dialog, null);
        Button okButton = view.findViewById(R.id.alert_ok);
        TextView alertMsg = view.findViewById(R.id.alert_msg);
        alertMsg.setText(msg);

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.getAttributes().windowAnimations = R.style.DialogAnimation;
        window.setGravity(Gravity.CENTER);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(colorDrawable);
        dialog.setCanceledOnTouchOutside(false);
        // With cancel disabled, neither the back key nor an outside touch closes the alert, so the
        // OK button is the only way out.
        dialog.setCancelable(false);

        // Set click behavior on the ok button
        okButton.setOnClickListener(v -> {
            // Dismissing before finish closes the dialog window while its owning activity still
            // exists.
            dialog.dismiss();
            // finish the activity after the alert box is dismissed
            activity.finish();
        });

        return dialog;
    }

    public static Dialog createParamsAlterDialog(Activity activity, String msg, Intent intent) {

        View view = LayoutInflater.from(activity).inflate(R.layout.alert_dialog, null);
        final Button okButton = view.findViewById(R.id.alert_ok);
        final TextView alertMsg = view.findViewById(R.id.alert_msg);
        alertMsg.setText(msg);

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.getAttributes().windowAnimations = R.style.DialogAnimation;
        window.setGravity(Gravity.CENTER);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(colorDrawable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // Set click behavior on the ok button
        okButton.setOnClickListener(v -> {
            // The activity is left running and only launches the intent once the alert has closed.
            dialog.dismiss();
            // start the given intent after the alert box is dismissed
            activity.startActivity(intent);
        });

        return dialog;
    }

    public static Dialog createConfirmationDialog(Activity activity, String msg, final Runnable runnable) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_confirmation, null);
        Button yesButton = view.findViewById(R.id.btn_confirm);
        Button noButton = view.findViewById(R.id.btn_deny);
        TextView dialogMsg = view.findViewById(R.id.confirm_msg);
        dialogMsg.setText(msg);

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).getAttributes().windowAnimations = R.style.DialogAnimation;
        window.setGravity(Gravity.CENTER);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(colorDrawable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // Set click behavior on yes button
        yesButton.setOnClickListener(v -> {
            dialog.dismiss();
            // A null runnable is allowed and makes the yes button behave like the no button.
            if (runnable != null) {
                runnable.run();
            }
        });

        noButton.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }
}
