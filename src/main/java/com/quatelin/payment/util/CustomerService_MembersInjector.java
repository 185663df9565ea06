/*
 * Dagger members injector that sets CustomerService.mDataManager, taking one DataManager from the
 * provider on each injectMembers call.
 */
package com.quatelin.payment.util;

import com.quatelin.payment.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerService_MembersInjector
    implements MembersInjector<CustomerService> {
  private final Provider<DataManager> mDataManagerProvider;

  public CustomerService_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<CustomerService> create(
      Provider<DataManager> mDataManagerProvider) {
    return new CustomerService_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(CustomerService instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, so that field must stay non-private and in this
   * package.
   */
  public static void injectMDataManager(CustomerService instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
