/*
 * Supplies a Realm: get() takes a RealmConfiguration from the held provider and passes it, with
 * the module, to the static provideRealm. provideRealm calls the module and throws a
 * NullPointerException with the given message if the module returns null. The static create builds
 * the factory, and provideRealm can be called without an instance.
 */
package com.quatelin.payment.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRealmFactory implements Factory<Realm> {
  private final ApplicationModule module;

  /**
   * Held unresolved and queried again on every get(), so each Realm is opened with whatever
   * configuration the provider returns at that moment.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public ApplicationModule_ProvideRealmFactory(
      ApplicationModule module, Provider<RealmConfiguration> realmConfigurationProvider) {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Realm get() {
    return provideRealm(module, realmConfigurationProvider.get());
  }

  public static ApplicationModule_ProvideRealmFactory create(
      ApplicationModule module, Provider<RealmConfiguration> realmConfigurationProvider) {
    return new ApplicationModule_ProvideRealmFactory(module, realmConfigurationProvider);
  }

  public static Realm provideRealm(
      ApplicationModule instance, RealmConfiguration realmConfiguration) {
    return Preconditions.checkNotNull(
        instance.provideRealm(realmConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
