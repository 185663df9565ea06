/*
 * Supplies the RestService: each get() pulls an OkHttpClient, a DatabaseHelper and a Context from
 * their providers and passes them, with the module, to the static provideRestService. That method
 * calls RestModule.provideRestService, which builds the whole client and Retrofit stack, and
 * throws a NullPointerException with the message if the result is null. The factory itself caches
 * nothing, so every get() builds the stack again.
 */
package com.quatelin.payment.injection.module;

import android.content.Context;

import com.quatelin.payment.data.local.DatabaseHelper;
import com.quatelin.payment.data.remote.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RestModule_ProvideRestServiceFactory implements Factory<RestService> {
  private final RestModule module;

  /**
   * The three providers are held unresolved and queried only inside get(), so creating the factory
   * does not create the client, the helper or the context.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Context> contextProvider;

  public RestModule_ProvideRestServiceFactory(
      RestModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RestService get() {
    // The providers are read in argument order: the client first, then the helper, then the
    // context.
    return provideRestService(
        module, okHttpClientProvider.get(), databaseHelperProvider.get(), contextProvider.get());
  }

  public static RestModule_ProvideRestServiceFactory create(
      RestModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Context> contextProvider) {
    return new RestModule_ProvideRestServiceFactory(
        module, okHttpClientProvider, databaseHelperProvider, contextProvider);
  }

  public static RestService provideRestService(
      RestModule instance,
      OkHttpClient okHttpClient,
      DatabaseHelper databaseHelper,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideRestService(okHttpClient, databaseHelper, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
