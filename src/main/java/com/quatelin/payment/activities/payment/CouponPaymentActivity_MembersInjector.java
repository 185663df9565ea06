/*
 * Fills CouponPaymentActivity's DataManager field from a Provider and asks the Provider for a
 * value on every injectMembers call. The static injectMDataManager writes the package-private
 * field directly, so it only works from the activity's package.
 */
package com.quatelin.payment.activities.payment;

import com.quatelin.payment.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CouponPaymentActivity_MembersInjector implements MembersInjector<CouponPaymentActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public CouponPaymentActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<CouponPaymentActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new CouponPaymentActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(CouponPaymentActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(CouponPaymentActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
