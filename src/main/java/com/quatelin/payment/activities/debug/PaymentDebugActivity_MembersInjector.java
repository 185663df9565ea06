/*
 * Sets PaymentDebugActivity's DataManager field from a Provider. create wraps the provider, and
 * injectMembers draws one instance per call and assigns it directly through injectMDataManager,
 * which needs the field to be non-private.
 */
package com.quatelin.payment.activities.debug;

import com.quatelin.payment.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentDebugActivity_MembersInjector implements MembersInjector<PaymentDebugActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public PaymentDebugActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<PaymentDebugActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new PaymentDebugActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(PaymentDebugActivity instance) {
    // The static helper can also be called on its own to assign an existing DataManager.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(PaymentDebugActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
