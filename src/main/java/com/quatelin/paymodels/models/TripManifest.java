/*
 * Holds a trip date, a trip id and a customer id. Realm stores it keyed on tripId, Gson maps it to
 * JSON, and Parceler copies it through its getters and setters.
 */
package com.quatelin.paymodels.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.parceler.Parcel;

@Parcel(value = Parcel.Serialization.BEAN,
        analyze = {TripManifest.class})
public class TripManifest extends RealmObject{
    // The JSON key is date, not tripDate.
    @SerializedName("date")
    String tripDate;
    @PrimaryKey
    @SerializedName("tripId")
    String tripId;
    @SerializedName("customerId")
    String customerId;

    public TripManifest() {
    }

    // Leaves customerId null; in both constructors the date comes before the id.
    public TripManifest(String tripDate, String tripId) {
        this.tripDate = tripDate;
        this.tripId = tripId;
    }

    public TripManifest(String tripDate, String tripId, String customerId) {
        this.tripDate = tripDate;
        this.tripId = tripId;
        this.customerId = customerId;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getTripDate() {
        return tripDate;
    }

    public void setTripDate(String tripDate) {
        this.tripDate = tripDate;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "TripManifest{ " +
                "tripDate:" + tripDate +
                ", tripId:" + tripId +
                ", customerId:" + customerId +
                "}";
    }
}
