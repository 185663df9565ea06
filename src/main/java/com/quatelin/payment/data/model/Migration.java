/*
 * Realm migration hook that receives the stored and target schema versions and gets the dynamic
 * realm's schema so that version steps can alter it.
 */
package com.quatelin.payment.data.model;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class Migration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        if (oldVersion == 0) {
        }
    }
}
