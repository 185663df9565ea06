/*
 * Lets the user apply coupons to a ride's fare and records the choice as coupon payments on the
 * ride's transaction. onCreate loads the rider and the transaction for the ride id passed in the
 * intent. It rebuilds any coupons already paid from the transaction's payments and shows them in a
 * read-only summary beside a selection list of all stored coupons. While the activity is resumed
 * it listens on the app bus for CouponSelectionEvent, which replaces the current selection and
 * total and sets whether Next is enabled. Next rewrites the transaction's coupon payments from the
 * selection, saves them and returns to the home screen, while Cancel just finishes.
 */
package com.quatelin.payment.activities.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatelin.debugger.RmDebugger;
import com.quatelin.payment.MainApplication;
import com.quatelin.payment.R;
import com.quatelin.payment.activities.BaseNoNavBarActivity;
import com.quatelin.payment.activities.HomeActivity;
import com.quatelin.payment.adapters.SelectionListViewAdapter;
import com.quatelin.payment.adapters.SelectionSummaryListViewAdapter;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.models.CouponSelectionEvent;
import com.quatelin.payment.util.BigDecimalUtil;
import com.quatelin.payment.util.CurrencyFormatter;
import com.quatelin.payment.util.ToastFactory;
import com.quatelin.paymodels.models.Coupon;
import com.quatelin.paymodels.models.Payment;
import com.quatelin.paymodels.models.Transaction;
import com.quatelin.paymodels.models.hhv.Rider;
import com.squareup.otto.Subscribe;

import io.realm.RealmList;
import io.realm.Sort;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CouponPaymentActivity extends BaseNoNavBarActivity {

    @BindView(R.id.coupon_selection_listView)
    ListView mCouponSelectionListView;

    @BindView(R.id.coupon_list)
    ListView mCouponListView;

    @BindView(R.id.coupon_total)
    TextView mCouponTotal;

    @BindView(R.id.coupon_total_decimal)
    TextView mCouponTotalDecimal;

    @BindView(R.id.fare_price)
    TextView mFarePriceTV;

    @BindView(R.id.fare_price_decimal)
    TextView mFarePriceDecimalTV;

    @BindView(R.id.next_btn_flip_layout)
    ViewFlipper mNextBtnFlipView;

    @BindView(R.id.next)
    Button mNextBtn;

    @BindView(R.id.cancel)
    Button mCancelBtn;

    @Inject
    DataManager mDataManager;

    /**
     * Transaction of the current ride, looked up in onCreate; every later step reads and rewrites
     * its payment list.
     */
    private Transaction mTransaction;

    /**
     * Current coupon selection. The summary adapter holds this same list, so it is only cleared
     * and refilled, never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<Coupon> mCoupons = new ArrayList<>();

    private SelectionSummaryListViewAdapter mCouponSummaryAdapter;

    private BigDecimal mFareBalance = BigDecimal.ZERO;
    /**
     * Fare taken from the rider record, shown at the top and handed to the selection adapter.
     */
    private BigDecimal mOriginalFare  = BigDecimal.ZERO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_coupon_payment);
        ButterKnife.bind(this);
        activityComponent().inject(this);

        // Both lookups use the same int extra, defaulting to -1. The rider matches it as a number
        // on the const_tripId field, and the transaction matches its decimal text on the
        // const_rideReference field, so id 42 finds the transaction whose reference is "42".
        Rider rider = mDataManager.getDatabaseHelper().findObject(Rider.class, getResources().getString(R.string.const_tripId), getIntent().getIntExtra("RMMobile.rideReferenceID", -1));
        mTransaction = mDataManager.getDatabaseHelper().findObject(Transaction.class, getResources().getString(R.string.const_rideReference), Integer.toString(getIntent().getIntExtra("RMMobile.rideReferenceID", -1)));

        mOriginalFare = BigDecimalUtil.longToBigDecimal(rider.fareCost);
        setFarePrice(mOriginalFare);

        // Must run after mTransaction is set, because it reads the stored coupon payments; it
        // returns the coupons rebuilt from them.
        ArrayList<Coupon> coupons = setCouponSelection();

        // Creates the summary adapter before updateCouponList runs, since that method calls
        // notifyDataSetChanged on the adapter and would fail if it were still null.
        initCouponSummaryList();
        updateCouponList(coupons);

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty selection replaces every stored coupon payment with the selection; an
                // empty one strips every coupon payment from the transaction.
                if(mCoupons.size() > 0) {
                    // Each selected coupon becomes one debit payment carrying its total, id, name
                    // and selected count, which is all extractCoupon needs to rebuild the coupon
                    // later.
                    List<Payment> payments = new ArrayList<>();
                    for (Coupon c : mCoupons) {
                        payments.add(new Payment(c.getTotal(), "coupon",
                                c.getId(), c.getName(), c.getSelectedCount(), "debit"));
                    }

                    RmDebugger.d("CouponPaymentActivity::addPaymentAndReturn");
                    addPaymentsAndReturn(payments);

                } else {
                    RealmList<Payment> payments = mTransaction.getPayments();
                    RealmList<Payment> paymentsToRemove = new RealmList<>();
                    for (Payment p : payments) {
                        if (p.getType().equals("coupon")) {
                            paymentsToRemove.add(p);
                        }
                    }

                    // The coupon payments are collected first and removed after the loop, so the
                    // list is not changed while it is being iterated; payments of other types
                    // stay. This save is synchronous, unlike the one in addPaymentsAndReturn.
                    payments.removeAll(paymentsToRemove);
                    mTransaction.setPayments(payments);
                    mDataManager.getDatabaseHelper().saveOrUpdateSync(mTransaction);

                    RmDebugger.d("CouponPaymentActivity::returnToHome");
                    returnToHome();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering only while resumed means selection events are handled only while the screen
        // is in front; onPause undoes each registration.
        MainApplication.getBusInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MainApplication.getBusInstance().unregister(this);
    }

    private void setFarePrice(BigDecimal fare) {
        String[] fareStr = CurrencyFormatter.convertToStringArr(fare);
        mFarePriceTV.setText(fareStr[0]);
        mFarePriceDecimalTV.setText(fareStr[1]);
    }

    private ArrayList<Coupon> setCouponSelection() {
        // This runs from onCreate while mCoupons is still empty, so the screen starts with the
        // disabled Next button; handleExtraListUpdated switches it later.
        if(mCoupons.size() > 0) {
            mNextBtnFlipView.setDisplayedChild(mNextBtnFlipView.indexOfChild(findViewById(R.id.next)));
        } else {
            mNextBtnFlipView.setDisplayedChild(mNextBtnFlipView.indexOfChild(findViewById(R.id.next_disable_btn)));
        }

        // These are all stored coupons ordered by id. Entries are swapped in place below, and set
        // does not change the list's size, so the for-each can keep iterating.
        ArrayList<Coupon> couponsList = (ArrayList<Coupon>)mDataManager.getDatabaseHelper().findAllSorted(Coupon.class, "id", Sort.ASCENDING);
        ArrayList<Coupon> appliedCoupons = new ArrayList<>();
        List<Coupon> prevCoupons = extractCoupon(mTransaction);

        for (Coupon coupon : couponsList) {
            // A matching coupon from the current selection takes the catalog entry's place, so its
            // selected state is kept.
            for(Coupon updatedCoupon : mCoupons) {
                if(coupon.getId() == updatedCoupon.getId()) {
                    couponsList.set(couponsList.indexOf(coupon), updatedCoupon);
                }
            }

            // A coupon rebuilt from an earlier payment gets the catalog name, replaces the catalog
            // entry and is also returned as already applied.
            for(Coupon c : prevCoupons) {
                if(c != null && coupon.getId() == c.getId()) {
                    c.setName(coupon.getName());
                    couponsList.set(couponsList.indexOf(coupon), c);
                    appliedCoupons.add(c);
                }
            }
        }

        SelectionListViewAdapter adapter = new SelectionListViewAdapter(this, couponsList, mOriginalFare);
        mCouponSelectionListView.setAdapter(adapter);

        return appliedCoupons;
    }

    @Subscribe
    public void handleExtraListUpdated(CouponSelectionEvent event) {
        updateCouponList(event.getCouponList());
        BigDecimal total = event.getTotal();
        if(total.compareTo(BigDecimal.ZERO) > 0) {
            mNextBtnFlipView.setDisplayedChild(mNextBtnFlipView.indexOfChild(findViewById(R.id.next)));
        } else {
            mNextBtnFlipView.setDisplayedChild(mNextBtnFlipView.indexOfChild(findViewById(R.id.next_disable_btn)));
        }
        String[] totalStr = CurrencyFormatter.convertToStringArr(total);
        mCouponTotal.setText(totalStr[0]);
        mCouponTotalDecimal.setText(totalStr[1]);
    }

    private void initCouponSummaryList() {
        mCouponSummaryAdapter = new SelectionSummaryListViewAdapter(this, mCoupons);
        mCouponListView.setAdapter(mCouponSummaryAdapter);
        mCouponListView.setEnabled(false);
        // The starting total is the sum of the coupon payments already on the transaction, so 2.75
        // and 1.50 give 4.25. new BigDecimal(double) keeps the double's exact binary value, not
        // its printed digits.
        BigDecimal total = BigDecimal.ZERO;
        for(Payment c : mTransaction.getPayments()) {
            if(c.getType().equals("coupon")) {
                total = total.add(new BigDecimal(c.getAmount()));
            }
        }
        String[] totalStr = CurrencyFormatter.convertToStringArr(total);
        String[] noCoupons = CurrencyFormatter.convertToStringArr(BigDecimal.ZERO);
        mCouponTotal.setText(totalStr[0]);
        mCouponTotalDecimal.setText(totalStr[1]);
    }

    private void updateCouponList(ArrayList<Coupon> coupons) {
        // Clearing first makes the list match the given coupons instead of growing with each
        // event.
        mCoupons.clear();
        mCoupons.addAll(coupons);
        mCouponSummaryAdapter.notifyDataSetChanged();
    }

    private void returnToHome() {
        ToastFactory.createToast(this, getString(R.string.msg_coupon_payment_made));
        // The incoming extras, including the ride reference id, are passed on; an empty Bundle is
        // used when the intent carried none.
        Bundle bundle = getIntent().getExtras();
        Intent i = null;
        RmDebugger.d("CouponPaymentActivity::returnToHomeWithCustomerUpdate launching HomeActivity ");
        i = new Intent(this, HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings back an existing HomeActivity in the task and closes
        // the activities above it, this one included. The intent goes to that existing instance
        // instead of creating a new one.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if(bundle == null) {
            bundle = new Bundle();
        }
        i.putExtras(bundle);
        startActivity(i);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Replaces all existing coupon payments with the given payments,
     * then saves the transaction and returns home.
     */
    private void addPaymentsAndReturn(List<Payment> payments) {
        RealmList<Payment> transactionPayments = mTransaction.getPayments();
        RealmList<Payment> toRemove = new RealmList<>();
        for (Payment existing : transactionPayments) {
            if (existing.getType().equals("coupon")) {
                toRemove.add(existing);
            }
        }
        // Old coupon payments are dropped before the new ones are added, so confirming again
        // replaces them instead of doubling them; payments of other types are kept.
        transactionPayments.removeAll(toRemove);
        transactionPayments.addAll(payments);
        mTransaction.setPayments(transactionPayments);
        // HomeActivity is opened from the callback passed to the save, not right after this call.
        mDataManager.getDatabaseHelper().saveOrUpdateAsync(mTransaction, () -> returnToHome());
    }

    private List<Coupon> extractCoupon(Transaction transaction) {
        // Each coupon payment becomes one Coupon built from the payment's coupon id, subtype,
        // count and amount. setCouponSelection later overwrites the name with the catalog name.
        List<Coupon> coupons = new ArrayList<>();
        for(Payment p: transaction.getPayments()) {
            if(p.getType().equals("coupon")) {
                // The payment holds the total of its coupons; the value is one coupon's cents,
                // scaled before rounding, so one coupon paying 2.75 gives 275.
                coupons.add(new Coupon(p.getCouponId().longValue(), p.getSubtype(), p.getCouponCount(), (int) Math.round(p.getAmount() * 100 / p.getCouponCount()), p.getAmount()));
            }
        }

        return coupons;
    }
}
