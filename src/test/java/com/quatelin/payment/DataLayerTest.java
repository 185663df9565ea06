/*
 * Checks the local data layer through the application's own Dagger graph: Rider records with
 * linked TripInfo and VirtualPass objects are written, read back by field, sorted, counted,
 * replaced and deleted through DatabaseHelper. Failing writes are checked for rollback and for how
 * the sync and async save methods report the error. The last test follows the database encryption
 * key across launches, using PreferencesHelper and the component's keystore. Each test starts from
 * a new application built in setUp, and factory methods at the end build the records with a fixed
 * start time and discount.
 */
package com.quatelin.payment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quatelin.payment.data.local.DatabaseHelper;
import com.quatelin.payment.data.local.PreferencesHelper;
import com.quatelin.payment.injection.component.ApplicationComponent;
import com.quatelin.payment.injection.component.DaggerApplicationComponent;
import com.quatelin.payment.injection.module.ApplicationModule;
import com.quatelin.payment.injection.module.ApplicationModule_ProvideEncryptionKeyFactory;
import com.quatelin.paymodels.models.fixedroute.RouteDTO;
import com.quatelin.paymodels.models.hhv.Rider;
import com.quatelin.paymodels.models.hhv.TripInfo;
import com.quatelin.paymodels.models.hhv.VirtualPass;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The data layer as the app reaches it: MainApplication's Dagger graph, its DatabaseHelper on the
 * Realm stand-in, and the Realm key kept with the AndroidKeyStore stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Both fields are replaced before every test, so no test sees another test's application or
     * database.
     */
    private MainApplication mApp;
    private DatabaseHelper mDb;

    @Before
    public void setUp() {
        // Each test is a fresh launch: the graph is built again for this Application.
        mApp = Host.freshApp();
        // The helper is taken through dataManager, not through the component's databaseHelper, so
        // it is reached the way app code reaches it.
        mDb = mApp.getComponent().dataManager().getDatabaseHelper();
    }

    @Test
    public void savesFindsSortsCountsAndDeletesRiders() {
        // Riders 1 and 3 share userId 7 and rider 3 has no pass; the later lookups and the sort
        // depend on this mix.
        mDb.saveOrUpdateAllSync(Arrays.asList(rider(1, 7, "Brown", pass(70, 7)), rider(2, 8, "Adams", pass(80, 8)),
                rider(3, 7, "Clark", null)));

        // The nested TripInfo and the pass in the RealmList come back with the rider, so the
        // single list save wrote the whole object graph.
        Rider found = mDb.findObject(Rider.class, "tripId", 1);
        assertEquals("Brown", found.surname);
        assertEquals("09:00", found.tripInfo.startDateTime);
        assertEquals("10", found.virtualPasses.get(0).getDiscount());

        // Same primary key: the stored rider is replaced, not added.
        mDb.saveOrUpdateSync(rider(1, 7, "Baker", null));
        // Three rows, not four: the second save of tripId 1 overwrote Brown, leaving exactly one
        // Baker.
        assertEquals(3, mDb.count(Rider.class));
        assertEquals(1, mDb.count(Rider.class, "surname", "Baker"));
        // The replacement carried no pass, and the stored rider takes that over instead of keeping
        // the old link.
        assertTrue(mDb.findObject(Rider.class, "tripId", 1).virtualPasses.isEmpty());

        // Callers cast the result to ArrayList (CouponPaymentActivity, NoPayActivity).
        ArrayList<Rider> sorted = (ArrayList<Rider>) mDb.findAllSorted(Rider.class, "surname", Sort.DESCENDING);
        // Descending by surname gives Clark, then Baker (rider 1 renamed), then Adams.
        assertEquals(Arrays.asList("Clark", "Baker", "Adams"), surnames(sorted));

        // Linked passes are stored in their own table, found by field as HhvControlActivity does.
        assertEquals(70, (int) mDb.findAll(VirtualPass.class, "userId", 7).get(0).id);

        mDb.deleteAllDataByClass(Rider.class);
        assertEquals(0, mDb.count(Rider.class));
        // The store is still not empty because only the Rider table was cleared; the VirtualPass
        // rows outlived the overwrite of rider 1, as the pass-70 lookup shows, and stay until
        // deleteAllData.
        assertFalse(mDb.isEmpty());
        mDb.deleteAllData();
        assertTrue(mDb.isEmpty());
    }

    @Test
    public void replaceSyncPutsTheNewRecordInPlaceOfTheOneWithThatValue() {
        mDb.saveOrUpdateSync(rider(1, 7, "Brown", null));
        // The match value is a long; rider 1 goes because its userId is 7, and rider 9 is stored
        // in its place.
        mDb.replaceSync(Rider.class, rider(9, 7, "Brown", null), "userId", 7L);
        assertNull(mDb.findObject(Rider.class, "tripId", 1));
        assertEquals(9, (int) mDb.findFirst(Rider.class).tripId);
    }

    @Test
    public void failedWritesAreRolledBackAndReported() {
        // A null element: the whole list is refused.
        List<RealmModel> mixed = Arrays.asList(rider(5, 7, "Brown", null), null);
        // The list is typed as RealmModel to fit the list save; its first element is valid and its
        // second is null.
        try {
            mDb.saveOrUpdateAllSync(mixed);
            fail("saved a null object");
        } catch (IllegalArgumentException expected) {
            // Nothing was stored, so the valid rider ahead of the null was rolled back with the
            // rest.
            assertEquals(0, mDb.count(Rider.class));
        }

        AtomicReference<Throwable> error = new AtomicReference<>();
        // An empty RouteDTO is refused with IllegalArgumentException through the error callback,
        // which has already run when saveOrUpdateAsync returns here, so the result can be asserted
        // right after the call.
        mDb.saveOrUpdateAsync(new RouteDTO(), () -> fail("success reported"), error::set);
        assertTrue(error.get() instanceof IllegalArgumentException);

        AtomicReference<String> saved = new AtomicReference<>();
        // This overload takes only a success callback.
        mDb.saveOrUpdateAsync(rider(6, 7, "Clark", null), () -> saved.set("done"));
        assertEquals("done", saved.get());
        assertEquals("Clark", mDb.findObject(Rider.class, "tripId", 6).surname);
    }

    @Test
    public void realmKeyIsMadeOnFirstUseAndReadBackOnTheNextLaunch() throws Exception {
        PreferencesHelper prefs = mApp.getComponent().preferencesHelper();
        String prefName = ApplicationModule.getRealmPrefName();
        // No key is stored before the database is first used.
        assertEquals("", prefs.getSharedPreferenceString(prefName));

        // The first write opens the database, which makes the key, stores it in preferences and
        // adds the keystore alias checked below.
        mDb.saveOrUpdateSync(rider(4, 7, "Brown", null));
        String storedKey = prefs.getSharedPreferenceString(prefName);
        assertFalse(storedKey.isEmpty());
        assertTrue(mApp.getComponent().keyStore().containsAlias("RouteMatch"));

        // The next launch decrypts the same key, so it opens the same database.
        ApplicationComponent next = newLaunch();
        // The second graph shares this application's preferences and keystore, so it opens the
        // database that holds rider 4.
        assertEquals("Brown", next.databaseHelper().findObject(Rider.class, "tripId", 4).surname);
        assertEquals(storedKey, prefs.getSharedPreferenceString(prefName));
        // Calling the generated factory twice yields the same 64 bytes, the key length Realm
        // requires, so reading the stored key is repeatable.
        byte[] key = ApplicationModule_ProvideEncryptionKeyFactory.provideEncryptionKey(
                new ApplicationModule(mApp), prefs, next.keyStore());
        assertEquals(64, key.length);
        assertArrayEquals(key, ApplicationModule_ProvideEncryptionKeyFactory.provideEncryptionKey(
                new ApplicationModule(mApp), prefs, next.keyStore()));

        // With the stored key lost a new one is made; the database cannot be opened with it, so
        // the app deletes it and starts empty.
        prefs.delSharedPreference(prefName);
        // The new launch no longer finds rider 4, and the preference now holds a different key.
        assertNull(newLaunch().databaseHelper().findObject(Rider.class, "tripId", 4));
        assertFalse(prefs.getSharedPreferenceString(prefName).equals(storedKey));
    }

    /**
     * The component is built without Host.freshApp, so the current application's preferences and
     * keystore entries carry over into the new graph.
     */
    private ApplicationComponent newLaunch() {
        return DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(mApp)).build();
    }

    /**
     * TripInfo is always set, with the rider's own tripId and a 09:00 start; virtualPasses is set
     * only when a pass is given.
     */
    private static Rider rider(int tripId, int userId, String surname, VirtualPass pass) {
        Rider rider = new Rider();
        rider.tripId = tripId;
        rider.userId = userId;
        rider.surname = surname;
        rider.tripInfo = new TripInfo();
        rider.tripInfo.tripId = tripId;
        rider.tripInfo.startDateTime = "09:00";
        if (pass != null) {
            rider.virtualPasses = new RealmList<>();
            rider.virtualPasses.add(pass);
        }
        return rider;
    }

    /**
     * Every pass gets the discount string 10, which the first test reads back.
     */
    private static VirtualPass pass(int id, int userId) {
        VirtualPass pass = new VirtualPass();
        pass.id = id;
        pass.userId = userId;
        pass.discount = "10";
        return pass;
    }

    /**
     * List order is kept, so the sort assertion checks order as well as names.
     */
    private static List<String> surnames(List<Rider> riders) {
        List<String> names = new ArrayList<>();
        for (Rider rider : riders) {
            names.add(rider.surname);
        }
        return names;
    }
}
