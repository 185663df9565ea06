/*
 * Single injected holder that groups the data sources: the REST service bound under the name
 * "paymentApi", the preference and database helpers, the Gson instance and the business rule
 * provider. Each one is handed out through a getter, so callers reach every source through this
 * one object. Business rules are not cached here; each getBusinessRules call asks the provider
 * again.
 */
package com.quatelin.payment.data;

import com.google.gson.Gson;
import com.quatelin.payment.data.local.DatabaseHelper;
import com.quatelin.payment.data.local.PreferencesHelper;
import com.quatelin.payment.data.remote.RestService;
import com.quatelin.payment.injection.BusinessRuleProvider;
import com.quatelin.payment.models.BusinessRules;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class DataManager {
    private final RestService mRestService;
    private final PreferencesHelper mPreferencesHelper;
    private final DatabaseHelper mDatabaseHelper;
    private final Gson mGson;
    private final BusinessRuleProvider mBusinessRuleProvider;

    @Inject
    public DataManager( @Named("paymentApi") RestService restService,  PreferencesHelper preferencesHelper,
                        DatabaseHelper databaseHelper, Gson gson, BusinessRuleProvider businessRuleProvider){
        mRestService = restService;
        mPreferencesHelper = preferencesHelper;
        mDatabaseHelper = databaseHelper;
        mGson = gson;
        mBusinessRuleProvider = businessRuleProvider;

    }

    public PreferencesHelper getPreferencesHelper(){
        return mPreferencesHelper;
    }

    public DatabaseHelper getDatabaseHelper() {
        return mDatabaseHelper;
    }

    public RestService getRestService() {
        return mRestService;
    }

    public Gson getGson() {
        return mGson;
    }

    public BusinessRuleProvider getBusinessRuleProvider(){
        return  mBusinessRuleProvider;
    }

    /**
     * Delegates on every call, so callers see whatever the provider returns at that moment.
     */
    public BusinessRules getBusinessRules() {
        return mBusinessRuleProvider.getBusinessRules();
    }

}
