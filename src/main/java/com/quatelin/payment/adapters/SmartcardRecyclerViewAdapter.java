/*
 * Shows smart cards in a RecyclerView, setting each row's image, status, type and colours from a
 * SmartCardDummy. Each holder owns one MenuFactory.MenuPopup, created when the holder is made
 * using mActivity, so setActivity has to be called before the first holder is created. Tapping a
 * row toggles that popup, sized from the row and placed over it. The popup is dismissed when the
 * row leaves the window. addCard inserts at the front of the list the adapter shares with its
 * caller.
 */
package com.quatelin.payment.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatelin.payment.R;
import com.quatelin.payment.activities.FixedActivity;
import com.quatelin.payment.layouts.MenuFactory;
import com.quatelin.payment.models.SmartCardDummy;
import com.quatelin.payment.models.SmartcardSelectionEvent;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link com.quatelin.payment.models.SmartCardDummy}.
 */
public class SmartcardRecyclerViewAdapter extends RecyclerView.Adapter<SmartcardRecyclerViewAdapter.ViewHolder> {
    /**
     * Used to build the inflater and to resolve each card's colours.
     */
    private Context mCtx;
    /**
     * Held by reference, so addCard also changes the caller's list.
     */
    private List<SmartCardDummy> mCardList;
    private LayoutInflater mInflater;
    private SmartcardSelectionEvent mEvent;
    /**
     * Read by every ViewHolder constructor; stays null until setActivity is called.
     */
    private FixedActivity mActivity;

    public void setActivity(FixedActivity activity) {
        mActivity = activity;
    }

    public SmartcardRecyclerViewAdapter(Context ctx, List<SmartCardDummy> items) {
        mCtx = ctx;
        mCardList = items;

        mEvent = new SmartcardSelectionEvent();
        mInflater = LayoutInflater.from(mCtx);
    }

    /**
     * An inner class so its constructor can read the adapter's mActivity.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        MenuFactory.MenuPopup mPopup;

        View mListItem, mCardBackground;
        TextView mCustomerType, mStatus;
        ImageView mCircle;

        ViewHolder(View view) {
            super(view);

            mCircle = view.findViewById(R.id.image_card_circle);
            mCustomerType = view.findViewById(R.id.text_card_cust_type);
            mStatus = view.findViewById(R.id.text_card);
            mCardBackground = view.findViewById(R.id.view_card_background);

            mListItem = view;

            // Takes mActivity as it is at creation; a holder made before setActivity keeps a popup
            // built with null.
            mPopup = new MenuFactory.MenuPopup(mActivity);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate (R.layout.fixed_item_listview_smartcard, parent, false);
        return new ViewHolder(view);


    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        final SmartCardDummy card = getItem(pos);

        holder = bindViewValues(holder, card);
        // bindViewValues returns the same holder; the final copy lets the click listener capture
        // it.
        final ViewHolder finalHolder = holder;

        final MenuFactory.MenuPopup popup = finalHolder.mPopup;
        final View view = finalHolder.mListItem;

        // A new listener replaces the old one on every bind, so a recycled holder's popup shows
        // the card now bound, not a previous one.
        View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                // Displaying the popup at the specified location, + offsets.

                Log.i("SmartCardAdapter", "setting width to " + view.getWidth() + " and height to " + view.getHeight());
                if (popup.isShowing()) {
                    popup.dismiss();
                } else {
                    // The width is the row's width plus 30, and the vertical offset of minus the
                    // row height lifts the popup by one row so it lines up with the row instead of
                    // sitting under it.
                    popup
                            .addView(R.layout.fixed_item_listview_smartcard, card, view.getWidth() + 30, view.getHeight())
                            .showAsDropDown(view, 0, -1 * view.getHeight());
                }
            }
        };

        holder.mListItem.setOnClickListener(mListener);
    }

    public ViewHolder bindViewValues(ViewHolder holder, SmartCardDummy card) {
        holder.mCircle.setImageResource(card.getImageRes());
        holder.mStatus.setText(card.getStatus());
        holder.mCustomerType.setText(card.getType());
        // Colours are resolved through the context, not set from raw resource ids.
        holder.mCustomerType.setTextColor(card.getTextColorRes(mCtx));
        holder.mStatus.setTextColor(card.getTextStatusColorRes(mCtx));
        holder.mCardBackground.setBackgroundColor(card.getBackgroundColorRes(mCtx));

        return holder;
    }



    @Override
    public int getItemCount() {
        return mCardList.size();
    }

    SmartCardDummy getItem(int pos) {
        return mCardList.get(pos);
    }

    public void addCard(SmartCardDummy card) {
        // Index 0 puts the new card first and shifts every existing card's position up by one.
        mCardList.add(0, card);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Dismissed here so the popup does not stay on screen after its row scrolls away or is
        // recycled.
        holder.mPopup.dismiss();
    }
}
