package com.quatelin.payment;

import static com.quatelin.payment.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.quatelin.payment.activities.HomeActivity;
import com.quatelin.payment.activities.SettingsActivity;
import com.quatelin.payment.util.SettingUtil;
import com.quatelin.paymodels.models.hhv.Rider;
import com.quatelin.rm_agency_info.AgencyInfoUrlInterceptor;
import com.quatelin.rm_agency_info.rest.RetrofitManager;
import com.quatelin.standin.server.AgencyServer;

import java.net.URI;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, the settings screen and the agency URL resolution.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /**
     * Started per test and stopped in tearDown, so the port is free again for the next test's
     * server.
     */
    private AgencyServer mServer;

    @Before
    public void setUp() throws Exception {
        // Runs before the server starts: it stops the last test's job queue, so none of its jobs
        // reach this server, and drops the SettingUtil singleton so settings are read again for
        // this application.
        Host.freshApp();
        mServer = AgencyServer.start(URI.create(RetrofitManager.BASE_URL).getPort());
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void launcherWithoutPayDataOpensSettingsWithTheCurrentValues() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Without Pay Data, HomeActivity forwards to the settings screen; that started intent is
        // reused below so SettingsActivity opens exactly as the launcher would open it.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        // A fresh application shows the defaults: loopback card reader on port 9999, a generated
        // "Tablet-" name and no agency.
        assertEquals("127.0.0.1", text(settings, R.id.edit_card_reader_ip_addr));
        assertEquals("9999", text(settings, R.id.edit_card_reader_port));
        assertTrue(text(settings, R.id.edit_tablet_name).startsWith("Tablet-"));
        assertEquals("", text(settings, R.id.edit_agency_designator));
    }

    @Test
    public void savingTheAgencyStoresItAndResolvesItsServer() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((EditText) settings.findViewById(R.id.edit_agency_designator)).setText("DEMO");
        settings.findViewById(R.id.btn_save_settings).performClick();

        // The save starts a lookup answered off the main thread, so the test waits until the
        // interceptor holds the URL the server hands out for DEMO.
        await(() -> mServer.dataCentreUrl().equals(AgencyInfoUrlInterceptor.getInstance().getAgencyUrl()));
        assertEquals("DEMO", SettingUtil.getInstance(settings)
                .getSetting(settings.getString(R.string.key_agency_designator), null));
        // The confirmation toast is the msg_agency_url string formatted with that resolved URL.
        assertEquals(settings.getString(R.string.msg_agency_url, mServer.dataCentreUrl()), toastText());
    }

    @Test
    public void anUnknownAgencyShowsTheLookupFailure() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((EditText) settings.findViewById(R.id.edit_agency_designator)).setText("NOPE");
        settings.findViewById(R.id.btn_save_settings).performClick();

        await(() -> "Could not load agency information.".equals(toastText()));
        // A failed lookup leaves the agency URL empty.
        assertEquals("", AgencyInfoUrlInterceptor.getInstance().getAgencyUrl());
    }

    @Test
    public void switchingToAnUnknownAgencyDropsThePreviousAgencysServer() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        EditText agency = settings.findViewById(R.id.edit_agency_designator);
        agency.setText("DEMO");
        settings.findViewById(R.id.btn_save_settings).performClick();
        await(() -> mServer.dataCentreUrl().equals(AgencyInfoUrlInterceptor.getInstance().getAgencyUrl()));

        agency.setText("NOPE");
        settings.findViewById(R.id.btn_save_settings).performClick();
        await(() -> "Could not load agency information.".equals(toastText()));
        // After a failed lookup the URL resolved earlier for DEMO is cleared, not kept.
        assertEquals("", AgencyInfoUrlInterceptor.getInstance().getAgencyUrl());
    }

    @Test
    public void aPaymentTypeSwitchedOffLeavesHomeActivitysMenu() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListView paytypes = settings.findViewById(R.id.list_paytype_settings);
        for (int i = 0; i < paytypes.getAdapter().getCount(); i++) {
            android.view.View row = paytypes.getAdapter().getView(i, null, paytypes);
            // Rows are matched by their label; only the switch on the row labelled "Coupon" is
            // turned off.
            if ("Coupon".equals(((TextView) row.findViewById(R.id.text_detail)).getText().toString())) {
                ((Switch) row.findViewById(R.id.switch_enabler)).setChecked(false);
            }
        }
        settings.findViewById(R.id.btn_save_settings).performClick();

        Rider rider = new Rider();
        rider.tripId = 310001;
        rider.userId = 9001;
        rider.rmid = 70001;
        rider.balance = 1500;
        rider.tripDate = "20250301";
        rider.forename = "Alice";
        rider.surname = "Able";
        // A stored rider for trip 310001 matches the Pay Data below, so HomeActivity gets a rider
        // to build its payment menu for.
        MainApplication.getDataManager().getDatabaseHelper().saveOrUpdateSync(rider);
        Intent payData = new Intent().putExtra("Pay Data", "[{\"tripId\":\"310001\",\"farePrice\":2.5}]");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, payData).setup().get();

        // The menu's items are compared as label strings, so "Cash" stays listed while the
        // switched-off "Coupon" does not.
        ListAdapter menu = ((ListView) home.findViewById(R.id.payment_types_listView)).getAdapter();
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < menu.getCount(); i++) {
            items.add(menu.getItem(i));
        }
        assertTrue(items.contains("Cash"));
        assertFalse(items.contains("Coupon"));
    }

    private static String text(SettingsActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static String toastText() {
        // Null when no toast has been shown yet, so the await conditions written as
        // "...".equals(toastText()) stay false instead of throwing.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }
}
