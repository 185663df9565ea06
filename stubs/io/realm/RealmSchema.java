// Stand-in for Realm's io.realm.RealmSchema: the schema a migration reads. The in-memory stand-in
// takes its schema from the model classes themselves, so this holds nothing.
package io.realm;

public class RealmSchema {
    RealmSchema() {
    }
}
