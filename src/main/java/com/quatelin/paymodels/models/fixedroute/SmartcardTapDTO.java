/*
 * Records one smartcard tap (device, time, card id, pass name and SKU, pass expiry, outcome, and
 * the sender's IP and port) as a Realm-storable object that round-trips through Gson JSON.
 * SUCCESS_STATUS and FAILURE_STATUS hold the codes 1 and 2, but tapStatus is a plain Integer, and
 * nothing here limits it to those codes or rejects null. Unlike the route and location DTOs, it
 * does not implement P2pModel and has no getDataType.
 */
package com.quatelin.paymodels.models.fixedroute;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class SmartcardTapDTO extends RealmObject implements Serializable {

    /**
     * Being static, these are skipped by both Realm and Gson, so they are never stored or written
     * into the JSON.
     */
    public static int SUCCESS_STATUS = 1;
    public static int FAILURE_STATUS = 2;

    @SerializedName("device_id")
    public String deviceId;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("card_id")
    public String cardId;
    @SerializedName("pass_name")
    public String passName;
    @SerializedName("pass_sku")
    public String passSku;
    @SerializedName("tap_status")
    public Integer tapStatus;
    @SerializedName("from_ip")
    public String fromIp;
    @SerializedName("from_port")
    public Integer fromPort;
    /**
     * Kept as text; it is not parsed or compared with the tap timestamp anywhere here.
     */
    @SerializedName("expiry_date")
    public String expiryDate;

    public SmartcardTapDTO() {}

    /**
     * expiry is the seventh argument, ahead of fromIp and fromPort, yet it is assigned last.
     * Because expiry and fromIp are both Strings, swapping them still compiles and stores the IP
     * as the expiry date.
     */
    public SmartcardTapDTO(String deviceId,
                           String timestamp,
                           String cardId,
                           String passName,
                           String passSku,
                           Integer tapStatus,
                           String expiry,
                           String fromIp,
                           Integer fromPort) {
        this.deviceId = deviceId;
        this.timestamp = timestamp;
        this.cardId = cardId;
        this.passName = passName;
        this.passSku = passSku;
        this.tapStatus = tapStatus;
        this.fromIp = fromIp;
        this.fromPort = fromPort;
        this.expiryDate = expiry;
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

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getPassName() {
        return passName;
    }

    public void setPassName(String passName) {
        this.passName = passName;
    }

    public String getPassSku() {
        return passSku;
    }

    public void setPassSku(String passSku) {
        this.passSku = passSku;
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

    public Integer getTapStatus() {
        return tapStatus;
    }

    public void setTapStatus(Integer tapStatus) {
        this.tapStatus = tapStatus;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Under Gson's default settings, null fields such as a missing expiry are omitted, and the
     * static status codes never appear in the output.
     */
    public String jsonToString() {
        return new Gson().toJson(this);
    }

    @Override
    public String toString() {
        // Lists expiryDate ahead of tapStatus, which differs from the declaration order of the
        // fields.
        return "SmartcardTapDTO{" +
                "deviceId='" + deviceId + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", cardId='" + cardId + '\'' +
                ", passName='" + passName + '\'' +
                ", passSku='" + passSku + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", tapStatus=" + tapStatus +
                ", fromIp='" + fromIp + '\'' +
                ", fromPort=" + fromPort +
                '}';
    }

    /**
     * Null or empty input gives null, malformed JSON throws JsonSyntaxException, and a tap_status
     * other than 1 or 2 is accepted unchanged.
     */
    public static SmartcardTapDTO fromJSON(String json) {
        return new Gson().fromJson(json, SmartcardTapDTO.class);
    }
}
