/*
 * Carries one position report (latitude, longitude, accuracy, the stop it is at, and the sender's
 * IP and port) as a Realm-storable object that also round-trips through Gson JSON. jsonToString
 * and fromJSON use the snake_case keys in the SerializedName annotations, so renaming a Java field
 * keeps its JSON key unless the annotation changes too. getDataType returns a fixed tag for the
 * P2pModel interface, and nothing here parses or checks the values.
 */
package com.quatelin.paymodels.models.fixedroute;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.quatelin.paymodels.models.P2pModel;

import io.realm.RealmObject;

import java.io.Serializable;

public class LocationDTO extends RealmObject implements Serializable, P2pModel {

    /**
     * Coordinates and accuracy stay as text exactly as received; no range or number check is made,
     * so "abc" would be stored as is.
     */
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("location_accuracy")
    public String locationAccuracy;
    @SerializedName("stop_id")
    public Integer stopId;
    @SerializedName("stop_name")
    public String stopName;
    @SerializedName("from_ip")
    public String fromIp;
    @SerializedName("from_port")
    public Integer fromPort;

    /**
     * Gson builds instances through this no-argument constructor, leaving every field null until
     * it is set or filled from JSON.
     */
    public LocationDTO() {}

    public LocationDTO(String latitude,
                       String longitude,
                       String locationAccuracy,
                       Integer stopId,
                       String stopName,
                       String fromIp,
                       Integer fromPort) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationAccuracy = locationAccuracy;
        this.stopId = stopId;
        this.stopName = stopName;
        this.fromIp = fromIp;
        this.fromPort = fromPort;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLocationAccuracy() {
        return locationAccuracy;
    }

    public void setLocationAccuracy(String locationAccuracy) {
        this.locationAccuracy = locationAccuracy;
    }

    public String getFromIp() {
        return fromIp;
    }

    public void setFromIp(String fromIp) {
        this.fromIp = fromIp;
    }

    public Integer getFromPort() {
        return fromPort;
    }

    public void setFromPort(Integer fromPort) {
        this.fromPort = fromPort;
    }

    public String jsonToString() {
        return new Gson().toJson(this);
    }

    public Integer getStopId() {
        return stopId;
    }

    public void setStopId(Integer stopId) {
        this.stopId = stopId;
    }

    public String getStopName() {
        return stopName;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    /**
     * Gson yields null for a null or empty string and throws JsonSyntaxException on malformed
     * text; unknown keys are ignored and missing ones leave their fields null.
     */
    public static LocationDTO fromJSON(String json) {
        return new Gson().fromJson(json, LocationDTO.class);
    }

    @Override
    public String toString() {
        return "LocationDTO{" +
                "latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", locationAccuracy='" + locationAccuracy + '\'' +
                ", stopId=" + stopId +
                ", stopName='" + stopName + '\'' +
                ", fromIp='" + fromIp + '\'' +
                ", fromPort=" + fromPort +
                '}';
    }

    /**
     * Returns the same constant for every instance; RouteDTO returns a different one, so this
     * value tells the two P2pModel types apart.
     */
    @Override
    public String getDataType() {
        return "DATA_TYPE_LOCATION_DTO";
    }
}
