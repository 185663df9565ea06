/*
 * Fills BusinessRulesDebugActivity's DataManager field from a Provider. create wraps the provider,
 * and injectMembers takes an instance from it and assigns it through injectMDataManager. That
 * direct assignment needs the field to stay non-private.
 */
package com.quatelin.payment.activities.debug;

import com.quatelin.payment.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessRulesDebugActivity_MembersInjector implements MembersInjector<BusinessRulesDebugActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public BusinessRulesDebugActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<BusinessRulesDebugActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new BusinessRulesDebugActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(BusinessRulesDebugActivity instance) {
    // Makes one provider call per injection, so each injected activity receives whatever instance
    // the provider returns at that moment.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(BusinessRulesDebugActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
