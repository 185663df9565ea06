/*
 * Fills NoPayActivity's DataManager field from a Provider and asks the Provider for a value on
 * every injectMembers call. The static injectMDataManager assigns the package-private field
 * directly, so callers must be in the activity's package.
 */
package com.quatelin.payment.activities.payment;

import com.quatelin.payment.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class NoPayActivity_MembersInjector implements MembersInjector<NoPayActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public NoPayActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<NoPayActivity> create(Provider<DataManager> mDataManagerProvider) {
    return new NoPayActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(NoPayActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(NoPayActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
