// Stand-in for Realm's io.realm.RealmList: a list field of a model. Unmanaged lists are plain
// lists; the in-memory stand-in Realm stores copies of their elements.
package io.realm;

import java.util.ArrayList;

/**
 * A plain ArrayList in this stub; Realm's managed lists are live and write through to it.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
