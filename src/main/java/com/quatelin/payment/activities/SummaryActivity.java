/*
 * Shows the payment summary for one ride. It loads the ride's rider and transaction from the
 * database using the ride reference ID from the launching intent, then fills a read-only payment
 * list, the change line and the fare views. setPaymentList folds any cash overpayment into the
 * cash entries and turns coupon and no-pay types into labels before giving the list to the
 * adapter. Cancel finishes with RESULT_CANCELED, and Next finishes with RESULT_OK and hands the
 * incoming extras back to the caller.
 */
package com.quatelin.payment.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatelin.payment.R;
import com.quatelin.payment.adapters.PaymentSummaryListViewAdapter;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.util.BigDecimalUtil;
import com.quatelin.payment.util.CurrencyFormatter;
import com.quatelin.paymodels.models.Payment;
import com.quatelin.paymodels.models.Transaction;
import com.quatelin.paymodels.models.hhv.Rider;

import io.realm.RealmList;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

public class SummaryActivity extends BaseNoNavBarActivity {
    @BindView(R.id.payment_list)
    ListView mPaymentListView;

    @BindView(R.id.change_total)
    TextView mChangeTV;
    @BindView(R.id.change_total_decimal)
    TextView mChangeDecimalTV;

    @BindView(R.id.next)
    Button mNextBtn;
    @BindView(R.id.cancel)
    Button mCancelBtn;

    @BindView(R.id.extras_list)
    ListView mExtraListView;

    @BindView(R.id.total_fare)
    TextView mTotalFareTV;

    @BindView(R.id.extras_total)
    TextView mExtraChargeTV;

    @BindView(R.id.extras_total_decimal)
    TextView mExtraChargeDecimalTV;

    @BindView(R.id.fare_price)
    TextView mFarePriceTV;

    @BindView(R.id.fare_price_decimal)
    TextView mFarePriceDecimalTV;

    /**
     * Fare taken from the rider's fareCost, converted once in onCreate and then read by
     * setFarePriceViews.
     */
    private BigDecimal mFarePrice;

    /**
     * Transaction whose payments setPaymentList reads and edits; it must be set before that call.
     */
    private Transaction mTransaction;

    @Inject
    DataManager mDataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        // Injection must come before the lookups below, which go through mDataManager, and binding
        // must come before any view field is touched.
        activityComponent().inject(this);
        ButterKnife.bind(this);

        // Both lookups use the same intent extra, which defaults to -1 when absent: the rider is
        // matched by trip ID as an Integer and the transaction by ride reference as its String
        // form, e.g. 42 and "42".
        Rider rider = mDataManager.getDatabaseHelper()
                .findObject(Rider.class, getResources().getString(R.string.const_tripId),
                        Integer.valueOf(getIntent().getIntExtra("RMMobile.rideReferenceID", -1)));

        mTransaction = mDataManager.getDatabaseHelper()
                .findObject(Transaction.class, getResources().getString(R.string.const_rideReference),
                        Integer.toString(getIntent().getIntExtra("RMMobile.rideReferenceID", -1)));

        mFarePrice = BigDecimalUtil.longToBigDecimal(rider.fareCost);

        setPaymentList();
        setFarePriceViews();

        // The slide transition is set right after finish so that it replaces the default exit
        // animation.
        mCancelBtn.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        });

        mNextBtn.setOnClickListener(v -> {
            Bundle xtras = getIntent().getExtras();
            Intent returnIntent = new Intent();
            // Passes the incoming extras back unchanged, or an empty Bundle when the activity was
            // started without extras.
            returnIntent.putExtras(xtras == null ? new Bundle() : xtras);

            setResult(RESULT_OK, returnIntent);
            finish();
        });
    }

    private void setPaymentList() {
        RealmList<Payment> payments = mTransaction.getPayments();
        ArrayList<Payment> paymentsForAdapter = new ArrayList<>();

        BigDecimal change = BigDecimal.ZERO;
        Payment overpayment = null;

        // If several cash_overpayment entries exist, the last one sets both change and
        // overpayment.
        for(Payment payment : payments) {
            if (payment.getType().equals("cash_overpayment")) {
                change = new BigDecimal(payment.getAmount());
                overpayment = payment;
            }
        }
        // The overpayment is removed after the loop rather than inside it, so the list is not
        // changed while it is being iterated.
        if (overpayment != null) {
            payments.remove(overpayment);
        }

        for (Payment payment : payments) {
            // Every cash entry absorbs the overpayment amount. For example, a cash entry of 20
            // with an overpayment of 5 is shown as 25.
            if (overpayment != null && payment.getType().equals("cash")) {
                payment.setAmount(payment.getAmount() + overpayment.getAmount());
            }

            // Coupon and no-pay entries get their type replaced by the label found in
            // HomeActivity's maps by coupon ID or reason ID, so the adapter displays that label.
            if (payment.getType().equals("coupon")) {
                payment.setType(HomeActivity.COUPON_MAP.get(payment.getCouponId()));
            } else if (payment.getType().equals("nopay")) {
                payment.setType(HomeActivity.NO_PAY_MAP.get(payment.getReasonId()));
            }

            paymentsForAdapter.add(payment);
        }

        PaymentSummaryListViewAdapter paymentListAdapater = new PaymentSummaryListViewAdapter(this, paymentsForAdapter);
        mPaymentListView.setAdapter(paymentListAdapater);
        // Disabled so that the summary rows cannot be selected.
        mPaymentListView.setEnabled(false);

        // Change stays zero when no overpayment was found. Index 0 fills the main view and index 1
        // fills the decimal view.
        String[] priceStrings = CurrencyFormatter.convertToStringArr(change);
        mChangeTV.setText(priceStrings[0]);
        mChangeDecimalTV.setText(priceStrings[1]);
    }

    private void setFarePriceViews() {
        // The total fare view gets the single formatted string, while the fare price views below
        // get the split form.
        mTotalFareTV.setText(CurrencyFormatter.convertToString(mFarePrice));

        String[] farePriceStrings = CurrencyFormatter.convertToStringArr(mFarePrice);
        mFarePriceTV.setText(farePriceStrings[0]);
        mFarePriceDecimalTV.setText(farePriceStrings[1]);
    }
}
