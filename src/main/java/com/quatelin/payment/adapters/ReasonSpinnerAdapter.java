/*
 * Adapter for a spinner of Reason items. The closed spinner and its dropdown both draw rows
 * through getSpinnerView, so they look the same.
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
import com.quatelin.paymodels.models.Reason;

import java.util.ArrayList;

public class ReasonSpinnerAdapter extends ArrayAdapter<Reason> {

    private LayoutInflater mLayoutInflater;
    private Context mCtx;
    private ArrayList<Reason> mReasonArrayList;

    public ReasonSpinnerAdapter(Context ctx, int resourceId, ArrayList<Reason> objects) {
        // resourceId goes to the superclass, but getSpinnerView inflates reason_item itself.
        super(ctx, resourceId, objects);
        this.mCtx = ctx;
        this.mReasonArrayList = objects;
        mLayoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getSpinnerView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getSpinnerView(position, convertView, parent);
    }

    public View getSpinnerView(int position, View convertView, ViewGroup parent) {
        Reason reason = getItem(position);
        // A new row is inflated on every call and convertView is not reused, so each row starts
        // with the layout's own icon.
        convertView = mLayoutInflater.inflate(R.layout.reason_item, parent, false);
        TextView tvName = (TextView) convertView.findViewById(R.id.reason_text);
        ImageView icon = (ImageView) convertView.findViewById(R.id.reason_icon);
        // The first item shows only its text and keeps the layout's default icon; every later item
        // also gets the reason drawable.
        if (position == 0) {
            tvName.setText(reason.getReason());
        } else {
            tvName.setText(reason.getReason());
            icon.setImageResource(R.drawable.reason);
        }
        return convertView;
    }
}
