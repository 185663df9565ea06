/*
 * Supplies the NullOnEmptyConverterFactory: get() delegates to the static method, which calls the
 * module and throws a NullPointerException with the given message if the result is null. This
 * factory keeps no instance, so each get() asks the module again, and RestModule returns a new
 * converter factory on each call.
 */
package com.quatelin.payment.injection.module;

import com.quatelin.payment.data.remote.NullOnEmptyConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestModule_ProvideNullOnEmptyConverterFactoryFactory
    implements Factory<NullOnEmptyConverterFactory> {
  private final RestModule module;

  public RestModule_ProvideNullOnEmptyConverterFactoryFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public NullOnEmptyConverterFactory get() {
    return provideNullOnEmptyConverterFactory(module);
  }

  public static RestModule_ProvideNullOnEmptyConverterFactoryFactory create(RestModule module) {
    return new RestModule_ProvideNullOnEmptyConverterFactoryFactory(module);
  }

  public static NullOnEmptyConverterFactory provideNullOnEmptyConverterFactory(RestModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNullOnEmptyConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
