/*
 * Dagger factory that builds DatabaseHelper, passing in the Realm provider itself rather than one
 * instance, so the helper can get a fresh Realm on each call.
 */
package com.quatelin.payment.data.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class DatabaseHelper_Factory implements Factory<DatabaseHelper> {
  private final Provider<Realm> realmProvider;

  public DatabaseHelper_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public DatabaseHelper get() {
    return newInstance(realmProvider);
  }

  public static DatabaseHelper_Factory create(Provider<Realm> realmProvider) {
    return new DatabaseHelper_Factory(realmProvider);
  }

  public static DatabaseHelper newInstance(Provider<Realm> realmProvider) {
    return new DatabaseHelper(realmProvider);
  }
}
