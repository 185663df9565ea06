/*
 * Holds one extra item's name and integer amount as a Realm object, with Gson field names and
 * Parceler access through the getters and setters.
 */
package com.quatelin.paymodels.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.math.BigDecimal;

import org.parceler.Parcel;

@Parcel(analyze = Extra.class, value = Parcel.Serialization.BEAN)
public class Extra extends RealmObject {
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("amount")
    private int amount;

    /**
     * Realm ignores this field, so it is not persisted, yet Extra$$Parcelable still copies it when
     * parceling.
     */
    @Ignore
    private BigDecimal totalCharge;

    public Extra() {}

    public Extra(String itemName, int amount, BigDecimal totalCharge) {
        this.itemName = itemName;
        this.amount = amount;
        this.totalCharge = totalCharge;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    public void setTotalCharge(BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }
}
