/*
 * Root Dagger component, singleton-scoped, assembled from the application, REST and key-store
 * modules. Its provision methods expose app-wide objects so dependent components such as
 * ConfigComponent can use them. The REST service is exposed under the name paymentApi and the
 * Context under the ApplicationContext qualifier. CustomerService receives its fields through the
 * inject method rather than through construction.
 */
package com.quatelin.payment.injection.component;

import android.app.Application;
import android.content.Context;

import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.data.local.DatabaseHelper;
import com.quatelin.payment.data.local.PreferencesHelper;
import com.quatelin.payment.data.remote.RestService;
import com.quatelin.payment.injection.ApplicationContext;
import com.quatelin.payment.injection.module.ApplicationModule;
import com.quatelin.payment.injection.module.KeyStoreModule;
import com.quatelin.payment.injection.module.RestModule;
import com.quatelin.payment.util.CustomerService;

import dagger.Component;

import io.realm.Realm;

import java.security.KeyStore;

import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, RestModule.class, KeyStoreModule.class})
public interface ApplicationComponent {

    Application application();

    @ApplicationContext
    Context context();

    @Named("paymentApi")
    RestService restService();

    PreferencesHelper preferencesHelper();

    DatabaseHelper databaseHelper();

    Realm realm();

    DataManager dataManager();

    KeyStore keyStore();

    void inject(CustomerService customerService);
}
