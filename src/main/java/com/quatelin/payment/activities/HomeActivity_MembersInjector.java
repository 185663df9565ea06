/*
 * Fills HomeActivity's mDataManager field from a DataManager provider; injectMembers fetches one
 * instance per call and assigns it through the static injectMDataManager.
 */
package com.quatelin.payment.activities;

import com.quatelin.payment.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public HomeActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<DataManager> mDataManagerProvider) {
    return new HomeActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // get() runs on every injection, so each activity receives whatever instance the provider
    // yields then.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * Injects the mDataManager field.
   */
  public static void injectMDataManager(HomeActivity instance, DataManager mDataManager) {
    // The field has package access, so this same-package class can assign it directly.
    instance.mDataManager = mDataManager;
  }
}
