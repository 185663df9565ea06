/*
 * Sets FixedActivity's mDataManager field from a DataManager provider. injectMembers asks the
 * provider for a value on each call, while the static injectMDataManager assigns a given instance
 * directly.
 */
package com.quatelin.payment.activities;

import com.quatelin.payment.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixedActivity_MembersInjector implements MembersInjector<FixedActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public FixedActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<FixedActivity> create(Provider<DataManager> mDataManagerProvider) {
    return new FixedActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(FixedActivity instance) {
    // The value is whatever the provider yields at this call; whether it is shared depends on the
    // provider.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(FixedActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
