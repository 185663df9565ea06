/*
 * Describes one payment inside a transaction: an amount, the fare media, a token count and nested
 * HhvPaymentAdditional extras. It is read and written as JSON through Gson keys and stored in
 * Realm.
 */
package com.quatelin.paymodels.models.hhv;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HhvPayment extends RealmObject
        implements com_quatelin_paymodels_models_hhv_HhvPaymentRealmProxyInterface {

    /**
     * Marked transient, so Gson skips it and the id never comes from or goes into JSON.
     */
    @PrimaryKey
    public transient Integer id;

    /**
     * This nested extras object stays null when the JSON has no additional key.
     */
    public @SerializedName("additional") HhvPaymentAdditional additional;

    public @SerializedName("amount") Integer amount;

    // Fare Media
    public @SerializedName("fare_media") String fareMedia;

    public @SerializedName("token_count") Integer tokenCount;

    /**
     * No defaults are set, so every field, including amount and tokenCount, stays null until JSON
     * or a setter fills it.
     */
    public HhvPayment() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override public HhvPaymentAdditional realmGet$additional() {
        return additional;
    }

    @Override public Integer realmGet$amount() {
        return amount;
    }

    @Override public String realmGet$fareMedia() {
        return fareMedia;
    }

    @Override public Integer realmGet$tokenCount() {
        return tokenCount;
    }

    @Override public void realmSet$additional(HhvPaymentAdditional additional) {
        this.additional = additional;
    }

    @Override public void realmSet$amount(Integer amount) {
        this.amount = amount;
    }

    @Override public void realmSet$fareMedia(String fareMedia) {
        this.fareMedia = fareMedia;
    }

    @Override public void realmSet$tokenCount(Integer tokenCount) {
        this.tokenCount = tokenCount;
    }
}
