/*
 * Represents one trip's payment transaction, keyed by trip id. It holds a paid flag, card and pass
 * details, the date and timestamp as strings, and a list of HhvPayment entries. It is stored in
 * Realm, nested inside HhvPaymentResult, and also sent on its own as a P2pModel tagged
 * DATA_TYPE_TRANSACTION.
 */
package com.quatelin.paymodels.models.hhv;

import com.google.gson.annotations.SerializedName;
import com.quatelin.paymodels.models.P2pModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quatelin_paymodels_models_hhv_HhvTransactionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HhvTransaction extends RealmObject implements P2pModel,
        com_quatelin_paymodels_models_hhv_HhvTransactionRealmProxyInterface {
    public static final String DATA_TYPE_TRANSACTION = "DATA_TYPE_TRANSACTION";

    @SerializedName("pass_id") public Integer passId;
    /**
     * A boxed Boolean: the constructor sets it to false, but JSON with an explicit null can still
     * leave it null.
     */
    @SerializedName("is_paid") public Boolean isPaid;
    @SerializedName("date") public String date;
    @SerializedName("timestamp") public String timestamp;
    @SerializedName("card_number") public String cardNumber;
    /**
     * A Realm list of nested payments, filled from the JSON payments array.
     */
    @SerializedName("payments") public RealmList<HhvPayment> mHhvPayments;
    /**
     * Primary key, read from the same trip_id JSON key as in HhvPaymentResult, so a transaction
     * and its result can be matched by one trip id.
     */
    @PrimaryKey @SerializedName("trip_id") public Integer tripId;

    /**
     * Starts with isPaid false and an empty unmanaged list, so payments is not null after
     * construction. When Gson uses this constructor, JSON lacking these keys keeps those defaults.
     */
    public HhvTransaction() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isPaid(false);
        realmSet$mHhvPayments(new RealmList<>());
    }

    @Override public String getDataType() {
        return DATA_TYPE_TRANSACTION;
    }

    @Override public String realmGet$cardNumber() {
        return cardNumber;
    }

    @Override public String realmGet$date() {
        return date;
    }

    @Override public Boolean realmGet$isPaid() {
        return isPaid;
    }

    @Override public RealmList realmGet$mHhvPayments() {
        return mHhvPayments;
    }

    @Override public Integer realmGet$passId() {
        return passId;
    }

    @Override public String realmGet$timestamp() {
        return timestamp;
    }

    @Override public Integer realmGet$tripId() {
        return tripId;
    }

    @Override public void realmSet$cardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override public void realmSet$date(String date) {
        this.date = date;
    }

    @Override public void realmSet$isPaid(Boolean isPaid) {
        this.isPaid = isPaid;
    }

    @Override public void realmSet$mHhvPayments(RealmList<HhvPayment> mHhvPayments) {
        this.mHhvPayments = mHhvPayments;
    }

    @Override public void realmSet$passId(Integer passId) {
        this.passId = passId;
    }

    @Override public void realmSet$timestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override public void realmSet$tripId(Integer tripId) {
        this.tripId = tripId;
    }
}
