/*
 * Records a ride as unpaid with a chosen reason. onCreate looks up the rider and the transaction
 * for the ride id in the intent and shows the fare balance. It fills a spinner with stored
 * reasons, or with defaults from resources when none are stored. Picking a reason stores it and
 * shows the button layout. Next writes one no-pay debit payment for the whole balance, replacing
 * any earlier one, saves the transaction and returns to the home screen.
 */
package com.quatelin.payment.activities.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatelin.payment.R;
import com.quatelin.payment.activities.BaseNoNavBarActivity;
import com.quatelin.payment.activities.HomeActivity;
import com.quatelin.payment.adapters.ReasonSpinnerAdapter;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.util.BigDecimalUtil;
import com.quatelin.payment.util.CurrencyFormatter;
import com.quatelin.payment.util.ToastFactory;
import com.quatelin.paymodels.models.Payment;
import com.quatelin.paymodels.models.Reason;
import com.quatelin.paymodels.models.Transaction;
import com.quatelin.paymodels.models.hhv.Rider;

import io.realm.RealmList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class NoPayActivity extends BaseNoNavBarActivity {

    @BindView(R.id.next)
    Button mNext;

    @BindView(R.id.cancel)
    Button mCancel;

    @BindView(R.id.cancel_btn_full_size)
    Button mCancelFullWidth;

    @BindView(R.id.extras_list)
    ListView mExtraListView;

    @BindView(R.id.extras_total)
    TextView mExtraFareTotalCharge;

    @BindView(R.id.extras_total_decimal)
    TextView mExtraFareTotalChargeDecimal;

    @BindView(R.id.fare_price)
    TextView mFarePriceTV;

    @BindView(R.id.fare_price_decimal)
    TextView mFarePriceDecimalTV;

    @BindView(R.id.reason_spinner)
    Spinner spinner;

    @BindView(R.id.btn_flip_view)
    ViewFlipper mBtnVF;

    /**
     * Reason picked in the spinner. It stays null until the first selection callback, and Next
     * reads it.
     */
    private Reason mReason;

    private Transaction mTransaction;

    @Inject
    DataManager mDataManager;

    /**
     * Amount recorded as unpaid: the balance passed in the intent, or else the rider's fare.
     */
    private BigDecimal mFareBalance = BigDecimal.ZERO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_no_pay);
        ButterKnife.bind(this);
        activityComponent().inject(this);

        // Both lookups use the same int extra, defaulting to -1: the rider matches it as a number,
        // and the transaction matches its decimal text.
        Rider rider = mDataManager.getDatabaseHelper().findObject(Rider.class, getResources().getString(R.string.const_tripId), getIntent().getIntExtra("RMMobile.rideReferenceID", -1));
        mTransaction = mDataManager.getDatabaseHelper().findObject(Transaction.class, getResources().getString(R.string.const_rideReference), Integer.toString(getIntent().getIntExtra("RMMobile.rideReferenceID", -1)));

        // rider.fareCost is evaluated as the default argument before the extra is read, so the
        // rider record must exist even when FARE_BALANCE_KEY is present.
        long fare = getIntent().getLongExtra("FARE_BALANCE_KEY", rider.fareCost);
        mFareBalance = BigDecimalUtil.longToBigDecimal(fare);
        setFarePrice(mFareBalance);

        ArrayList<Reason> reasons = (ArrayList<Reason>)mDataManager.getDatabaseHelper().findAll(Reason.class);
        // Defaults are used only when the database holds no reasons at all.
        if(reasons.isEmpty()) {
            reasons = getDefaultNoPayReasons();
        }
        spinner.setAdapter(new ReasonSpinnerAdapter(NoPayActivity.this,
                R.layout.reason_item, reasons));

        noPayReasonSelect(spinner);

        mCancelFullWidth.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole balance becomes a single payment tagged with the chosen reason's id
                // and text.
                Payment payment = new Payment(mFareBalance.doubleValue(),
                        "nopay", mReason.getId(),
                        mReason.getReason(), "debit");

                addPaymentAndReturn(payment);
            }
        });
    }

    private void noPayReasonSelect (Spinner spinner) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // The spinner's first automatic selection also arrives here. Any selection stores
                // the reason and switches the flipper to its btn_layout child.
                mReason = (Reason) parent.getItemAtPosition(position);

                mBtnVF.setDisplayedChild(mBtnVF
                        .indexOfChild(findViewById(R.id.btn_layout)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setFarePrice(BigDecimal fare) {
        String[] fareStr = CurrencyFormatter.convertToStringArr(fare);
        mFarePriceTV.setText(fareStr[0]);
        mFarePriceDecimalTV.setText(fareStr[1]);
    }

    private ArrayList<Reason> getDefaultNoPayReasons() {
        ArrayList<Reason> reasons = new ArrayList<Reason>();
        // The two arrays are parallel: entry i of each forms one reason. The id array therefore
        // needs at least as many entries as the names, and each id must be decimal text for
        // Long.valueOf. For example, names {A, B} with ids {1, 2} give reasons 1-A and 2-B.
        List<String> reasonName = Arrays.asList(getBaseContext().getResources().getStringArray(R.array.no_pay_reasons));
        List<String> reasonId = Arrays.asList(getBaseContext().getResources().getStringArray(R.array.no_pay_reasons_id));
        for (int i=0; i<reasonName.size(); i++) {
            reasons.add(new Reason(Long.valueOf(reasonId.get(i)), reasonName.get(i), true));
        }

        return reasons;
    }

    private void returnToHome() {
        ToastFactory.createToast(this, getString(R.string.msg_nopay_payment_made));

        // Extras such as the ride id are forwarded to HomeActivity, with an empty Bundle when the
        // intent carried none. The flags reuse an existing HomeActivity and close the screens
        // above it.
        Bundle bundle = getIntent().getExtras();

        Intent i = null;
        i = new Intent(this, HomeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if(bundle == null) {
            bundle = new Bundle();
        }
        i.putExtras(bundle);
        startActivity(i);

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void addPaymentAndReturn(Payment payment) {
        RealmList<Payment> payments = mTransaction.getPayments();
        RealmList<Payment> toRemove = new RealmList<>();
        for (Payment p : payments) {
            if (p.getType().equals(payment.getType())) { // keep only one payment of this type
                toRemove.add(p);
            }
        }
        // Matches are removed after the loop so the list is not changed while it is iterated;
        // payments of other types stay.
        payments.removeAll(toRemove);
        payments.add(payment);
        mTransaction.setPayments(payments);
        // HomeActivity is opened from the callback passed to the save, not right after this call.
        mDataManager.getDatabaseHelper().saveOrUpdateAsync(mTransaction, () -> returnToHome());
    }
}
