/*
 * Shows each payment-menu string as a single text row, reusing convertView when one is given.
 */
package com.quatelin.payment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quatelin.payment.R;

import java.util.List;

/**
 * Custom list view  payment type menu
 */
public final class PaymentTypesListViewAdapter extends ArrayAdapter<String> {

    private List<String> mPaymentMenu;
    private Context mCtx;

    /**
     * Set payment menu items
     *
     * @param context     context of application
     * @param paymentMenu array list of payment
     */
    public PaymentTypesListViewAdapter(Context context, List<String> paymentMenu) {
        super(context, 0, paymentMenu);
        this.mCtx = context;
        this.mPaymentMenu = paymentMenu;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The title comes from the list handed to the superclass, which is the same paymentMenu
        // reference stored in mPaymentMenu.
        String menuTitle = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.payment_type_menu,
                    parent, false);
        }

        TextView title = (TextView) convertView.findViewById(R.id.menu_name);

        title.setText(menuTitle);

        return convertView;
    }
}
