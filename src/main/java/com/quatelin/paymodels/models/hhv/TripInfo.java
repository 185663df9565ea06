/*
 * Stores a trip as a Realm object and maps it to and from JSON through Gson. Each @SerializedName
 * equals its Java field name, so renaming a field changes the stored schema but not the JSON key.
 * All fields are boxed types, so a key missing from the JSON leaves null rather than 0 or false.
 */
package com.quatelin.paymodels.models.hhv;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The trip details that come with a rider ("tripInfo" in the rider JSON), keyed by tripId. Origin
 * and destination are parallel field groups; times are kept as the strings received.
 */
public class TripInfo extends RealmObject {

    /**
     * Primary key: saving another TripInfo with the same tripId through an update call replaces
     * the stored one.
     */
    @SerializedName("tripId") @PrimaryKey public Integer tripId;

    @SerializedName("reservation") public Integer reservation;

    /**
     * tripDate and tripDateAsInt are stored independently; nothing here keeps the two in step.
     */
    @SerializedName("tripDate") public String tripDate;

    @SerializedName("tripDateAsInt") public Integer tripDateAsInt;

    @SerializedName("originAddressId") public Integer originAddressId;

    @SerializedName("originStreetAddress") public String originStreetAddress;

    @SerializedName("originCity") public String originCity;

    @SerializedName("originState") public String originState;

    @SerializedName("originPostalCode") public String originPostalCode;

    /**
     * Boxed coordinates stay null when the JSON omits them, so code reading them must check for
     * null before using them as numbers.
     */
    @SerializedName("originLat") public Double originLat;

    @SerializedName("originLong") public Double originLong;

    @SerializedName("destAddressId") public Integer destAddressId;

    @SerializedName("destStreetAddress") public String destStreetAddress;

    @SerializedName("destCity") public String destCity;

    @SerializedName("destState") public String destState;

    @SerializedName("destPostalCode") public String destPostalCode;

    @SerializedName("destLat") public Double destLat;

    @SerializedName("destLong") public Double destLong;

    /**
     * Times are Strings, so the Gson date pattern does not apply to them; callers parse them
     * themselves.
     */
    @SerializedName("startDateTime") public String startDateTime;

    @SerializedName("endDateTime") public String endDateTime;

    @SerializedName("status") public Integer status;

    @SerializedName("timingPreference") public String timingPreference;

    @SerializedName("attendantCount") public Integer attendantCount;

    @SerializedName("guestCount") public Integer guestCount;

    @SerializedName("serviceId") public Integer serviceId;

    @SerializedName("comments") public String comments;

    /**
     * The expected payment arrives as text and must be parsed by the caller before any arithmetic.
     */
    @SerializedName("expCustomerPay") public String expCustomerPay;

    @SerializedName("pickUpETA") public String pickUpETA;

    @SerializedName("dropOffEta") public String dropOffEta;

    /**
     * Unlike the other ids this one is a String.
     */
    @SerializedName("tripPurposeId") public String tripPurposeId;

    @SerializedName("destinationPhone") public String destinationPhone;

    /**
     * No-arg constructor, needed by Realm and by Gson to create the object before filling its
     * fields.
     */
    public TripInfo() {
    }
}
