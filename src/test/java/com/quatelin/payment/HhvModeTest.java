package com.quatelin.payment;

import static com.quatelin.payment.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quatelin.data.controller.RmData;
import com.quatelin.data.wifip2p.nsd.receiver.WifiP2pBroadcastReceiver;
import com.quatelin.payment.activities.HhvControlActivity;
import com.quatelin.payment.jobs.JobFactory;
import com.quatelin.payment.models.PayModeOptions;
import com.quatelin.payment.util.CustomerService;
import com.quatelin.payment.util.MessageUtil;
import com.quatelin.paymodels.models.Driver;
import com.quatelin.paymodels.models.hhv.HhvTransaction;
import com.quatelin.paymodels.models.hhv.Rider;
import com.quatelin.paymodels.models.hhv.TripInfo;
import com.quatelin.paymodels.models.hhv.VirtualPass;
import com.quatelin.rm_agency_info.AgencyInfoUrlInterceptor;
import com.quatelin.rm_agency_info.rest.RetrofitManager;
import com.quatelin.standin.hhv.HhvStandIn;
import com.quatelin.standin.server.AgencyServer;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

/**
 * HHV mode: HhvControlActivity pairs with the HHV stand-in through the Wi-Fi P2P framework
 * of WifiP2pHost (the HHV owns the group, on 127.0.0.1:4545) and exchanges the app's messages with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WifiP2pHost.class)
public class HhvModeTest {
    private static final String HHV_ADDRESS = "aa:bb:cc:00:00:07";
    private static final String PAY_DATA = "[{\"tripId\":\"310001\",\"farePrice\":2.75},"
            + "{\"tripId\":\"310002\",\"farePrice\":1.50,\"requiredAttendant\":true}]";
    private static final String HHV_START = "com.quatelin.payment.action.HHV_START";

    private MainApplication mApp;
    private HhvStandIn mHhv;
    private AgencyServer mServer;
    private ActivityController<HhvControlActivity> mScreen;

    @Before
    public void setUp() throws Exception {
        // The remote log writes to this test's files dir.
        mApp = Host.freshApp();
        shadowOf(mApp).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE);
        // What CustomerService does for an HHV_START intent: HHV mode, Wi-Fi P2P transport.
        PayModeOptions.setRmData(HHV_START);
        WifiP2pHost.thisDevice(mApp, "Tablet-7", "02:00:00:00:00:07");
        mApp.getComponent().databaseHelper().saveOrUpdateAllSync(Arrays.asList(
                rider(310001, 9001, "Alice"), rider(310002, 9002, "Bob")));
    }

    @After
    public void tearDown() {
        RmData.instance().teardown();
        PayModeOptions.setPayMode(null);
        if (mHhv != null) {
            mHhv.stop();
        }
        if (mServer != null) {
            mServer.stop();
        }
    }

    /** The tablet advertises itself and shows its QR code; the HHV joins, gets the tablet's ping, key and rules, and is paired. */
    @Test
    public void hhvJoinsThroughTheQrCodeAndIsPaired() throws Exception {
        mApp.getComponent().preferencesHelper().setSharedPreferenceString("ENCRYPTION_PREF_KEY", "q3Zb9sR1mT4vW7yA2cE5gQ==");
        open(new Intent());
        assertTrue(WifiP2pHost.advertises("_rmwifip2p"));
        assertEquals("wifi_p2p:name:Tablet-7;address:02??00??00??00??00??07;passphrase:;", qrText());

        hhvJoins("1.5.19");
        // Setup only: after its ping, key and rules the HHV is told there is nothing to pay.
        await(() -> mHhv.received("MESSAGE_TYPE_CANCELLED").size() == 1 && RmData.instance().getPairedDevice() != null);
        assertEquals(HHV_ADDRESS, RmData.instance().getPairedDevice().getDeviceAddress());
        JsonObject ping = new JsonParser().parse(mHhv.received("MESSAGE_TYPE_PING").get(0).get("data").getAsString()).getAsJsonObject();
        assertEquals("Tablet-7", ping.get("deviceName").getAsString());
        assertEquals("q3Zb9sR1mT4vW7yA2cE5gQ==", mHhv.received("MESSAGE_TYPE_ENCRYPTION_KEY").get(0).get("data").getAsString());
        assertEquals(1, mHhv.received("MESSAGE_TYPE_BUSINESS_RULES").size());
        await(() -> button().getText().toString().equals(mApp.getString(R.string.btn_start_your_day)));
        click(button());
        assertTrue(mScreen.get().isFinishing());
    }

    /** Messages from an HHV older than 1.5.17 are answered with an error and not acted on. */
    @Test
    public void hhvBelowTheMinimumVersionIsRefused() throws Exception {
        open(new Intent());
        hhvJoins("1.5.9");
        String ping = mHhv.sendPing();
        // The error carries the refused message's token and tells why.
        await(() -> mHhv.received("MESSAGE_TYPE_ERROR").stream().anyMatch(e -> ping.equals(e.get("token").getAsString())));
        JsonObject error = mHhv.received("MESSAGE_TYPE_ERROR").stream()
                .filter(e -> ping.equals(e.get("token").getAsString())).findFirst().get();
        assertTrue(error.toString(), error.has("data") && error.get("data").getAsString().contains("1.5.9"));
        assertNull(RmData.instance().getPairedDevice());
    }

    /** Riders go to the HHV, its results go back to the caller and the paid ones to the server. */
    @Test
    public void ridersPaidOnTheHhvAreReturnedToTheCallerAndUploadedInABatch() throws Exception {
        signedInDriver("demo1234");
        open(new Intent().putExtra("Pay Data", PAY_DATA));
        hhvJoins("1.5.19");
        await(() -> mHhv.riders() != null);
        JsonArray riders = mHhv.riders();
        assertEquals(2, riders.size());
        // In cents, as the rest of the app keeps fares.
        assertEquals(275, riders.get(0).getAsJsonObject().get("fareCost").getAsInt());
        assertTrue(riders.get(1).getAsJsonObject().get("requiredAttendant").getAsBoolean());

        Map<Integer, HhvStandIn.Outcome> outcomes = new HashMap<>();
        outcomes.put(310001, new HhvStandIn.Outcome("PAYMENT_COMPLETE", "CASH", null, null));
        outcomes.put(310002, new HhvStandIn.Outcome("PAYMENT_INCOMPLETE_NO_SHOW", null, null, null));
        String results = mHhv.answerPayments(outcomes);
        await(() -> mHhv.acknowledged(results));
        await(() -> button().getText().toString().equals(mApp.getString(R.string.msg_ok)));

        click(button());
        assertEquals(Activity.RESULT_OK, shadowOf(mScreen.get()).getResultCode());
        JsonArray fares = new JsonParser().parse(shadowOf(mScreen.get()).getResultIntent()
                .getStringExtra("RMMobile.fares")).getAsJsonArray();
        assertEquals(2, fares.size());
        assertEquals("PAYMENT_INCOMPLETE_NO_SHOW", fares.get(1).getAsJsonObject().get("payment_status").getAsString());

        // Only the completed payment is uploaded, marked paid; the stale token is renewed on the way.
        await(() -> !mServer.receivedBatches().isEmpty());
        JsonArray batch = new JsonParser().parse(mServer.receivedBatches().get(0)).getAsJsonArray();
        assertEquals(1, batch.size());
        JsonObject paid = batch.get(0).getAsJsonObject();
        assertEquals(310001, paid.get("trip_id").getAsInt());
        assertTrue(paid.get("is_paid").getAsBoolean());
        assertEquals(275, paid.getAsJsonArray("payments").get(0).getAsJsonObject().get("amount").getAsInt());
    }

    /** A batch the server refuses stays queued and is sent again until the server takes it. */
    @Test
    public void refusedBatchIsRetriedUntilTheServerTakesIt() throws Exception {
        signedInDriver("wrong-password");
        HhvTransaction paid = new HhvTransaction();
        paid.tripId = 310001;
        paid.isPaid = true;
        List<HhvTransaction> transactions = Collections.singletonList(paid);
        mApp.addJob(JobFactory.batchTransactionsJob(transactions));
        Thread.sleep(1500);
        assertTrue(mServer.receivedBatches().isEmpty());

        // The driver's password is put right; the next retry signs in and uploads.
        mApp.getComponent().databaseHelper().saveOrUpdateSync(new Driver("DEMO", 1001L, "demo1234"));
        await(() -> !mServer.receivedBatches().isEmpty());
        assertEquals(310001, new JsonParser().parse(mServer.receivedBatches().get(0)).getAsJsonArray()
                .get(0).getAsJsonObject().get("trip_id").getAsInt());
    }

    /** Started with the no-show command, the screen tells the HHV and closes once it acknowledges. */
    @Test
    public void noShowReachesTheHhvAndClosesTheScreen() throws Exception {
        open(new Intent().putExtra("command", "com.quatelin.payment.action.noshow")
                .putExtra("RMMobile.rideReferenceID", 310002));
        hhvJoins("1.5.19");
        await(() -> mScreen.get().isFinishing());
        assertEquals("310002", mHhv.received("MESSAGE_TYPE_NO_SHOW").get(0).get("data").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(mScreen.get()).getResultCode());
    }

    /** A no-show broadcast from another app, which lacks the command permission, is not acted on. */
    @Test
    public void noShowBroadcastFromAnAppWithoutTheCommandPermissionIsIgnored() throws Exception {
        open(new Intent());
        hhvJoins("1.5.19");
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        shadowOf(mApp.getPackageManager()).installPackage(other);
        mApp.createPackageContext(other.packageName, 0).sendBroadcast(
                new Intent("com.quatelin.payment.action.noshow").putExtra("RMMobile.rideReferenceID", 310002));
        idle();
        // A ping sent after it over the same link marks where a no-show would have arrived.
        int pings = mHhv.received("MESSAGE_TYPE_PING").size();
        click(mScreen.get().findViewById(R.id.image_connection_icon));
        await(() -> mHhv.received("MESSAGE_TYPE_PING").size() > pings);
        assertTrue(mHhv.received("MESSAGE_TYPE_NO_SHOW").isEmpty());
    }

    /**
     * A "manifest sync" sent through CustomerService while the riders are on the HHV sends
     * them again as now stored, with their passes, over the link that is still up.
     */
    @Test
    public void manifestSyncSendsTheUpdatedRidersAgainWithTheirPasses() throws Exception {
        signedInDriver("demo1234");
        VirtualPass pass = new VirtualPass();
        pass.id = 903;
        pass.userId = 9002;
        pass.discount = "Y";
        mApp.getComponent().databaseHelper().saveOrUpdateSync(pass);
        ridersOnTheHhv();

        Robolectric.buildIntentService(CustomerService.class, new Intent(HHV_START).putExtra("command", "manifest sync")
                .putExtra("KEY_TARGET_ACTION", "KEY_HHV_ACTION")
                .putExtra("MUW Data", "[{\"tripId\":\"310002\",\"date\":\"20250301\",\"customerId\":\"5002\"}]"))
                .create().handleIntent();
        await(() -> mHhv.received("MESSAGE_TYPE_DATA").size() == 2);
        JsonObject bob = mHhv.riders().get(1).getAsJsonObject();
        assertEquals(310002, bob.get("tripId").getAsInt());
        assertEquals("7 Oak Ave", bob.getAsJsonObject("tripInfo").get("originStreetAddress").getAsString());
        assertEquals(150, bob.get("fareCost").getAsInt());
        assertEquals(903, bob.getAsJsonArray("virtualPasses").get(0).getAsJsonObject().get("id").getAsInt());
    }

    /** A tap on the connection icon pings the HHV; "forget" disconnects and unpairs it. */
    @Test
    public void pingAndForgetTheHhv() throws Exception {
        List<String> toTablet = new CopyOnWriteArrayList<>();
        mApp.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                toTablet.add(intent.getStringExtra(RmData.CONTENT));
            }
        }, new IntentFilter(RmData.MESSAGE_RECEIVED));
        open(new Intent());
        hhvJoins("1.5.19");
        click(mScreen.get().findViewById(R.id.image_connection_icon));
        // The HHV answers each ping with its own.
        await(() -> toTablet.stream().filter(m -> m.contains("MESSAGE_TYPE_PING")).count() == 2);
        assertEquals(2, mHhv.received("MESSAGE_TYPE_PING").size());

        click(mScreen.get().findViewById(R.id.btn_secondary_action));
        // The HHV acknowledges; the tablet drops the link, forgets the HHV and advertises again.
        await(() -> !mHhv.isConnected() && "SCANNING".equals(RmData.instance().getStatus()));
        assertEquals(1, mHhv.received("MESSAGE_TYPE_DISCONNECT").size());
        assertNull(RmData.instance().getPairedDevice());
    }

    /** Cancelling after the riders went to the HHV asks first, then tells the HHV and the caller. */
    @Test
    public void cancelAfterConfirmationReachesTheHhvAndTheCaller() throws Exception {
        ridersOnTheHhv();
        click(mScreen.get().findViewById(R.id.image_cancel_button));
        click(ShadowDialog.getLatestDialog().findViewById(com.quatelin.dialogs.R.id.button_footer));
        await(() -> !mHhv.received("MESSAGE_TYPE_CANCELLED").isEmpty());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(mScreen.get()).getResultCode());
        Intent result = shadowOf(mScreen.get()).getResultIntent();
        assertEquals("Canceled hhv flow", result.getStringExtra("Failure Message"));
        assertEquals(mApp.getString(R.string.status_code_payment_cancelled), result.getStringExtra("RMMobile.statusCode"));
    }

    /** Log lines from the HHV are acknowledged and written to the remote log. */
    @Test
    public void hhvLogLinesGoToTheRemoteLog() throws Exception {
        open(new Intent());
        hhvJoins("1.5.19");
        String logs = mHhv.sendLogs(new String[] {"INFO_MESSAGE", "HHV started shift"},
                new String[] {"ERROR_MESSAGE", "Card read failed", "timeout"});
        await(() -> mHhv.acknowledged(logs));
        String log = new String(Files.readAllBytes(new File(mApp.getFilesDir(), "logentries.log").toPath()), StandardCharsets.UTF_8);
        assertTrue(log.contains("HHV started shift"));
        assertTrue(log.contains("Card read failed"));
    }

    /** Logoff through CustomerService leaves no Wi-Fi P2P receiver registered. */
    @Test
    public void logoffUnregistersTheWifiP2pReceiver() {
        assertEquals(1, wifiP2pReceivers());
        Robolectric.buildIntentService(CustomerService.class, new Intent(HHV_START).putExtra("command", "logoff"))
                .create().handleIntent();
        assertEquals(0, wifiP2pReceivers());
    }

    private long wifiP2pReceivers() {
        return shadowOf(mApp).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.broadcastReceiver instanceof WifiP2pBroadcastReceiver).count();
    }

    private void ridersOnTheHhv() throws Exception {
        open(new Intent().putExtra("Pay Data", PAY_DATA));
        hhvJoins("1.5.19");
        await(() -> mHhv.riders() != null);
        // The HHV's ACK clears the pending rider message: the riders are now on the HHV.
        await(() -> MessageUtil.getPendingMessage() == null);
    }

    private void signedInDriver(String password) throws Exception {
        mServer = AgencyServer.start(URI.create(RetrofitManager.BASE_URL).getPort());
        AgencyInfoUrlInterceptor.getInstance("DEMO", "demo", mApp);
        // Signed in earlier; no token is kept, so the first call signs in again with these.
        mApp.getComponent().databaseHelper().saveOrUpdateSync(new Driver("DEMO", 1001L, password));
    }

    private void open(Intent intent) {
        mScreen = Robolectric.buildActivity(HhvControlActivity.class,
                intent.setClass(mApp, HhvControlActivity.class)).setup();
        idle();
    }

    /** The HHV scans the QR code and joins the group it owns; the framework tells the tablet. */
    private void hhvJoins(String hhvVersion) throws Exception {
        mHhv = new HhvStandIn("HHV-1", HHV_ADDRESS, hhvVersion);
        mHhv.start();
        WifiP2pHost.groupFormedWithOwnerOnLoopback(mApp);
        await(() -> "CONNECTED".equals(RmData.instance().getStatus()) && mHhv.isConnected());
    }

    /**
     * ButterKnife's click listeners take one click until the main looper has run again; a test
     * that ends before then would leave its static switch off for the next test.
     */
    private static void click(View view) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
        idle();
    }

    private TextView button() {
        return mScreen.get().findViewById(R.id.btn_primary_action);
    }

    private String qrText() throws Exception {
        Bitmap qr = ((BitmapDrawable) ((ImageView) mScreen.get().findViewById(R.id.image_connection_icon)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    private static Rider rider(int tripId, int userId, String forename) {
        Rider rider = new Rider();
        rider.tripId = tripId;
        rider.userId = userId;
        rider.forename = forename;
        rider.tripDate = "20250301";
        rider.tripInfo = new TripInfo();
        rider.tripInfo.tripId = tripId;
        rider.tripInfo.startDateTime = "2025-03-01T14:00:00Z";
        rider.tripInfo.endDateTime = "2025-03-01T14:30:00Z";
        return rider;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
