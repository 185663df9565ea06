/*
 * Holds coupon and trail pass extras for one HhvPayment. Gson maps them to JSON keys, and Realm
 * stores them as a nested object without a primary key.
 */
package com.quatelin.paymodels.models.hhv;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentAdditionalRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HhvPaymentAdditional extends RealmObject
        implements com_quatelin_paymodels_models_hhv_HhvPaymentAdditionalRealmProxyInterface {
    // Coupon
    public @SerializedName("coupon_count") Integer couponCount;

    /**
     * A missing coupon_id also stays null rather than becoming an empty string.
     */
    public @SerializedName("coupon_id") String couponId;

    // Trailpass
    public @SerializedName("trailpass_count") Integer trailpassCount;

    /**
     * No defaults are set, so a count missing from the JSON stays null rather than 0, and readers
     * must check for null before unboxing.
     */
    public HhvPaymentAdditional() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override public Integer realmGet$couponCount() {
        return couponCount;
    }

    @Override public String realmGet$couponId() {
        return couponId;
    }

    @Override public Integer realmGet$trailpassCount() {
        return trailpassCount;
    }

    @Override public void realmSet$couponCount(Integer couponCount) {
        this.couponCount = couponCount;
    }

    @Override public void realmSet$couponId(String couponId) {
        this.couponId = couponId;
    }

    @Override public void realmSet$trailpassCount(Integer trailpassCount) {
        this.trailpassCount = trailpassCount;
    }
}
