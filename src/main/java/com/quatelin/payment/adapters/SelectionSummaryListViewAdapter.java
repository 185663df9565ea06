/*
 * Shows a read-only summary of chosen coupons, with each row giving a coupon name, its selected
 * count and a fixed icon. Rows come from mSelectionList, which refreshList replaces before
 * notifying the view. getCount and getItem are overridden to read that field instead of the list
 * the ArrayAdapter was built with, so after a refresh the base class's own list is no longer what
 * is drawn.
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
import com.quatelin.paymodels.models.Coupon;

import java.util.ArrayList;

public class SelectionSummaryListViewAdapter extends ArrayAdapter<Coupon> {

    /**
     * Reassigned on every getView call, so these fields only point at the views of the last row
     * bound.
     */
    private TextView mSelectionName;
    private TextView mSelectionAmount;
    private ImageView mSelectionIcon;
    private ArrayList<Coupon> mSelectionList;
    private Context mCtx;

    public SelectionSummaryListViewAdapter(Context context, ArrayList<Coupon> categoryList) {
        super(context, 0, categoryList);
        this.mCtx = context;
        this.mSelectionList = categoryList;
    }

    /**
     * Rows are drawn from the list given here, through getCount and getItem.
     */
    public void refreshList(ArrayList<Coupon> categoryList){
        // Keeps the caller's list itself, not a copy, so later changes to it show on the next
        // redraw; a null list makes getCount throw.
        mSelectionList = categoryList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mSelectionList.size();
    }

    @Override
    public Coupon getItem(int position) {
        return mSelectionList.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Get data for this position
        final Coupon item = getItem(position);

        // Check if an existing view is being reused, otherwise inflate the view
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.extra_item, parent, false);
        }

        mSelectionName = view.findViewById(R.id.extra_name);
        mSelectionIcon = view.findViewById(R.id.extra_icon);
        mSelectionAmount = view.findViewById(R.id.extra_amount);

        final String refStr = item.getName();


        mSelectionName.setText(refStr);
        // Shows the selected count, not the coupon's value.
        mSelectionAmount.setText(String.valueOf(item.getSelectedCount()));

        mSelectionIcon.setImageResource(R.drawable.icon_coupon);

        return view;
    }


}
