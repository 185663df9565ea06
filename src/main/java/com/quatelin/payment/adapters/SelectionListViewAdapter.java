/*
 * Lists coupons, each with add and remove buttons, and keeps the running selection in one
 * CouponSelectionEvent that is posted on the application bus after every change. The constructor
 * seeds that event with coupons that already have a selected count. getView reads each row's count
 * back from the event, so a recycled row shows the right number. Adding is capped by
 * calculateMaxCoupon, which takes the fare balance, subtracts the totals of the other selected
 * coupons and divides what is left by this coupon's value, rounding up. Removing stops at zero.
 */
package com.quatelin.payment.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quatelin.debugger.RmDebugger;
import com.quatelin.payment.MainApplication;
import com.quatelin.payment.R;
import com.quatelin.payment.models.CouponSelectionEvent;
import com.quatelin.payment.util.CurrencyFormatter;
import com.quatelin.payment.util.ToastFactory;
import com.quatelin.paymodels.models.Coupon;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

public class SelectionListViewAdapter extends ArrayAdapter<Coupon> {

    /**
     * One event object is kept for the adapter's life and posted again after each change, so
     * listeners always receive the same instance holding the current selection.
     */
    private CouponSelectionEvent mEvent;
    /**
     * Fixed at construction; calculateMaxCoupon uses it as the amount the selected coupons are
     * checked against.
     */
    private BigDecimal mFareBalance;
    /**
     * Cast to Activity when the limit toast is shown, so a context that is not an Activity throws
     * ClassCastException there.
     */
    private Context mCtx;


    public SelectionListViewAdapter(Context context, ArrayList<Coupon> categoryList, BigDecimal fareBalance) {
        super(context, 0, categoryList);
        this.mCtx = context;
        mEvent = new CouponSelectionEvent();
        mFareBalance = fareBalance;

        // Coupons already chosen are put in the event, so their rows show their count and they
        // count against the balance for other coupons.
        for(Coupon coupon : categoryList){
            if(coupon.getSelectedCount() > 0){
                mEvent.addCoupon(coupon);
            }
        }
    }

    @Override
    @NonNull
    public View getView(int position, View view, @NonNull ViewGroup parent) {
        // Get data for this position
        final Coupon item = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.selection_listview_item, parent, false);
        }

        TextView mItemName = view.findViewById(R.id.name);
        TextView mPrice = view.findViewById(R.id.price);
        ImageView mIcon = view.findViewById(R.id.icon);
        Button btnAdd = view.findViewById(R.id.add_btn);
        Button btnRemove = view.findViewById(R.id.remove_btn);
        TextView mCount = view.findViewById(R.id.count);

        // Throws NullPointerException if the adapter holds a null coupon at this position.
        final String refStr = Objects.requireNonNull(item).getName();
        mItemName.setText(refStr);
        mCount.setText(String.valueOf(selectedCountFor(item)));

        // Values are in cents, so 250 is shown as 2.5 units.
        String price = CurrencyFormatter.convertToString(item.getValue() / 100.0);
        mPrice.setText(price);

        mIcon.setImageResource(R.drawable.icon_coupon);

        btnAdd.setOnClickListener(v -> {
            // Recomputed on every tap because selections in other rows change how much balance is
            // left.
            int maxCouponCount = calculateMaxCoupon(item);
            // The count is read back from the row's text, so the label is the state; a recycled
            // row is reset from the event's selection in getView.
            int count = Integer.valueOf(mCount.getText().toString());

            RmDebugger.i("maxCouponCount: " + maxCouponCount);

            // Example: balance 5.00, other coupons selected for 1.50, this coupon 1.00, so the max
            // is 4; taps at counts 0 to 3 raise the count, and a tap at 4 shows the toast.
            if(count < maxCouponCount){
                mCount.setText(String.valueOf(++count));
                double total = (item.getValue()/100.0) * count;
                // A new Coupon carrying the new count and total goes into the event; the listed
                // item itself is not changed here.
                Coupon couponEvent = new Coupon(item.getId(), refStr, count, item.getValue(), total);
                mEvent.addCoupon(couponEvent);
                MainApplication.getBusInstance().post(mEvent);
            } else {
                String message = "Max amout of Coupons reached.";
                ToastFactory.createToast((Activity)mCtx, message);
            }


        });

        btnRemove.setOnClickListener(v -> {
            int count = Integer.valueOf(mCount.getText().toString());
            // The pre-decrement means a tap at 0 gives -1 and nothing happens, so the count never
            // drops below zero; a step down to 0 is still sent to the event.
            if(--count >= 0){
                double total = (item.getValue()/100.0) * count;
                mCount.setText(String.valueOf(count));
                Coupon couponEvent = new Coupon(item.getId(), refStr, count, item.getValue(), total);
                mEvent.removeCoupon(couponEvent);
                MainApplication.getBusInstance().post(mEvent);

            }
        });

        return view;
    }

    /**
     * Returns 0 when the event holds no coupon with the same id.
     */
    private int selectedCountFor(Coupon coupon){
        for(Coupon couponItem : mEvent.getCouponList()){
            if(couponItem.getId() == coupon.getId()){
                return couponItem.getSelectedCount();
            }
        }
        return 0;
    }

    private int calculateMaxCoupon(Coupon coupon){
        BigDecimal balance = mFareBalance;

        for(Coupon couponItem : mEvent.getCouponList()){
            if(couponItem.getId() != coupon.getId()){
                // The total is converted from cents exactly, so fractions of a unit are kept:
                // 150 cents times 1 counts as 1.50.
                BigDecimal couponTotal = BigDecimal.valueOf(couponItem.getValue() * couponItem.getSelectedCount()).movePointLeft(2);
                balance = balance.subtract(couponTotal);
            }
        }

        // Clamped so other selections that exceed the balance give a max of 0 rather than a
        // negative quotient.
        if(balance.compareTo(BigDecimal.ZERO) < 0){
            balance = BigDecimal.ZERO;
        }


        // Built from the cents value, so the value is decimal exact and a remainder of zero is
        // found for values like 0.10; a zero value makes divideAndRemainder throw.
        BigDecimal couponValue = BigDecimal.valueOf(coupon.getValue()).movePointLeft(2);
        BigDecimal[] remainder = balance.divideAndRemainder(couponValue);

        BigDecimal zeroRemainder = new BigDecimal(0);

        // An exact fit returns the quotient; otherwise one more is allowed, so 3.50 / 1.00 gives 3
        // remainder 0.50 and a max of 4.
        if(remainder[1].compareTo(zeroRemainder) == 0){
            return remainder[0].intValue();
        }
        return remainder[0].intValue() + 1;
    }
}
