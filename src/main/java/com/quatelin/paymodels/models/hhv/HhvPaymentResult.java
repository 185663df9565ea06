/*
 * Records the payment outcome for one trip, keyed by trip id, as a status string plus an optional
 * HhvTransaction. It is stored in Realm and sent as a P2pModel tagged DATA_TYPE_PAYMENT_RESULT.
 * Both constructors start the status at PAYMENT_PENDING. The public getters and setters go through
 * the realmGet$ and realmSet$ accessors, so a Realm proxy subclass can intercept them.
 */
package com.quatelin.paymodels.models.hhv;

import androidx.annotation.StringDef;

import com.google.gson.annotations.SerializedName;
import com.quatelin.paymodels.models.P2pModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentResultRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HhvPaymentResult extends RealmObject implements P2pModel,
        com_quatelin_paymodels_models_hhv_HhvPaymentResultRealmProxyInterface {
    /**
     * This has the same name as HhvTransaction.DATA_TYPE_TRANSACTION but a different value, so
     * getDataType still tells a result from a transaction.
     */
    public static final String DATA_TYPE_TRANSACTION = "DATA_TYPE_PAYMENT_RESULT";

    public static final String PAYMENT_COMPLETE = "PAYMENT_COMPLETE";
    public static final String PAYMENT_PENDING = "PAYMENT_PENDING";
    public static final String PAYMENT_CANCELLED = "PAYMENT_CANCELLED";
    public static final String PAYMENT_INCOMPLETE_NO_SHOW = "PAYMENT_INCOMPLETE_NO_SHOW";
    public static final String PAYMENT_INCOMPLETE_GUEST_CHANGE = "PAYMENT_INCOMPLETE_GUEST_CHANGE";
    public static final String PAYMENT_INCOMPLETE_FARE_UPDATE = "PAYMENT_INCOMPLETE_FARE_UPDATE";

    /**
     * Primary key, read from the same trip_id JSON key that HhvTransaction uses for its own key.
     */
    @PrimaryKey @SerializedName("trip_id") public Integer tripId;

    @SerializedName("hhv_transaction") public HhvTransaction hhvTransaction;

    @SerializedName("payment_status") public String paymentStatus;

    /**
     * When Gson builds the object through this no-argument constructor, JSON with no
     * payment_status key yields PAYMENT_PENDING rather than null.
     */
    public HhvPaymentResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$paymentStatus(PAYMENT_PENDING);
    }

    public HhvPaymentResult(Integer tripId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$tripId(tripId);
        realmSet$paymentStatus(PAYMENT_PENDING);
    }

    public Integer getTripId() {
        return realmGet$tripId();
    }

    public void setTripId(Integer tripId) {
        realmSet$tripId(tripId);
    }

    public String getPaymentStatus() {
        return realmGet$paymentStatus();
    }

    /**
     * Accepts any string, and nothing here checks it against the PaymentState values.
     */
    public void setPaymentStatus(String paymentStatus) {
        realmSet$paymentStatus(paymentStatus);
    }

    /**
     * Can return null, because neither constructor creates a transaction.
     */
    public HhvTransaction getHhvTransaction() {
        return realmGet$hhvTransaction();
    }

    public void setHhvTransaction(HhvTransaction hhvTransaction) {
        realmSet$hhvTransaction(hhvTransaction);
    }

    @Override public String getDataType() {
        return DATA_TYPE_TRANSACTION;
    }

    @Override public HhvTransaction realmGet$hhvTransaction() {
        return hhvTransaction;
    }

    @Override public String realmGet$paymentStatus() {
        return paymentStatus;
    }

    @Override public Integer realmGet$tripId() {
        return tripId;
    }

    @Override public void realmSet$hhvTransaction(HhvTransaction hhvTransaction) {
        this.hhvTransaction = hhvTransaction;
    }

    @Override public void realmSet$paymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    @Override public void realmSet$tripId(Integer tripId) {
        this.tripId = tripId;
    }

    /**
     * Has source retention, so it lets lint check annotated values but leaves nothing to check at
     * runtime.
     */
    @StringDef({ PAYMENT_PENDING, PAYMENT_COMPLETE, PAYMENT_CANCELLED, PAYMENT_INCOMPLETE_NO_SHOW,
            PAYMENT_INCOMPLETE_GUEST_CHANGE, PAYMENT_INCOMPLETE_FARE_UPDATE })
    @Retention(RetentionPolicy.SOURCE) public @interface PaymentState {
    }
}
