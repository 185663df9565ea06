/*
 * Holds a price as a display amount string, currency code, symbol and integer centesimal value,
 * persisted by Realm and mapped from JSON by Gson. The BigDecimal view is not stored, because
 * Realm skips it through Ignore, and getRealValue rebuilds it from the integer value whenever it
 * is null.
 */
package com.quatelin.paymodels.models.fixedroute;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.math.BigDecimal;

public class Price extends RealmObject {

    public static String TAB = "      ";

    @SerializedName("amount")
    private String mAmount;

    @SerializedName("currency")
    private String mCurrency;

    @SerializedName("currency_symbol")
    private String mSymbol;

    @SerializedName("centesimal_amount")
    private int mValue;

    @Ignore
    private BigDecimal mRealValue;

    /**
     * Gson uses this constructor, so the symbol stays "$" unless the JSON supplies
     * currency_symbol.
     */
    public Price() {
        setSymbol("$");
    }

    public Price(int value) {
        setSymbol("$");
        setValue(value);
        mRealValue = new BigDecimal(value);
    }

    public String getAmount() {
        return mAmount;
    }

    public void setAmount(String amount) {
        this.mAmount = amount;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public void setCurrency(String currency) {
        this.mCurrency = currency;
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {
        // Keeps the BigDecimal in step with the integer without scaling, so a value of 250 gives a
        // BigDecimal of 250, not 2.50.
        this.mValue = value;
        mRealValue = new BigDecimal(value);
    }

    public String getSymbol() {
        return mSymbol;
    }

    public void setSymbol(String symbol) {
        this.mSymbol = symbol;
    }

    public BigDecimal getRealValue() {
        if( mRealValue == null) {
            mRealValue = new BigDecimal(mValue);
        }
        return mRealValue;
    }

    /**
     * Replaces only the BigDecimal and leaves mValue alone, so the two can differ afterwards, and
     * getRealValue then returns this one.
     */
    public void setRealValue(BigDecimal mRealValue) {
        this.mRealValue = mRealValue;
    }

    @Override
    public String toString() {
        return "Price \n"+
                TAB + "mAmount: " + mAmount + "\n" +
                TAB + "mCurrency: " + mCurrency + "\n" +
                TAB + "mValue: " + mValue + "\n" +
                TAB + "mSymbol: " + mSymbol;
    }
}
