// Stand-in for Realm's io.realm.RealmMigration: code that upgrades a stored schema from one
// version to another.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
