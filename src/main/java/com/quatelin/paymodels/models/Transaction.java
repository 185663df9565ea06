/*
 * Holds rmid, the driver and user ids, a trip date, a ride reference, a total and a list of
 * Payment entries. Realm stores it with transactionId as the primary key, and Gson maps it to JSON
 * through the SerializedName keys. Parceler copies it through the getters and setters. toString
 * and getPaymentsToString give a readable dump of all fields, nested payments included.
 */
package com.quatelin.paymodels.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import org.parceler.Parcel;

@Parcel(value = Parcel.Serialization.BEAN,
        analyze = {Transaction.class})
public class Transaction extends RealmObject{
  // Nullable Long, so a missing value stays null rather than 0.
  @SerializedName("rmid")
  private Long rmid;
  @SerializedName("trip_date")
  private String tripDate;
  @SerializedName("driver_id")
  private Long driverId;
  @SerializedName("rideReference")
  private String rideReference;
  @SerializedName("user_id")
  private Long userId;

  // Without SerializedName, Gson uses the field name total as the JSON key.
  private double total;
  @SerializedName("payments")
  private RealmList<Payment> payments;
  // The full constructor fills this with a random UUID string; the no-argument constructor leaves
  // it null until setTransactionId is called.
  @SerializedName("transactionId")
  @PrimaryKey
  private String transactionId;

  // The parcel reader uses this and then fills every field through the setters.
  public Transaction() {
  }

  // Argument order differs from field order: tripDate comes fourth, after rideReference, and
  // userId comes last; every call yields a new transactionId.
  public Transaction(Long rmid, Long driverId, String rideReference, String tripDate, double total, RealmList<Payment> payments, Long userId) {
    this.rmid = rmid;
    this.driverId = driverId;
    this.rideReference = rideReference;
    this.total = total;
    this.payments = payments;
    this.tripDate = tripDate;
    this.transactionId = UUID.randomUUID().toString();
    this.userId = userId;
  }

  public Long getRmid() {
    return rmid;
  }

  public void setRmid(Long rmid) {
    this.rmid = rmid;
  }

  public String getTripDate() {
    return tripDate;
  }

  public void setTripDate(String tripDate) {
    this.tripDate = tripDate;
  }

  public Long getDriverId() {
    return driverId;
  }

  public void setDriverId(Long driverId) {
    this.driverId = driverId;
  }

  public String getRideReference() {
    return rideReference;
  }

  public void setRideReference(String rideReference) {
    this.rideReference = rideReference;
  }

  public double getTotal() {
    return total;
  }

  public void setTotal(double total) {
    this.total = total;
  }

  public RealmList<Payment> getPayments() {
    return payments;
  }

  public void setPayments(RealmList<Payment> payments) {
    this.payments = payments;
  }

  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public Long getUserId() {
    return userId;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  // Lists the payments in brackets with a trailing ", " after each one, for example "[a, b, ]"; a
  // null payments list gives "[]".
  public String getPaymentsToString() {
    StringBuilder sb = new StringBuilder();
    sb.append("[");
    if (this.payments != null) {
      for(Payment p: this.payments) {
        sb.append(p.toString() + ", ");
      }
    }
    sb.append("]");
    return sb.toString();
  }

  // Includes the payment list through getPaymentsToString, so null payments print as "[]".
  @Override
  public String toString() {
    return "Transaction{ " +
            "rmid:" + rmid +
            ", transactionId:" + transactionId +
            ", tripDate:" + tripDate +
            ", driverId:" + driverId +
            ", rideReference:" + rideReference +
            ", userId:" + userId +
            ", total:" + total +
            ", payments:" + getPaymentsToString() +
            "}";
  }
}
