/*
 * Debug screen for viewing and editing three business rules held in the Rule singleton: the
 * allowed negative amounts for pay and for no-pay, and whether the rider balance is shown. On
 * create it copies the current rule values into the form. Save converts the entered amounts,
 * writes them to SettingUtil and to the Rule singleton, then opens PaymentDebugActivity. An amount
 * that does not parse as a number leaves the settings unchanged and keeps the user on this screen.
 */
package com.quatelin.payment.activities.debug;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatelin.debugger.RmDebugger;
import com.quatelin.payment.R;
import com.quatelin.payment.activities.BaseNoNavBarActivity;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.models.Rule;
import com.quatelin.payment.util.SettingUtil;

import java.math.BigDecimal;

import javax.inject.Inject;

public class BusinessRulesDebugActivity extends BaseNoNavBarActivity {

    @BindView(R.id.edit_br_allowable_pay_negative) EditText mPayNegative;
    @BindView(R.id.edit_br_allowable_no_pay_negative) EditText mNoPayNegative;
    @BindView(R.id.switch_br_show_rider_balance) Switch mShowRiderBalance;
    @BindView(R.id.btn_save_rules) Button mSaveRules;

    @Inject DataManager mDataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_business_rules);
        ButterKnife.bind(this);
        // Both bind and inject happen before setupRules fills the views.
        activityComponent().inject(this);

        setupRules();
    }

    public void setupRules() {
        Rule currentRule = Rule.getInstance();
        // The stored values pass through BigDecimal only to reformat them; text that is not a
        // decimal number throws here.
        String payNegative = getBusinessRuleValueAsString(currentRule.getAllowablePayNegative().toString());
        String nopayNegative = getBusinessRuleValueAsString(currentRule.getAllowableNopayNegative().toString());
        boolean showRiderBalance = Rule.getInstance().isShowRiderBalance();
        displayRules(payNegative, nopayNegative, showRiderBalance);
    }

    @OnClick(R.id.btn_save_rules)
    public void saveRules() {
        String payThreshold = mPayNegative.getText().toString();
        String nopayThreshold = mNoPayNegative.getText().toString();
        boolean showRiderBalance = mShowRiderBalance.isChecked();
        // The NumberFormatException comes from the BigDecimal conversion of either field, e.g.
        // "1.2.3". The failure is only logged, and the next screen is not opened.
        try {
            saveRules(payThreshold, nopayThreshold, showRiderBalance);
        } catch (NumberFormatException e) {
            RmDebugger.d("invalid rule value: " + payThreshold + ", " + nopayThreshold);
            return;
        }
        startActivity(new Intent(this, PaymentDebugActivity.class));
    }

    public void saveRules(String payThreshold, String nopayThreshold, boolean showRiderBalance) {
        SettingUtil setUtil = SettingUtil.getInstance(this);
        Rule currRule = Rule.getInstance();

        // Empty fields count as zero. Other input is stored as its absolute value in double form,
        // e.g. "-2.5" becomes "2.5" and "3" becomes "3.0".
        String payString = payThreshold.isEmpty()? "0" :
                setBusinessRuleValueToString(payThreshold);
        String nopayString = nopayThreshold.isEmpty()? "0" :
                setBusinessRuleValueToString(nopayThreshold);

        // Both amounts are converted before any setting is written, so a bad second value also
        // stops the first one from being saved.
        setUtil.updateSetting("ruleAllowPayNegative", payString);
        setUtil.updateSetting("ruleAllowNopayNegative", nopayString);
        setUtil.updateSetting("ruleShowRiderBalance", showRiderBalance);

        // Updates the in-memory singleton with the same values just persisted. These strings are
        // either "0" or the output of Double.toString, so parsing them does not fail.
        currRule.setAllowablePayNegative(Double.parseDouble(payString));
        currRule.setAllowableNopayNegative(Double.parseDouble(nopayString));
        currRule.setShowRiderBalance(showRiderBalance);
    }

    public void displayRules(String payThreshold, String noPayThreshold,
                             boolean showRiderBalance) {
        RmDebugger.d("displaying: " + payThreshold + ", " + noPayThreshold + ", " + showRiderBalance);
        mPayNegative.setText(payThreshold);
        mNoPayNegative.setText(noPayThreshold);
        mShowRiderBalance.setChecked(showRiderBalance);
    }

    private String getBusinessRuleValueAsString(String storedValue) {
        BigDecimal amount = new BigDecimal(storedValue);
        return amount.toString();
    }

    /**
     * Drops the sign, so entering a positive or a negative amount stores the same value.
     */
    private String setBusinessRuleValueToString(String amount) {
        BigDecimal negative = new BigDecimal(amount);
        return Double.toString(negative.abs().doubleValue());
    }
}
