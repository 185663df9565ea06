/*
 * Shows a read-only summary row for each chosen Extra, with its name, count and a summary icon.
 * getCount and getItem read mExtraList instead of the superclass list. That lets refreshList swap
 * in a new list and redraw, while the ArrayAdapter keeps only the list given at construction.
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
import com.quatelin.paymodels.models.Extra;

import java.util.ArrayList;

/**
 * Custom list view extra selections
 */
public final class ExtrasListViewAdapter extends ArrayAdapter<Extra> {
    private Context mCtx;
    private ArrayList<Extra> mExtraList;
    /**
     * These three fields hold the views of the row bound most recently, and setExtraIcon relies on
     * getView setting mExtraIcon just before calling it.
     */
    private TextView mExtraName;
    private ImageView mExtraIcon;
    private TextView mExtraAmount;


    /**
     * Set extra card items
     *
     * @param context context of application
     * @param objects Array list of extras
     */
    public ExtrasListViewAdapter(Context context, ArrayList<Extra> objects) {
        super(context, 0, objects);
        this.mCtx = context;
        this.mExtraList = objects;

    }

    /**
     * Refreshes list
     */
    public void refreshList(ArrayList<Extra> extraList) {
        // getCount and getItem read this field, so the rows come from the new list.
        mExtraList = extraList;
        // This asks the list view to rebind its rows, which makes getCount and getItem read the
        // new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list gives no rows, and a null list throws here.
        return mExtraList.size();
    }

    @Override
    public Extra getItem(int position) {
        return mExtraList.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Extra extra = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.extra_item, parent, false);
        }
        mExtraName = (TextView) convertView.findViewById(R.id.extra_name);
        mExtraIcon = (ImageView) convertView.findViewById(R.id.extra_icon);
        mExtraAmount = (TextView) convertView.findViewById(R.id.extra_amount);

        String extraName = extra.getItemName();

        mExtraName.setText(extraName);
        mExtraAmount.setText(String.valueOf(extra.getAmount()));
        setExtraIcon(extraName);

        return convertView;
    }


    /**
     * Sets the extra selection icon
     */
    private void setExtraIcon(String extraName) {
        // There is no fallback branch, so a name matching none of the four strings leaves whatever
        // image the reused row already showed.
        if (extraName.equals(mCtx.getString(R.string.extras_companion))) {
            mExtraIcon.setImageResource(R.drawable.extras_summary_companion);
        } else if (extraName.equals(mCtx.getString(R.string.extras_bicycle))) {
            mExtraIcon.setImageResource(R.drawable.extras_summary_bicycle);
        } else if (extraName.equals(mCtx.getString(R.string.extras_luggage))) {
            mExtraIcon.setImageResource(R.drawable.extras_summary_luggage);
        } else if (extraName.equals(mCtx.getString(R.string.extras_pet))) {
            mExtraIcon.setImageResource(R.drawable.extras_summary_pet);
        }
    }

}
