/*
 * Tests for FixedActivity under Robolectric, each run against a live AgencyServer on the app's
 * REST port and a Validator that records what the tablet sends over the LAN and can send card taps
 * back. setUp starts both servers, sets the agency and signs a driver in through CustomerService,
 * so the LAN transport is ready before a test calls open(). open() launches the activity with one
 * route and one stop and waits for the fare list. Results are polled with Host.await and checked
 * in the views, in the validator's records and in the activity's result intent. tearDown closes
 * the activity, resets RmData and stops both servers.
 */
package com.quatelin.payment;

import static com.quatelin.payment.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatelin.data.controller.RmData;
import com.quatelin.data.lan.socket.LanServerRunnable;
import com.quatelin.payment.activities.FixedActivity;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.util.CustomerService;
import com.quatelin.payment.util.SettingUtil;
import com.quatelin.paymodels.models.Driver;
import com.quatelin.rm_agency_info.AgencyInfoUrlInterceptor;
import com.quatelin.rm_agency_info.rest.RetrofitManager;
import com.quatelin.standin.server.AgencyServer;
import com.quatelin.standin.validator.Validator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Fixed-route mode: the dispatcher opens FixedActivity with a route and stop, the fares
 * come from the agency server stand-in, route and stop go to the validator stand-in over the LAN,
 * and its smart-card taps come back to the tablet's server port.
 */
@RunWith(RobolectricTestRunner.class)
public class FixedActivityTest {
    /**
     * One route whose current_stop_name "Main St" is what the arrival test matches against the
     * ride reference ID.
     */
    private static final String ROUTE = "[{\"route_name\":\"RED\",\"route_id\":7,\"current_stop_name\":\"Main St\"}]";
    /**
     * One stop; its stop_name is what the validator is checked to receive as the location.
     */
    private static final String STOP = "[{\"stop_id\":12,\"stop_name\":\"Main St\",\"latitude\":\"40.1\",\"longitude\":\"-74.2\"}]";

    /**
     * Replaced mid-test by sameRouteAgainTakesTheFaresStoredOnTheTablet, so tearDown stops
     * whichever server is current.
     */
    private AgencyServer mServer;
    private Validator mValidator;
    /**
     * Null until a test opens the screen, which is why tearDown checks it.
     */
    private ActivityController<FixedActivity> mController;

    @Before
    public void setUp() throws Exception {
        MainApplication app = Host.freshApp();
        // The port is taken from the app's REST base URL, so the activity's fare requests reach
        // this server.
        mServer = AgencyServer.start(URI.create(RetrofitManager.BASE_URL).getPort());
        mValidator = Validator.start(6789);

        // The agency is set as SettingsActivity saves it; the dispatcher signs the driver in with
        // CustomerService and the fixed-route action, which also picks the LAN transport.
        DataManager dataManager = app.getComponent().dataManager();
        SettingUtil.getInstance(app).updateSetting(app.getString(R.string.key_agency_designator), "DEMO");
        AgencyInfoUrlInterceptor.getInstance().setAgencyAbbr("DEMO");
        signIn(dataManager);
    }

    /**
     * Returns only once the Driver row holds an auth token, so the later fare calls can
     * authenticate.
     */
    private static void signIn(DataManager dataManager) throws Exception {
        Intent login = new Intent("com.quatelin.payment.action.PAYMENT_START")
                .putExtra("command", "login")
                .putExtra("Login Data", "{\"onBoardDeviceUserName\":1001,\"driverPassword\":\"demo1234\"}");
        // handleIntent runs the service's work on the test thread; the await below covers any
        // sign-in work that continues after it returns.
        Robolectric.buildIntentService(CustomerService.class, login).create().handleIntent();
        await(() -> dataManager.getDatabaseHelper().findFirst(Driver.class) != null
                && dataManager.getDatabaseHelper().findFirst(Driver.class).getAuthToken() != null);
    }

    @After
    public void tearDown() throws Exception {
        if (mController != null) {
            // Runs even after a test has already destroyed and reopened the screen, because
            // mController then refers to the newest activity.
            mController.pause().stop().destroy();
        }
        // As at the driver's sign-out: the next test's RmData.init builds a new LAN controller.
        RmData.instance().teardown();
        // Stopped after RmData's teardown, so the LAN controller is gone before its peer stops.
        mValidator.stop();
        mServer.stop();
    }

    @Test
    public void countsTicksAndValidatorTapsAndReturnsThemOnDone() throws Exception {
        // By the time open() returns, the fares have loaded and the first card is laid out.
        FixedActivity activity = open();
        RecyclerView fares = activity.findViewById(R.id.grid_fare_recycler);
        assertEquals("Red Adult", fareTitle(fares, 0));
        assertEquals("Red Senior", fareTitle(fares, 1));

        // Route and stop reach the validator, with the tablet's server port to answer on.
        await(() -> mValidator.receivedLocations().size() == 1);
        // Read only after the stop has arrived, so this relies on the route having been sent no
        // later than the stop.
        JsonObject route = json(mValidator.receivedRoutes().get(0)).getAsJsonObject();
        assertEquals("RED", route.get("route_name").getAsString());
        assertEquals(7777, route.get("from_port").getAsInt());
        assertEquals("Main St", json(mValidator.receivedLocations().get(0)).getAsJsonObject().get("stop_name").getAsString());

        fares.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_fixed_increment).performClick();
        fares.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_fixed_increment).performClick();

        // A monthly-pass tap on the validator counts for the Monthly Pass fare.
        assertEquals("got the message", mValidator.sendTap("04A1", "Monthly", "pass_type::monthly::adult", 1));
        await(() -> cardCount(activity) == 1);
        // 3 = two increment clicks on Red Adult + one approved card tap.
        assertEquals("3", ((TextView) activity.findViewById(R.id.text_passenger_count)).getText().toString());
        assertEquals("Approved", cardStatus(activity, 0));

        // Done, from the screen's menu.
        activity.findViewById(R.id.image_menu).performClick();
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.list_fixed_menu);
        // Position 0 of the menu list is the Done entry; the cast also checks that the row is a
        // plain TextView.
        View done = menu.getAdapter().getView(0, null, menu);
        assertEquals("Done", ((TextView) done).getText().toString());
        done.performClick();
        // Runs the main-looper work queued by the click so that the finish and the result are in
        // place.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Map<String, Integer> counts = counts(shadowOf(activity).getResultIntent());
        assertEquals(2, (int) counts.get("Red Adult"));
        assertEquals(1, (int) counts.get("Monthly Pass"));
        // Only two entries: Red Senior, never incremented, is absent from the returned list.
        assertEquals(2, counts.size());
    }

    @Test
    public void tapWithAnUnknownPassIsListedAsFailedAndNotCounted() throws Exception {
        FixedActivity activity = open();
        await(() -> mValidator.receivedLocations().size() == 1);

        mValidator.sendTap("04B2", "Weekly", "pass_type::weekly::adult", 1);
        await(() -> cardCount(activity) == 1);
        // An unknown pass type is still listed, with this status, but the passenger count stays at
        // 0.
        assertEquals("Fund Error", cardStatus(activity, 0));
        assertEquals("0", ((TextView) activity.findViewById(R.id.text_passenger_count)).getText().toString());
    }

    @Test
    public void arrivalAtTheCurrentStopClosesTheScreen() throws Exception {
        FixedActivity activity = open();

        // "Elm St" differs from the route's current_stop_name "Main St", so the screen must stay
        // open.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("RETURN_TO_RMMOBILE")
                .putExtra("RMMobile.rideReferenceID", "Elm St"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("RETURN_TO_RMMOBILE")
                .putExtra("RMMobile.rideReferenceID", "Main St"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void sameRouteAgainTakesTheFaresStoredOnTheTablet() throws Exception {
        open();
        // Destroyed before the server is swapped so the second open() builds a fresh activity.
        mController.pause().stop().destroy();
        // The server is gone: the second visit can only show what the first one stored.
        mServer.stop();
        // Keeps mServer non-null for tearDown while nothing listens on the REST port any more.
        mServer = AgencyServer.start(0);

        FixedActivity activity = open();
        RecyclerView fares = activity.findViewById(R.id.grid_fare_recycler);
        assertEquals("Red Adult", fareTitle(fares, 0));
        assertEquals("Red Senior", fareTitle(fares, 1));
    }

    @Test
    public void afterSigningOutAndInAgainTapsConnectTheNewLanController() throws Exception {
        open();
        await(() -> mValidator.receivedLocations().size() == 1);
        mValidator.sendTap("04A1", "Monthly", "pass_type::monthly::adult", 1);
        // Waits for the tap to bring the LAN link up, so the logoff below tears down a connected
        // controller.
        await(() -> "CONNECTED".equals(RmData.instance().getStatus()));
        mController.pause().stop().destroy();

        Robolectric.buildIntentService(CustomerService.class,
                new Intent("com.quatelin.payment.action.PAYMENT_START").putExtra("command", "logoff")).create().handleIntent();
        signIn(MainApplication.getMainApplication().getComponent().dataManager());
        // Clears the first visit's records so that the size checks below count only what the new
        // session sends.
        mValidator.reset();
        FixedActivity activity = open();
        // The route's fares are on the tablet already, so the driver sends route and stop from the menu.
        activity.findViewById(R.id.image_menu).performClick();
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.list_fixed_menu);
        // Position 2 of the menu is the entry that sends route and stop, as the comment above
        // says.
        menu.getAdapter().getView(2, null, menu).performClick();
        await(() -> mValidator.receivedLocations().size() == 1);
        assertEquals("got the message", mValidator.sendTap("04A2", "Monthly", "pass_type::monthly::adult", 1));
        await(() -> "CONNECTED".equals(RmData.instance().getStatus()));
    }

    @Test
    public void pausingAndResumingTheScreenKeepsOneServerThread() throws Exception {
        open();
        await(() -> mValidator.receivedLocations().size() == 1);
        // A pause and resume must not start a second LAN server beside the first.
        mController.pause().resume();
        assertEquals("got the message", mValidator.sendTap("04A1", "Monthly", "pass_type::monthly::adult", 1));
        // Counts live threads with a LanServerRunnable frame on their stack; the answered tap
        // shows the server was running.
        long serverThreads = Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().equals(LanServerRunnable.class.getName()))).count();
        assertEquals(1, serverThreads);
    }

    @Test
    public void routeWithoutAStopStillGoesToTheValidator() throws Exception {
        // Built directly rather than via open(), with no "MUW Data" extra, and without waiting for
        // fares.
        mController = Robolectric.buildActivity(FixedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FixedActivity.class).putExtra("Pay Data", ROUTE)).setup();
        await(() -> mValidator.receivedRoutes().size() == 1);
        assertTrue(mValidator.receivedLocations().isEmpty());
    }

    private FixedActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FixedActivity.class)
                .putExtra("Pay Data", ROUTE)
                .putExtra("MUW Data", STOP);
        mController = Robolectric.buildActivity(FixedActivity.class, intent).setup();
        FixedActivity activity = mController.get();
        RecyclerView fares = activity.findViewById(R.id.grid_fare_recycler);
        // The view holder exists only after the fares arrive and the list lays them out; until
        // then lookups would return null.
        await(() -> fares.findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    private static String fareTitle(RecyclerView fares, int position) {
        // Throws NullPointerException if the position is not laid out, so callers use only
        // positions already awaited.
        View item = fares.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(R.id.text_fare_ticker_title)).getText().toString();
    }

    private static int cardCount(FixedActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_list_smart_card)).getAdapter().getItemCount();
    }

    private static String cardStatus(FixedActivity activity, int position) {
        RecyclerView cards = activity.findViewById(R.id.recycler_list_smart_card);
        View item = cards.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(R.id.text_card)).getText().toString();
    }

    private static Map<String, Integer> counts(Intent result) {
        Map<String, Integer> counts = new HashMap<>();
        // Expects "FareTicker" to be a JSON array of objects with name and count; a repeated name
        // keeps its last count.
        for (JsonElement fare : json(result.getStringExtra("FareTicker")).getAsJsonArray()) {
            counts.put(fare.getAsJsonObject().get("name").getAsString(), fare.getAsJsonObject().get("count").getAsInt());
        }
        return counts;
    }

    private static JsonElement json(String text) {
        return new JsonParser().parse(text);
    }
}
