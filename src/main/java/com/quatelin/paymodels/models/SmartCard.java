package com.quatelin.paymodels.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.parceler.Parcel;

/**
 * Parceler copies this bean through its getters and setters.
 */
@Parcel(value = Parcel.Serialization.BEAN,
        analyze = {SmartCard.class})
public class SmartCard extends RealmObject {
    // The primary key, so a second card saved with the same user id replaces the first in Realm
    // rather than adding a row.
    @PrimaryKey
    @SerializedName("user_id")
    private long userId;
    // The JSON key is "cardid" while the field is id, so renaming either side needs the annotation
    // kept in step.
    @SerializedName("cardid")
    private String id;
    @SerializedName("iv")
    private String iv;
    @SerializedName("key_a")
    private String keyA;
    @SerializedName("secret")
    private String secret;
    @SerializedName("key_b")
    private String keyB;
    @SerializedName("access_code")
    private String accessCode;
    @SerializedName("description")
    private String description;

    // The type, country and status fields are carried through Parcel as well; adding a field here
    // also needs the matching write and read calls in the wrapper, in the same order.
    @SerializedName("type")
    private String type;
    @SerializedName("country")
    private String country;
    // A primitive int, so a JSON payload without "status" leaves it at 0.
    @SerializedName("status")
    private int status;

    // Realm and Parceler both need this no-argument constructor to create instances.
    public SmartCard(){

    }
    /**
     * returns the user id of card
     * @return user id of card
     */
    public long getUserId() {
        return userId;
    }

    /**
     * sets the user id of card
     * @param userId user id you want to assign to card
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * returns the id of card
     * @return id of card
     */
    public String getId() {
        return id;
    }

    /**
     * sets the id of card
     * @param id id you want to assign to card
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * returns the iv of card
     * @return iv of card
     */
    public String getIv() {
        return iv;
    }

    /**
     * sets the iv of card
     * @param iv  you want to assign to card
     */
    public void setIv(String iv) {
        this.iv = iv;
    }

    /**
     * returns the Key A of card
     * @return Key A of card
     */
    public String getKeyA() {
        return keyA;
    }

    /**
     * sets the Key A of card
     * @param keyA  you want to assign to card
     */
    public void setKeyA(String keyA) {
        this.keyA = keyA;
    }

    /**
     * returns the Secret of card
     * @return secret of card
     */
    public String getSecret() {
        return secret;
    }

    /**
     * sets the secret of card
     * @param secret  you want to assign to card
     */
    public void setSecret(String secret) {
        this.secret = secret;
    }

    /**
     * returns the Key B of card
     * @return Key B of card
     */
    public String getKeyB() {
        return keyB;
    }

    /**
     * sets the Key B of card
     * @param keyB  you want to assign to card
     */
    public void setKeyB(String keyB) {
        this.keyB = keyB;
    }

    /**
     * returns the Access code of card
     * @return Access code of card
     */
    public String getAccessCode() {
        return accessCode;
    }

    /**
     * sets the Access code of card
     * @param accessCode  you want to assign to card
     */
    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    /**
     * return description of card
     * @return string description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the description of card
     * @param description the data you want to assign to card
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns Smart Card type
     * @return String type
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the smart card type
     * @param type type of smart card
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * get the country of smart card
     * @return String Country
     */
    public String getCountry() {
        return country;
    }

    /**
     * Sets the Country of Smart Card
     * @param country Country name
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Returns Status of smart Card
     * @return Status of smart Card
     */
    public int getStatus() {
        return status;
    }

    /**
     * Sets the status of the card
     * @param status Status of smart card
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
