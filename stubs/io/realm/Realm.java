// Stand-in for Realm's io.realm.Realm (Realm Java 5/6 is not served and its native library runs on
// Android only): an in-memory object store with the members the app calls. Every instance opened
// with a configuration of the same path shares one store (RealmStore). copyToRealmOrUpdate stores a
// copy of the object graph keyed by the @PrimaryKey field and, as Realm does, refuses a single
// object whose class has no primary key (the list form adds such objects as new rows); queries
// give copies that know their Realm ("managed"), copyFromRealm gives detached copies. Writes need
// a write transaction; an instance is confined to the thread that opened it and unusable once
// closed. executeTransactionAsync runs the transaction at once on the caller's thread, on a Realm
// instance of its own, and then calls the success or error callback, so it is finished before the
// caller closes its Realm.
package io.realm;

import android.content.Context;

import io.realm.annotations.RealmModule;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static Context sApplicationContext;

    final RealmStore store;
    private final RealmConfiguration mConfiguration;
    private final Thread mThread = Thread.currentThread();
    private boolean mClosed;

    private Realm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        mConfiguration = configuration;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** The module of the app's own model classes. */
    @RealmModule(allClasses = true)
    private static final class DefaultRealmModule {
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext();
        sApplicationContext = application != null ? application : context;
    }

    static synchronized File defaultDirectory() {
        if (sApplicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return sApplicationContext.getFilesDir();
    }

    public static Object getDefaultModule() {
        // Always a new module here, unlike Realm, which gives null when no default module exists.
        return new DefaultRealmModule();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Each call gives a new instance, unlike Realm, which hands the thread its cached instance
        // and counts references, one close per getInstance.
        return new Realm(RealmStore.open(configuration), configuration);
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    // Transactions

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
        store.beginTransaction();
        try {
            transaction.execute(this);
            store.commitTransaction();
        } catch (RuntimeException | Error e) {
            if (store.isInTransaction()) {
                store.cancelTransaction();
            }
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    /** Without an onError callback a failed transaction throws here, after being rolled back. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
        // Returns nothing here, where Realm's form returns a RealmAsyncTask.
        Realm transactionRealm = getInstance(mConfiguration);
        try {
            transactionRealm.executeTransaction(transaction);
        } catch (RuntimeException | Error e) {
            if (onError == null) {
                throw e;
            }
            onError.onError(e);
            return;
        } finally {
            transactionRealm.close();
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
    }

    // Writing

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWritable();
        return managedCopy(store(object, new IdentityHashMap<>(), true), new HashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkWritable();
        List<E> managed = new ArrayList<>();
        if (objects == null) {
            return managed;
        }
        IdentityHashMap<Object, RealmStore.Ref> stored = new IdentityHashMap<>();
        List<RealmStore.Ref> refs = new ArrayList<>();
        for (E object : objects) {
            refs.add(store(object, stored, false));
        }
        Map<RealmStore.Ref, Object> made = new HashMap<>();
        for (RealmStore.Ref ref : refs) {
            managed.add(managedCopy(ref, made));
        }
        return managed;
    }

    private RealmStore.Ref store(RealmModel object, IdentityHashMap<Object, RealmStore.Ref> stored, boolean keyed) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (keyed && ModelSchema.of(object.getClass()).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.view().put(object, stored);
    }

    @SuppressWarnings("unchecked")
    private <E> E managedCopy(RealmStore.Ref ref, Map<RealmStore.Ref, Object> made) {
        return (E) store.view().get(ref, made, this);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWritable();
        ModelSchema.of(clazz);
        store.view().clear(clazz);
    }

    public void deleteAll() {
        checkWritable();
        store.view().clearAll();
    }

    void deleteRow(RealmStore.Ref ref) {
        checkWritable();
        if (store.view().row(ref) == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        store.view().remove(ref);
    }

    // Reading

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public boolean isEmpty() {
        checkOpen();
        return store.view().isEmpty();
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        return detachedCopy(realmObject, new HashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        ArrayList<E> copies = new ArrayList<>();
        if (realmObjects == null) {
            return copies;
        }
        Map<RealmStore.Ref, Object> made = new HashMap<>();
        for (E realmObject : realmObjects) {
            copies.add(detachedCopy(realmObject, made));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E detachedCopy(E realmObject, Map<RealmStore.Ref, Object> made) {
        if (!(realmObject instanceof RealmObject) || ((RealmObject) realmObject).ref() == null
                || !((RealmObject) realmObject).isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) store.view().get(((RealmObject) realmObject).ref(), made, null);
    }

    // Instance state

    public void refresh() {
        // Only checks the instance, where Realm's refresh moves it to the latest version.
        checkOpen();
    }

    public void close() {
        checkThread();
        if (mClosed) {
            return;
        }
        mClosed = true;
        store.instanceClosed();
    }

    boolean isClosed() {
        return mClosed;
    }

    private void checkThread() {
        if (Thread.currentThread() != mThread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkOpen() {
        checkThread();
        if (mClosed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkWritable() {
        checkOpen();
        store.checkInTransaction();
    }
}
