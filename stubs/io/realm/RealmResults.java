// Stand-in for Realm's io.realm.RealmResults: the objects a RealmQuery found, as a read-only list
// of managed objects that can be deleted from their Realm together.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final List<E> mObjects;

    RealmResults(List<E> objects) {
        // Fixed when queried, unlike Realm's results, which follow later writes.
        mObjects = new ArrayList<>(objects);
    }

    @Override
    public E get(int location) {
        return mObjects.get(location);
    }

    @Override
    public int size() {
        return mObjects.size();
    }

    /** Deletes every object of these results from the Realm; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        boolean deleted = false;
        for (E object : mObjects) {
            RealmObject realmObject = (RealmObject) object;
            Realm realm = realmObject.realm();
            realm.checkOpen();
            // An object listed twice, or deleted already in this transaction, is deleted once.
            if (realm.store.view().row(realmObject.ref()) != null) {
                realm.deleteRow(realmObject.ref());
                deleted = true;
            }
        }
        return deleted;
    }
}
