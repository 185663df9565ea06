// Stand-in for Realm's io.realm.RealmObject, the base class of the app's models. An object made by
// the app is unmanaged; an object read from the in-memory stand-in Realm remembers that Realm and
// its row (transient fields, so Gson and Java serialization leave them out), which lets it be
// deleted from the Realm and tells whether it is still valid.
package io.realm;

public abstract class RealmObject implements RealmModel {
    private transient Realm mRealm;
    private transient RealmStore.Ref mRef;

    void manage(Realm realm, RealmStore.Ref ref) {
        mRealm = realm;
        mRef = ref;
    }

    RealmStore.Ref ref() {
        return mRef;
    }

    Realm realm() {
        return mRealm;
    }

    /** Unmanaged objects are always valid; managed ones while their Realm is open and they exist. */
    public final boolean isValid() {
        if (mRealm == null) {
            return true;
        }
        return !mRealm.isClosed() && mRealm.store.view().row(mRef) != null;
    }

    /** Deletes this object from its Realm, inside a write transaction of that Realm's thread. */
    public final void deleteFromRealm() {
        if (mRealm == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        mRealm.deleteRow(mRef);
    }
}
