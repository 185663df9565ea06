/*
 * Describes one reason entry with an id, text and a nullable active flag, stored by Realm, keyed
 * for Gson by the SerializedName values and carried through Parcels by its wrapper class.
 */
package com.quatelin.paymodels.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import org.parceler.Parcel;

/**
 * Parceler uses the bean getters and setters, and analyzing Reason itself limits mapping to this
 * class.
 */
@Parcel(
    analyze = {Reason.class},
    value = Parcel.Serialization.BEAN
)
public class Reason extends RealmObject {
    public Reason() {}

    // The boxed id and active can each be null, and the Parcel wrapper keeps those nulls with a -1
    // marker.
    public Reason(Long id, String reason, Boolean active){
        this.id = id;
        this.reason = reason;
        this.active = active;
    }

    @SerializedName("id")
    private Long id;

    @SerializedName("reason")
    private String reason;

    @SerializedName("active")
    private Boolean active;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
