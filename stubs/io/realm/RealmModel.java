// Stand-in for Realm's io.realm.RealmModel (Realm Java 5/6 is not served and its native library
// runs on Android only). Marks a class whose objects the in-memory stand-in Realm can store.
package io.realm;

public interface RealmModel {
}
