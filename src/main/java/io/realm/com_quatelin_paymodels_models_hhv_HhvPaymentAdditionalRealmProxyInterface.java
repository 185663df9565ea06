/*
 * Accessor pairs for the extra counts and coupon id of a payment; both counts are boxed Integers
 * and may be null.
 */
package io.realm;

public interface com_quatelin_paymodels_models_hhv_HhvPaymentAdditionalRealmProxyInterface {
    public Integer realmGet$trailpassCount();
    public void realmSet$trailpassCount(Integer value);
    public Integer realmGet$couponCount();
    public void realmSet$couponCount(Integer value);
    public String realmGet$couponId();
    public void realmSet$couponId(String value);
}
