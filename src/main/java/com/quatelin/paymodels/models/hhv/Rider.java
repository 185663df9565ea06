/*
 * Holds one rider's record for a trip, keyed by tripId. It covers identity and contact fields, pay
 * account details, fare cost and balance, an optional smart card, virtual passes, trip info and an
 * attendant flag. Gson maps most fields to JSON keys, Realm stores the object, and it travels as a
 * P2pModel tagged DATA_TYPE_RIDER. The constructor sets no defaults, so each boxed or object field
 * starts null, and isAttendantRequired starts false, until JSON or a realmSet$ accessor fills
 * them.
 */
package com.quatelin.paymodels.models.hhv;

import com.google.gson.annotations.SerializedName;
import com.quatelin.paymodels.models.P2pModel;
import com.quatelin.paymodels.models.SmartCard;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Rider extends RealmObject implements P2pModel,
        com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface {

    public static final String DATA_TYPE_RIDER = "DATA_TYPE_RIDER";

    /**
     * Read from the all-lowercase rmpayemail key, unlike the camel-case keys used for
     * rmpayCustomer and tripId.
     */
    @SerializedName("rmpayemail") public String rmpayemail;

    public @SerializedName("type") String type;

    public @SerializedName("forename") String forename;

    public @SerializedName("surname") String surname;

    @SerializedName("telephone_number") public String telephoneNumber;

    /**
     * A boxed Boolean, so a missing rmpayCustomer key leaves null, which is not the same as false.
     */
    @SerializedName("rmpayCustomer") public Boolean rmpayCustomer;

    /**
     * customerInternalId is a String while userId and rmid are Integers; they are separate fields,
     * and none is derived from another here.
     */
    @SerializedName("customer_internal_id") public String customerInternalId;

    @SerializedName("rmid") public Integer rmid;

    /**
     * Primary key read from the camel-case tripId key, unlike the trip_id key used by
     * HhvTransaction and HhvPaymentResult, so rider JSON spells the trip id differently.
     */
    @SerializedName("tripId") @PrimaryKey public Integer tripId;

    @SerializedName("user_id") public Integer userId;

    /**
     * fareCost is a Long and balance an Integer, so comparing them widens balance to long; either
     * can be null and must be checked before unboxing.
     */
    @SerializedName("fareCost") public Long fareCost;
    @SerializedName("balance") public Integer balance;

    @SerializedName("smartCard") public SmartCard smartCard;
    public RealmList<VirtualPass> virtualPasses;

    @SerializedName("tripDate") public String tripDate;

    @SerializedName("tripInfo") public TripInfo tripInfo;

    /**
     * A primitive boolean read from the requiredAttendant key, so it defaults to false and can
     * never hold null.
     */
    @SerializedName("requiredAttendant") public boolean isAttendantRequired;

    /**
     * The Realm context is injected only when this instance is a proxy subclass, so a plain new
     * Rider() stays unmanaged.
     */
    public Rider() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override public String getDataType() {
        return DATA_TYPE_RIDER;
    }

    @Override public Integer realmGet$balance() {
        return balance;
    }

    @Override public String realmGet$customerInternalId() {
        return customerInternalId;
    }

    @Override public Long realmGet$fareCost() {
        return fareCost;
    }

    @Override public String realmGet$forename() {
        return forename;
    }

    @Override public boolean realmGet$isAttendantRequired() {
        return isAttendantRequired;
    }

    @Override public Integer realmGet$rmid() {
        return rmid;
    }

    @Override public Boolean realmGet$rmpayCustomer() {
        return rmpayCustomer;
    }

    @Override public String realmGet$rmpayemail() {
        return rmpayemail;
    }

    @Override public SmartCard realmGet$smartCard() {
        return smartCard;
    }

    @Override public String realmGet$surname() {
        return surname;
    }

    @Override public String realmGet$telephoneNumber() {
        return telephoneNumber;
    }

    @Override public String realmGet$tripDate() {
        return tripDate;
    }

    @Override public Integer realmGet$tripId() {
        return tripId;
    }

    @Override public TripInfo realmGet$tripInfo() {
        return tripInfo;
    }

    @Override public String realmGet$type() {
        return type;
    }

    @Override public Integer realmGet$userId() {
        return userId;
    }

    @Override public RealmList realmGet$virtualPasses() {
        return virtualPasses;
    }

    @Override public void realmSet$balance(Integer balance) {
        this.balance = balance;
    }

    @Override public void realmSet$customerInternalId(String customerInternalId) {
        this.customerInternalId = customerInternalId;
    }

    @Override public void realmSet$fareCost(Long fareCost) {
        this.fareCost = fareCost;
    }

    @Override public void realmSet$forename(String forename) {
        this.forename = forename;
    }

    @Override public void realmSet$isAttendantRequired(boolean isAttendantRequired) {
        this.isAttendantRequired = isAttendantRequired;
    }

    @Override public void realmSet$rmid(Integer rmid) {
        this.rmid = rmid;
    }

    @Override public void realmSet$rmpayCustomer(Boolean rmpayCustomer) {
        this.rmpayCustomer = rmpayCustomer;
    }

    @Override public void realmSet$rmpayemail(String rmpayemail) {
        this.rmpayemail = rmpayemail;
    }

    @Override public void realmSet$smartCard(SmartCard smartCard) {
        this.smartCard = smartCard;
    }

    @Override public void realmSet$surname(String surname) {
        this.surname = surname;
    }

    @Override public void realmSet$telephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    @Override public void realmSet$tripDate(String tripDate) {
        this.tripDate = tripDate;
    }

    @Override public void realmSet$tripId(Integer tripId) {
        this.tripId = tripId;
    }

    @Override public void realmSet$tripInfo(TripInfo tripInfo) {
        this.tripInfo = tripInfo;
    }

    @Override public void realmSet$type(String type) {
        this.type = type;
    }

    @Override public void realmSet$userId(Integer userId) {
        this.userId = userId;
    }

    @Override public void realmSet$virtualPasses(RealmList<VirtualPass> virtualPasses) {
        this.virtualPasses = virtualPasses;
    }
}
