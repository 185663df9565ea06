/*
 * Holds the payment rules in a lazily created process-wide instance that setDefaults fills from
 * stored settings. Both negative allowances are stored as positive doubles and returned negated as
 * BigDecimal, so a setting of 5.0 is read back as -5.0.
 */
package com.quatelin.payment.models;

import com.quatelin.payment.MainApplication;
import com.quatelin.payment.util.SettingUtil;

import java.math.BigDecimal;

public class Rule {
    private static Rule mRule;

    private double allowablePayNegative = 0.00d;
    private boolean showRiderBalance = true;
    private double allowableNopayNegative = 0.00d;

    Rule(){
    }

    public static Rule getInstance() {
        if(mRule==null) {
            mRule = new Rule();
        }
        return mRule;
    }

    public void setDefaults(){
        SettingUtil settingUtil = SettingUtil.getInstance(MainApplication.getAppContext());
        // Double.parseDouble throws NumberFormatException when the stored text is not numeric, and
        // the settings after it are then not loaded.
        setAllowablePayNegative(Double.parseDouble(settingUtil.getSetting("ruleAllowPayNegative","0.0")));
        setShowRiderBalance(settingUtil.getSettingBool("ruleShowRiderBalance",true));
        setAllowableNopayNegative(Double.parseDouble(settingUtil.getSetting("ruleAllowNopayNegative","0.0")));
    }

    public BigDecimal getAllowablePayNegative() {
        return BigDecimal.valueOf(allowablePayNegative).negate();
    }

    public void setAllowablePayNegative(double allowablePayNegative) {
        this.allowablePayNegative = allowablePayNegative;
    }

    public boolean isShowRiderBalance() {
        return showRiderBalance;
    }

    public void setShowRiderBalance(boolean showRiderBalance) {
        this.showRiderBalance = showRiderBalance;
    }

    public BigDecimal getAllowableNopayNegative() {
        return BigDecimal.valueOf(allowableNopayNegative).negate();
    }

    public void setAllowableNopayNegative(double allowableNopayNegative) {
        this.allowableNopayNegative = allowableNopayNegative;
    }

    public boolean isAutoPayNegative(){
        // compareTo ignores scale: BigDecimal.valueOf(0.0).negate() is 0.0 with scale 1, which
        // compares equal to ZERO, but equals would return false.
        return getAllowablePayNegative().compareTo(BigDecimal.ZERO) == 0;
    }
}
