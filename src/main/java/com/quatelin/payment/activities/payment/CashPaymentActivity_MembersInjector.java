/*
 * Sets the DataManager field of a CashPaymentActivity from a Dagger Provider. injectMembers asks
 * the provider for an instance on every call and passes it to the static injectMDataManager, which
 * can also be called directly with an instance already in hand.
 */
package com.quatelin.payment.activities.payment;

import com.quatelin.payment.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashPaymentActivity_MembersInjector implements MembersInjector<CashPaymentActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public CashPaymentActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<CashPaymentActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new CashPaymentActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(CashPaymentActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(
      CashPaymentActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
