package com.quatelin.payment.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.quatelin.debugger.RmDebugger;
import com.quatelin.logger.RmLogger;
import com.quatelin.logger.model.Config;
import com.quatelin.logger.model.UserDetails;
import com.quatelin.logger.utils.ClientType;
import com.quatelin.payment.MainApplication;
import com.quatelin.payment.R;
import com.quatelin.payment.activities.payment.CashPaymentActivity;
import com.quatelin.payment.activities.payment.CouponPaymentActivity;
import com.quatelin.payment.activities.payment.NoPayActivity;
import com.quatelin.payment.activities.payment.RMPayActivity;
import com.quatelin.payment.adapters.PaymentTypesListViewAdapter;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.jobs.JobFactory;
import com.quatelin.payment.jobs.TransactionJob;
import com.quatelin.payment.models.CouponSelectionEvent;
import com.quatelin.payment.models.Rule;
import com.quatelin.payment.util.BigDecimalUtil;
import com.quatelin.payment.util.CurrencyFormatter;
import com.quatelin.payment.util.DialogFactory;
import com.quatelin.payment.util.PayModelsUtil;
import com.quatelin.payment.util.SettingUtil;
import com.quatelin.payment.util.StringDecorator;
import com.quatelin.payment.util.ToastFactory;
import com.quatelin.paymodels.GsonProvider;
import com.quatelin.paymodels.models.Coupon;
import com.quatelin.paymodels.models.Customer;
import com.quatelin.paymodels.models.Driver;
import com.quatelin.paymodels.models.Payment;
import com.quatelin.paymodels.models.Reason;
import com.quatelin.paymodels.models.Transaction;
import com.quatelin.paymodels.models.hhv.Rider;
import com.quatelin.utils.GuidUtil;
import com.quatelin.utils.time.DateUtil;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Collects a rider's payments for one trip and hands the result back to the calling app. A single
 * Transaction is built from the "Pay Data" extra, payments are added by the payment activities,
 * and the finish button opens the summary once the remaining fare is at or below PAID_LIMIT.
 */
public final class HomeActivity extends BaseNoNavBarActivity {

    public static final String FARE_BALANCE_KEY = "FARE_BALANCE_KEY";
    /**
     * Static, so these maps outlive the activity and are shared by every instance; mapSubtypes
     * only adds or overwrites entries and never clears them.
     */
    public static HashMap<Long, String> COUPON_MAP = new HashMap<>();
    public static HashMap<Long, String> NO_PAY_MAP = new HashMap<>();
    private static final int REQUEST_VERIFY_SUBMIT_PAYMENT = 1;
    /**
     * Built from a double, so the value is the binary approximation of 0.001 rather than exactly
     * 0.001. It is only used as a "paid enough" threshold for compareTo, so a remaining fare of
     * exactly zero always passes.
     */
    private static final BigDecimal PAID_LIMIT = new BigDecimal(0.001);
    private static final String MENU_CASH = "Cash";
    private static final String MENU_RMPAY = "RMPay";
    private static final String MENU_NO_PAY = "No Pay";
    private static final String MENU_COUPON = "Coupon";
    /**
     * Static and shared across instances. applyPresetPaytype sets it, and it is reset to "" when a session
     * starts, when a coupon or reason matches or when returnResponse reports it.
     */
    private static String defaultPaytype = "";
    // multiplier applied to the paid value returned to the caller
    private static BigDecimal base_value = new BigDecimal(100);
    @Inject
    DataManager mDataManager;
    @BindView(R.id.user_avatar)
    ImageView mUserAvatarIV;
    @BindView(R.id.user_name)
    TextView mUserNameTV;
    @BindView(R.id.balance)
    TextView mBalanceAmountTV;
    @BindView(R.id.balance_decimal)
    TextView mBalanceAmountDecimalTV;
    @BindView(R.id.fare_price)
    TextView mFarePriceTV;
    @BindView(R.id.fare_price_decimal)
    TextView mFarePriceDecimalTV;
    @BindView(R.id.active_finish_btn)
    Button mNextBtn;
    @BindView(R.id.cancel_btn)
    Button mCancelBtn;
    @BindView(R.id.payment_types_listView)
    ListView mPaymentTypesListView;
    @BindView(R.id.finish_btn_layout)
    ViewFlipper mFinishBtnVF;
    @BindView(R.id.profile_progress_wheel)
    ProgressWheel profilePW;
    @BindView(R.id.balance_progress_wheel)
    ProgressWheel balancePW;
    @BindView(R.id.balance_container)
    View mBalanceView;
    private Rider mRider;
    private Transaction mTransaction;
    private BigDecimal mFareBalance;
    private Bundle mBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_home);
        activityComponent().inject(this);
        ButterKnife.bind(this);
        // Resets the shared Rule to defaults before any check below reads isShowRiderBalance or
        // the allowable negatives.
        Rule.getInstance().setDefaults();
        mBundle = new Bundle();

        // todo: move this to a location with responsibility for initializing RMLogger
        String agency = mDataManager.getPreferencesHelper().getSharedPreferenceString(
                getString(R.string.shared_pref_agency_key));
        Config config = new Config(
                false,
                ClientType.getDriverApp(),
                "demo",
                agency,
                Integer.toString(505050014),
                "5.5.5-14-ce1fdb7",
                "com.quatelin.payment.demo"
        );
        RmLogger.getInstance(this).setConfig(this, config);
        Driver driver = mDataManager.getDatabaseHelper().findFirst(Driver.class);
        long userId = -1;
        if (driver != null) {
            userId = driver.getId();
        }
        RmLogger.getInstance(this).setUser(new UserDetails(
                GuidUtil.getGuid(mDataManager.getPreferencesHelper().getSharedPreferences()),
                Long.toString(userId),
                "Driver"
        ));
        RmLogger.getInstance(this).info("Home Activity. Agency is " + agency);

        if (Rule.getInstance().isShowRiderBalance()) {
            mBalanceView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the layout keeps the balance area's space and the
            // rest of the screen does not shift.
            mBalanceView.setVisibility(View.INVISIBLE);
        }

        mCancelBtn.setOnClickListener(event -> {
            // The result is set to cancelled before the dialog is shown. If the user then leaves
            // by other means, the caller still sees a cancellation.
            setResult(Activity.RESULT_CANCELED);
            // show the confirmation dialog
            DialogFactory.createConfirmationDialog(this, getString(R.string
                            .msg_cancellation_confirmation),
                    () -> {
                        // Deletes every Transaction and Payment row, not only this rider's.
                        mDataManager.getDatabaseHelper().deleteAllDataByClass(Transaction.class,
                                Payment.class);
                        finish();
                    }).show();
        });

        // Make sure we have a compatible version of RmMobile
        Intent potentialIntent = PayModelsUtil.checkVersioning(getIntent(), this, PayModelsUtil.FROM_RMMOBILE);
        // if the versions do not match, return with a failure result
        if (null != potentialIntent) {
            // The version check runs after the cancel listener is set but before any pay data is
            // read. On a mismatch the returned intent goes back to the caller as the failure
            // payload.
            setResult(Activity.RESULT_CANCELED, potentialIntent);
            finish();
            return;
        }

        String customerJson = getIntent().getStringExtra("Pay Data");
        // Without pay data the activity opens Settings but does not finish. mRider and
        // mTransaction stay null, so any later path that reads them will throw.
        if (null != customerJson) {
            // fetch Rider from rideReferenceId
            Customer customer = GsonProvider.getGson()
                    .<ArrayList<Customer>>fromJson(customerJson, new TypeToken<ArrayList<Customer>>() {
                    }.getType())
                    .get(0);

            // Only the first customer in the JSON array is used. Integer.parseInt throws if the
            // ride reference is not numeric, and get(0) throws on an empty array.
            mRider = mDataManager
                    .getDatabaseHelper()
                    .findObject(Rider.class,
                            getResources().getString(R.string.const_tripId),
                            Integer.parseInt(customer.getRideReference()));

            // We can't do much in the absense of rider data, end the session and return a Failure
            if (null == mRider) {
                Intent intent = new Intent();
                RmLogger.getInstance(this).info("Rider not found for tripID: " + customer.getRideReference() + ". Returning to RmMobile.");
                ToastFactory.createToast(this,getString(R.string.error_failed_to_retrieve_rider_data));
                intent.putExtra("Failure Message","Rider not found for tripID: " + customer.getRideReference());
                setResult(Activity.RESULT_CANCELED,intent);
                finish();
                return;
            }

            RmLogger.getInstance(this).info("Rider: " + mRider.userId + ". TripId: " + customer.getRideReference() + ". Creating Transaction");
            // The fare is stored on the rider as the converted long. The same fareCost drives the
            // zero-fare check, getRemainingFare and the value returned to the caller.
            mRider.fareCost = (long) BigDecimalUtil.bigDecimalToInt(customer.getFarePrice());
            mFareBalance = customer.getFarePrice();
            mTransaction = new Transaction();
            mTransaction.setRideReference((customer.getRideReference()));

            mTransaction.setDriverId(userId);
            mTransaction.setUserId((long) mRider.userId);
            mTransaction.setTransactionId(UUID.randomUUID().toString());
            mTransaction.setRmid( (long) mRider.rmid);
            mTransaction.setTripDate(formatRiderDate(mRider.tripDate));
            mTransaction.setPayments(new RealmList<>());
            // Saved before the preset pay type is applied, so the row exists before applyPresetPaytype
            // adds payments and saves it again.
            mDataManager.getDatabaseHelper().saveOrUpdateAsync(mTransaction);

            // save the Rider as well
            mDataManager.getDatabaseHelper().saveOrUpdateAsync(mRider);
            // a default paytype may be passed on the intent; each session starts from its own
            defaultPaytype = "";
            String paytype = getIntent().getStringExtra("Preset Paytype");
            if (null != paytype) {
                RmLogger.getInstance(this).info("Rider " + mRider.userId + ". Preset pay type: " + paytype);
                // May add a coupon or no-pay payment to the transaction before the remaining fare
                // is computed further down.
                applyPresetPaytype(paytype);
            }

            // if faretotal is 0, record a zero payment and enable the finish button
            if (BigDecimalUtil.longToBigDecimal(mRider.fareCost).compareTo(PAID_LIMIT) <= 0) {
                Payment payment = new Payment(0.0, "rmpay", "debit");
                RealmList<Payment> paymentList = new RealmList<>();
                paymentList.add(payment);
                mTransaction.setPayments(paymentList);
                mDataManager.getDatabaseHelper().saveOrUpdateAsync(mTransaction);
                setFinishBtnActive();
            } else {
                // show the inactive button
                mFinishBtnVF.setDisplayedChild(mFinishBtnVF.indexOfChild(findViewById(R.id
                        .inactive_finish_btn)));
            }
            // load up the fare amount (per the tranaction) to the fare price textview
            mFareBalance = getRemainingFare();
            // Recomputed after any preset payment. When the result is at or below PAID_LIMIT,
            // setFareViews also activates the finish button.
            setFareViews( mFareBalance );
            setUserProfile();
            setPaymentTypes();
            // Fills the coupon and reason name maps that returnResponse needs to turn ids into
            // subtypes.
            mapSubtypes();

            // the pay data has been consumed, drop it from the intent
            getIntent().removeExtra( "Pay Data" );

        } else {
            RmDebugger.e("Customer JSON is null. Redirecting to Settings.");
            startActivity(new Intent(this, SettingsActivity.class));
        }

    }

    // Reloads the transaction and rider when a new intent arrives.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        RmDebugger.i("HomeActivity::onNewIntent called");
        // The ride reference comes from an int extra, with -1 when it is missing. If no
        // transaction matches, the transaction already held is kept and the method logs and returns.
        Transaction transaction = mDataManager.getDatabaseHelper().findObject(Transaction.class,
                getResources().getString(R.string.const_rideReference),
                Integer.toString(intent.getIntExtra("RMMobile.rideReferenceID", -1)));
        if (null == transaction) {
            RmDebugger.e("Transaction is null on return to HomeActivity");
            return;
        }
        mTransaction = transaction;
        // initialize mRider if needed
        if (null == mRider) {
            // The rider is only looked up when none is held, so a new intent for a different trip
            // keeps the previous rider.
            mRider = mDataManager
                    .getDatabaseHelper()
                    .findObject(Rider.class,
                            getResources().getString(R.string.const_tripId),
                            intent.getIntExtra("RMMobile.rideReferenceID", -1));

        }
        mFareBalance = getRemainingFare();
        setFareViews( mFareBalance );
        setUserProfile();
        setPaymentTypes();

        RmLogger.getInstance(this).info("Fare balance is now: " + mFareBalance.toString());
        // Finish is activated here and again inside setFareViews; each call just sets a new click
        // listener.
        if (mFareBalance.compareTo(PAID_LIMIT) <= 0) {
            setFinishBtnActive();
        }



        // ensure we have a transaction with which to calculate change and record our payments
        if (null != mTransaction) {
            // calculate our overage if our payments exceed the fare total
            mTransaction = CurrencyFormatter.calculateChangeForTransaction(mTransaction, BigDecimalUtil.longToBigDecimal(mRider.fareCost));
            // and save them
            mDataManager.getDatabaseHelper().saveOrUpdateAsync(mTransaction);

            // for every payment made we need to update the balance display
            for (Payment payment : mTransaction.getPayments()) {
                RmDebugger.i(payment.toString());
                if (payment.getType().equals("cash_overpayment")) {
                    // The balance is kept in hundredths and shown in units. For example, a balance
                    // of 1250 with a 2.00 overpayment shows 14.50.
                    BigDecimal current = BigDecimal.valueOf(mRider.balance).divide(BigDecimal.valueOf(100));
                    // Each matching payment is added to the stored balance and shown on its own;
                    // amounts do not accumulate. With several matching payments, the last one
                    // decides what is displayed.
                    setBalanceViews(current.add(new BigDecimal(payment.getAmount())));
                } else if (payment.getType().equals("rmpay")) {
                    BigDecimal current = BigDecimal.valueOf(mRider.balance).divide(BigDecimal.valueOf(100));
                    // An "rmpay" payment is shown as taken from the stored balance, with the same
                    // last-one-wins rule as above.
                    setBalanceViews(current.subtract(new BigDecimal(payment.getAmount())));
                }
            }

        } else {
            RmDebugger.e("Transaction is null on return to HomeActivity");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while the activity is in the foreground; it must stay paired with the
        // unregister in onPause.
        MainApplication.getBusInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MainApplication.getBusInstance().unregister(this);
    }

    /**
     * When the {@link SummaryActivity} returns {@code RESULT_OK}, a TransactionJob is queued and the
     * response is returned to the caller.
     * @param requestCode relevant Activity
     * @param resultCode indicator as to whether the activity returns a result or not
     * @param data {@code Intent}
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the payment was confirmed in the summary: queue the transaction job and return
        if (REQUEST_VERIFY_SUBMIT_PAYMENT == requestCode && RESULT_OK == resultCode) {
            // The job is queued with the transaction before returnResponse deletes the Transaction
            // and Payment rows.
            TransactionJob transactionJob = JobFactory.transactionJob( mTransaction );
            MainApplication.getMainApplication().addJob(transactionJob);
            returnResponse();
        }
    }

    /**
     * Generate view to display passenger name, avatar and balance.
     */
    private void setUserProfile() {

        profilePW.stopSpinning();
        balancePW.stopSpinning();
        mUserAvatarIV.setImageResource(R.drawable.avatar);

        // set the user's first and last name to the name label
        String riderName = StringDecorator.append( mRider.forename.toUpperCase(), mRider.surname.toUpperCase() );
        mUserNameTV.setText(riderName);
        // set up balance
        BigDecimal temp = BigDecimal.valueOf((mRider.balance)).divide(BigDecimal.valueOf(100));
        setBalanceViews(temp);
    }

    // todo: maybe better to get widget to say what methods they're supposed to work for at the point of activation
    /**
     * Set up the user's configured payment types. Determine the payment types via the value of the
     * keys in the {@code SharedPreferences}. If the value is true, add the payment type. Then,
     * create an onItemClickListener for the payment list and pass the user to the correct activity
     * based on the payment type they selected.
     */
    public void setPaymentTypes() {

        // array of the apps identifies for the supported payment types
        List<String> enabledPayments =
                Arrays.asList(getResources().getStringArray(R.array.payment_types_menu));

        // this container holds the UI strings for the payments enabled in settings
        List<String> uiEnabledPayments = new ArrayList<>();

        // get a boolean value for whether the payment type has been enabled. todo: the storage should support strings
        SettingUtil settings = SettingUtil.getInstance(this);
        // A payment type that has no stored setting counts as enabled, because the default is
        // true.
        for (String paytype : enabledPayments) {
            // todo: provide a more flexible approximation
            if (settings.getSettingBool(paytype, true)) {
                uiEnabledPayments.add(paytype);
            }
        }
        // set up the list of enabled payments with the given styling to the payment listview
        PaymentTypesListViewAdapter adapter = new PaymentTypesListViewAdapter(this, uiEnabledPayments);
        mPaymentTypesListView.setAdapter(adapter);

        /*
          using the selected ui string, send the user to their selected activity
          ensure changes are reflected and mirros switch of the MenuItems interface to allow for
          easier management/normalization
         */
        mPaymentTypesListView.setOnItemClickListener((parent, view, position, id) -> {
            // the selected activity identifier based upon the user's button selection
            String activity = adapter.getItem(position);
            // user's/rider's balance
            BigDecimal balance = null;
            if (null != mRider.balance) {
                balance = BigDecimalUtil.intToBigDecimal(mRider.balance);
            }
            // Read on every click, so a change to Rule takes effect without rebuilding the list.
            BigDecimal allowableNegative = Rule.getInstance().getAllowablePayNegative();
            // activities are given access to the current rider and fare balance
            mBundle.putInt( "RMMobile.rideReferenceID", mRider.tripId );
            // The fare balance is sent in the integer form from BigDecimalUtil, not as a
            // BigDecimal.
            mBundle.putLong(FARE_BALANCE_KEY, BigDecimalUtil.bigDecimalToInt( mFareBalance ));

            // TODO: replace with SettingsUtil implementation
            switch (Objects.requireNonNull(activity)) {
                case MENU_CASH:
                    if (getRemainingFare().compareTo(BigDecimal.ZERO) > 0) {

                        Intent cashCollectionActivity = new Intent(this, CashPaymentActivity.class);
                        cashCollectionActivity.putExtras(mBundle);
                        startActivity(cashCollectionActivity);
                    } else {
                        ToastFactory.createToast(this, getString(R.string.fare_must_be_greater_than_zero));
                    }
                    break;
                case MENU_RMPAY:
                    // If we have a balance AND the fare total is positive, continue, otherwise, we abort
                    if (balance != null && getRemainingFare().compareTo(BigDecimal.ZERO) > 0) {
                        BigDecimal futureBalance = balance.subtract(getRemainingFare());
                        // if the balance is enough, the remaining balance is at or above allowablePayModePayNegative
                        RmLogger.getInstance(getApplicationContext()).info("The customer balance would be " + futureBalance.toPlainString() + ", allowablePayNegative is " + allowableNegative.toPlainString());
                        // The pay-mode limit is taken to be zero or negative, so the balance may
                        // go down to it but not below. For example, a balance of 5.00, a fare of
                        // 7.00 and a limit of -2.00 is allowed.
                        if (futureBalance.compareTo(allowableNegative) >= 0) {
                            Intent intent = new Intent(this, RMPayActivity.class);
                            intent.putExtras(mBundle);
                            startActivity(intent);
                        } else {
                            ToastFactory.createToast(this, getString(R.string.payment_insufficient_fund_status));
                        }
                    } else {
                        if (null == balance) {
                            ToastFactory.createToast(this, getString(R.string.msg_no_balance));
                        } else {
                            ToastFactory.createToast(this, getString(R.string.fare_must_be_greater_than_zero));
                        }
                    }
                    break;
                case MENU_COUPON:
                    if (getRemainingFare().compareTo(BigDecimal.ZERO) > 0) {
                        Intent couponEntryActivity = new Intent(this, CouponPaymentActivity.class);
                        couponEntryActivity.putExtras(mBundle);
                        startActivity(couponEntryActivity);
                    } else {
                        ToastFactory.createToast(this, getString(R.string.fare_must_be_greater_than_zero));
                    }
                    break;
                case MENU_NO_PAY:
                    // a known balance is required for no pay
                    if (balance != null) {
                        BigDecimal futureBalance = balance.subtract(getRemainingFare());
                        BigDecimal allowableNopayNegative = Rule.getInstance().getAllowableNopayNegative();
                        RmLogger.getInstance(getApplicationContext()).info("The customer balance would be " + futureBalance
                                .toPlainString() + ", allowableNopayNegative is " + allowableNopayNegative.toPlainString() + ", fare is " + mFareBalance.toPlainString());
                        // Compares the fare held in mFareBalance, not a freshly computed remaining
                        // fare.
                        if (mFareBalance.compareTo(BigDecimal.ZERO) == 0) {
                            ToastFactory.createToast(this, getString(R.string
                                    .no_pay_zero_fare_msg));
                        } else if ((balance.compareTo(BigDecimal.ZERO) <= 0) && ((futureBalance
                                .compareTo(allowableNopayNegative) >= 0) || allowableNopayNegative
                                .compareTo(BigDecimal.ZERO) == 0)) {
                            Intent noPayActivity = new Intent(this, NoPayActivity.class);
                            noPayActivity.putExtras(mBundle);
                            startActivity(noPayActivity);
                        } else {
                            ToastFactory.createToast(this, getString(R.string.no_pay_warning_msg));
                        }
                    } else {
                        ToastFactory.createToast(this, getString(R.string.msg_no_balance));
                    }
                    break;
            }
        });
    }

    // highlight the finish button and set its action
    private void setFinishBtnActive() {
        // todo: we need to ensure paymentamount - faretotal is saved as change (note, there is a key already of 'change' which could be useful
        mFinishBtnVF.setDisplayedChild(mFinishBtnVF.indexOfChild(findViewById(R.id
                .active_finish_btn)));
        // go to the summary page to verify and sign to complete the payment
        Intent intent = new Intent(this, SummaryActivity.class);
        // pass the ride reference on to the summary
        mBundle.putInt("RMMobile.rideReferenceID", mRider.tripId);
        // The bundle is attached on click, not at setup, so values put into mBundle later are
        // still sent.
        mNextBtn.setOnClickListener(event -> {
            intent.putExtras(mBundle);
            startActivityForResult(intent, REQUEST_VERIFY_SUBMIT_PAYMENT);
        });
    }


    //  TODO: Ensure this is the last default payment
    public void applyPresetPaytype(String presetPaytype) {
        // Throws on null. Only "" is rejected, so whitespace goes on to matching.
        String paytype = presetPaytype;
        if (paytype.contains(";")) {
            // Keeps the part after the first ';'. For "x;Senior;y" the value is "Senior". For
            // "Senior;" the value is blank and no default payment is applied.
            paytype = paytype.split(";", -1)[1];
        }
        if (paytype.equals("")) {
            RmLogger.getInstance(this).error("Rider " + mRider.userId + ". Default Payment is blank.");
            return;
        }

        defaultPaytype = paytype;
        // The value is quoted, so it matches as literal text and is not read as a regex. find()
        // means any coupon or reason name that contains the value, ignoring case, counts as a
        // match.
        Pattern pattern = Pattern.compile(Pattern.quote(paytype), Pattern.CASE_INSENSITIVE);
        List<Coupon> couponResults = mDataManager.getDatabaseHelper().findAllSorted(Coupon.class, "id", Sort.ASCENDING);
        boolean matchCoupon = false;
        for (Coupon coupon : couponResults) {
            Matcher matcher = pattern.matcher(coupon.getName());
            if (matcher.find()) {
                RmLogger.getInstance(this).info("Matched coupon: " + coupon.getName() + " with " + paytype);
                matchCoupon = true;
                //Because of the subtype necessity, we create another instance of Coupon that is not part of a RealmResults.
                //ToDo: Refactor coupon/discount to decouple it from Rider Pay.
                Coupon selectedCoupon = new Coupon(coupon.getId(), coupon.getName(), 1, coupon.getValue(), coupon.getValue() / 100.0);
                // The event is built but not posted in the code shown.
                CouponSelectionEvent couponEvent = new CouponSelectionEvent();
                couponEvent.addCoupon(selectedCoupon);
                mTransaction.getPayments().add(new Payment(selectedCoupon.getTotal(), "coupon", selectedCoupon.getId(), selectedCoupon.getName(), 1, "debit"));
                mDataManager.getDatabaseHelper().saveOrUpdateAsync(mTransaction);
                // Clearing the default means returnResponse will not send it again as a zero
                // default payment.
                defaultPaytype = "";
                break;
            }
        }
        // Reasons are only checked when no coupon matched, so a coupon always wins over a no-pay
        // reason.
        if (!matchCoupon) {
            List<Reason> results = mDataManager.getDatabaseHelper().findAll(Reason.class);
            for (Reason reason : results) {
                Matcher matcher = pattern.matcher(reason.getReason());
                if (matcher.find()) {
                    RmLogger.getInstance(this).info("Matched reason: " + reason.getReason() + " with " + paytype);
                    Reason selectedReason = new Reason(reason.getId(), reason.getReason(), reason.getActive());
                    // The no-pay payment covers the full fare cost as stored, not the remaining
                    // fare.
                    mTransaction.getPayments().add(new Payment(BigDecimalUtil.longToBigDecimal(mRider.fareCost).doubleValue(), "nopay", selectedReason.getId(), "debit"));
                    mDataManager.getDatabaseHelper().saveOrUpdateAsync(mTransaction);
                    defaultPaytype = "";
                    break;
                }
            }
        }
    }

    /**
     * Calculate the remaining fare balance. The new balance is the rider's fare minus any payments
     * in the payments array
     * @return remaining fare as digestible by the {@link #setFareViews(BigDecimal)} method}: [dollar].[cents]
     */
    private BigDecimal getRemainingFare() {
        BigDecimal payments = BigDecimal.ZERO;
        BigDecimal fareTotal = BigDecimalUtil.longToBigDecimal(mRider.fareCost);

        // Amounts are doubles turned into BigDecimal through the double constructor, so the sum
        // carries any binary error. PAID_LIMIT absorbs that error when deciding whether the fare
        // is paid.
        for (Payment payment : mTransaction.getPayments()) {
            payments = payments.add(new BigDecimal(payment.getAmount()));
        }
        // if payments fully cover faretotal, return 0
        if (fareTotal.compareTo(payments) < 0) {
            return BigDecimal.ZERO;
        }
        return fareTotal.subtract(payments);
    }

    /**
     * Set the fare TextViews based on the ride's fares amount and display the active Finish button
     * when there are enough payments to fully cover the fare amount.
     * @param  balance amount to display in decimal view: [dollar].[cents]
     */
    private void setFareViews( BigDecimal balance ) {
        // get a two element array from our string representation of our fare total
        String[] farePriceViewArray = CurrencyFormatter.convertToStringArr(balance);
        // set the displayed amounts to reflect those from the string array
        mFarePriceTV.setText(farePriceViewArray[0]);
        // convertToStringArr has to return at least two elements.
        mFarePriceDecimalTV.setText(farePriceViewArray[1]);

        // if the remaining fare is covered, we activate the "Finish" button, allowing them to
        // proceed to the verification and finalization step
        if (balance.compareTo(PAID_LIMIT) <= 0) {
            setFinishBtnActive();
        }
    }

    /**
     * Set the balance TextViews based on the given amount
     * @param  fareTotal balance amount to display: [dollar].[cents]
     */
    private void setBalanceViews( BigDecimal fareTotal ) {
        // split the amount into its display parts
        String[] farePriceViewArray = CurrencyFormatter.convertToStringArr(fareTotal);
        mBalanceAmountTV.setText(farePriceViewArray[0]);
        mBalanceAmountDecimalTV.setText(farePriceViewArray[1]);
    }

    private void returnResponse() {
        // set up return intent
        BigDecimal fareTotal = BigDecimalUtil.longToBigDecimal(mRider.fareCost);

        String statusCode = getString(R.string.status_code_success);
        Intent intent = new Intent();
        String[] paidValue = {String.valueOf(fareTotal.multiply(base_value).intValue())};

        intent.putExtra("RMMobile.statusCode", statusCode);

        intent.putExtra("RMMobile.paidValue", paidValue);
        //Create Customer Object using received Json Object.
        Customer newCustomer = new Customer();
        newCustomer.setRideReference(String.valueOf(mRider.tripId));

        //TODO: Clean up the following code. Implement a better solution for mapping coupons and no pay reasons.
        HashMap<String, Payment> hashMap = new HashMap<String, Payment>();
        for (Payment payment : mTransaction.getPayments()) {

            if (payment.getType().equals("coupon")) {
                // An id missing from the map gives a null subtype and a null key. Payments of the
                // same type or subtype share a key, so only the last one is kept.
                payment.setSubtype(COUPON_MAP.get(payment.getCouponId()));
                hashMap.put(COUPON_MAP.get(payment.getCouponId()), payment);
            } else if (payment.getType().equals("nopay")) {
                payment.setSubtype(NO_PAY_MAP.get(payment.getReasonId()));
                hashMap.put(NO_PAY_MAP.get(payment.getReasonId()), payment);
            } else {
                hashMap.put(payment.getType(), payment);
            }
        }

        newCustomer.setPayments(hashMap);

        //We need to set the Default PayType if there is one.
        if (!defaultPaytype.equals("") && mTransaction.getPayments().size() < 3) {
            //The default payment is recorded with an amount of 0.
            Payment defaultPayment = new Payment(0.0, defaultPaytype, "debit");
            newCustomer.addDefaultPayment(defaultPayment);
            defaultPaytype = "";
        }

        List<Customer> customers = new ArrayList<Customer>();
        customers.add(newCustomer);

        intent.putExtra("RMMobile.fares", GsonProvider.getGson().toJson(customers));
        // Every stored coupon is sent, not only the ones used.
        intent.putExtra("RMMobile.coupons", GsonProvider.getGson().toJson(mDataManager.getDatabaseHelper().findAll(Coupon.class)));

        //Hooray!  We made it, now let's get out of here!
        mDataManager.getDatabaseHelper().deleteAllDataByClass(Transaction.class, Payment.class);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * Coupon and NoPay subtypes are stored in Realm DB, but the Data Contract needs them stated as strings.
     * Here we create the mapping that we will use to translate.
     */
    private void mapSubtypes() {
        List<Coupon> couponResults = mDataManager.getDatabaseHelper().findAllSorted(Coupon.class, "id", Sort.ASCENDING);
        for (Coupon coupon : couponResults) {
            COUPON_MAP.put(coupon.getId(), coupon.getName());
        }

        List<Reason> noPayResults = mDataManager.getDatabaseHelper().findAll(Reason.class);
        for (Reason reason : noPayResults) {
            NO_PAY_MAP.put(reason.getId(), reason.getReason());
        }
    }

    // parses and formats the rider's date for use in the transaction
    private String formatRiderDate(String riderDate) {
        // On a parse or format failure the raw rider date is returned unchanged.
        String humanTime = riderDate;

        try {
            Date date = DateUtil.parse(riderDate, getString(R.string.date_rider_format));
            humanTime = DateUtil.format(date, getString(R.string.date_transaction_format));
        } catch (Exception e) {
            RmLogger.getInstance(this).error(e, "failed to format payment date for tripId " + riderDate + ": ");
        }

        return humanTime;
    }

    /**
     * Menu Item definitions
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface MenuItems {

    }

}
