/*
 * Builds the Realm configuration by fetching the application context and the key from their
 * providers and calling provideRealmConfiguration. get() caches nothing, and a null configuration
 * throws NullPointerException with the given message.
 */
package com.quatelin.payment.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies whatever the byte[] binding yields. In ApplicationModule that binding is
   * provideEncryptionKey, which returns the unwrapped key, and the configuration passes it
   * directly to encryptionKey.
   */
  private final Provider<byte[]> encryptedRealmKeyProvider;

  public ApplicationModule_ProvideRealmConfigurationFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<byte[]> encryptedRealmKeyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.encryptedRealmKeyProvider = encryptedRealmKeyProvider;
  }

  @Override
  public RealmConfiguration get() {
    return provideRealmConfiguration(module, contextProvider.get(), encryptedRealmKeyProvider.get());
  }

  public static ApplicationModule_ProvideRealmConfigurationFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<byte[]> encryptedRealmKeyProvider) {
    return new ApplicationModule_ProvideRealmConfigurationFactory(module, contextProvider, encryptedRealmKeyProvider);
  }

  public static RealmConfiguration provideRealmConfiguration(ApplicationModule instance,
      Context context, byte[] encrypedKey) {
    return Preconditions.checkNotNull(instance.provideRealmConfiguration(context, encrypedKey), "Cannot return null from a non-@Nullable @Provides method");
  }
}
