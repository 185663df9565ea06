/*
 * Supplies a KeyStore by delegating to the held module on every get(). The static provideKeyStore
 * makes the call and throws a NullPointerException carrying the message if the module returns
 * null. Nothing is cached here, so each get() reaches the module again.
 */
package com.quatelin.payment.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyStore;

public final class KeyStoreModule_ProvideKeyStoreFactory implements Factory<KeyStore> {
  private final KeyStoreModule module;

  public KeyStoreModule_ProvideKeyStoreFactory(KeyStoreModule module) {
    this.module = module;
  }

  @Override
  public KeyStore get() {
    return provideKeyStore(module);
  }

  public static KeyStoreModule_ProvideKeyStoreFactory create(KeyStoreModule module) {
    return new KeyStoreModule_ProvideKeyStoreFactory(module);
  }

  public static KeyStore provideKeyStore(KeyStoreModule instance) {
    return Preconditions.checkNotNull(
        instance.provideKeyStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
