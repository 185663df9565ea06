/*
 * Treats provideEncryptionKey as an injected method of ApplicationModule: injectMembers takes a
 * preferences helper and a keystore from the providers and calls it. The returned key is discarded
 * there, so the only lasting effects are on the keystore and preferences, such as generating and
 * storing a key on first use.
 */
package com.quatelin.payment.injection.module;

import com.quatelin.payment.data.local.PreferencesHelper;

import dagger.MembersInjector;

import java.security.KeyStore;

import javax.inject.Provider;

public final class ApplicationModule_MembersInjector implements MembersInjector<ApplicationModule> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<KeyStore> keyStoreProvider;

  public ApplicationModule_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<KeyStore> keyStoreProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.keyStoreProvider = keyStoreProvider;
  }

  public static MembersInjector<ApplicationModule> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<KeyStore> keyStoreProvider) {
    return new ApplicationModule_MembersInjector(preferencesHelperProvider, keyStoreProvider);
  }

  @Override
  public void injectMembers(ApplicationModule instance) {
    injectProvideEncryptionKey(instance, preferencesHelperProvider.get(), keyStoreProvider.get());
  }

  /**
   * Returns the key from provideEncryptionKey, unlike injectMembers, and can be called without an
   * injector instance.
   */
  public static byte[] injectProvideEncryptionKey(
      ApplicationModule instance,
      PreferencesHelper preferencesHelper,
      KeyStore keyStore) {
    return instance.provideEncryptionKey(preferencesHelper, keyStore);
  }
}
