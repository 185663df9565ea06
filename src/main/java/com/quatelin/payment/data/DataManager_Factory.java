/*
 * Dagger Factory that builds DataManager. It stores one Provider for each constructor argument,
 * and get pulls a value from every provider and passes them to newInstance. create is the static
 * way to wire the providers, and newInstance lets code construct DataManager directly from ready
 * values. The argument order in the constructor, create, get and newInstance has to match
 * DataManager's constructor. get itself builds a new DataManager on every call, so any reuse as a
 * singleton must come from whatever wraps this factory.
 */
package com.quatelin.payment.data;

import com.google.gson.Gson;
import com.quatelin.payment.data.local.DatabaseHelper;
import com.quatelin.payment.data.local.PreferencesHelper;
import com.quatelin.payment.data.remote.RestService;
import com.quatelin.payment.injection.BusinessRuleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  /**
   * Each field supplies one DataManager constructor argument and is only read when get runs.
   */
  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BusinessRuleProvider> businessRuleProvider;

  public DataManager_Factory(
          Provider<RestService> restServiceProvider,
          Provider<PreferencesHelper> preferencesHelperProvider,
          Provider<DatabaseHelper> databaseHelperProvider,
          Provider<Gson> gsonProvider,
          Provider<BusinessRuleProvider> businessRuleProvider) {
    this.restServiceProvider = restServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.gsonProvider = gsonProvider;
    this.businessRuleProvider = businessRuleProvider;
  }

  /**
   * Every provider is asked for its value at this point, in constructor order, so any provider
   * that fails makes get fail.
   */
  @Override
  public DataManager get() {
    return newInstance(
            restServiceProvider.get(),
            preferencesHelperProvider.get(),
            databaseHelperProvider.get(),
            gsonProvider.get(),
            businessRuleProvider.get());
  }

  /**
   * Same as the constructor; it only stores the providers and creates nothing yet.
   */
  public static DataManager_Factory create(
          Provider<RestService> restServiceProvider,
          Provider<PreferencesHelper> preferencesHelperProvider,
          Provider<DatabaseHelper> databaseHelperProvider,
          Provider<Gson> gsonProvider,
          Provider<BusinessRuleProvider> businessRuleProvider) {
    return new DataManager_Factory(
            restServiceProvider,
            preferencesHelperProvider,
            databaseHelperProvider,
            gsonProvider,
            businessRuleProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies each dependency in constructor order.
   */
  public static DataManager newInstance(RestService restService,
                                        PreferencesHelper preferencesHelper,
                                        DatabaseHelper databaseHelper,
                                        Gson gson,
                                        BusinessRuleProvider businessRuleProvider) {
    return new DataManager(restService, preferencesHelper, databaseHelper, gson, businessRuleProvider);
  }
}
