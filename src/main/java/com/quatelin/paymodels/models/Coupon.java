/*
 * Coupon is a Realm-persisted model that Gson fills from JSON through the SerializedName keys and
 * that Coupon$$Parcelable writes to and reads from parcels. Every public getter and setter except
 * those for price calls a realmGet$/realmSet$ pair, and in this class each pair simply reads or
 * writes its backing field. A subclass that overrides those pairs therefore changes what every
 * caller of the public accessors sees. price is marked @Ignore, so Realm skips it, but Gson still
 * maps it and the parcel still carries it.
 */
package com.quatelin.paymodels.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.com_quatelin_paymodels_models_CouponRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.math.BigDecimal;
import java.util.Date;

import org.parceler.Parcel;

/**
 * Parceler builds this as a bean, through the no-arg constructor and the setters.
 */
@Parcel(value = Parcel.Serialization.BEAN, analyze = Coupon.class)
public class Coupon extends RealmObject implements com_quatelin_paymodels_models_CouponRealmProxyInterface {

    @SerializedName("id")
    private long id;

    /**
     * The JSON key display_name, not name, fills this field.
     */
    @SerializedName("display_name")
    private String name;

    @Ignore
    @SerializedName("price")
    private BigDecimal price;

    @SerializedName("count")
    private int count;

    @SerializedName("total")
    private double total;

    @SerializedName("value")
    private int value;

    @SerializedName("valid_from")
    private Date valid_from;

    @SerializedName("valid_to")
    private Date valid_to;

    @SerializedName("amount")
    private int amount;

    /**
     * Unlike the snake_case keys display_name, valid_from and valid_to, this JSON key is
     * camelCase.
     */
    @SerializedName("selectedCount")
    private int selectedCount;

    /**
     * Parceler's bean mode and Realm both need this no-arg constructor; the context injection runs
     * only when the instance is a RealmObjectProxy subclass, so a plain new Coupon() skips it.
     */
    public Coupon() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * Sets five of the ten fields through the setters, and the rest keep Java defaults: new
     * Coupon(7, "Day", 2, 5, 10.0) leaves count and amount at 0 and price, valid_from and valid_to
     * null.
     */
    public Coupon(long id, String name, int selectedCount, int value, double total) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setId(id);
        this.setName(name);
        this.setSelectedCount(selectedCount);
        this.setValue(value);
        this.setTotal(total);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getCount() {
        return realmGet$count();
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public double getTotal() {
        return realmGet$total();
    }

    public void setTotal(double total) {
        realmSet$total(total);
    }

    public int getValue() {
        return realmGet$value();
    }

    public void setValue(int value) {
        realmSet$value(value);
    }

    public Date getValid_from() {
        return realmGet$valid_from();
    }

    public void setValid_from(Date valid_from) {
        realmSet$valid_from(valid_from);
    }

    public Date getValid_to() {
        return realmGet$valid_to();
    }

    public void setValid_to(Date valid_to) {
        realmSet$valid_to(valid_to);
    }

    public int getAmount(){
        return realmGet$amount();
    }

    public void setAmount(int amount){
        realmSet$amount(amount);
    }

    public int getSelectedCount() {
        return realmGet$selectedCount();
    }

    public void setSelectedCount(int selectedCount) {
        realmSet$selectedCount(selectedCount);
    }

    // region Realm Helpers

    @Override
    public int realmGet$selectedCount() {
        // These Realm proxy interface methods each only read or write their field here, so on an
        // instance of this class itself the public accessors behave like plain bean accessors.
        return selectedCount;
    }

    @Override
    public void realmSet$selectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    @Override
    public int realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(int amount) {
        this.amount = amount;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public double realmGet$total() {
        return total;
    }

    @Override
    public void realmSet$total(double total) {
        this.total = total;
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }

    @Override
    public Date realmGet$valid_from() {
        return valid_from;
    }

    @Override
    public void realmSet$valid_from(Date valid_from) {
        this.valid_from = valid_from;
    }

    @Override
    public Date realmGet$valid_to() {
        return valid_to;
    }

    @Override
    public void realmSet$valid_to(Date valid_to) {
        this.valid_to = valid_to;
    }

    // endregion
}
