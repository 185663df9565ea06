/*
 * Produces the raw Realm key on demand by fetching a preferences helper and a keystore and calling
 * the module's provideEncryptionKey. Nothing is cached here, so each get() repeats the keystore
 * lookup and unwrapping. On first use it also generates and stores the key.
 */
package com.quatelin.payment.injection.module;

import com.quatelin.payment.data.local.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyStore;

import javax.inject.Provider;

public final class ApplicationModule_ProvideEncryptionKeyFactory implements Factory<byte[]> {
  private final ApplicationModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<KeyStore> keyStoreProvider;

  public ApplicationModule_ProvideEncryptionKeyFactory(ApplicationModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<KeyStore> keyStoreProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public byte[] get() {
    return provideEncryptionKey(module, preferencesHelperProvider.get(), keyStoreProvider.get());
  }

  public static ApplicationModule_ProvideEncryptionKeyFactory create(ApplicationModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<KeyStore> keyStoreProvider) {
    return new ApplicationModule_ProvideEncryptionKeyFactory(module, preferencesHelperProvider, keyStoreProvider);
  }

  public static byte[] provideEncryptionKey(ApplicationModule instance,
      PreferencesHelper preferencesHelper, KeyStore keyStore) {
    // A null key is turned into a NullPointerException here. Keystore or cipher failures arrive
    // earlier as RuntimeException thrown from the module.
    return Preconditions.checkNotNull(instance.provideEncryptionKey(preferencesHelper, keyStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
