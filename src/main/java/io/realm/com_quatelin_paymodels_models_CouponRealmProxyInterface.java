package io.realm;

import java.util.Date;

/**
 * Realm proxy accessors for a coupon, in the order Coupon declares its stored fields; price is
 * @Ignore and has none.
 */
public interface com_quatelin_paymodels_models_CouponRealmProxyInterface {
    /**
     * Getter and setter names must match the Coupon field names exactly; the types follow the
     * fields.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$count();
    public void realmSet$count(int value);
    public double realmGet$total();
    public void realmSet$total(double value);
    public int realmGet$value();
    public void realmSet$value(int value);
    public Date realmGet$valid_from();
    public void realmSet$valid_from(Date value);
    public Date realmGet$valid_to();
    public void realmSet$valid_to(Date value);
    public int realmGet$amount();
    public void realmSet$amount(int value);
    public int realmGet$selectedCount();
    public void realmSet$selectedCount(int value);
}
