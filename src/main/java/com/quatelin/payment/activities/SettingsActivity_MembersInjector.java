/*
 * Injects SettingsActivity's DataManager field. injectMembers takes a DataManager from the
 * provider on each call and passes it to the static injectMDataManager, which does the plain field
 * assignment.
 */
package com.quatelin.payment.activities;

import com.quatelin.payment.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mDataManager on a SettingsActivity from the provider.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public SettingsActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<DataManager> mDataManagerProvider) {
    return new SettingsActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The provider is asked once per injected activity, so whether activities share one
    // DataManager depends on how the provider is scoped.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(SettingsActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
