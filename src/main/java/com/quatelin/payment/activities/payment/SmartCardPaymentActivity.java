/*
 * Takes a smart card payment for a customer who arrives as JSON in the intent. The stored card's
 * keys, IV, secret, access code and id are copied into a new SmartCard, which the reader is asked
 * to poll for once the SmartCardReader service connects. Each poll result switches the content and
 * button flippers to the verified, retry or home path. Next charges the fare capped at the
 * customer's balance, records it, saves and returns home; retry restarts polling, and cancel or
 * onDestroy stops it.
 */
package com.quatelin.payment.activities.payment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatelin.logger.RmLogger;
import com.quatelin.payment.MainApplication;
import com.quatelin.payment.R;
import com.quatelin.payment.activities.BaseNoNavBarActivity;
import com.quatelin.payment.activities.HomeActivity;
import com.quatelin.payment.adapters.ExtrasListViewAdapter;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.util.CurrencyFormatter;
import com.quatelin.payment.util.SmartCardReader;
import com.quatelin.payment.util.SmartCardReaderConnection;
import com.quatelin.paymodels.GsonProvider;
import com.quatelin.paymodels.models.Customer;
import com.quatelin.paymodels.models.Extra;
import com.quatelin.paymodels.models.Payment;
import com.quatelin.paymodels.models.SmartCard;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class SmartCardPaymentActivity extends BaseNoNavBarActivity {

	@Inject
	DataManager mDataManager;

	/**
	 * Credentials handed to pollForSmartCard; its id is also written on the payment.
	 */
	private SmartCard mTestSmartCard;

	private ArrayList<Extra> mExtraArrayList;

	private SmartCardReaderConnection mReaderServiceConnection;

	/**
	 * Holds the live poll subscription; doAfterTerminate and cancelCardPolling set it back to
	 * null.
	 */
	private Disposable mCardPollingDisposable;

	@BindView(R.id.smart_card_btn_layout)
	ViewFlipper viewFlipperBtn;

	@BindView(R.id.view_flipper)
	ViewFlipper viewFlipper;

	@BindView(R.id.smart_card_success_gif)
	GifImageView mSmartCardSuccessGIV;

	@BindView(R.id.next)
	Button mNext;

	@BindView(R.id.cancel)
	Button mCancel;

	@BindView(R.id.cancel_retry)
	Button mCancelRetryBtn;

	@BindView(R.id.retry_btn)
	Button mRetryBtn;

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

	/**
	 * Taken from the customer in onCreate; mTotalFarePrice is both the amount shown and the
	 * ceiling for the charge at next.
	 */
	private BigDecimal mTotalFarePrice;
	private BigDecimal mTotalExtraCharge;
	private Customer mCustomer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment_smart_card);
		ButterKnife.bind(this);

		activityComponent().inject(this);

		mCustomer = GsonProvider.getGson().fromJson(getIntent().getStringExtra("Customer"), Customer.class);
		SmartCard smartCard = mDataManager.getDatabaseHelper().findObject(SmartCard.class, "userId", mCustomer.getUserId());
		mTestSmartCard = new SmartCard();
		mTestSmartCard.setKeyB(smartCard.getKeyB());
		mTestSmartCard.setKeyA(smartCard.getKeyA());
		mTestSmartCard.setIv(smartCard.getIv());
		mTestSmartCard.setSecret(smartCard.getSecret());
		mTestSmartCard.setAccessCode(smartCard.getAccessCode());
		mTestSmartCard.setId(smartCard.getId());

		mExtraArrayList = new ArrayList<>(mCustomer.getExtrasList());

		mTotalFarePrice = mCustomer.getSummarizedFarePrice();
		mTotalExtraCharge = mCustomer.getTotalExtraPrice();

		setFarePrice(mTotalFarePrice);
		initExtrasList();
		
		// Reading starts from the connection callback because startReadingCard reaches the reader
		// through this connection; the base onServiceConnected runs first.
		mReaderServiceConnection = new SmartCardReaderConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				super.onServiceConnected(name, service);
				startReadingCard();
			}
		};
		bindService(new Intent(SmartCardPaymentActivity.this, SmartCardReader.class), mReaderServiceConnection, Context
				.BIND_AUTO_CREATE);

		mNext.setOnClickListener(view -> {
			mReaderServiceConnection.getSmartCardReader().setDisplayToReady().subscribe();

			// Never charge more than the customer's remaining balance
			BigDecimal updatedPaymentAmount = mTotalFarePrice;
			// For example, a fare of 12.50 with a balance of 8.00 charges 8.00 and leaves 0.00;
			// with a balance of 20.00 it charges 12.50 and leaves 7.50.
			if (mCustomer.getBalance().compareTo(mTotalFarePrice) < 0) {
				updatedPaymentAmount = mCustomer.getBalance();
			}

			Payment payment = new Payment(updatedPaymentAmount.doubleValue(), "smart_card", mTestSmartCard.getId(), "debit");
			mCustomer.addPayment(payment);

			BigDecimal balance = mCustomer.getBalance().subtract(updatedPaymentAmount);
			mCustomer.setBalance(balance);

			// The save is started asynchronously and navigation does not wait for it; the updated
			// customer also travels to HomeActivity inside the intent.
			mDataManager.getDatabaseHelper().saveOrUpdateAsync(mCustomer);
			returnToHomeWithCustomerUpdate();
		});

		mRetryBtn.setOnClickListener(view -> {
			// Retry shows the waiting layout and the cancel button again, then restarts the same
			// validate-then-poll sequence.
			transitionToPollingDisplay();
			startReadingCard();
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Polling is cancelled before unbinding because cancelCardPolling reaches the reader
		// through the bound connection.
		cancelCardPolling();
		unbindService(mReaderServiceConnection);
	}

	/**
	 * Public with a View parameter, the signature a layout onClick attribute calls; it stops
	 * polling before leaving.
	 */
	public void cancel(View view) {
		cancelCardPolling();
		returnToHomeWithCustomerUpdate();
	}

	private void setFarePrice(BigDecimal balanceDue) {
		String[] farePriceStrArr = CurrencyFormatter.convertToStringArr(balanceDue);
		mFarePriceTV.setText(farePriceStrArr[0]);
		mFarePriceDecimalTV.setText(farePriceStrArr[1]);
	}

	private void startReadingCard() {
		// Polling starts only after the reader's validating display completes. A read shows the
		// verified view; cancelled resets the reader and returns home; invalid, not found or an
		// error show the failed state and the retry views. A result matching none of these four
		// changes nothing on screen.
		mReaderServiceConnection.getSmartCardReader().setDisplayToValidating().subscribe(() -> 
				mCardPollingDisposable = mReaderServiceConnection.getSmartCardReader().pollForSmartCard(mTestSmartCard)
						.doAfterTerminate(() -> mCardPollingDisposable = null)
						.subscribe(validationResult -> {
							if (validationResult.isRead()) {
								mReaderServiceConnection.getSmartCardReader().setDisplayToCardFound().subscribe();
								transitionToVerifiedDisplay();
							} else if (validationResult.isCancelled()) {
								mReaderServiceConnection.getSmartCardReader().setDisplayToReady().subscribe();
								returnToHomeWithCustomerUpdate();
							} else if (validationResult.isInvalid()) {
								mReaderServiceConnection.getSmartCardReader().setDisplayToFailed(true).subscribe();
								transitionToRetryDisplay();
							} else if (validationResult.isNotFound()) {
								mReaderServiceConnection.getSmartCardReader().setDisplayToFailed(true).subscribe();
								transitionToRetryDisplay();
							}
						}, exception -> {
							RmLogger.getInstance(MainApplication.getAppContext()).error("Failed to read the smartcard.");
							mReaderServiceConnection.getSmartCardReader().setDisplayToFailed(true).subscribe();
							transitionToRetryDisplay();
						}));
	}

	private void cancelCardPolling() {
		// The reader's own polling is stopped and its display reset before the local subscription
		// is disposed; the null check means calling this with no poll running only resets the
		// reader.
		mReaderServiceConnection.getSmartCardReader().cancelSmartCardPolling();
		mReaderServiceConnection.getSmartCardReader().setDisplayToReady().subscribe();

		if (mCardPollingDisposable != null && !mCardPollingDisposable.isDisposed()) {
			mCardPollingDisposable.dispose();
			mCardPollingDisposable = null;
		}
	}

	private void transitionToPollingDisplay() {
		// Each transition picks a flipper child by the index of a view id, so these ids must be
		// direct children of their flippers in the layout.
		viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(findViewById(R.id.smart_card_waiting_layout)));
		viewFlipperBtn.setDisplayedChild(viewFlipperBtn.indexOfChild(findViewById(R.id.cancel)));
	}

	private void transitionToRetryDisplay() {
		viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(findViewById(R.id.smart_card_unverified_layout)));
		viewFlipperBtn.setDisplayedChild(viewFlipperBtn.indexOfChild(findViewById(R.id.retry)));
	}

	private void transitionToVerifiedDisplay() {
		try {
			viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(findViewById(R.id.smart_card_verified_layout)));
			GifDrawable gifDrawable;
			// The success GIF is set to play once. If loading it throws IOException, the content
			// flipper has already switched, the button flipper keeps its current child, and the
			// error is only logged.
			gifDrawable = new GifDrawable(getResources(), R.drawable.smarcard_success);
			mSmartCardSuccessGIV.setImageDrawable(gifDrawable);
			gifDrawable.setLoopCount(1);
			viewFlipperBtn.setDisplayedChild(viewFlipperBtn.indexOfChild(findViewById(R.id.next)));
		} catch (IOException e) {
			RmLogger.getInstance(MainApplication.getAppContext()).error(e.getMessage());
		}
	}

	private void initExtrasList() {
		ExtrasListViewAdapter adapter = new ExtrasListViewAdapter(this, mExtraArrayList);

		mExtraListView.setAdapter(adapter);
		// Disabled so the extras rows are display only; the extras total is split into two strings
		// for its two views, like the fare.
		mExtraListView.setEnabled(false);

		String[] extraFareTotalStrArr = CurrencyFormatter.convertToStringArr(mTotalExtraCharge);
		mExtraFareTotalCharge.setText(extraFareTotalStrArr[0]);
		mExtraFareTotalChargeDecimal.setText(extraFareTotalStrArr[1]);
	}

	private void returnToHomeWithCustomerUpdate() {
		Bundle bundle = getIntent().getExtras();
		// Extras from the launching intent are reused, so its other keys reach HomeActivity too,
		// while its Customer entry is overwritten.
		if (bundle == null) {
			bundle = new Bundle();
		}
		// The customer goes back in its current state, with the payment and balance taken here.
		bundle.putString("Customer", GsonProvider.getGson().toJson(mCustomer));
		Intent intent = new Intent(SmartCardPaymentActivity.this, HomeActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtras(bundle);
		startActivity(intent);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
