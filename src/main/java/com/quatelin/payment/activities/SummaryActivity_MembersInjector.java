/*
 * Supplies SummaryActivity's DataManager from a Provider. create wraps the provider, and
 * injectMembers asks it for an instance on each call and writes that instance straight into the
 * package-visible mDataManager field.
 */
package com.quatelin.payment.activities;

import com.quatelin.payment.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryActivity_MembersInjector implements MembersInjector<SummaryActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public SummaryActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SummaryActivity> create(Provider<DataManager> mDataManagerProvider) {
    return new SummaryActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(SummaryActivity instance) {
    // Makes one provider call per injection; whether the same DataManager comes back depends on
    // the provider.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(SummaryActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
