// Stand-in for Realm's io.realm.DynamicRealm: the Realm handed to a RealmMigration.
package io.realm;

public class DynamicRealm {
    private final RealmSchema mSchema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return mSchema;
    }
}
