/*
 * Dagger factory for KeyStoreHelper, holding one provider for each constructor argument. Each get
 * call resolves both providers and constructs a new helper. Any singleton scoping is applied by
 * the component that wraps this factory, not by the factory itself.
 */
package com.quatelin.payment.data.local;

import dagger.internal.Factory;

import java.security.KeyStore;

import javax.inject.Provider;

public final class KeyStoreHelper_Factory implements Factory<KeyStoreHelper> {
  private final Provider<KeyStore> keyStoreProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public KeyStoreHelper_Factory(Provider<KeyStore> keyStoreProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.keyStoreProvider = keyStoreProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public KeyStoreHelper get() {
    // The KeyStore is resolved first and then PreferencesHelper, matching the order of the
    // constructor parameters.
    return newInstance(keyStoreProvider.get(), preferencesHelperProvider.get());
  }

  public static KeyStoreHelper_Factory create(Provider<KeyStore> keyStoreProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new KeyStoreHelper_Factory(keyStoreProvider, preferencesHelperProvider);
  }

  public static KeyStoreHelper newInstance(KeyStore keyStore, PreferencesHelper prefs) {
    return new KeyStoreHelper(keyStore, prefs);
  }
}
