/*
 * Tests the connectivity receiver by setting the shadow ConnectivityManager's active network,
 * sending CONNECTIVITY_ACTION and running the main looper. A Timber tree records each logged
 * message for the assertions.
 */
package com.quatelin.payment.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The manifest receiver for CONNECTIVITY_CHANGE logs a warning only when neither wifi nor
 * mobile is active.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateReceiverTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> warnings = new ArrayList<>();

    @Before
    public void setUp() {
        // The singleton may hold an earlier test's application context.
        ReflectionHelpers.setStaticField(NetworkConnectivity.class, "sInstance", null);
        // Records messages of every priority, so a count of zero means nothing was logged at all,
        // not only no warnings.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                warnings.add(message);
            }
        });
    }

    @After
    public void tearDown() {
        // Removes the tree so it does not collect messages from later tests.
        Timber.uprootAll();
    }

    private void broadcast(NetworkInfo active) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for no connection of either kind.
        shadowOf(cm).setActiveNetworkInfo(active);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Runs the queued work so the receiver's onReceive has finished before the assertions.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void disconnectIsLoggedAndWifiIsNot() {
        broadcast(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(0, warnings.size());

        // With no active network, exactly one message is expected.
        broadcast(null);
        assertEquals(1, warnings.size());
        assertEquals("Network disconnected.", warnings.get(0));
    }
}
