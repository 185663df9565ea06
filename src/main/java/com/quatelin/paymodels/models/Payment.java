/*
 * Holds one payment record that Realm stores, that Gson maps to JSON through the field
 * annotations, and that the Parceler bean wrapper carries across Parcels. The constructors fill
 * different subsets of fields. Each one assigns a random paymentId, taken from the most
 * significant 64 bits of a random UUID, which serves as the Realm primary key. Most optional
 * values are boxed types that can stay null, but couponCount is reported as 0 by its getter when
 * unset.
 */
package com.quatelin.paymodels.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.UUID;

import org.parceler.Parcel;

/**
 * Parceler reads and writes this class through bean getters and setters.
 */
@Parcel(
        analyze = { Payment.class },
        value = Parcel.Serialization.BEAN
)
public class Payment extends RealmObject implements Serializable {

    // Leaves paymentId null; the Parcel reader builds a Payment through this constructor and then
    // fills every field with setters.
    public Payment() {}

    public Payment(Long rmid, double amount, String type, String paymentType) {
        this.rmid = rmid;
        this.amount = amount;
        this.type = type;
        this.paymentType = paymentType;
        // Uses the most significant bits of a random UUID, 64 bits with the version nibble fixed,
        // so the id can be negative and collisions are unlikely but not ruled out.
        this.paymentId = UUID.randomUUID().getMostSignificantBits();
    }

    public Payment(double amount, String type, String transactionDirection) {
        this.amount = amount;
        this.type = type;
        this.transactionDirection = transactionDirection;
        this.paymentId = UUID.randomUUID().getMostSignificantBits();
    }

    public Payment(double amount, String type, Long couponId, int couponCount, String transactionDirection) {
        this.amount = amount;
        this.type = type;
        this.couponId = couponId;
        this.couponCount = couponCount;
        this.transactionDirection = transactionDirection;
        this.paymentId = UUID.randomUUID().getMostSignificantBits();
    }

    public Payment(double amount, String type, Long couponId, String subtype, int couponCount, String transactionDirection) {
        this(amount, type, couponId, couponCount, transactionDirection);
        this.subtype = subtype;
        // The delegated constructor already set a paymentId; this line replaces it with a second
        // random value, so only this later one is kept.
        this.paymentId = UUID.randomUUID().getMostSignificantBits();
    }

    // A call with a literal null as the third argument matches both this and the String overload
    // below, which the compiler rejects as ambiguous; cast the null to pick one.
    public Payment(double amount, String type, Long reasonId, String transactionDirection) {
        this.amount = amount;
        this.type = type;
        this.reasonId = reasonId;
        this.transactionDirection = transactionDirection;
        this.paymentId = UUID.randomUUID().getMostSignificantBits();
    }

    public Payment(double amount, String type, Long reasonId, String subtype, String transactionDirection) {
        this(amount, type, reasonId, transactionDirection);
        this.subtype = subtype;
        this.paymentId = UUID.randomUUID().getMostSignificantBits();
    }

    public Payment(double amount, String type, String smartCardId, String transactionDirection) {
        this.amount = amount;
        this.type = type;
        this.smartCardId = smartCardId;
        this.transactionDirection = transactionDirection;
        this.paymentId = UUID.randomUUID().getMostSignificantBits();
    }

    // Each SerializedName sets the JSON key Gson uses for the field; the keys mix snake_case and
    // camelCase, so they must be matched exactly.
    @SerializedName("amount")
    private double amount;
    @SerializedName("type")
    private String type;
    @SerializedName("smartcard_id")
    private String smartCardId;
    @SerializedName("transaction_direction")
    private String transactionDirection;
    @SerializedName("reason_id")
    private Long reasonId;
    @SerializedName("rmid")
    private Long rmid;
    @SerializedName("paymentType")
    private String paymentType;
    // Boxed so it can hold null; the int setter and the constructors never store null, but the
    // Integer setter can.
    @SerializedName("coupon_count")
    private Integer couponCount;
    @SerializedName("coupon_id")
    private Long couponId;
    // Realm's primary key for this class, filled by every constructor except the no-arg one.
    @SerializedName("payment_id")
    @PrimaryKey
    private Long paymentId;
    @SerializedName("transactionId")
    private String transactionId;
    // Realm does not persist this field, and it has no SerializedName, but the Parcel wrapper
    // still writes and reads it.
    @Ignore
    private String subtype;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSmartCardId() {
        return smartCardId;
    }

    public void setSmartCardId(String smartCardId) {
        this.smartCardId = smartCardId;
    }

    public String getTransactionDirection() {
        return transactionDirection;
    }

    public void setTransactionDirection(String transactionDirection) {
        this.transactionDirection = transactionDirection;
    }

    // Alias of getReasonId: both read reasonId, and setReason likewise writes that same field.
    public Long getReason() {
        return reasonId;
    }

    public void setReason(Long reasonId) {
        this.reasonId = reasonId;
    }

    public Long getRmid() {
        return rmid;
    }

    public void setRmid(Long rmid) {
        this.rmid = rmid;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public Long getReasonId() {
        return reasonId;
    }

    public void setReasonId(Long reasonId) {
        this.reasonId = reasonId;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    // Unboxing happens here, so an unset couponCount is reported as 0.
    public int getCouponCount() {
        return couponCount == null ? 0 : couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    // An Integer argument, including null, selects this overload; a null stored here later reads
    // back as 0 from getCouponCount.
    public void setCouponCount(Integer couponCount) { this.couponCount = couponCount; }

    public Long getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(Long paymentId) {
        this.paymentId = paymentId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    // Lists most fields for logging; subtype is left out, and null values print as the text null.
    public String toString() {
        return "{"
                + "    smartcardId: " + smartCardId
                + ",    couponId: " + couponId
                + ",    couponCount: " + couponCount
                + ",    transactionDirection: " + transactionDirection
                + ",    reasonId: " + reasonId
                + ",    rmid: " + rmid
                + ",    paymentId: " + paymentId
                + ",    type: " + type
                + ",    paymentType: " + paymentType
                + ",    amount: " + amount
                + ",    transactionId: " + transactionId
                + "}";
    }
}
