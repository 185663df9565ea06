package com.quatelin.payment.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatelin.debugger.RmDebugger;
import com.quatelin.payment.R;
import com.quatelin.payment.interfaces.FareTickListener;
import com.quatelin.paymodels.models.fixedroute.FareTicker;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Grid of fare tickers with plus and minus buttons. Each tap updates the ticker's count and
 * notifies the FareTickListener.
 */
public class FareRecyclerViewAdapter extends RecyclerView.Adapter<FareRecyclerViewAdapter.ViewHolder> {
    public static final int NO_TICKER_FOUND = -1;

    private List<FareTicker> mFareTickers;
    private LayoutInflater mInflater;
    private FareTickListener mFareTickListener;
    private int mTotalCount;
    private Context mCtx;

    // data is passed into the constructor
    public FareRecyclerViewAdapter(Context context, @NonNull List<FareTicker> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mFareTickers = data;
        // The application context is kept for loading the shake animation in click handlers.
        this.mCtx = context.getApplicationContext();
    }

    // inflates the row layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.fixed_item_gridview_fare, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        FareTicker fare = getItem(position);

        // hide smartcard tickers
        if (fare.isSmartcard()) {
            // Smartcard rows stay in the list but are hidden, so positions still match
            // mFareTickers indexes.
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        holder.fareTitle.setText(fare.getName());

        // Values are in cents, e.g. 250 shows as symbol + 2.50. A zero value leaves the price text
        // unchanged.
        if (!fare.getValue().equals(BigDecimal.ZERO)) {
            RmDebugger.i("setting value of " + fare.getName() + " price to: " + fare.getValue());
            holder.fareValue.setText(fare.getPrice().getSymbol() + fare.getValue().divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).toString());
        } else {
            RmDebugger.w("setting value of " + fare.getName() + " price to: " + fare.getValue() + " but price is invisible");
        }

        // A null or empty type hides the label and its background. A non-empty type shows it
        // tinted with the ticker colour when one is set.
        if (null != fare.getType() && !"".equals(fare.getType())) {
            holder.label.setText(fare.getType());

            holder.labelBg.setImageResource(R.drawable.fare_ticker_label_orange_bg);
            if (fare.getColor() != null) {
                RmDebugger.i("setting color of " + fare.getName() + " with type " + fare.getType() + " to: " + fare.getColorInt());
                // Colour parsing failures are logged and the orange background is kept.
                try {
                    holder.labelBg.setColorFilter(fare.getColorInt(), PorterDuff.Mode.SRC_ATOP);
                } catch (Exception e) {
                    RmDebugger.e(e, "failed to set color: " + fare.getName());
                }
            }
        } else {
            holder.label.setVisibility(View.INVISIBLE);
            holder.labelBg.setVisibility(View.INVISIBLE);
        }

        // make a reference to fare count that can be used within the onClickListener
        final TextView count = holder.count;

        // initialize text view to the ticker's current count
        count.setText(String.valueOf(fare.getCount()));

        // The listener must be set before any tap, and the increment always reports ACTION_ADD.
        holder.incrementButton.setOnClickListener(v -> {
            int temp = fare.getCount();
            temp += 1;
            count.setText(Integer.toString(temp));

            // keep local records of ticker counts as they update
            fare.setCount(temp);

            // broadcast to the listener
            mFareTickListener.onFareTicked(fare, FareTickListener.ACTION_ADD);
        });

        holder.decrementButton.setOnClickListener(v -> {
            int tempCount = fare.getCount();
            // Direction codes passed to the listener: ACTION_NONE is no change, ACTION_ADD is up,
            // ACTION_SUBTRACT is down.
            int direction = FareTickListener.ACTION_NONE;  // none

            if (tempCount > 0) {
                tempCount--;
                // signal that the ticker count has decremented
                direction = FareTickListener.ACTION_SUBTRACT;
            } else {
                // Tapping minus at zero plays a shake and still notifies the listener, with
                // ACTION_NONE.
                Animation anim = AnimationUtils.loadAnimation(mCtx, R.anim.shake);
                anim.reset();
                count.clearAnimation();
                count.startAnimation(anim);
            }

            count.setText(Integer.toString(tempCount));

            // keep local records of ticker counts as they update
            fare.setCount(tempCount);

            // broadcast to the listener
            mFareTickListener.onFareTicked(fare, direction);
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mFareTickers.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView fareTitle;
        TextView fareValue;
        TextView label;
        ImageView labelBg;
        final TextView count;
        ImageButton incrementButton;
        ImageButton decrementButton;

        ViewHolder(View itemView) {
            super(itemView);
            fareTitle = itemView.findViewById(R.id.text_fare_ticker_title);
            fareValue = itemView.findViewById(R.id.text_fare_ticker_value);
            label = itemView.findViewById(R.id.text_fare_label);
            labelBg = itemView.findViewById(R.id.image_fare_label_bg);
            count = itemView.findViewById(R.id.text_fare_item_value);
            incrementButton = itemView.findViewById(R.id.image_fixed_increment);
            decrementButton = itemView.findViewById(R.id.image_fixed_decrement);
        }
    }

    // convenience method for getting data at click position
    FareTicker getItem(int id) {
        return mFareTickers.get(id);
    }

    // convenience method for adding an additional ticker
    public void addFare(FareTicker fare) {
        if (!fare.isSmartcard()) {
            mFareTickers.add(fare);
        }
    }

    // sort tickers based on their ordinal value, if set, or place them at the end if unset
    public void sort() {
        RmDebugger.d("sorting fares...");
        mFareTickers = sortFares(mFareTickers);
    }

    /**
     * Sorts the given list in place and returns that same list. Order index 0 means unset, and
     * such tickers go last.
     */
    public static List<FareTicker> sortFares(List<FareTicker> fares) {
        Collections.sort(fares, new Comparator<FareTicker>() {
            @Override
            public int compare(FareTicker a, FareTicker b) {
                int aIndex = a.getOrderIndex();
                int bIndex = b.getOrderIndex();
                // AKA - place non-set ordinal numbers (zero value) at the end
                if (aIndex == 0) {
                    aIndex = Integer.MAX_VALUE;
                }
                if (bIndex == 0) {
                    bIndex = Integer.MAX_VALUE;
                }

                return Integer.compare(aIndex, bIndex);
            }
        });

        return fares;
    }

    public void removeFare(FareTicker fare) {
        mFareTickers.remove(fare);
    }

    // allows clicks events to be caught
    public void setFareTickListener(FareTickListener fareTickListener) {
        this.mFareTickListener = fareTickListener;
    }

    // convenience method
    public List<FareTicker> getFareTickers() {
        return mFareTickers;
    }

    /**
     * Finds the index of a FareTicker given its name
     * @param name name of the ticker
     * @return Integer of the FareTicker index in the mFareTickers list, or NO_TICKER_FOUND
     */
    public int findTicker(String name) {
        // Returns the current list position of the non-smartcard ticker, or NO_TICKER_FOUND.
        for (int i = 0; i < mFareTickers.size(); i++) {
            FareTicker ticker = mFareTickers.get(i);
            if (!ticker.isSmartcard() && name != null && name.equals(ticker.getName())) {
                return i;
            }
        }

        return NO_TICKER_FOUND;
    }

    /**
     * Increments the ticker count by referring the name of the ticker
     * @param name name of the ticker
     */
    public void incrementTickerByName(String name) {
        int index = findTicker(name);
        if (index != NO_TICKER_FOUND) {
            int count = mFareTickers.get(index).getCount();
            count += 1;
            // Updates the model and the listener but does not refresh the row's visible count.
            mFareTickListener.onFareTicked(mFareTickers.get(index).setCount(count), FareTickListener.ACTION_ADD);
        } else {
            RmDebugger.w("ticker name '" + name + "' does not exist");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
        // This keeps hidden smartcard rows from being reused for other tickers.
        return position;
    }
}
