/*
 * Shows each setting key as a row with a Switch whose state comes from enabledMap. Toggling a
 * switch writes the new state back into that same map object. getEnabledMap returns the map, so
 * callers see every toggle without copying.
 */
package com.quatelin.payment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Switch;
import android.widget.TextView;

import com.quatelin.payment.R;

import java.util.List;
import java.util.Map;

public class RecyclerPaytypeSettingsAdapter extends ArrayAdapter<String> {
    List<String> mList;
    /**
     * mDetail and mEnabler point at the views of the row bound most recently, not at any fixed
     * row.
     */
    TextView mDetail;
    Switch mEnabler;
    Map<String, Boolean> mEnabledMap;
    Context mContext;

    public RecyclerPaytypeSettingsAdapter(List<String> keys, Context context, Map<String, Boolean> enabledMap) {
        super(context, 0, keys);
        this.mList = keys;
        this.mEnabledMap = enabledMap;
        this.mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        String key = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.card_paytype_setting,
                    parent, false);
        }
        mEnabler = (Switch) convertView.findViewById(R.id.switch_enabler);
        // detach the recycled row's listener so setting the state doesn't write to another key
        mEnabler.setOnCheckedChangeListener(null);
        // The Boolean is unboxed, so a key missing from enabledMap gives null here and a
        // NullPointerException.
        mEnabler.setChecked(mEnabledMap.get(key));
        mDetail = (TextView) convertView.findViewById(R.id.text_detail);
        mDetail.setText(key);

        mEnabler.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // This writes under the key at the position captured when the row was bound, e.g.
            // toggling row 2 updates mList.get(2).
            mEnabledMap.put(mList.get(position), isChecked);
        });

        return convertView;
    }

    public Map<String, Boolean> getEnabledMap() {
        return mEnabledMap;
    }
}
