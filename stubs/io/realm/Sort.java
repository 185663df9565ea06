// Stand-in for Realm's io.realm.Sort: the sort order a RealmQuery is asked for.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
