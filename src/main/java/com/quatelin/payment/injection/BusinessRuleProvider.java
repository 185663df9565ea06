/*
 * Loads business rules lazily from shared preferences, where they are stored as Gson JSON under a
 * fixed key, and caches the parsed object in memory. Setting rules writes the JSON first and then
 * replaces the cache, so later gets return the new object without parsing again.
 */
package com.quatelin.payment.injection;

import com.google.gson.Gson;
import com.quatelin.payment.data.local.PreferencesHelper;
import com.quatelin.payment.models.BusinessRules;

public class BusinessRuleProvider {

    private static final String BUSINESS_RULES_JSON_KEY = "BUSINESS_RULES_JSON_KEY";
    private BusinessRules mBusinessRules;

    private PreferencesHelper mPreferencesHelper;

    public BusinessRuleProvider(PreferencesHelper preferenceHelper) {
        mPreferencesHelper = preferenceHelper;
    }

    public BusinessRules getBusinessRules() {
        if (mBusinessRules == null) {
            String businessRulesJSONString = mPreferencesHelper.getSharedPreferenceString(BUSINESS_RULES_JSON_KEY);
            // If the stored string is null, Gson returns null, so the cache stays empty and the
            // next call reads preferences again.
            mBusinessRules = new Gson().fromJson(businessRulesJSONString, BusinessRules.class);
        }
        return mBusinessRules;
    }

    public void setBusinessRules(BusinessRules businessRules) {
        mPreferencesHelper.setSharedPreferenceString(BUSINESS_RULES_JSON_KEY, new Gson().toJson(businessRules));
        this.mBusinessRules = businessRules;
    }
}
