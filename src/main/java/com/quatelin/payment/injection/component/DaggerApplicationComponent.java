/*
 * Implements ApplicationComponent by creating a provider for each binding once in initialize, in
 * dependency order, so each provider only refers to ones already built. Providers wrapped in
 * DoubleCheck return one shared instance for the component's lifetime, while the context, key
 * store, encryption key and Realm providers call their module method on every get. Data flows from
 * Context into PreferencesHelper, from preferences and KeyStore into the encryption key, then into
 * RealmConfiguration, Realm and DatabaseHelper, and together with OkHttp into RestService, ending
 * in DataManager. The Builder must be given an ApplicationModule; the other two modules default to
 * new instances.
 */
package com.quatelin.payment.injection.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.data.DataManager_Factory;
import com.quatelin.payment.data.local.DatabaseHelper;
import com.quatelin.payment.data.local.DatabaseHelper_Factory;
import com.quatelin.payment.data.local.PreferencesHelper;
import com.quatelin.payment.data.local.PreferencesHelper_Factory;
import com.quatelin.payment.data.remote.RestService;
import com.quatelin.payment.injection.BusinessRuleProvider;
import com.quatelin.payment.injection.module.ApplicationModule;
import com.quatelin.payment.injection.module.ApplicationModule_ProvideApplicationFactory;
import com.quatelin.payment.injection.module.ApplicationModule_ProvideBusinessRuleProviderFactory;
import com.quatelin.payment.injection.module.ApplicationModule_ProvideContextFactory;
import com.quatelin.payment.injection.module.ApplicationModule_ProvideEncryptionKeyFactory;
import com.quatelin.payment.injection.module.ApplicationModule_ProvideGsonFactory;
import com.quatelin.payment.injection.module.ApplicationModule_ProvideRealmConfigurationFactory;
import com.quatelin.payment.injection.module.ApplicationModule_ProvideRealmFactory;
import com.quatelin.payment.injection.module.KeyStoreModule;
import com.quatelin.payment.injection.module.KeyStoreModule_ProvideKeyStoreFactory;
import com.quatelin.payment.injection.module.RestModule;
import com.quatelin.payment.injection.module.RestModule_ProvideOkHttpClientFactory;
import com.quatelin.payment.injection.module.RestModule_ProvideRestServiceFactory;
import com.quatelin.payment.util.CustomerService;
import com.quatelin.payment.util.CustomerService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.security.KeyStore;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Context> provideContextProvider;

  private Provider<PreferencesHelper> preferencesHelperProvider;

  private Provider<KeyStore> provideKeyStoreProvider;

  /**
   * Not cached, so each get derives the key again from preferences and the key store. Its only
   * consumer here is the cached RealmConfiguration, so through that path the key is computed once.
   */
  private Provider<byte[]> provideEncryptionKeyProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  /**
   * Unscoped, so each get opens a Realm from the cached configuration. The cached DatabaseHelper
   * keeps the one it received first.
   */
  private Provider<Realm> provideRealmProvider;

  private Provider<DatabaseHelper> databaseHelperProvider;

  private Provider<RestService> provideRestServiceProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<BusinessRuleProvider> provideBusinessRuleProvider;

  private Provider<DataManager> dataManagerProvider;

  /**
   * Kept for the provision methods that call module methods directly instead of going through a
   * provider field.
   */
  private final ApplicationModule applicationModule;

  private final KeyStoreModule keyStoreModule;

  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam,
      KeyStoreModule keyStoreModuleParam,
      RestModule restModuleParam) {
    this.applicationModule = applicationModuleParam;
    this.keyStoreModule = keyStoreModuleParam;
    // Must run in the constructor, because every provision method reads the provider fields that
    // initialize assigns.
    initialize(applicationModuleParam, keyStoreModuleParam, restModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ApplicationModule applicationModuleParam,
      final KeyStoreModule keyStoreModuleParam,
      final RestModule restModuleParam) {
    // DoubleCheck caches the first instance and synchronizes its creation, so concurrent first
    // calls still yield a single client.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(RestModule_ProvideOkHttpClientFactory.create(restModuleParam));
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
    this.preferencesHelperProvider =
        DoubleCheck.provider(PreferencesHelper_Factory.create(provideContextProvider));
    this.provideKeyStoreProvider = KeyStoreModule_ProvideKeyStoreFactory.create(keyStoreModuleParam);
    this.provideEncryptionKeyProvider =
        ApplicationModule_ProvideEncryptionKeyFactory.create(
            applicationModuleParam, preferencesHelperProvider, provideKeyStoreProvider);
    this.provideRealmConfigurationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRealmConfigurationFactory.create(
                applicationModuleParam, provideContextProvider, provideEncryptionKeyProvider));
    this.provideRealmProvider =
        ApplicationModule_ProvideRealmFactory.create(
            applicationModuleParam, provideRealmConfigurationProvider);
    this.databaseHelperProvider =
        DoubleCheck.provider(DatabaseHelper_Factory.create(provideRealmProvider));
    // RestService needs DatabaseHelper, so its first get also builds the Realm chain and derives
    // the encryption key.
    this.provideRestServiceProvider =
        DoubleCheck.provider(
            RestModule_ProvideRestServiceFactory.create(
                restModuleParam,
                provideOkHttpClientProvider,
                databaseHelperProvider,
                provideContextProvider));
    this.provideGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModuleParam));
    this.provideBusinessRuleProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBusinessRuleProviderFactory.create(
                applicationModuleParam, preferencesHelperProvider));
    // Created last because it needs the REST, preferences, database, Gson and business-rule
    // providers.
    this.dataManagerProvider =
        DoubleCheck.provider(
            DataManager_Factory.create(
                provideRestServiceProvider,
                preferencesHelperProvider,
                databaseHelperProvider,
                provideGsonProvider,
                provideBusinessRuleProvider));
  }

  @Override
  public Context context() {
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
  }

  @Override
  public Application application() {
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
  }

  @Override
  public RestService restService() {
    return provideRestServiceProvider.get();
  }

  @Override
  public PreferencesHelper preferencesHelper() {
    return preferencesHelperProvider.get();
  }

  @Override
  public DatabaseHelper databaseHelper() {
    return databaseHelperProvider.get();
  }

  @Override
  public Realm realm() {
    // The configuration is the cached one, but provideRealm on the module is called again on every
    // call.
    return ApplicationModule_ProvideRealmFactory.provideRealm(
        applicationModule, provideRealmConfigurationProvider.get());
  }

  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public KeyStore keyStore() {
    // Calls the module on every call instead of reusing provideKeyStoreProvider.
    return KeyStoreModule_ProvideKeyStoreFactory.provideKeyStore(keyStoreModule);
  }

  @Override
  public void inject(CustomerService customerService) {
    injectCustomerService(customerService);
  }

  private CustomerService injectCustomerService(CustomerService instance) {
    // Assigns the shared DataManager to a field of a CustomerService that already exists; this
    // component never constructs CustomerService itself.
    CustomerService_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private KeyStoreModule keyStoreModule;

    private RestModule restModule;

    private Builder() {}

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module fails here with a NullPointerException rather than later in build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder keyStoreModule(KeyStoreModule keyStoreModule) {
      this.keyStoreModule = Preconditions.checkNotNull(keyStoreModule);
      return this;
    }

    public Builder restModule(RestModule restModule) {
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule was never set, since it is the one
      // module that gets no default instance.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (keyStoreModule == null) {
        this.keyStoreModule = new KeyStoreModule();
      }
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      return new DaggerApplicationComponent(applicationModule, keyStoreModule, restModule);
    }
  }
}
