/*
 * Reports a device's route (route id and name, last and current stop, timestamp, and the sender's
 * IP and port) as a Realm-storable object that round-trips through Gson JSON using the annotated
 * snake_case keys. The six-argument constructor leaves lastStopId, lastStopName and
 * currentStopName null, so the stop fields are filled through their setters afterwards.
 * getDataType supplies the constant tag that P2pModel requires.
 */
package com.quatelin.paymodels.models.fixedroute;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.quatelin.paymodels.models.P2pModel;

import io.realm.RealmObject;

import java.io.Serializable;

public class RouteDTO extends RealmObject implements Serializable, P2pModel {

    @SerializedName("device_id")
    public String deviceId;
    /**
     * The timestamp is text and is never parsed here, so its format is whatever the sender
     * produced.
     */
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("route_id")
    public Integer routeId;
    @SerializedName("route_name")
    public String routeName;
    /**
     * The last-stop id and name are independent fields, and nothing here keeps them consistent
     * with each other or with currentStopName.
     */
    @SerializedName("last_stop_id")
    public Integer lastStopId;
    @SerializedName("last_stop_name")
    public String lastStopName;
    @SerializedName("from_ip")
    public String fromIp;
    @SerializedName("from_port")
    public Integer fromPort;
    @SerializedName("current_stop_name")
    public String currentStopName;

    /**
     * Needed by Realm and by Gson, which builds the instance through it and then sets only the
     * fields present in the JSON.
     */
    public RouteDTO() {}

    public RouteDTO(String deviceId,
                    String timestamp,
                    Integer routeId,
                    String routeName,
                    String fromIp,
                    Integer fromPort) {
        this.deviceId = deviceId;
        this.timestamp = timestamp;
        this.routeId = routeId;
        this.routeName = routeName;
        this.fromIp = fromIp;
        this.fromPort = fromPort;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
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


    public Integer getLastStopId() {
        return lastStopId;
    }

    public void setLastStopId(Integer lastStopId) {
        this.lastStopId = lastStopId;
    }

    public String getLastStopName() {
        return lastStopName;
    }

    public void setLastStopName(String lastStopName) {
        this.lastStopName = lastStopName;
    }

    public String getCurrentStopName() {
        return currentStopName;
    }

    public void setCurrentStopName(String currentStopName) {
        this.currentStopName = currentStopName;
    }

    /**
     * A new Gson with default settings leaves null fields out, so a route built with the
     * six-argument constructor serializes without last_stop_id, last_stop_name or
     * current_stop_name.
     */
    public String jsonToString() {
        return new Gson().toJson(this);
    }

    @Override
    public String toString() {
        return "RouteDTO{" +
                "deviceId='" + deviceId + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", routeId=" + routeId +
                ", routeName='" + routeName + '\'' +
                ", lastStopId=" + lastStopId +
                ", lastStopName='" + lastStopName + '\'' +
                ", fromIp='" + fromIp + '\'' +
                ", fromPort=" + fromPort +
                ", currentStopName='" + currentStopName + '\'' +
                '}';
    }

    /**
     * Keys absent from the text, such as current_stop_name, come back null; null or empty input
     * gives null, and malformed input throws JsonSyntaxException.
     */
    public static RouteDTO fromJSON(String json) {
        return new Gson().fromJson(json, RouteDTO.class);
    }

    /**
     * Every instance returns the same tag, and it differs from LocationDTO's, which is what
     * separates the two P2pModel types.
     */
    @Override
    public String getDataType() {
        return "DATA_TYPE_ROUTE_DTO";
    }
}
