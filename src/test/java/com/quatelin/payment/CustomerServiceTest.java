/*
 * Robolectric tests that run CustomerService.handleIntent directly with intents shaped like the
 * dispatcher's. Each intent carries a "command" extra and an action that selects the DEMAND or HHV
 * flow, and login intents also carry a ResultReceiver. That receiver copies the result code and
 * bundle into fields the tests assert on. Every test starts with a fresh app, an AgencyServer on
 * the port of RetrofitManager.BASE_URL, agency DEMO configured and an emptied database. Work that
 * finishes after handleIntent returns is waited for by passing a condition to Host.await.
 */
package com.quatelin.payment;

import static com.quatelin.payment.Host.await;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.logentries.logger.AndroidLogger;
import com.quatelin.dialogs.dialog.RmDialogController;
import com.quatelin.logger.RmLogger;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.models.Rule;
import com.quatelin.payment.util.BusinessRulesUtil;
import com.quatelin.payment.util.CustomerService;
import com.quatelin.payment.util.SettingUtil;
import com.quatelin.paymodels.models.Coupon;
import com.quatelin.paymodels.models.Driver;
import com.quatelin.paymodels.models.Reason;
import com.quatelin.paymodels.models.fixedroute.Product;
import com.quatelin.paymodels.models.fixedroute.ProductList;
import com.quatelin.paymodels.models.hhv.Rider;
import com.quatelin.paymodels.models.hhv.VirtualPass;
import com.quatelin.rm_agency_info.AgencyInfoUrlInterceptor;
import com.quatelin.rm_agency_info.rest.RetrofitManager;
import com.quatelin.standin.server.AgencyServer;
import com.quatelin.utils.security.RmJwtHandler;

import java.io.File;
import java.math.BigDecimal;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * CustomerService started as the dispatcher app starts it, against the agency server
 * stand-in; the agency is set up as the Settings screen leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    /**
     * The action picks the flow: after login, HHV stores an encryption key and no coupons, while
     * DEMAND stores coupons.
     */
    private static final String DEMAND = "com.quatelin.payment.action.DEMAND_START";
    private static final String HHV = "com.quatelin.payment.action.HHV_START";

    private MainApplication mApp;
    private AgencyServer mServer;
    private DataManager mData;
    /**
     * Written only by the login receiver; run resets mResult to null, so waiting for a non-null
     * mResult sees only the current call's answer.
     */
    private Integer mResultCode;
    private Bundle mResult;

    @Before
    public void setUp() throws Exception {
        mApp = Host.freshApp();
        // The port comes from BASE_URL so the agency info client built by RetrofitManager reaches
        // this server.
        mServer = AgencyServer.start(URI.create(RetrofitManager.BASE_URL).getPort());
        // Sets the designator as SettingsActivity.save does, then sets up the interceptor for DEMO
        // before any request is made.
        SettingUtil.getInstance(mApp).updateSetting(mApp.getString(R.string.key_agency_designator), "DEMO");
        AgencyInfoUrlInterceptor.getInstance("DEMO", "demo", mApp);
        mData = mApp.getComponent().dataManager();
        // Stored data is cleared so counts such as 2 coupons and 3 reasons start from zero in each
        // test.
        mData.getDatabaseHelper().deleteAllData();
    }

    @After
    public void tearDown() {
        // Null when setUp failed before the server started.
        if (mServer != null) {
            mServer.stop();
        }
    }

    @Test
    public void loginStoresTheDriverRulesTimezoneCouponsAndReasons() {
        loggedIn(DEMAND);
        assertEquals(mApp.getString(R.string.status_code_success), mResult.getString("StatusCode"));
        // The login answer comes before all its data is stored, so this waits for 2 coupons, 3
        // reasons, the timezone and the business rules together.
        await(() -> mData.getDatabaseHelper().count(Coupon.class) == 2 && mData.getDatabaseHelper().count(Reason.class) == 3
                && !pref(CustomerService.AGENCY_TIMEZONE_PREFS_KEY).isEmpty() && !pref("BUSINESS_RULES_KEY").isEmpty());
        assertEquals("America/New_York", pref(CustomerService.AGENCY_TIMEZONE_PREFS_KEY));
        Driver driver = mData.getDatabaseHelper().findFirst(Driver.class);
        assertEquals("DEMO", driver.getAgencyDesignator());
        assertEquals("demo1234", driver.getPassword());
        assertTrue(driver.getAuthToken().length() > 0);
    }

    @Test
    public void agencyIdForTheTimezoneIsReadFromAUrlSafeTokenBody() throws Exception {
        // The asserted '_' is a character only the URL-safe alphabet uses, so getAgencyId must
        // decode URL-safe, unpadded Base64 to return "7".
        String body = Base64.getUrlEncoder().withoutPadding()
                .encodeToString("{\"agencyId\":\"7\",\"n\":\"???\"}".getBytes(UTF_8));
        assertTrue(body, body.contains("_"));
        // Only the middle part of the token is read.
        assertEquals("7", RmJwtHandler.getAgencyId("e30." + body + ".sig"));
    }

    @Test
    public void hhvLoginStoresTheEncryptionKeyInsteadOfCoupons() {
        loggedIn(HHV);
        await(() -> !pref("ENCRYPTION_PREF_KEY").isEmpty());
        // The exact key the server returns for the HHV login.
        assertEquals("q3Zb9sR1mT4vW7yA2cE5gQ==", pref("ENCRYPTION_PREF_KEY"));
        assertEquals(0, mData.getDatabaseHelper().count(Coupon.class));
    }

    @Test
    public void wrongPasswordAnswersFailure() {
        // Failure answers with result code 0 (RESULT_CANCELED); success answers with -1
        // (RESULT_OK).
        run(login("wrong"), DEMAND);
        await(() -> mResult != null);
        assertEquals(0, (int) mResultCode);
        assertEquals(mApp.getString(R.string.status_code_failure), mResult.getString("StatusCode"));
    }

    @Test
    public void signInAfterAMistypedIdKeepsOnlyTheDriverWhoSignedIn() {
        // Driver 1010 is refused first; after 1001 signs in, only one Driver row may remain, the
        // one with id 1001.
        run(login(1010, "demo1234"), DEMAND);
        await(() -> mResult != null);
        assertEquals(0, (int) mResultCode);
        loggedIn(DEMAND);
        await(() -> mData.getDatabaseHelper().count(Coupon.class) == 2);
        List<Driver> drivers = mData.getDatabaseHelper().findAll(Driver.class);
        assertEquals(1, drivers.size());
        assertEquals(1001L, (long) drivers.get(0).getId());
    }

    @Test
    public void missingLoginDataOrAgencyAnswersItsStatusCode() {
        Intent noLoginData = login(null);
        // Asserted right after run with no wait, so this answer is sent before handleIntent
        // returns.
        noLoginData.removeExtra("Login Data");
        run(noLoginData, DEMAND);
        assertEquals(mApp.getString(R.string.status_code_missing_driver_credentials), mResult.getString("StatusCode"));

        // A blank designator gives code 0 with status "agency not configured", and no driver is
        // stored.
        SettingUtil.getInstance(mApp).updateSetting(mApp.getString(R.string.key_agency_designator), "");
        run(login("demo1234"), DEMAND);
        assertEquals(0, (int) mResultCode);
        assertEquals(mApp.getString(R.string.status_code_agency_not_configured), mResult.getString("StatusCode"));
        assertNull(mData.getDatabaseHelper().findFirst(Driver.class));
    }

    @Test
    public void businessRulesAreParsedAndCloseTheOpenDialog() {
        // A real activity hosts a progress dialog that getBusinessRules is expected to dismiss
        // once the rules are stored.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RmDialogController.getInstance().build(activity, RmDialogController.PROGRESS).setProgressText("Loading").showDialog();
        assertTrue(RmDialogController.getDialog().isShowing());
        // Zeroing the Rule singleton first ensures the asserted values come from this request and
        // not from an earlier test.
        Rule.getInstance().setAllowablePayNegative(0);
        Rule.getInstance().setAllowableNopayNegative(0);
        Rule.getInstance().setShowRiderBalance(false);

        BusinessRulesUtil.getBusinessRules(mData, "DEMO");
        await(() -> !RmDialogController.getDialog().isShowing());
        // The rules hold negative limits (-5.0 and -10.0), while the stored setting for the no-pay
        // limit is the positive text "10.0".
        assertEquals(new BigDecimal("-5.0"), Rule.getInstance().getAllowablePayNegative());
        assertEquals(new BigDecimal("-10.0"), Rule.getInstance().getAllowableNopayNegative());
        assertTrue(Rule.getInstance().isShowRiderBalance());
        assertEquals("10.0", SettingUtil.getInstance(mApp).getSetting(BusinessRulesUtil.ALLOWABLE_NOPAY_NEGATIVE, null));
    }

    @Test
    public void manifestSyncStoresRidersAndPassesAndBroadcasts() {
        loggedIn(DEMAND);
        // Two manifests with tripIds sent as strings; the server's answer for them yields three
        // passes in total.
        String manifests = "[{\"tripId\":\"310001\",\"date\":\"20250301\",\"customerId\":\"5001\"},"
                + "{\"tripId\":\"310002\",\"date\":\"20250301\",\"customerId\":\"5002\"}]";
        Intent intent = command("manifest sync");
        intent.putExtra("KEY_TARGET_ACTION", "KEY_HHV_ACTION");
        intent.putExtra("MUW Data", manifests);
        run(intent, DEMAND);
        await(() -> mData.getDatabaseHelper().count(VirtualPass.class) == 3);
        // Queried as the int 310001 although the manifest sent "310001", so the stored tripId is
        // numeric.
        Rider alice = mData.getDatabaseHelper().findObject(Rider.class, "tripId", 310001);
        assertEquals("Alice", alice.forename);
        assertEquals("12 Elm St", alice.tripInfo.originStreetAddress);
        // The latest broadcast must repeat the command as its action and pass the manifests
        // through unchanged.
        List<Intent> sent = shadowOf(mApp).getBroadcastIntents();
        assertEquals("manifest sync", sent.get(sent.size() - 1).getAction());
        assertEquals(manifests, sent.get(sent.size() - 1).getStringExtra("MUW Data"));
    }

    @Test
    public void routeFaresKeepTheRouteAndSmartCardFares() {
        loggedIn(DEMAND);
        Intent intent = command("manifest route");
        intent.putExtra("RMMobile.routeName", "RED");
        run(intent, DEMAND);
        await(() -> mData.getDatabaseHelper().findFirst(ProductList.class) != null);
        // Route RED keeps its two trip fares followed by the two smart card pass fares, in this
        // order.
        assertEquals(Arrays.asList("trip_fare::red::adult", "trip_fare::red::senior", "pass_type::monthly::adult",
                "pass_type::day::senior"), storedSkus());
    }

    @Test
    public void logoffRemovesTheDriverAndRiders() {
        loggedIn(DEMAND);
        Rider rider = new Rider();
        rider.tripId = 310001;
        // Saved synchronously so a rider exists; logoff is checked without waiting, so its deletes
        // finish inside handleIntent.
        mData.getDatabaseHelper().saveOrUpdateSync(rider);
        run(command("logoff"), DEMAND);
        assertNull(mData.getDatabaseHelper().findFirst(Driver.class));
        assertEquals(0, mData.getDatabaseHelper().count(Rider.class));
    }

    @Test
    public void rejectedTokenIsRenewedEachTimeByLoggingInAgain() {
        loggedIn(DEMAND);
        String oldToken = mData.getDatabaseHelper().findFirst(Driver.class).getAuthToken();
        // After revocation the server rejects the stored token, so the route request must log in
        // again and retry; success shows as the BLUE fares and a new token.
        mServer.revokeTokens();
        Intent intent = command("manifest route");
        intent.putExtra("RMMobile.routeName", "BLUE");
        run(intent, DEMAND);
        await(() -> mData.getDatabaseHelper().findFirst(ProductList.class) != null);
        assertEquals(Arrays.asList("trip_fare::blue::adult", "trip_fare::blue::child", "pass_type::monthly::adult",
                "pass_type::day::senior"), storedSkus());
        assertNotEquals(oldToken, mData.getDatabaseHelper().findFirst(Driver.class).getAuthToken());

        // A second expiry in the same session: the re-login still has the driver's password.
        mServer.revokeTokens();
        intent = command("manifest route");
        intent.putExtra("RMMobile.routeName", "RED");
        run(intent, DEMAND);
        // A ProductList already exists from BLUE, so this waits for a RED sku instead.
        await(() -> storedSkus().contains("trip_fare::red::adult"));
        // The password is still stored after two re-logins, which is what allows the second
        // renewal.
        assertEquals("demo1234", mData.getDatabaseHelper().findFirst(Driver.class).getPassword());
    }

    @Test
    public void remoteLogKeepsEveryEntryWhenCallsOverlapAndTheRequestsCorrelationId() throws Exception {
        RmLogger logger = RmLogger.getInstance(mApp);
        List<String> expected = new ArrayList<>();
        // 8 threads each log 200 entries at the same time, 1600 lines in all.
        Thread[] threads = new Thread[8];
        for (int t = 0; t < threads.length; t++) {
            String prefix = "t" + t + "-";
            for (int i = 0; i < 200; i++) {
                expected.add(prefix + i);
            }
            threads[t] = new Thread(() -> {
                for (int i = 0; i < 200; i++) {
                    logger.info(prefix + i);
                }
            });
            threads[t].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        // A 401 response whose request carries a correlation id header; the log entry must include
        // it as correlationID.
        Request request = new Request.Builder().url("http://127.0.0.1/auth").header("rm-correlation-id", "C-42").build();
        logger.logRestResponse(new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401)
                .message("Unauthorized").build(), "auth");

        String log = new String(Files.readAllBytes(new File(mApp.getFilesDir(), AndroidLogger.LOG_FILE).toPath()), UTF_8);
        List<String> written = new ArrayList<>();
        // Collects every message of the form tN-M; sorting both lists ignores order but still
        // fails on any lost or duplicated entry.
        Matcher matcher = Pattern.compile("\"message\":\"(t\\d+-\\d+)\"").matcher(log);
        while (matcher.find()) {
            written.add(matcher.group(1));
        }
        Collections.sort(expected);
        Collections.sort(written);
        assertEquals(expected, written);
        assertTrue(log.contains("\"correlationID\":\"C-42\""));
    }

    private void loggedIn(String action) {
        run(login("demo1234"), action);
        await(() -> mResult != null);
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, (int) mResultCode);
    }

    private Intent login(String password) {
        return login(1001, password);
    }

    private Intent login(long driverId, String password) {
        Intent intent = command("login");
        // Built by concatenation: login(null) sends "driverPassword":"null", the text null rather
        // than a JSON null.
        intent.putExtra("Login Data", "{\"onBoardDeviceUserName\":" + driverId + ",\"driverPassword\":\"" + password + "\"}");
        // With a null handler the result is delivered on the sending thread, so the fields are set
        // before send returns.
        intent.putExtra("receiver", new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                mResultCode = resultCode;
                mResult = resultData;
            }
        });
        return intent;
    }

    private static Intent command(String command) {
        return new Intent().putExtra("command", command);
    }

    private void run(Intent intent, String action) {
        mResult = null;
        intent.setAction(action);
        // create() then handleIntent() runs the service's work on the test thread instead of a
        // worker thread.
        Robolectric.buildIntentService(CustomerService.class, intent).create().handleIntent();
    }

    private String pref(String key) {
        return mData.getPreferencesHelper().getSharedPreferenceString(key);
    }

    private List<String> storedSkus() {
        List<String> skus = new ArrayList<>();
        // Reads the first ProductList; callers wait for one to exist first, since findFirst
        // returns null otherwise.
        for (Product product : mData.getDatabaseHelper().findFirst(ProductList.class).getProducts()) {
            skus.add(product.getFareTicker().getSku());
        }
        return skus;
    }
}
