/*
 * Accessor pairs for one trip's details: an origin block and a destination block, each with
 * street, city, state, postal code and Double coordinates. It also has scheduling, party size,
 * status and comment columns. Every column is boxed or a String, so any getter may return null and
 * callers must check before unboxing. A setter on a managed object needs an open write
 * transaction.
 */
package io.realm;

public interface com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface {
    public Integer realmGet$tripId();
    public void realmSet$tripId(Integer value);
    public String realmGet$tripDate();
    public void realmSet$tripDate(String value);
    public Integer realmGet$originAddressId();
    public void realmSet$originAddressId(Integer value);
    public String realmGet$originStreetAddress();
    public void realmSet$originStreetAddress(String value);
    public String realmGet$originCity();
    public void realmSet$originCity(String value);
    public String realmGet$originState();
    public void realmSet$originState(String value);
    public String realmGet$originPostalCode();
    public void realmSet$originPostalCode(String value);
    /**
     * Latitude and longitude are separate Double columns, so a point is complete only when both
     * are non-null.
     */
    public Double realmGet$originLat();
    public void realmSet$originLat(Double value);
    public Double realmGet$originLong();
    public void realmSet$originLong(Double value);
    public String realmGet$startDateTime();
    public void realmSet$startDateTime(String value);
    public String realmGet$endDateTime();
    public void realmSet$endDateTime(String value);
    /**
     * guestCount and attendantCount are separate Integer columns, so a caller that needs the total
     * party size must add them and handle null in either one.
     */
    public Integer realmGet$guestCount();
    public void realmSet$guestCount(Integer value);
    public String realmGet$tripPurposeId();
    public void realmSet$tripPurposeId(String value);
    public String realmGet$timingPreference();
    public void realmSet$timingPreference(String value);
    public Integer realmGet$attendantCount();
    public void realmSet$attendantCount(Integer value);
    /**
     * The destination columns repeat the origin set field for field, from the address id through
     * to the longitude.
     */
    public Integer realmGet$destAddressId();
    public void realmSet$destAddressId(Integer value);
    public String realmGet$destStreetAddress();
    public void realmSet$destStreetAddress(String value);
    public String realmGet$destCity();
    public void realmSet$destCity(String value);
    public String realmGet$destState();
    public void realmSet$destState(String value);
    public String realmGet$destPostalCode();
    public void realmSet$destPostalCode(String value);
    public Double realmGet$destLat();
    public void realmSet$destLat(Double value);
    public Double realmGet$destLong();
    public void realmSet$destLong(Double value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public Integer realmGet$reservation();
    public void realmSet$reservation(Integer value);
    /**
     * The pick-up and drop-off ETAs are stored as text, so the caller must parse them before doing
     * any time arithmetic.
     */
    public String realmGet$pickUpETA();
    public void realmSet$pickUpETA(String value);
    public String realmGet$dropOffEta();
    public void realmSet$dropOffEta(String value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    public String realmGet$expCustomerPay();
    public void realmSet$expCustomerPay(String value);
    public String realmGet$destinationPhone();
    public void realmSet$destinationPhone(String value);
    public Integer realmGet$serviceId();
    public void realmSet$serviceId(Integer value);
    /**
     * tripDate is also kept as text above. This Integer copy allows numeric comparison and sorting
     * in queries, but nothing in these accessors keeps the two in step.
     */
    public Integer realmGet$tripDateAsInt();
    public void realmSet$tripDateAsInt(Integer value);
}
