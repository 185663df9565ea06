/*
 * Lets the user enter the cash handed over for a ride and records it as the transaction's cash
 * payment. onCreate loads the rider and transaction keyed by the ride reference id from the
 * launching intent and works out the fare balance. It pre-fills the input, and when a cash payment
 * already exists it shows the tendered amount and the change. The Next button parses the input and
 * rejects amounts above MAX_TRIP_FARE. Otherwise it replaces any cash payment on the transaction,
 * saves it asynchronously and returns home once the save completes.
 */
package com.quatelin.payment.activities.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.easyandroidanimations.library.FlipHorizontalAnimation;
import com.easyandroidanimations.library.FoldLayout;
import com.easyandroidanimations.library.ShakeAnimation;
import com.easyandroidanimations.library.UnfoldAnimation;
import com.google.android.material.textfield.TextInputLayout;
import com.quatelin.debugger.RmDebugger;
import com.quatelin.payment.R;
import com.quatelin.payment.activities.BaseNoNavBarActivity;
import com.quatelin.payment.activities.HomeActivity;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.util.BigDecimalUtil;
import com.quatelin.payment.util.CurrencyFormatter;
import com.quatelin.payment.util.CurrencyTextEditFormatter;
import com.quatelin.payment.util.RMContextWrapper;
import com.quatelin.payment.util.ToastFactory;
import com.quatelin.paymodels.models.Payment;
import com.quatelin.paymodels.models.Transaction;
import com.quatelin.paymodels.models.hhv.Rider;

import io.realm.RealmList;

import java.math.BigDecimal;
import java.util.Objects;

import javax.inject.Inject;

public class CashPaymentActivity extends BaseNoNavBarActivity {

  /**
   * Upper limit shared by the input formatter and the Next check; a value greater than 500 is
   * refused, while exactly 500 is accepted.
   */
  private static final BigDecimal MAX_TRIP_FARE = new BigDecimal(500);

  private Transaction mTransaction;
  /**
   * Amount due, shown as the fare price; onCreate raises it by any earlier cash payment.
   */
  private BigDecimal mFareBalance = BigDecimal.ZERO;
  /**
   * Amount of the last recorded cash payment found in onCreate, or zero when there is none; the
   * tendered summary is shown only when it is above zero.
   */
  private BigDecimal mCashTenderedAmount = BigDecimal.ZERO;

  @BindView(R.id.change_total_layout)
  View mCashSummaryLayout;
  @BindView(R.id.cash_tendered_layout)
  View mCashTenderedLayout;
  @BindView(R.id.input_cash_payment_layout)
  TextInputLayout mCashPaymentInputLayout;
  @BindView(R.id.input_cash_payment_amount)
  EditText mCashPaymentInput;
  @BindView(R.id.currency_icon)
  ImageView mCurrencyIcon;
  @BindView(R.id.change_total)
  TextView mChange;
  @BindView(R.id.change_total_decimal)
  TextView mChangeDecimal;
  @BindView(R.id.cash_tendered_amount)
  TextView mCashTendered;

  @BindView(R.id.fare_price)
  TextView mFarePriceTV;
  @BindView(R.id.fare_price_decimal)
  TextView mFarePriceDecimalTV;

  @BindView(R.id.cash_summary_change_notice)
  TextView mCashPaymentNotice;
  @BindView(R.id.cash_summary_container)
  View mCashSummaryList;
  @BindView(R.id.next)
  Button mNext;
  @BindView(R.id.cancel)
  Button mCancel;
  @Inject
  DataManager mDataManager;

  public BigDecimal getFareBalance() {
    return mFareBalance;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment_cash);
    // Views are bound before anything below touches them, and inject fills mDataManager, which the
    // queries below need.
    ButterKnife.bind(this);
    activityComponent().inject(this);

    // The same intent extra, -1 when absent, keys both the rider (as an int) and the transaction
    // (as its decimal string).
    Rider rider = mDataManager.getDatabaseHelper()
      .findObject(Rider.class, getResources().getString(R.string.const_tripId),
        getIntent().getIntExtra("RMMobile.rideReferenceID",
          -1));

    mTransaction = mDataManager.getDatabaseHelper()
      .findObject(Transaction.class, getResources().getString(R.string.const_rideReference),
        Integer.toString(getIntent().getIntExtra("RMMobile.rideReferenceID",
          -1)));

    // The FARE_BALANCE_KEY extra is used when present; otherwise the rider's fareCost is
    // converted.
    mFareBalance = BigDecimalUtil.longToBigDecimal(getIntent().getLongExtra("FARE_BALANCE_KEY",
      rider.fareCost));

    int position = mCashPaymentInput.getText().length();
    mCashPaymentInput.setSelection(position);

    mCashPaymentInput.addTextChangedListener(new CurrencyTextEditFormatter(mCashPaymentInput
            ,mCashPaymentInputLayout
            ,MAX_TRIP_FARE
            ,new RMContextWrapper(this)));

    if (mTransaction.getPayments() != null) {
      for (Payment paymentObj: mTransaction.getPayments()
        ) {
        RmDebugger.i("CashPaymentActivity::onCreate: existing payments " + paymentObj.toString());
        // A cash payment that is already recorded becomes the tendered amount, so reopening the
        // screen shows the earlier entry. Next replaces that payment, so the change is measured
        // against the fare including it.
        if (paymentObj.getType().equals("cash")) {
          mCashTenderedAmount = new BigDecimal(paymentObj.getAmount());
          mFareBalance = mFareBalance.add(BigDecimal.valueOf(paymentObj.getAmount()));

          mCashPaymentInput.setText(CurrencyFormatter.convertToString(BigDecimal.ZERO));
        }
      }
    }

    //Set default fare balance to the input amount
    if(mFareBalance.compareTo(BigDecimal.ZERO) > 0){
      mCashPaymentInput.setText(CurrencyFormatter.convertToString(mFareBalance));
    }

    setFarePrice(mFareBalance);

    // Runs only when an earlier cash payment exists. Example: a balance of 5.00 and a recorded
    // cash payment of 15.00 give a fare of 20.00. The change, 15.00 - 20.00 = -5.00, is clamped to
    // 0, and the input is set back to 15.00, replacing the fare pre-fill.
    if (mCashTenderedAmount.compareTo(BigDecimal.ZERO) > 0) {
      BigDecimal change = mCashTenderedAmount.subtract(mFareBalance);

      if (change.compareTo(BigDecimal.ZERO) < 0) {
        change = BigDecimal.ZERO;
      }

      setTenderedAmount(mCashTenderedAmount, change);
      mCashPaymentInput.setText(CurrencyFormatter.convertToString(mCashTenderedAmount));
    }
    currencyIconAnimation();
    cashSummaryAnimation();
    
    mCancel.setOnClickListener(v -> finish());

    mNext.setOnClickListener(v -> {
      BigDecimal amount = CurrencyFormatter.convertToBigDecimal(mCashPaymentInput.getText()
        .toString());

      // A null from the parser is only logged and the screen stays open; nothing is saved unless
      // the amount is at most MAX_TRIP_FARE.
      if (amount == null) {
        RmDebugger.e("payment conversion amount came back as null...failure");
      }else if (amount.compareTo(MAX_TRIP_FARE) > 0) {
        mCashPaymentInputLayout.setErrorEnabled(true);
        mCashPaymentInputLayout.setError(getString(R.string.cashPaymentInputErrorMsg));
        new ShakeAnimation(mCashPaymentInput).setNumOfShakes(3).setDuration(100).animate();
      }else {
        // addPaymentAndReturn matches on the type "cash" to replace an earlier cash payment.
        addPaymentAndReturn(new Payment(amount.doubleValue(), "cash", "debit"));
      }
    });
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Any touch closes the soft keyboard while a view has focus; the event is still dispatched
    // normally afterwards.
    if(getCurrentFocus() != null) {
      InputMethodManager imm =
          (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
      Objects.requireNonNull(imm)
          .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    return super.dispatchTouchEvent(ev);
  }

  /**
   * Set the fare price text views.
   * @param fareBalance The fare balance to show
   */
  public void setFarePrice(BigDecimal fareBalance) {
    // The formatter returns two strings: element 0 goes to the main fare view and element 1 to the
    // decimal view.
    String[] fare = CurrencyFormatter.convertToStringArr(fareBalance);
    mFarePriceTV.setText(fare[0]);
    mFarePriceDecimalTV.setText(fare[1]);
  }

  /**
   * Using the tendered amount and the change, update UI
   * @param tenderedAmount The amount paid
   * @param change The amount change
   */
  public void setTenderedAmount(BigDecimal tenderedAmount, BigDecimal change) {
    // Called from onCreate only when cash was already tendered, and reveals the summary, notice
    // and tendered rows.
    mCashSummaryLayout.setVisibility(View.VISIBLE);
    mCashPaymentNotice.setVisibility(View.VISIBLE);
    mCashTenderedLayout.setVisibility(View.VISIBLE);
    mCashTendered.setText(CurrencyFormatter.convertToString(tenderedAmount));

    String[] changeStringArr = CurrencyFormatter.convertToStringArr(change);
    mChange.setText(changeStringArr[0]);
    mChangeDecimal.setText(changeStringArr[1]);
  }

  /**
   * Adds a horizontal flip animation to the currency icon
   */
  private void currencyIconAnimation() {
    // The timer serves only as an 800 ms delay; the ticks do nothing and the flip starts when it
    // finishes.
    CountDownTimer timer = new CountDownTimer(800, 100) {
      public void onTick(long millisUntilFinished) {
      }
      public void onFinish() {
        new FlipHorizontalAnimation(mCurrencyIcon).animate();
      }
    };
    timer.start();
  }

  /**
   * Adds unfolding animation the summary list
   */
  private void cashSummaryAnimation() {
    // Hidden first so the list does not show before the unfold begins 500 ms later.
    mCashSummaryList.setVisibility(View.INVISIBLE);
    CountDownTimer timer = new CountDownTimer(500, 100) {
      public void onTick(long millisUntilFinished) {
      }

      public void onFinish() {
        new UnfoldAnimation(mCashSummaryList).setNumOfFolds(10)
          .setOrientation(FoldLayout.Orientation.HORIZONTAL).animate();
      }
    };

    timer.start();
  }

  /**
   * Returns to the home activity after the transaction has completed
   */
  private void returnToHome() {
    // The toast shows whatever text mCashTendered currently holds.
    ToastFactory.createToast(this, getString(R.string.msg_cash_payment_made, mCashTendered.getText()));
    Bundle extras = getIntent().getExtras();
    Intent toHomeIntent = new Intent(this, HomeActivity.class);
    // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity in the task and finishes the
    // activities above it, this one included, instead of creating a new one.
    int flags =
        Intent.FLAG_ACTIVITY_CLEAR_TOP |
            Intent.FLAG_ACTIVITY_SINGLE_TOP;

    toHomeIntent.addFlags(flags);
    // The launch extras are forwarded, or an empty bundle when there were none.
    if(extras == null){
      extras = new Bundle();
    }

    toHomeIntent.putExtras(extras);
    startActivity(toHomeIntent);
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }

  private void addPaymentAndReturn(Payment payment) {
    RealmList<Payment> currentPayments = mTransaction.getPayments();
    // Matches are collected first and removed afterwards, so the list is not changed while it is
    // being iterated.
    RealmList<Payment> paymentsToRemove = new RealmList<>();

    for(Payment c : currentPayments) {
      if(c.getType().equals(payment.getType())) {
        paymentsToRemove.add(c);
      }
    }

    // After the removal and the add, the new payment is the only one of its type on the
    // transaction.
    currentPayments.removeAll(paymentsToRemove);
    currentPayments.add(payment);

    mTransaction.setPayments(currentPayments);

    // returnToHome runs from the save callback, so navigation waits for the asynchronous write.
    mDataManager.getDatabaseHelper()
      .saveOrUpdateAsync(mTransaction, () -> returnToHome());
  }
}
