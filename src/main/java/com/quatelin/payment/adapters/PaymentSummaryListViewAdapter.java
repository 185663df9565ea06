/*
 * Shows each Payment as a row with its type as the label, a type-specific icon, and the amount
 * formatted by CurrencyFormatter. Rows are reused through convertView and inflated only when none
 * is given.
 */
package com.quatelin.payment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatelin.payment.R;
import com.quatelin.payment.util.CurrencyFormatter;
import com.quatelin.paymodels.models.Payment;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Custom list view for payment summary
 */
public class PaymentSummaryListViewAdapter extends ArrayAdapter<Payment> {

    /**
     * Constructor that displays payment summary
     *
     * @param context  context of application
     * @param payments array list of payment objects
     */
    public PaymentSummaryListViewAdapter(Context context, ArrayList<Payment> payments) {
        super(context, 0, payments);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Payment payment = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.payment_summary_item,
                    parent, false);
        }
        TextView paymentName = (TextView) convertView.findViewById(R.id.payment_name);
        ImageView paymentIcon = (ImageView) convertView.findViewById(R.id.payment_icon);
        TextView paymentAmount = (TextView) convertView.findViewById(R.id.payment_amount);
        // A null type throws NullPointerException in the replace call below.
        String type = payment.getType();
        // Underscores are removed only for display, so "smart_card" is shown as "smartcard".
        paymentName.setText(type.replace("_", ""));
        // The icon is chosen from the raw type, underscores included.
        setPaymentIcon(type, paymentIcon);
        // The amount is wrapped in a BigDecimal before CurrencyFormatter turns it into display
        // text.
        paymentAmount.setText(CurrencyFormatter.convertToString(new BigDecimal(payment.getAmount())));

        return convertView;
    }

    /**
     * Sets the payment icon for the payment type
     *
     * @param paymentType payment type
     * @param paymentIcon image view
     */
    private void setPaymentIcon(String paymentType, ImageView paymentIcon) {
        // Matching is exact and case-sensitive on "cash", "smart_card" and "nopay"; any other type
        // leaves the reused row's previous icon in place.
        if (paymentType.equals("cash")) {
            paymentIcon.setImageResource(R.drawable.payment_dollar_sign);
        } else if (paymentType.equals("smart_card")) {
            paymentIcon.setImageResource(R.drawable.payment_smart_card_icon);
        } else if (paymentType.equals("nopay")) {
            paymentIcon.setImageResource(R.drawable.payment_rm_pay_icon);
        }
    }
}
