/*
 * Shows short messages with custom layouts. createToast shows a long toast right away.
 * createSnackbar builds a Snackbar whose default text is hidden and replaced by an inflated view,
 * and returns it for the caller to show.
 */
package com.quatelin.payment.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.quatelin.payment.R;

public class ToastFactory {

    public static void createToast(Activity activity, String text) {
        LayoutInflater inflater = LayoutInflater.from(activity);

        View layout = inflater.inflate(R.layout.toast_layout,
                (ViewGroup) activity.findViewById(R.id.toast_layout_root));

        TextView toastText = layout.findViewById(R.id.text);
        toastText.setText(text);

        Toast toast = new Toast(activity);
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Creates a snackbar popup displaying message
     *
     * @param activity   for the Snackbar popup for
     * @param rootView   root view of Snackbar to attach to
     * @param msg        Message to display
     * @return Snackbar
     */
    public static Snackbar createSnackbar(Activity activity, View rootView, String msg) {
        final LayoutInflater inflater =
                activity.getLayoutInflater();

        final Snackbar snackbar = Snackbar.make(rootView, msg, Snackbar.LENGTH_LONG);
        // The fixed 5000 ms duration overrides the LENGTH_LONG given to make.
        snackbar.setDuration(5000);
        final Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        // A transparent background leaves only the inflated layout visible.
        layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_transparent));

        final FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) layout.getLayoutParams();
        // Pins the snackbar to the bottom-start corner; the cast requires the snackbar's parent to
        // use FrameLayout layout params.
        params.gravity = Gravity.BOTTOM | Gravity.START;
        layout.setLayoutParams(params);

        layout.setPadding(50, 50, 50, 50);
        // The built-in text is made invisible, not removed, and the custom view added below
        // carries the same message instead.
        layout.findViewById(R.id.snackbar_text).setVisibility(View.INVISIBLE);

        final View snackbarView =
                inflater.inflate(R.layout.hhv_toast_layout, null);
        TextView textView = ((TextView) snackbarView.findViewById(R.id.text));
        textView.setText(msg);
        // Index 0 puts the custom view first among the snackbar layout's children.
        layout.addView(snackbarView, 0);

        return snackbar;
    }
}
