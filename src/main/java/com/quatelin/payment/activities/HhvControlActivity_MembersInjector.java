/*
 * Sets HhvControlActivity's mDataManager field from a DataManager provider. injectMembers asks the
 * provider for a value on each call, and the static injectMDataManager assigns a given instance
 * directly.
 */
package com.quatelin.payment.activities;

import com.quatelin.payment.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HhvControlActivity_MembersInjector implements MembersInjector<HhvControlActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public HhvControlActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<HhvControlActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new HhvControlActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(HhvControlActivity instance) {
    // The value is whatever the provider yields at this call; whether it is shared depends on the
    // provider.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(HhvControlActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
