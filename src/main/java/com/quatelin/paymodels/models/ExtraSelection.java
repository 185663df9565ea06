/*
 * Records a chosen extra item with its name, a price kept as text and an integer amount. It is
 * persisted by Realm, named for Gson and parceled through Parceler's bean accessors.
 */
package com.quatelin.paymodels.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import org.parceler.Parcel;

@Parcel(analyze = ExtraSelection.class, value = Parcel.Serialization.BEAN)
public class ExtraSelection extends RealmObject {

    @SerializedName("itemName")
    private String itemName;

    /**
     * Price is a String, unlike Extra's BigDecimal total charge, so any arithmetic needs the
     * caller to parse it first.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("amount")
    private int amount;

    public ExtraSelection() {
    }

    public ExtraSelection(String itemName, String price, int amount) {
        this.itemName = itemName;
        this.price = price;
        this.amount = amount;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
