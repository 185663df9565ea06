/*
 * Charges a ride's fare as one rmpay debit and then goes back to the home screen. onCreate loads
 * the Rider and the Transaction for the ride reference in the intent, shows the fare and wires the
 * buttons: cancel just finishes, while next works out the amount and passes a Payment to
 * addPaymentAndReturnHome. That method replaces any earlier payment of the same type on the
 * transaction and saves it asynchronously. It shows a toast and starts HomeActivity with the
 * original extras only in the save callback.
 */
package com.quatelin.payment.activities.payment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatelin.payment.R;
import com.quatelin.payment.activities.BaseNoNavBarActivity;
import com.quatelin.payment.activities.HomeActivity;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.models.Rule;
import com.quatelin.payment.util.BigDecimalUtil;
import com.quatelin.payment.util.CurrencyFormatter;
import com.quatelin.payment.util.ToastFactory;
import com.quatelin.paymodels.models.Payment;
import com.quatelin.paymodels.models.Transaction;
import com.quatelin.paymodels.models.hhv.Rider;

import io.realm.RealmList;

import java.math.BigDecimal;

import javax.inject.Inject;

public class RMPayActivity extends BaseNoNavBarActivity {

	@Inject
	DataManager mDataManager;

	@BindView(R.id.next)
	Button mNext;

	@BindView(R.id.cancel)
	Button mCancel;

	@BindView(R.id.extras_total)
	TextView mExtraFareTotalCharge;

	@BindView(R.id.extras_total_decimal)
	TextView mExtraFareTotalChargeDecimal;

	@BindView(R.id.fare_price)
	TextView mFarePriceTV;

	@BindView(R.id.fare_price_decimal)
	TextView mFarePriceDecimalTV;

	@BindView(R.id.extras_list)
	ListView mExtraListView;

	private BigDecimal mFareBalance = BigDecimal.ZERO;

	private Transaction mTransaction;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rmpay);
		ButterKnife.bind(this);
		activityComponent().inject(this);

		// One int extra, -1 when absent, keys both lookups: as an int against the trip id field
		// here, and as its decimal string against the ride reference field below.
		Rider rider = mDataManager.getDatabaseHelper().findObject(Rider.class, getResources().getString(R.string.const_tripId),
				getIntent().getIntExtra("RMMobile.rideReferenceID", -1));

		mTransaction = mDataManager.getDatabaseHelper().findObject(Transaction.class, getResources().getString(R.string.const_rideReference),
				Integer.toString(getIntent().getIntExtra("RMMobile.rideReferenceID", -1)));

		// The fare balance from the intent wins; the rider's fareCost is only the fallback when
		// that extra is absent.
		mFareBalance = BigDecimalUtil.longToBigDecimal(getIntent().getLongExtra("FARE_BALANCE_KEY", rider.fareCost));
		setFarePrice(mFareBalance);

		mCancel.setOnClickListener(view -> finish());

		mNext.setOnClickListener(view -> {
			BigDecimal fareBalance = mFareBalance;
			BigDecimal rmpayBalance;
			// Only a zero allowance for negative payment turns on the cap below; with any other
			// allowance the full fare balance is charged.
			boolean isRider = Rule.getInstance().getAllowablePayNegative().compareTo(BigDecimal.ZERO) == 0;

			rmpayBalance = BigDecimalUtil.intToBigDecimal(rider.balance);

			// Without negative balances allowed, pay only what the rider has left
			if (isRider && rmpayBalance.compareTo(mFareBalance) < 0 && rmpayBalance.compareTo(BigDecimal.ZERO) > 0) {
				// For example, a fare of 5.00 with a balance of 3.00 charges 3.00; a balance of 0
				// or less fails the positive check, so the full 5.00 is charged.
				fareBalance = rmpayBalance;
			}

			Payment payment = new Payment(fareBalance.doubleValue(), "rmpay", "debit");

			addPaymentAndReturnHome(payment);
		});
	}

	private void setFarePrice(BigDecimal fareBalance) {
		String[] farePriceStrArr = CurrencyFormatter.convertToStringArr(fareBalance);
		mFarePriceTV.setText(farePriceStrArr[0]);
		mFarePriceDecimalTV.setText(farePriceStrArr[1]);
	}

	private void returnToHome() {
		Bundle bundle = getIntent().getExtras();
		Intent intent = new Intent(RMPayActivity.this, HomeActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtras((bundle != null) ? bundle : new Bundle());
		startActivity(intent);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	private void addPaymentAndReturnHome(Payment payment) {
		RealmList<Payment> payments = mTransaction.getPayments();

		RealmList<Payment> toRemove = new RealmList<>();
		// Matches are collected first and removed afterwards, so the list is not changed while it
		// is being iterated; after the add the transaction holds exactly one payment of this type.
		for (Payment existingPayment : payments) {
			if (existingPayment.getType().equals(payment.getType())) {
				toRemove.add(existingPayment);
			}
		}
		payments.removeAll(toRemove);
		payments.add(payment);
		mTransaction.setPayments(payments);

		// The toast and navigation run inside the save callback rather than straight after the
		// call, so leaving this screen waits on the save.
		mDataManager.getDatabaseHelper().saveOrUpdateAsync(mTransaction, () -> {
			ToastFactory.createToast(this, getString(R.string.msg_rmpay_payment_made,
					CurrencyFormatter.convertToString(payment.getAmount())));
			returnToHome();
		});
	}
}
