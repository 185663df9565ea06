// Part of the in-memory stand-in for Realm (not a Realm class): the contents of one Realm "file",
// shared by every Realm instance opened with a configuration of the same path. Objects are kept as
// rows of field values (links to other objects as row references), one table per model class, in
// insertion order. A write transaction works on a copy of the committed state and replaces it on
// commit, so readers on other threads never see a half-done write.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final AtomicLong NEXT_ROW_ID = new AtomicLong(1);

    private final String mPath;
    private final byte[] mKey;
    private long mSchemaVersion;
    private int mOpenInstances;

    private final ReentrantLock mWriteLock = new ReentrantLock();
    private volatile State mCommitted = new State();
    private State mWorking;

    private RealmStore(String path, byte[] key, long schemaVersion) {
        mPath = path;
        mKey = key;
        mSchemaVersion = schemaVersion;
    }

    /** Opens (or creates) the store of the configuration's path, checking key and version. */
    static synchronized RealmStore open(RealmConfiguration configuration) {
        String path = configuration.getPath();
        byte[] key = configuration.getEncryptionKey();
        long version = configuration.getSchemaVersion();
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore(path, key, version);
            STORES.put(path, store);
        } else {
            if (!Arrays.equals(store.mKey, key)) {
                throw new IllegalArgumentException("Realm at path '" + path
                        + "' cannot be opened: the encryption key does not match the one it was created with.");
            }
            if (version < store.mSchemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + version
                        + " is less than last set version " + store.mSchemaVersion + ".");
            }
            if (version > store.mSchemaVersion) {
                if (!configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    // Realm throws RealmMigrationNeededException here when a migration is needed
                    // and none is set, not IllegalStateException.
                    throw new IllegalStateException("Migration is required for the Realm at '" + path
                            + "' (schema version " + store.mSchemaVersion + " to " + version + ").");
                }
                if (store.mOpenInstances > 0) {
                    throw new IllegalStateException("The Realm at '" + path
                            + "' needs to be deleted for its new schema version, but it is still open.");
                }
                store.mCommitted = new State();
                store.mSchemaVersion = version;
            }
        }
        store.mOpenInstances++;
        return store;
    }

    /** Deletes the store of the path; not allowed while a Realm instance of it is open. */
    static synchronized boolean delete(RealmConfiguration configuration) {
        String path = configuration.getPath();
        RealmStore store = STORES.get(path);
        if (store == null) {
            return false;
        }
        if (store.mOpenInstances > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                    + "Remember to close() all the instances of the Realm before deleting its file: " + path);
        }
        STORES.remove(path);
        return true;
    }

    void instanceClosed() {
        synchronized (RealmStore.class) {
            mOpenInstances--;
        }
    }

    // Transactions

    boolean isInTransaction() {
        return mWriteLock.isHeldByCurrentThread();
    }

    void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + mPath);
        }
        mWriteLock.lock();
        mWorking = mCommitted.copy();
    }

    void commitTransaction() {
        checkInTransaction();
        mCommitted = mWorking;
        mWorking = null;
        mWriteLock.unlock();
    }

    void cancelTransaction() {
        checkInTransaction();
        mWorking = null;
        mWriteLock.unlock();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** The state this thread sees: its own uncommitted writes inside a transaction. */
    State view() {
        // Reads always see the newest commit, while a Realm instance moves to a newer version only
        // when refreshed, on its looper's next event, or when it begins a write.
        return isInTransaction() ? mWorking : mCommitted;
    }

    // Stored data

    /** A stored object's address: its class and row id. */
    static final class Ref {
        final Class<?> type;
        final long id;

        Ref(Class<?> type, long id) {
            this.type = type;
            this.id = id;
        }

        @Override public boolean equals(Object o) {
            return o instanceof Ref && ((Ref) o).type == type && ((Ref) o).id == id;
        }

        @Override public int hashCode() {
            return Objects.hash(type, id);
        }
    }

    /** One stored object: persisted field name to stored value (Ref for links, List for lists). */
    static final class Row {
        final long id;
        final Map<String, Object> values;

        Row(long id, Map<String, Object> values) {
            this.id = id;
            this.values = values;
        }
    }

    /** All tables at one point in time. Rows are never changed once stored, only replaced. */
    static final class State {
        private final Map<Class<?>, LinkedHashMap<Long, Row>> mTables = new HashMap<>();

        State copy() {
            State copy = new State();
            for (Map.Entry<Class<?>, LinkedHashMap<Long, Row>> table : mTables.entrySet()) {
                copy.mTables.put(table.getKey(), new LinkedHashMap<>(table.getValue()));
            }
            return copy;
        }

        List<Row> rows(Class<?> type) {
            LinkedHashMap<Long, Row> table = mTables.get(type);
            return table == null ? Collections.emptyList() : new ArrayList<>(table.values());
        }

        Row row(Ref ref) {
            LinkedHashMap<Long, Row> table = mTables.get(ref.type);
            return table == null ? null : table.get(ref.id);
        }

        boolean isEmpty() {
            for (LinkedHashMap<Long, Row> table : mTables.values()) {
                if (!table.isEmpty()) {
                    return false;
                }
            }
            return true;
        }

        void remove(Ref ref) {
            LinkedHashMap<Long, Row> table = mTables.get(ref.type);
            if (table != null) {
                table.remove(ref.id);
            }
        }

        void clear(Class<?> type) {
            mTables.remove(type);
        }

        void clearAll() {
            mTables.clear();
        }

        /**
         * Stores a copy of the object graph: objects with a primary key replace the stored object
         * with the same key, others are added as new rows. Linked objects are stored in their own
         * tables the same way.
         */
        Ref put(Object object, IdentityHashMap<Object, Ref> stored) {
            Ref done = stored.get(object);
            if (done != null) {
                return done;
            }
            ModelSchema schema = ModelSchema.of(object.getClass());
            long id = 0;
            if (schema.primaryKey != null) {
                Object key = schema.read(schema.primaryKey, object);
                for (Row row : rows(schema.type)) {
                    if (Objects.equals(row.values.get(schema.primaryKey.getName()), key)) {
                        id = row.id;
                        break;
                    }
                }
            }
            if (id == 0) {
                id = NEXT_ROW_ID.getAndIncrement();
            }
            Ref ref = new Ref(schema.type, id);
            stored.put(object, ref);
            Map<String, Object> values = new HashMap<>();
            for (java.lang.reflect.Field field : schema.fields) {
                values.put(field.getName(), toStored(schema.read(field, object), stored));
            }
            mTables.computeIfAbsent(schema.type, t -> new LinkedHashMap<>()).put(id, new Row(id, values));
            return ref;
        }

        private Object toStored(Object value, IdentityHashMap<Object, Ref> stored) {
            if (value instanceof RealmModel) {
                return put(value, stored);
            }
            if (value instanceof List) {
                List<Object> elements = new ArrayList<>();
                for (Object element : (List<?>) value) {
                    elements.add(toStored(element, stored));
                }
                return Collections.unmodifiableList(elements);
            }
            return ModelSchema.copyValue(value);
        }

        /**
         * Builds a new object of the row's class from the stored values; links to deleted objects
         * read as null (or are left out of lists). Managed objects remember the Realm they came from.
         */
        Object get(Ref ref, Map<Ref, Object> made, Realm managedBy) {
            Object done = made.get(ref);
            if (done != null) {
                return done;
            }
            Row row = row(ref);
            if (row == null) {
                return null;
            }
            ModelSchema schema = ModelSchema.of(ref.type);
            // Built as a plain object holding copies of the row's values, unlike Realm's live
            // proxies, so it does not follow later writes.
            Object object = schema.newInstance();
            made.put(ref, object);
            for (java.lang.reflect.Field field : schema.fields) {
                Object stored = row.values.get(field.getName());
                Object value;
                if (stored instanceof Ref) {
                    value = get((Ref) stored, made, managedBy);
                } else if (RealmList.class.isAssignableFrom(field.getType())) {
                    RealmList<Object> list = new RealmList<>();
                    if (stored != null) {
                        for (Object element : (List<?>) stored) {
                            Object item = element instanceof Ref ? get((Ref) element, made, managedBy)
                                    : ModelSchema.copyValue(element);
                            if (item != null || !(element instanceof Ref)) {
                                list.add(item);
                            }
                        }
                    }
                    value = list;
                } else {
                    value = ModelSchema.copyValue(stored);
                }
                schema.write(field, object, value);
            }
            if (managedBy != null && object instanceof RealmObject) {
                ((RealmObject) object).manage(managedBy, ref);
            }
            return object;
        }
    }
}
