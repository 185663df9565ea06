/*
 * Renders each ExtraSelection as a row with its name, a US-dollar-symbol price, an icon and a
 * count with plus and minus buttons. Each tap builds an Extra that carries the new count and its
 * total price. The Extra is added to or removed from the one FareExtraEvent the adapter owns, and
 * that same event object is then posted on the application bus. Counts are remembered by item name
 * in mAmounts, so a recycled row shows the last chosen count. The second constructor loads earlier
 * extras into the event before any tap.
 */
package com.quatelin.payment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatelin.payment.MainApplication;
import com.quatelin.payment.R;
import com.quatelin.payment.util.FareExtraEvent;
import com.quatelin.paymodels.models.Extra;
import com.quatelin.paymodels.models.ExtraSelection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Custom list view adapter for extras selection
 * Displays the extras as a list .
 */
public final class ExtraSelectionListViewAdapter extends ArrayAdapter<ExtraSelection> {
    private Context mCtx;
    private ArrayList<ExtraSelection> mExtraSelectionList;
    private FareExtraEvent mEvent;
    /**
     * Counts chosen in this list, keyed by item name, so two items with the same name share one
     * count.
     */
    private final Map<String, Integer> mAmounts = new HashMap<>();

    /**
     * Constructor
     *
     * @param context context of application
     * @param objects array list of Extra selections
     */
    public ExtraSelectionListViewAdapter(Context context, ArrayList<ExtraSelection> objects) {
        super(context, 0, objects);
        this.mCtx = context;
        this.mExtraSelectionList = objects;
        this.mEvent = new FareExtraEvent();
    }

    /**
     * Constructor
     *
     * @param context              context of application
     * @param objects              array list of Extra selections
     * @param previousExtraSelects array list of previous extra selection
     */
    public ExtraSelectionListViewAdapter(Context context, ArrayList<ExtraSelection> objects,
                                         ArrayList<Extra> previousExtraSelects) {
        super(context, 0, objects);
        this.mCtx = context;
        this.mExtraSelectionList = objects;
        this.mEvent = new FareExtraEvent();
        // previousExtraSelects must not be null, since the enhanced for loop throws
        // NullPointerException on a null list.
        for (Extra extra : previousExtraSelects) {
            this.mEvent.addExtra(extra);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ExtraSelection extraSelection = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.fare_extra_selection_item,
                    parent, false);
        }

        TextView extraName = (TextView) convertView.findViewById(R.id.extra_name);
        TextView extraFare = (TextView) convertView.findViewById(R.id.extra_fare_price);
        final ImageView extraIcon = (ImageView) convertView.findViewById(R.id.extra_icon);
        Button plus = (Button) convertView.findViewById(R.id.extra_plus);
        Button minus = (Button) convertView.findViewById(R.id.extra_minus);
        final TextView mExtraAmount = (TextView) convertView.findViewById(R.id.extra_amount);
        // The name is the key for mAmounts, the name of every Extra built below, and the input to
        // the icon choice.
        final String extraSelectionName = extraSelection.getItemName();
        extraName.setText(extraSelectionName);
        // The amount shown starts from the item's amount, or the last count chosen in this list,
        // and is then tracked in the TextView, which the buttons read back.
        Integer shownAmount = mAmounts.get(extraSelectionName);
        // For example, if plus was tapped twice from 0, mAmounts holds 2, and a rebound row shows
        // 2 instead of getAmount().
        mExtraAmount.setText(String.valueOf(shownAmount != null ? shownAmount : extraSelection.getAmount()));
        extraFare.setText(Currency.getInstance(Locale.US).getSymbol() + extraSelection.getPrice());

        setExtraIcon(extraSelectionName, extraIcon);


        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current count is parsed back from the TextView, so that text must stay a
                // plain integer or Integer.valueOf throws NumberFormatException.
                int amount = Integer.valueOf(mExtraAmount.getText().toString());
                ++amount;
                mExtraAmount.setText(String.valueOf(amount));
                mAmounts.put(extraSelectionName, amount);
                Double price = Double.valueOf(extraSelection.getPrice());

                // The total is the unit price times the new count; a price of 2.5 with a count of
                // 3 gives 7.5.
                BigDecimal bPrice = BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(amount));
                Extra extra = new Extra(extraSelectionName, amount, bPrice);

                mEvent.addExtra(extra);
                // The same event instance is posted on every tap, so subscribers see the
                // accumulated extras, not just this one.
                MainApplication.getBusInstance().post(mEvent);
            }
        });

        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int amount = Integer.valueOf(mExtraAmount.getText().toString());
                --amount;
                // At a count of 0 the tap does nothing: the text stays, mAmounts is unchanged and
                // no event is posted.
                if (amount >= 0) {
                    Double price = Double.valueOf(extraSelection.getPrice());
                    BigDecimal bPrice = BigDecimal.valueOf(price.doubleValue()).multiply(BigDecimal.valueOf(amount));
                    mExtraAmount.setText(String.valueOf(amount));
                    mAmounts.put(extraSelectionName, amount);
                    Extra extra = new Extra(extraSelectionName, amount, bPrice);
                    // The Extra passed here carries the reduced count and its reduced total, e.g.
                    // 2 with price 2.5 gives 5.0.
                    mEvent.removeExtra(extra);
                    MainApplication.getBusInstance().post(mEvent);
                }
            }
        });

        return convertView;
    }


    /**
     * Sets the extra selection icon
     */
    private void setExtraIcon(String extraName, ImageView extraIcon) {
        // Names are compared with localized string resources, so the match follows the device
        // language; any other name gets the generic box icon.
        if (extraName.equals(mCtx.getString(R.string.extras_companion))) {
            extraIcon.setImageResource(R.drawable.extras_companion);
        } else if (extraName.equals(mCtx.getString(R.string.extras_bicycle))) {
            extraIcon.setImageResource(R.drawable.extras_bicycle);
        } else if (extraName.equals(mCtx.getString(R.string.extras_luggage))) {
            extraIcon.setImageResource(R.drawable.extras_luggage);
        } else if (extraName.equals(mCtx.getString(R.string.extras_pet))) {
            extraIcon.setImageResource(R.drawable.extras_pet);
        } else {
            extraIcon.setImageResource(R.drawable.extras_box);
        }
    }
}
