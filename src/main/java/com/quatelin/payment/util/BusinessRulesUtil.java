/*
 * Requests the business rules of one fixed category for an agency through the REST service and
 * applies them when the asynchronous reply arrives. A valid reply is saved whole in shared
 * preferences. Each entry of the first element's rules array is then matched by its meta identity
 * against three known rules. A match stores its value both in the Rule singleton and in
 * SettingUtil, under the public keys declared here, which other code can read. Unknown identities
 * are skipped, and failures are only logged, never reported to the caller.
 */
package com.quatelin.payment.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.quatelin.debugger.RmDebugger;
import com.quatelin.dialogs.dialog.RmDialogController;
import com.quatelin.logger.RmLogger;
import com.quatelin.payment.MainApplication;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.models.Rule;

import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The constants pair each rule's identity in the reply with the JSON field holding its value and
 * the public settings key it is stored under.
 */
public class BusinessRulesUtil {
    private static final String CATEGORIES = "categories";
    private static final String CATEGORIES_KEY = "pay_driver_app";
    private static final String AGENCY = "agency";

    private static final String ALLOWABLE_NOPAY_NEGATIVE_IDENTITY = "ALLOWABLE_NOPAY_NEGATIVE";
    private static final String ALLOWABLE_NOPAY_NEGATIVE_VALUE = "allowableNopayNegative";
    public static final String ALLOWABLE_NOPAY_NEGATIVE = "ruleAllowNopayNegative";

    private static final String ALLOWABLE_PAY_NEGATIVE_IDENTITY = "ALLOWABLE_PAY_NEGATIVE";
    private static final String ALLOWABLE_PAY_NEGATIVE_VALUE = "allowablePayNegative";
    public static final String ALLOWABLE_PAY_NEGATIVE = "ruleAllowPayNegative";

    private static final String SHOW_RMDP_RIDER_BALANCE_IDENTITY = "SHOW_RMDP_RIDER_BALANCE";
    private static final String SHOW_RMDP_RIDER_BALANCE_VALUE = "showRmdpRiderBalance";
    public static final String SHOW_RIDER_BALANCE = "ruleShowRiderBalance";

    private static final String RULES = "rules";
    private static final String RULE = "rule";
    private static final String META = "meta";
    private static final String IDENTITY = "identity";

    /**
     * Returns at once; the rules are applied later on the callback, so Rule and the settings still
     * hold earlier values right after this call.
     */
    public static void getBusinessRules(final DataManager mDataManager, String agency) {
        RmDebugger.i("BusinessRulesUtil::getBusinessRules: " + agency);
        final Context ctx = MainApplication.getAppContext();

        // The ordered map keeps categories before agency when it is handed to getRules.
        LinkedHashMap<String, String> nameValuePairMap = new LinkedHashMap<>();
        nameValuePairMap.put(CATEGORIES, CATEGORIES_KEY);
        nameValuePairMap.put(AGENCY, agency);

        mDataManager.getRestService().getRules(nameValuePairMap).enqueue(new Callback<List<JsonElement>>() {
            @Override
            public void onResponse(@NonNull Call<List<JsonElement>> call, @NonNull Response<List<JsonElement>> response) {
                RmLogger.getInstance(MainApplication.getAppContext()).logRestResponse(response, "getBusinessRules");
                // The dialog is dismissed for every response, valid or not, before the body is
                // checked.
                RmDialogController.getInstance().dismissDialog();

                // Proceeds only on HTTP 200 with a non-empty body whose first element is not JSON
                // null; anything else is logged in the else branch.
                if (!(response.code() != 200 || response.body() == null || response.body().size() <= 0) && !response.body().get(0).isJsonNull()) {
                    try {
                        RmDebugger.i("BUSINESS RULES ===>> " + response.body().toString());
                        // Saved before parsing, so the raw rules stay stored even if a rule below
                        // fails to parse.
                        mDataManager.getPreferencesHelper().setSharedPreferenceString("BUSINESS_RULES_KEY", response.body().toString());
                        RmLogger.getInstance(ctx).info("Successfully obtained business rules");

                        JsonArray rulesArray = response.body().get(0).getAsJsonObject().getAsJsonArray(RULES);

                        for (int ii = 0; ii < rulesArray.size(); ii++) {
                            // Reads rules[ii].rule.meta.identity, trimmed so padding does not
                            // defeat the switch. A missing level here or below throws, and the
                            // catch logs it and skips the remaining rules, while rules already
                            // applied stay applied.
                            String identity = rulesArray.get(ii).getAsJsonObject().getAsJsonObject(RULE).getAsJsonObject(META).get(IDENTITY).getAsString().trim();

                            switch (identity) {
                                case ALLOWABLE_PAY_NEGATIVE_IDENTITY:
                                    // The value sits one level deeper, at
                                    // rules[ii].rule.rule.allowablePayNegative; a value that is
                                    // not numeric also throws into the catch.
                                    double allowablePayNegative = rulesArray.get(ii).getAsJsonObject().getAsJsonObject(RULE).getAsJsonObject(RULE).get(ALLOWABLE_PAY_NEGATIVE_VALUE).getAsDouble();
                                    Rule.getInstance().setAllowablePayNegative(allowablePayNegative);
                                    RmDebugger.i("allowableNegative is " + Rule.getInstance().getAllowablePayNegative().toPlainString());
                                    // The setting keeps the double's text, so 5 is stored as
                                    // "5.0".
                                    SettingUtil.getInstance(ctx).updateSetting(ALLOWABLE_PAY_NEGATIVE, Double.toString(allowablePayNegative));
                                    break;

                                case ALLOWABLE_NOPAY_NEGATIVE_IDENTITY:
                                    double allowableNopayNegative = rulesArray.get(ii).getAsJsonObject().getAsJsonObject(RULE).getAsJsonObject(RULE).get(ALLOWABLE_NOPAY_NEGATIVE_VALUE).getAsDouble();
                                    Rule.getInstance().setAllowableNopayNegative(allowableNopayNegative);
                                    RmDebugger.i("allowableNopayNegative is " + Rule.getInstance().getAllowableNopayNegative().toPlainString());
                                    SettingUtil.getInstance(ctx).updateSetting(ALLOWABLE_NOPAY_NEGATIVE, Double.toString(allowableNopayNegative));
                                    break;

                                case SHOW_RMDP_RIDER_BALANCE_IDENTITY:
                                    boolean showRiderBalance = rulesArray.get(ii).getAsJsonObject().getAsJsonObject(RULE).getAsJsonObject(RULE).get(SHOW_RMDP_RIDER_BALANCE_VALUE).getAsBoolean();
                                    Rule.getInstance().setShowRiderBalance(showRiderBalance);
                                    RmDebugger.i("showRmdpRiderBalance is " + showRiderBalance);
                                    // Unlike the two amount rules, this one is stored as a boolean
                                    // rather than as text.
                                    SettingUtil.getInstance(ctx).updateSetting(SHOW_RIDER_BALANCE, showRiderBalance);
                                    break;
                            }
                        }

                    } catch (Exception e) {
                        RmLogger.getInstance(MainApplication.getAppContext()).error("failure to grab business rules: " + e);
                    }
                } else {
                    RmLogger.getInstance(ctx).error("Invalid rules response: " + response.toString());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<JsonElement>> call, @NonNull Throwable t) {
                // Call failures are only logged; the stored rules and settings keep their previous
                // values.
                RmLogger.getInstance(ctx).error("Failure during Business Rules call " + t.getMessage());
            }
        });
    }
}
