package com.quatelin.payment.injection.module;

import dagger.Module;
import dagger.Provides;

import java.security.KeyStore;

/**
 * Provides the device key store that holds the key pair protecting the Realm key.
 */
@Module
public class KeyStoreModule {

  private static final String KEYSTORE_PROVIDER_NAME = "AndroidKeyStore";

  /**
   * Unscoped: each call returns a new, loaded KeyStore object on the same device key store.
   */
  @Provides
  KeyStore provideKeyStore() {
    try {
      KeyStore keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER_NAME);
      // An Android key store must be loaded before use; it takes no stream or password, hence
      // null.
      keyStore.load(null);
      return keyStore;
    } catch (Exception e) {
      // Any failure becomes unchecked, so injection fails rather than handing out an unloaded
      // store.
      throw new RuntimeException("KeyStoreModule::provideKeyStore: " + KEYSTORE_PROVIDER_NAME + " is not available", e);
    }
  }
}
