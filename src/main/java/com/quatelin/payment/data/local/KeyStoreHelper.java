/*
 * Singleton that holds an injected KeyStore together with the shared PreferencesHelper, both set
 * once in its constructor.
 */
package com.quatelin.payment.data.local;

import java.security.KeyStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class KeyStoreHelper {
    private final KeyStore mKeyStore;
    private final PreferencesHelper mPreferencesHelper;

    @Inject
    public KeyStoreHelper(KeyStore keyStore, PreferencesHelper mPrefs){
        mKeyStore = keyStore;
        mPreferencesHelper = mPrefs;
    }
}
