// Stand-in for Realm's io.realm.internal.RealmObjectProxy, the interface of Realm-generated proxy
// classes. The in-memory stand-in has no proxies, so no model object is ever an instance of it; the
// models only test for it in their constructors.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
