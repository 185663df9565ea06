/*
 * Runs one payment session at a time through Robolectric: HomeActivity is started with a one-trip
 * Pay Data JSON and a payment type is tapped. The payment screen is then built from the started
 * intent, and its next button sends an intent back to the same HomeActivity. Stored Payments are
 * read from the Transaction whose rideReference is the trip id, and confirmed sessions are checked
 * through SummaryActivity and the result intent HomeActivity returns. setUp starts a fresh
 * application and an AgencyServer, switches on every payment type, sets both negative-balance
 * rules to zero, and fills the database over REST with a signed-in driver, tickets, reasons and
 * riders for trips 310001 and 310003. Uploads from background jobs are checked by polling the
 * requests the server records.
 */
package com.quatelin.payment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.quatelin.payment.activities.AddExtraActivity;
import com.quatelin.payment.activities.HomeActivity;
import com.quatelin.payment.activities.SummaryActivity;
import com.quatelin.payment.activities.payment.CashPaymentActivity;
import com.quatelin.payment.activities.payment.CouponPaymentActivity;
import com.quatelin.payment.activities.payment.NoPayActivity;
import com.quatelin.payment.activities.payment.RMPayActivity;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.jobs.JobFactory;
import com.quatelin.payment.util.CurrencyFormatter;
import com.quatelin.payment.util.SettingUtil;
import com.quatelin.paymodels.models.Driver;
import com.quatelin.paymodels.models.Payment;
import com.quatelin.paymodels.models.Transaction;
import com.quatelin.paymodels.models.hhv.HhvTransaction;
import com.quatelin.rm_agency_info.AgencyInfoUrlInterceptor;
import com.quatelin.rm_agency_info.rest.RetrofitManager;
import com.quatelin.standin.server.AgencyServer;

import io.realm.RealmList;

import java.math.BigDecimal;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The demand-response payment session as the dispatcher app drives it: a driver signed in
 * and a manifest synced from the agency server stand-in, then HomeActivity started with "Pay Data".
 */
@RunWith(RobolectricTestRunner.class)
public class DemandPaymentTest {
    /**
     * The server is started in setUp and stopped in tearDown, and it answers both the REST calls
     * setUp makes and the uploads from the app's jobs.
     */
    private AgencyServer mServer;
    private DataManager mData;
    private MainApplication mApp;

    @Before
    public void setUp() throws Exception {
        mApp = Host.freshApp();
        // The stand-in listens where the app's agency-info client points (8700 unless set).
        mServer = AgencyServer.start(URI.create(RetrofitManager.BASE_URL).getPort());
        // Both maps are static on HomeActivity and so outlive any one activity; clearing them
        // keeps an earlier test's coupon and no-pay choices out of this one.
        HomeActivity.COUPON_MAP.clear();
        HomeActivity.NO_PAY_MAP.clear();
        mData = mApp.getComponent().dataManager();
        // Settings as a new tablet has them.
        SettingUtil settings = SettingUtil.getInstance(mApp);
        // Each name in the menu array is set to true.
        for (String paytype : mApp.getResources().getStringArray(R.array.payment_types_menu)) {
            settings.updateSetting(paytype, true);
        }
        // Both limits start at 0.0; the RMPay test raises ruleAllowPayNegative to 5.0 so that a
        // rider with no balance can pay.
        settings.updateSetting("ruleAllowPayNegative", "0.0");
        settings.updateSetting("ruleAllowNopayNegative", "0.0");
        // The agency as SettingsActivity saves it, so REST calls find the data-centre URL.
        mData.getRestService();
        AgencyInfoUrlInterceptor.getInstance().setAgencyAbbr("DEMO");

        // Sign-in and manifest sync, through the same REST calls CustomerService makes.
        Driver driver = new Driver("DEMO", 1001L, "demo1234");
        // The token comes from the authenticate response body and is set on the driver before the
        // driver is stored.
        driver.setAuthToken(mData.getRestService().authenticateDriver(driver).execute().body().getAuthToken());
        mData.getDatabaseHelper().saveOrUpdateSync(driver);
        // The response bodies are saved unchanged, with up to 100 tickets requested.
        mData.getDatabaseHelper().saveOrUpdateAllSync(mData.getRestService().getTickets(100).execute().body());
        mData.getDatabaseHelper().saveOrUpdateAllSync(mData.getRestService().getReasons().execute().body());
        // The manifest is sent as flat indexed keys such as manifests[0].trip_id, one trip and
        // customer per index, all on the same trip date.
        Map<String, String> manifest = new HashMap<>();
        String[][] trips = {{"310001", "5001"}, {"310003", "5003"}};
        for (int i = 0; i < trips.length; i++) {
            manifest.put("manifests[" + i + "].trip_id", trips[i][0]);
            manifest.put("manifests[" + i + "].trip_date", "20250301");
            manifest.put("manifests[" + i + "].customer_id", trips[i][1]);
        }
        // Riders are asked for without their trip info.
        manifest.put("include_trip_info", "false");
        mData.getDatabaseHelper().saveOrUpdateAllSync(mData.getRestService().getRiders(manifest).execute().body());
    }

    @After
    public void tearDown() {
        // mServer stays null if setUp failed before the server started, so only a started server
        // is stopped.
        if (mServer != null) {
            mServer.stop();
        }
    }

    @Test
    public void cashAboveTheFareGivesChangeAndTheConfirmedFareGoesBackAndUp() throws Exception {
        // The fare is 2.50 with no preset, so the session starts with nothing paid.
        ActivityController<HomeActivity> home = home("310001", "2.50", null);
        CashPaymentActivity cash = open(CashPaymentActivity.class, pick(home, "Cash"));
        TextView input = cash.findViewById(R.id.input_cash_payment_amount);
        // The amount is typed with its currency sign; the change is 5.00 minus 2.50, shown as a
        // dollar part $2 and a cents part .50 in separate views.
        input.setText("$5.00");
        assertEquals("$2", text(cash, R.id.change_total));
        assertEquals(".50", text(cash, R.id.change_total_decimal));
        cash.findViewById(R.id.next).performClick();
        // backHome delivers the next intent to the open HomeActivity.
        backHome(home, cash);

        SummaryActivity summary = summary(home);
        assertEquals("$2", text(summary, R.id.change_total));
        assertEquals("$2.50", text(summary, R.id.total_fare));
        Intent result = confirm(home, summary);
        assertEquals(Activity.RESULT_OK, shadowOf(home.get()).getResultCode());
        // The paid value is the fare in cents as a string: 2.50 becomes 250.
        assertArrayEquals(new String[] {"250"}, result.getStringArrayExtra("RMMobile.paidValue"));
        String fares = result.getStringExtra("RMMobile.fares");
        // The fares JSON holds the 2.50 applied as cash and the 2.50 above the fare as
        // cash_overpayment, matched on the raw text.
        assertTrue(fares, fares.contains("\"cash_overpayment\":{\"amount\":2.5"));
        assertTrue(fares, fares.contains("\"cash\":{\"amount\":2.5"));
        // Once confirmed, no Transaction is left in the local database.
        assertEquals(0, mData.getDatabaseHelper().count(Transaction.class));

        // The background job uploads the transaction to payment/api/fare.
        String posted = await(mServer::receivedFares);
        // The posted body names the trip as rideReference and carries the overpayment entry.
        assertTrue(posted, posted.contains("\"rideReference\":\"310001\"") && posted.contains("\"cash_overpayment\""));
    }

    @Test
    public void secondCashEntryShowsTheChangeTheSummaryShows() {
        // A 2.80 fare with a first entry of 2.00 leaves the fare only partly paid.
        ActivityController<HomeActivity> home = home("310001", "2.80", null);
        CashPaymentActivity cash = open(CashPaymentActivity.class, pick(home, "Cash"));
        ((TextView) cash.findViewById(R.id.input_cash_payment_amount)).setText("$2.00");
        cash.findViewById(R.id.next).performClick();
        backHome(home, cash);

        // Opened again, the screen refills the $2.00; the rider now hands $7.00 in all.
        cash = open(CashPaymentActivity.class, pick(home, "Cash"));
        assertEquals("$2.00", text(cash, R.id.input_cash_payment_amount));
        ((TextView) cash.findViewById(R.id.input_cash_payment_amount)).setText("$7.00");
        // The change is 7.00 minus the full 2.80, which is 4.20, so the new entry replaces the
        // earlier 2.00; adding the two would have given 6.20.
        assertEquals("$4", text(cash, R.id.change_total));
        assertEquals(".20", text(cash, R.id.change_total_decimal));
        cash.findViewById(R.id.next).performClick();
        backHome(home, cash);
        SummaryActivity summary = summary(home);
        // The summary shows the same 4.20 that the cash screen showed.
        assertEquals("$4", text(summary, R.id.change_total));
        assertEquals(".20", text(summary, R.id.change_total_decimal));
    }

    @Test
    public void cashAboveTheMaximumIsRefused() {
        ActivityController<HomeActivity> home = home("310001", "2.50", null);
        CashPaymentActivity cash = open(CashPaymentActivity.class, pick(home, "Cash"));
        ((TextView) cash.findViewById(R.id.input_cash_payment_amount)).setText("$600.00");
        // The refusal shows as an error on the input layout; no screen is started and no payment
        // is stored.
        cash.findViewById(R.id.next).performClick();
        assertEquals(mApp.getString(R.string.cashPaymentInputErrorMsg),
                ((TextInputLayout) cash.findViewById(R.id.input_cash_payment_layout)).getError());
        assertNull(shadowOf(cash).getNextStartedActivity());
        assertTrue(payments("310001").isEmpty());
    }

    @Test
    public void rmpayIsOfferedWithinTheAllowableNegativeBalance() {
        // Carol has no balance: a 3.00 fare is refused until the rules allow going 5.00 below zero.
        ActivityController<HomeActivity> home = home("310003", "3.00", null);
        // pick returns null because no screen starts, and a toast with the insufficient-funds text
        // is shown instead.
        assertNull(pick(home, "RMPay"));
        assertEquals(mApp.getString(R.string.payment_insufficient_fund_status),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());

        SettingUtil.getInstance(mApp).updateSetting("ruleAllowPayNegative", "5.0");
        // After the rule is raised to 5.0, a newly built HomeActivity offers RMPay for the same
        // 3.00 fare.
        home = home("310003", "3.00", null);
        RMPayActivity rmpay = open(RMPayActivity.class, pick(home, "RMPay"));
        rmpay.findViewById(R.id.next).performClick();
        backHome(home, rmpay);
        // RMPay pays the whole 3.00 fare, and the finish button is visible afterwards.
        Payment paid = payments("310003").get(0);
        assertEquals("rmpay", paid.getType());
        assertEquals(3.0, paid.getAmount(), 0.0);
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.active_finish_btn).getVisibility());
    }

    @Test
    public void selectedCouponsPayPartOfTheFare() {
        ActivityController<HomeActivity> home = home("310001", "2.50", null);
        CouponPaymentActivity coupons = open(CouponPaymentActivity.class, pick(home, "Coupon"));
        ListView list = coupons.findViewById(R.id.coupon_selection_listView);
        // One tap on the first row adds a single $1 coupon.
        list.getChildAt(0).findViewById(R.id.add_btn).performClick();
        assertEquals("$1", text(coupons, R.id.coupon_total));
        coupons.findViewById(R.id.next).performClick();
        backHome(home, coupons);
        Payment paid = payments("310001").get(0);
        assertEquals("coupon", paid.getType());
        // The first row's coupon is stored with coupon id 11.
        assertEquals(11L, (long) paid.getCouponId());
        // The home fare now shows what remains: 2.50 minus 1.00 is 1.50, split as $1 and .50.
        assertEquals("$1", text(home.get(), R.id.fare_price));
        assertEquals(".50", text(home.get(), R.id.fare_price_decimal));
    }

    @Test
    public void couponsAreCappedByTheFareInCents() {
        // The $2.50 coupon pays the whole $2.50 fare, so the $1.00 coupon can't be added on top.
        ActivityController<HomeActivity> home = home("310001", "2.50", null);
        CouponPaymentActivity coupons = open(CouponPaymentActivity.class, pick(home, "Coupon"));
        ListView list = coupons.findViewById(R.id.coupon_selection_listView);
        // The second row is tapped first and its 2.50 fills the fare, so the later tap on the
        // first row is ignored and its count stays 0.
        list.getChildAt(1).findViewById(R.id.add_btn).performClick();
        list.getChildAt(0).findViewById(R.id.add_btn).performClick();
        assertEquals("$2", text(coupons, R.id.coupon_total));
        assertEquals(".50", text(coupons, R.id.coupon_total_decimal));
        assertEquals("0", ((TextView) list.getChildAt(0).findViewById(R.id.count)).getText().toString());
    }

    @Test
    public void reopenedCouponsShowOneCouponsPriceAndAreReplacedByTheNewChoice() {
        ActivityController<HomeActivity> home = home("310001", "2.50", null);
        CouponPaymentActivity coupons = open(CouponPaymentActivity.class, pick(home, "Coupon"));
        ListView list = coupons.findViewById(R.id.coupon_selection_listView);
        // Two taps add two $1 coupons to the first row.
        list.getChildAt(0).findViewById(R.id.add_btn).performClick();
        list.getChildAt(0).findViewById(R.id.add_btn).performClick();
        coupons.findViewById(R.id.next).performClick();
        backHome(home, coupons);

        coupons = open(CouponPaymentActivity.class, pick(home, "Coupon"));
        list = coupons.findViewById(R.id.coupon_selection_listView);
        // The price cell shows one coupon's price, $1.00, not the $2.00 chosen on that row.
        assertEquals("$1.00", ((TextView) list.getChildAt(0).findViewById(R.id.price)).getText().toString());
        // Two removes clear the first row before the second row's coupon is added.
        list.getChildAt(0).findViewById(R.id.remove_btn).performClick();
        list.getChildAt(0).findViewById(R.id.remove_btn).performClick();
        list.getChildAt(1).findViewById(R.id.add_btn).performClick();
        coupons.findViewById(R.id.next).performClick();
        backHome(home, coupons);
        List<Payment> paid = payments("310001");
        // Only the new choice is stored: the two earlier coupon payments were replaced, leaving
        // one payment with coupon id 12.
        assertEquals(1, paid.size());
        assertEquals(12L, (long) paid.get(0).getCouponId());
    }

    @Test
    public void couponsCoveringTheFareLeaveTheRmpayBalanceUncharged() {
        // The transaction is built without any screen: a 3.00 coupon payment and a 1.00 rmpay
        // payment, set against a 2.50 fare.
        Transaction transaction = new Transaction();
        RealmList<Payment> payments = new RealmList<>();
        payments.add(new Payment(3.0, "coupon", 11L, "Coupon $1.00", 3, "debit"));
        payments.add(new Payment(1.0, "rmpay", "debit"));
        transaction.setPayments(payments);
        // The coupon alone is more than the fare, so no payment that calculateChangeForTransaction
        // returns may have the rmpay type.
        for (Payment payment : CurrencyFormatter.calculateChangeForTransaction(transaction, new BigDecimal("2.50")).getPayments()) {
            assertNotEquals("rmpay", payment.getType());
        }
    }

    @Test
    public void noPayRecordsTheChosenReasonForTheFare() {
        ActivityController<HomeActivity> home = home("310003", "3.00", null);
        NoPayActivity noPay = open(NoPayActivity.class, pick(home, "No Pay"));
        // Next is pressed without choosing a reason, so the screen's initial choice is stored.
        noPay.findViewById(R.id.next).performClick();
        backHome(home, noPay);
        Payment paid = payments("310003").get(0);
        assertEquals("nopay", paid.getType());
        // That choice is reason id 1, and the no-pay payment covers the whole 3.00 fare.
        assertEquals(1L, (long) paid.getReasonId());
        assertEquals(3.0, paid.getAmount(), 0.0);
    }

    @Test
    public void presetPayTypeMatchingAReasonPaysTheFare() {
        // The preset's text after the semicolon is matched to a reason, which pays the fare
        // without any payment screen being opened.
        SummaryActivity summary = summary(home("310003", "3.00", "RMMobile;waived"));
        View row = ((ListView) summary.findViewById(R.id.payment_list)).getChildAt(0);
        assertEquals("Fare waived by dispatch", ((TextView) row.findViewById(R.id.payment_name)).getText().toString());
        // The summary's first row shows the reason's description and the full $3.00.
        assertEquals("$3.00", ((TextView) row.findViewById(R.id.payment_amount)).getText().toString());
    }

    @Test
    public void presetWithNothingAfterItsSemicolonLeavesTheFareUnpaid() {
        // With nothing after the semicolon no payment is made, and the home fare still shows the
        // $2 of 2.50.
        ActivityController<HomeActivity> home = home("310001", "2.50", "RMMobile;");
        assertTrue(payments("310001").isEmpty());
        assertEquals("$2", text(home.get(), R.id.fare_price));
    }

    @Test
    public void returnWithoutARideReferenceKeepsTheSessionGoing() {
        ActivityController<HomeActivity> home = home("310001", "2.50", null);
        // A new intent without Pay Data is taken without ending the session, and the cash screen
        // still opens afterwards.
        home.newIntent(new Intent(mApp, HomeActivity.class));
        CashPaymentActivity cash = open(CashPaymentActivity.class, pick(home, "Cash"));
        // Clearing the amount leaves no cash instead of failing to read the empty field.
        ((TextView) cash.findViewById(R.id.input_cash_payment_amount)).setText("");
        // The emptied field is refilled as $0.00.
        assertEquals("$0.00", text(cash, R.id.input_cash_payment_amount));
    }

    @Test
    public void unknownRiderEndsTheSessionWithAFailure() {
        // Trip 399999 is not in the synced manifest.
        ActivityController<HomeActivity> home = home("399999", "2.50", null);
        assertTrue(home.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(home.get()).getResultCode());
        // The failure message names the trip id that could not be found.
        assertEquals("Rider not found for tripID: 399999",
                shadowOf(home.get()).getResultIntent().getStringExtra("Failure Message"));
    }

    @Test
    public void cancelConfirmedEndsTheSessionAndDropsItsPayments() {
        // The preset names a coupon by its label, so one payment exists before anything is tapped.
        ActivityController<HomeActivity> home = home("310001", "2.50", "x;Coupon $1.00");
        assertEquals(1, payments("310001").size());
        home.get().findViewById(R.id.cancel_btn).performClick();
        // Cancel asks first; only the dialog's confirm button ends the session.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(home.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(home.get()).getResultCode());
        // The cancelled session's Transaction is removed together with its payments.
        assertEquals(0, mData.getDatabaseHelper().count(Transaction.class));
    }

    @Test
    public void presetOfACancelledSessionIsNotInTheNextRidersResult() {
        // The preset has no semicolon, and the session is cancelled right after it starts.
        ActivityController<HomeActivity> home = home("310001", "2.50", "Student Pass");
        home.get().findViewById(R.id.cancel_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        home = home("310003", "3.00", null);
        NoPayActivity noPay = open(NoPayActivity.class, pick(home, "No Pay"));
        noPay.findViewById(R.id.next).performClick();
        backHome(home, noPay);
        String fares = confirm(home, summary(home)).getStringExtra("RMMobile.fares");
        assertTrue(fares, fares.contains("\"nopay\""));
        // The next rider's fares hold only that rider's no-pay payment, and the cancelled preset
        // is not carried into them.
        assertFalse(fares, fares.contains("Student Pass"));
    }

    @Test
    public void batchOfHhvTransactionsIsPostedByTheJobQueue() throws Exception {
        // A paid HhvTransaction for trip 310002 is queued as a batch job on the application's job
        // queue instead of being posted directly.
        HhvTransaction paid = new HhvTransaction();
        paid.tripId = 310002;
        paid.isPaid = true;
        MainApplication.getMainApplication().addJob(JobFactory.batchTransactionsJob(Collections.singletonList(paid)));
        String posted = await(mServer::receivedBatches);
        // The batch body names the trip as trip_id with a numeric value.
        assertTrue(posted, posted.contains("\"trip_id\":310002"));
    }

    @Test
    public void extraScreenAddsTheExtraToTheFareAndGoesHome() {
        Intent intent = new Intent(mApp, AddExtraActivity.class);
        // This screen takes one Customer object, not the array that HomeActivity gets as Pay Data.
        intent.putExtra("Customer", "{\"tripId\":\"310001\",\"farePrice\":2.50}");
        AddExtraActivity extras = Robolectric.buildActivity(AddExtraActivity.class, intent).setup().get();
        ListView choices = extras.findViewById(R.id.fare_extra_selection_listView);
        // One tap on the first extra's plus button; only the dollar parts of the extras total and
        // of the new fare are checked.
        choices.getChildAt(0).findViewById(R.id.extra_plus).performClick();
        assertEquals("$2", text(extras, R.id.extras_total));
        assertEquals("$5", text(extras, R.id.fare_price));
        extras.findViewById(R.id.next).performClick();
        Intent toHome = shadowOf(extras).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        // The screen returns home with the same clear-top and single-top flags the payment screens
        // use, so the open HomeActivity gets a new intent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, toHome.getFlags());
    }

    /** Waits for the first request the server stand-in records in the given list. */
    private static String await(Supplier<List<String>> received) {
        // Host.await polls until a request is recorded; exactly one is expected, so a duplicate
        // upload fails the test.
        Host.await(() -> !received.get().isEmpty());
        assertEquals(1, received.get().size());
        return received.get().get(0);
    }

    private ActivityController<HomeActivity> home(String tripId, String fare, String preset) {
        Intent intent = new Intent(mApp, HomeActivity.class);
        // tripId is quoted and the fare is written as a bare JSON number, inside a one-element
        // array.
        intent.putExtra("Pay Data", "[{\"tripId\":\"" + tripId + "\",\"farePrice\":" + fare + "}]");
        // Preset Paytype is left off entirely when preset is null.
        if (preset != null) {
            intent.putExtra("Preset Paytype", preset);
        }
        // setup() takes the activity through create, start and resume, so the fare and the payment
        // list are on screen when this returns.
        return Robolectric.buildActivity(HomeActivity.class, intent).setup();
    }

    /** Taps the payment type on the home screen; returns the screen it starts, if any. */
    private static Intent pick(ActivityController<HomeActivity> home, String paytype) {
        ListView list = home.get().findViewById(R.id.payment_types_listView);
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (paytype.equals(adapter.getItem(i))) {
                // Every row whose item equals paytype is clicked; when none matches, nothing is
                // tapped and the method returns null, which the RMPay test relies on.
                list.performItemClick(list.getChildAt(i), i, adapter.getItemId(i));
            }
        }
        return shadowOf(home.get()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The intent must start the expected class; the screen is then built from that intent and
        // set up.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The payment screen goes back to the open HomeActivity, which gets the intent as a new one. */
    private static void backHome(ActivityController<HomeActivity> home, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // Clear-top and single-top are what send the return to the open HomeActivity instead of a
        // new one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());
        // newIntent hands the intent to that same HomeActivity instance.
        home.newIntent(intent);
    }

    private static SummaryActivity summary(ActivityController<HomeActivity> home) {
        // The finish button starts SummaryActivity, which is built here from the started intent.
        home.get().findViewById(R.id.active_finish_btn).performClick();
        return open(SummaryActivity.class, shadowOf(home.get()).getNextStartedActivity());
    }

    /** Confirms the summary; returns what HomeActivity hands back to the dispatcher app. */
    private static Intent confirm(ActivityController<HomeActivity> home, SummaryActivity summary) {
        summary.findViewById(R.id.next).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(summary).getResultCode());
        // The summary's result is delivered to HomeActivity as the result for the summary's own
        // intent, and HomeActivity then sets the result read on the next line.
        shadowOf(home.get()).receiveResult(summary.getIntent(), Activity.RESULT_OK, shadowOf(summary).getResultIntent());
        return shadowOf(home.get()).getResultIntent();
    }

    private List<Payment> payments(String rideReference) {
        // This expects a stored Transaction for the ride reference; home() leaves one for the trip
        // even before anything is paid, as the empty-list checks show.
        return mData.getDatabaseHelper().findObject(Transaction.class, "rideReference", rideReference).getPayments();
    }

    private static String text(Activity activity, int id) {
        // The dollar and cent parts of an amount sit in separate views, so callers read each one
        // by id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
