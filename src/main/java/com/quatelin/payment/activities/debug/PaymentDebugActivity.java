/*
 * Debug screen that builds one test rider from form fields and starts the payment flow with it.
 * The add button creates a Rider and a Transaction, saves both through the database helper, and
 * packs the matching Customer as JSON into the launch extras. The legacy switch chooses
 * HomeActivity or HhvControlActivity as the target. Empty fields fall back to random IDs, default
 * names, zero fare and zero balance, and a second button opens BusinessRulesDebugActivity.
 */
package com.quatelin.payment.activities.debug;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatelin.debugger.RmDebugger;
import com.quatelin.payment.R;
import com.quatelin.payment.activities.BaseNoNavBarActivity;
import com.quatelin.payment.activities.HhvControlActivity;
import com.quatelin.payment.activities.HomeActivity;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.models.PayModeOptions;
import com.quatelin.paymodels.GsonProvider;
import com.quatelin.paymodels.models.Customer;
import com.quatelin.paymodels.models.Transaction;
import com.quatelin.paymodels.models.hhv.Rider;
import com.quatelin.paymodels.models.hhv.TripInfo;
import com.quatelin.utils.time.RmDateTimeUtils;

import io.realm.RealmList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class PaymentDebugActivity extends BaseNoNavBarActivity {

    @BindView(R.id.edit_debug_customer_internal_id) EditText mCustomerInternalId;
    @BindView(R.id.edit_debug_driver_id) EditText mDriverId;
    @BindView(R.id.edit_debug_trip_id) EditText mTripId;
    @BindView(R.id.edit_debug_user_id) EditText mUserId;
    @BindView(R.id.edit_debug_rmid) EditText mRmid;
    @BindView(R.id.edit_debug_first_name) EditText mFirstName;
    @BindView(R.id.edit_debug_last_name) EditText mLastName;
    @BindView(R.id.edit_debug_fare) EditText mFare;
    @BindView(R.id.edit_debug_balance) EditText mBalance;
    @BindView(R.id.edit_debug_comments) EditText mComments;
    @BindView(R.id.edit_debug_default_fare_type) EditText mDefaultFareType;
    @BindView(R.id.switch_debug_is_attendant_required) Switch mIsAttendantReq;
    @BindView(R.id.switch_debug_is_legacy) Switch mIsLegacy;
    @BindView(R.id.btn_debug_add_custom_rider) Button mAddCustomRider;
    @BindView(R.id.btn_debug_change_business_rules) Button mChangeBusinessRules;

    @Inject
    DataManager mDataManager;

    /**
     * Used in place of empty name fields.
     */
    private final String DEFAULT_FIRST_NAME = "Bob";
    private final String DEFAULT_LAST_NAME = "Bobberson";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_payment);
        ButterKnife.bind(this);
        activityComponent().inject(this);
    }

    @OnClick(R.id.btn_debug_add_custom_rider)
    public void addRider() {
        ArrayList<Customer> customerList = new ArrayList<>();
        Bundle paymentBundle = new Bundle();
        Intent paymentIntent = null;

        // The non-legacy path also sets the HHV start action in PayModeOptions. This happens
        // before the fields are parsed, so the action stays set even when parsing fails below.
        if (!mIsLegacy.isChecked()) {
            PayModeOptions.setRmData("com.quatelin.payment.action.HHV_START");
            paymentIntent = new Intent(this, HhvControlActivity.class);
        } else {
            paymentIntent = new Intent(this, HomeActivity.class);
        }

        // The NumberFormatException comes from parsing the trip, user, rmid, driver, fare or
        // balance text; on failure nothing is launched.
        try {
            customerList.add(
                    addRider(mCustomerInternalId.getText().toString(), mDriverId.getText().toString(),
                            mTripId.getText().toString(), mUserId.getText().toString(), mRmid.getText().toString(),
                            mFirstName.getText().toString(), mLastName.getText().toString(), mFare.getText().toString(),
                            mBalance.getText().toString(), mComments.getText().toString(), mIsAttendantReq.isChecked()));
        } catch (NumberFormatException e) {
            RmDebugger.d("invalid debug rider value: " + mFare.getText() + ", " + mBalance.getText());
            return;
        }
        // The payment screen receives a JSON array holding this single customer under "Pay Data",
        // and the fare type text unchanged under "Preset Paytype".
        paymentBundle.putString("Pay Data", GsonProvider.getGson().toJson(customerList));
        paymentBundle.putString("Preset Paytype", mDefaultFareType.getText().toString());

        paymentIntent.putExtras(paymentBundle);
        paymentIntent.putExtra("version", "1.5.19");
        // Lets the intent also reach packages that are in the stopped state.
        paymentIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        startActivity(paymentIntent);
    }

    @OnClick(R.id.btn_debug_change_business_rules)
    public void changeBusinessRules() {
        startActivity(new Intent(this, BusinessRulesDebugActivity.class));
    }

    /**
     * Builds and stores the Rider and Transaction for one trip and returns the Customer that
     * refers to them. Both records share the trip ID, and the Transaction holds it as a string
     * ride reference, which is how SummaryActivity later finds them from a ride reference ID.
     * Parsing errors reach the caller as NumberFormatException.
     */
    private Customer addRider(String customerInternalId, String driverId,
                              String tripId, String userId, String rmid,
                              String firstName, String lastName,
                              String fare, String balance,
                              String comments, boolean isAttendantRequired) {

        Random random = new Random();
        Rider rider = new Rider();
        Customer customer = new Customer();
        Transaction transaction = new Transaction();
        DateTime rightNow = new DateTime();
        TripInfo tripInfo = new TripInfo();

        // The trip window runs from now to one hour later and is formatted with a literal Z
        // suffix. The trip date uses the same moment in compact year-month-day form.
        DateTime later = rightNow.plusHours(1);
        String startDateTime = RmDateTimeUtils.formatDate(rightNow, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        String endDateTime = RmDateTimeUtils.formatDate(later, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        String tripDate = RmDateTimeUtils.formatDate(rightNow, "yyyyMMdd");

        // Missing IDs get random values from 0 to 8999. A missing driver ID gets any long value,
        // which may be negative.
        String customerIdStr = customerInternalId.isEmpty()? Integer.toString(random.nextInt(9000)) : customerInternalId;
        int tripIdInt = tripId.isEmpty()? random.nextInt(9000) : Integer.parseInt(tripId);
        int userIdInt = userId.isEmpty()? random.nextInt(9000) : Integer.parseInt(userId);
        int rmIdInt = rmid.isEmpty()? random.nextInt(9000) : Integer.parseInt(rmid);
        long driverIdLong = driverId.isEmpty()? random.nextLong() : Long.valueOf(driverId);
        String firstNameStr = firstName.isEmpty()? DEFAULT_FIRST_NAME : firstName;
        String lastNameStr = lastName.isEmpty()? DEFAULT_LAST_NAME : lastName;
        BigDecimal fareBd = fare.isEmpty()? BigDecimal.ZERO : new BigDecimal(fare);

        int cents = 0;
        if (!balance.isEmpty()) {
            // Balance is entered in dollars and stored in whole cents, with extra digits cut off,
            // e.g. "12.345" gives 1234 and "-1.999" gives -199.
            BigDecimal balanceBd = new BigDecimal(balance); //in dollars
            cents = balanceBd.movePointRight(2).intValue();
        }

        tripInfo.startDateTime = startDateTime;
        tripInfo.endDateTime = endDateTime;
        tripInfo.attendantCount = 0;
        tripInfo.guestCount = 0;

        rider.customerInternalId = customerIdStr;
        rider.tripId = tripIdInt;
        rider.userId = userIdInt;
        rider.rmid = rmIdInt;
        rider.forename = firstNameStr;
        rider.surname = lastNameStr;
        rider.balance = cents;
        rider.tripDate = tripDate;
        rider.tripInfo = tripInfo;

        customer.setDriverId(driverIdLong);
        // The customer's ride reference uses the same trip ID string as the transaction below,
        // which links the JSON sent to the payment screen with the stored records.
        customer.setRideReference(Integer.toString(rider.tripId));
        customer.setFarePrice(fareBd);
        customer.setAttendantRequired(isAttendantRequired);
        customer.setComments(comments);

        transaction.setRideReference(rider.tripId.toString());
        transaction.setDriverId(driverIdLong);
        transaction.setUserId((long) rider.userId);
        transaction.setTransactionId(UUID.randomUUID().toString());
        transaction.setRmid((long) rider.rmid);
        transaction.setTripDate(tripDate);
        // Starts with an empty payment list, to which the payment flow can add entries.
        transaction.setPayments(new RealmList<>());

        // Both saves are asynchronous, so they may still be running when the payment screen is
        // launched.
        mDataManager.getDatabaseHelper().saveOrUpdateAsync(transaction);
        mDataManager.getDatabaseHelper().saveOrUpdateAsync(rider);

        return customer;
    }
}
