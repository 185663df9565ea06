/*
 * Supplies an OkHttpClient by calling the module's provideOkHttpClient through the static method,
 * which rejects a null result with a NullPointerException. Nothing is cached here: each get()
 * yields whatever the module returns, and RestModule returns a new client on each call.
 */
package com.quatelin.payment.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RestModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RestModule module;

  public RestModule_ProvideOkHttpClientFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static RestModule_ProvideOkHttpClientFactory create(RestModule module) {
    return new RestModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(RestModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
