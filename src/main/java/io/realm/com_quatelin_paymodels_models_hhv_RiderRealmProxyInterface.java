/*
 * Accessor pairs for a rider record, combining person, contact and fare columns with links to a
 * smartcard and to trip details, plus a list of virtual passes. Getters read from the managed
 * object's row and setters write to it. For that reason, a setter on a managed object needs an
 * open write transaction.
 */
package io.realm;

import com.quatelin.paymodels.models.SmartCard;
import com.quatelin.paymodels.models.hhv.TripInfo;
import com.quatelin.paymodels.models.hhv.VirtualPass;

public interface com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface {
    public Integer realmGet$tripId();
    public void realmSet$tripId(Integer value);
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    public String realmGet$surname();
    public void realmSet$surname(String value);
    public String realmGet$forename();
    public void realmSet$forename(String value);
    public String realmGet$tripDate();
    public void realmSet$tripDate(String value);
    public String realmGet$telephoneNumber();
    public void realmSet$telephoneNumber(String value);
    public Integer realmGet$rmid();
    public void realmSet$rmid(Integer value);
    public String realmGet$customerInternalId();
    public void realmSet$customerInternalId(String value);
    /**
     * fareCost is the only Long column here, while balance below is an Integer, so the two can't
     * be swapped without conversion.
     */
    public Long realmGet$fareCost();
    public void realmSet$fareCost(Long value);
    public SmartCard realmGet$smartCard();
    public void realmSet$smartCard(SmartCard value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Integer realmGet$balance();
    public void realmSet$balance(Integer value);
    /**
     * This is a primitive boolean, unlike the boxed columns, so it cannot hold null and reads as
     * false until it is set.
     */
    public boolean realmGet$isAttendantRequired();
    public void realmSet$isAttendantRequired(boolean value);
    public RealmList<VirtualPass> realmGet$virtualPasses();
    public void realmSet$virtualPasses(RealmList<VirtualPass> value);
    public TripInfo realmGet$tripInfo();
    public void realmSet$tripInfo(TripInfo value);
    public Boolean realmGet$rmpayCustomer();
    public void realmSet$rmpayCustomer(Boolean value);
    public String realmGet$rmpayemail();
    public void realmSet$rmpayemail(String value);
}
