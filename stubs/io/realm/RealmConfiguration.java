// Stand-in for Realm's io.realm.RealmConfiguration: where a Realm lives (the app's files directory
// plus a file name), its 64-byte encryption key, schema version and what to do when the version
// changes. The in-memory stand-in keeps one store per path (see RealmStore); it stores every
// RealmModel class, so modules are not recorded.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    private static final int KEY_LENGTH = 64;

    private final File mDirectory;
    private final String mName;
    private final byte[] mKey;
    private final long mSchemaVersion;
    private final boolean mDeleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        mDirectory = builder.mDirectory;
        mName = builder.mName;
        mKey = builder.mKey == null ? null : builder.mKey.clone();
        mSchemaVersion = builder.mSchemaVersion;
        mDeleteRealmIfMigrationNeeded = builder.mDeleteRealmIfMigrationNeeded;
    }

    String getPath() {
        return new File(mDirectory, mName).getAbsolutePath();
    }

    byte[] getEncryptionKey() {
        return mKey == null ? null : mKey.clone();
    }

    long getSchemaVersion() {
        return mSchemaVersion;
    }

    boolean shouldDeleteRealmIfMigrationNeeded() {
        return mDeleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private final File mDirectory;
        private String mName = "default.realm";
        private byte[] mKey;
        private long mSchemaVersion;
        private boolean mDeleteRealmIfMigrationNeeded;

        /** Realm.init(Context) must have been called: the Realm goes into the app's files directory. */
        public Builder() {
            mDirectory = Realm.defaultDirectory();
        }

        public Builder name(String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            mName = name;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            if (key.length != KEY_LENGTH) {
                throw new IllegalArgumentException(String.format(
                        "The provided key must be %d bytes. Yours was: %d", KEY_LENGTH, key.length));
            }
            mKey = key.clone();
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            mSchemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            mDeleteRealmIfMigrationNeeded = true;
            return this;
        }

        /** Every RealmModel class can be stored here, so the modules are only checked for null. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            if (baseModule == null) {
                throw new IllegalArgumentException("A non-null module must be provided");
            }
            for (Object module : additionalModules) {
                if (module == null) {
                    throw new IllegalArgumentException("A non-null module must be provided");
                }
            }
            // The modules are not kept here, while Realm keeps them, limits the Realm to their
            // classes and rejects any module whose class lacks @RealmModule.
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
