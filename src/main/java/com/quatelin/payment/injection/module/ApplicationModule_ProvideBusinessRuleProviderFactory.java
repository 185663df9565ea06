/*
 * Lets the injector create a BusinessRuleProvider on demand: get() resolves the preferences helper
 * from its provider and passes it to the module's provideBusinessRuleProvider. get() keeps no
 * cache, and the module method always constructs a new object, so each call here yields a new
 * provider.
 */
package com.quatelin.payment.injection.module;

import com.quatelin.payment.data.local.PreferencesHelper;
import com.quatelin.payment.injection.BusinessRuleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBusinessRuleProviderFactory implements Factory<BusinessRuleProvider> {
  private final ApplicationModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ApplicationModule_ProvideBusinessRuleProviderFactory(ApplicationModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public BusinessRuleProvider get() {
    return provideBusinessRuleProvider(module, preferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvideBusinessRuleProviderFactory create(ApplicationModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ApplicationModule_ProvideBusinessRuleProviderFactory(module, preferencesHelperProvider);
  }

  public static BusinessRuleProvider provideBusinessRuleProvider(ApplicationModule instance,
      PreferencesHelper preferencesHelper) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBusinessRuleProvider(preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
