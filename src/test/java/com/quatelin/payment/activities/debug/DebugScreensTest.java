package com.quatelin.payment.activities.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.quatelin.payment.Host;
import com.quatelin.payment.MainApplication;
import com.quatelin.payment.R;
import com.quatelin.payment.activities.HomeActivity;
import com.quatelin.payment.activities.payment.RMPayActivity;
import com.quatelin.payment.data.local.DatabaseHelper;
import com.quatelin.payment.models.Rule;
import com.quatelin.paymodels.models.Transaction;
import com.quatelin.paymodels.models.hhv.Rider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The debug screen makes a test rider and opens the demand flow with it; the rules
 * screen saves overrides that HomeActivity then applies.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {

    @Before
    public void setUp() {
        Host.freshApp();
        // The rule object is built once and kept; clearing it makes each test load the rules from
        // the saved settings.
        ReflectionHelpers.setStaticField(Rule.class, "mRule", null);
    }

    /** Fills the debug screen (fare 2.50, no balance, legacy) and adds the rider. */
    private Intent addDebugRider(String tripId) {
        PaymentDebugActivity debug = Robolectric.setupActivity(PaymentDebugActivity.class);
        ((EditText) debug.findViewById(R.id.edit_debug_trip_id)).setText(tripId);
        ((EditText) debug.findViewById(R.id.edit_debug_first_name)).setText("Dana");
        ((EditText) debug.findViewById(R.id.edit_debug_fare)).setText("2.50");
        ((Switch) debug.findViewById(R.id.switch_debug_is_legacy)).setChecked(true);
        debug.findViewById(R.id.btn_debug_add_custom_rider).performClick();
        // Runs the work the tap posted, so the save and the start of HomeActivity happen before
        // they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(debug).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1.5.19", next.getStringExtra("version"));
        return next;
    }

    private HomeActivity openHomeWithDebugRider(String tripId) {
        return Robolectric.buildActivity(HomeActivity.class, addDebugRider(tripId)).setup().get();
    }

    /** Taps RMPay in HomeActivity's list; returns the screen it opens, null if refused. */
    private Intent tapRmPay(HomeActivity home) {
        ListView list = home.findViewById(R.id.payment_types_listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("RMPay".equals(list.getAdapter().getItem(i))) {
                // There is no break, so every row labelled RMPay is clicked.
                shadowOf(list).performItemClick(i);
            }
        }
        // Null when the tap started nothing, which is how a refusal shows.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void debugRiderIsSavedAndOpensHomeActivity() throws Exception {
        // The host opens the screen by its component (am start -n), so the manifest exports it.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), PaymentDebugActivity.class), 0).exported);
        Intent payment = addDebugRider("4321");
        DatabaseHelper db = ((MainApplication) RuntimeEnvironment.getApplication()).getComponent().databaseHelper();
        // The test never types a surname; "Bobberson" comes from the debug screen.
        assertEquals("Bobberson", db.findObject(Rider.class, "tripId", 4321).surname);
        // Adding the rider also writes one transaction for its trip.
        assertEquals(1, db.count(Transaction.class, "rideReference", "4321"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, payment).setup().get();
        // HomeActivity found the rider by the trip id in the pay data.
        assertFalse(home.isFinishing());
        // Forename and surname in upper case, which also shows the rider was found.
        assertEquals("DANA BOBBERSON", ((TextView) home.findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void savedOverridesChangeWhatHomeActivityAllows() {
        // Default rules: no negative balance, so a 2.50 fare on a zero balance is refused.
        assertNull(tapRmPay(openHomeWithDebugRider("4322")));

        // An allowed negative of -5 covers a 2.50 fare on a zero balance (-2.50).
        BusinessRulesDebugActivity rules = Robolectric.setupActivity(BusinessRulesDebugActivity.class);
        ((EditText) rules.findViewById(R.id.edit_br_allowable_pay_negative)).setText("-5");
        ((Switch) rules.findViewById(R.id.switch_br_show_rider_balance)).setChecked(false);
        rules.findViewById(R.id.btn_save_rules).performClick();
        // Saving returns to the debug screen.
        assertEquals(PaymentDebugActivity.class.getName(),
                shadowOf(rules).getNextStartedActivity().getComponent().getClassName());

        // A fresh rule object, as after a restart: HomeActivity loads the saved settings.
        ReflectionHelpers.setStaticField(Rule.class, "mRule", null);
        HomeActivity home = openHomeWithDebugRider("4323");
        // INVISIBLE, not GONE: the container keeps its space.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.balance_container).getVisibility());
        assertEquals(RMPayActivity.class.getName(), tapRmPay(home).getComponent().getClassName());
    }
}
