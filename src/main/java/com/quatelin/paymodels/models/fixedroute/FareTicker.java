/*
 * Holds one fare ticker as both a Gson-mapped and a Realm-stored object: SerializedName binds each
 * field to a JSON key, and the identifier field is the Realm primary key. Besides plain accessors,
 * it keeps a mutable selection count and takes its monetary value from the attached Price. It also
 * converts its colour string to an Android colour int and prints every field on indented lines in
 * toString.
 */
package com.quatelin.paymodels.models.fixedroute;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.math.BigDecimal;
import java.util.Date;

public class FareTicker extends RealmObject {
    public static final String TYPE_DISCOUNT = "Discount";
    public static final String TYPE_GREEN = "Green";
    public static final String TYPE_BLUE = "Blue";
    public static final String TYPE_MONTHLY = "Monthly";
    public static final String TYPE_FREE = "Free";
    public static final String TYPE_CASH = "Cash";
    public static final String TYPE_MOBILE = "Mobile";

    @SerializedName("display")
    private boolean mIsDisplayed;
    @SerializedName("name")
    private String mName;
    @SerializedName("ticker_fare_name")
    private String mFareName;
    @SerializedName("ticker_fare_name_alias")
    private String mFareNameAlias;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("ticker_type")
    private String mType;
    @SerializedName("colour")
    private String mColor;
    @SerializedName("available_to")
    private Date mAvailableStartTime;
    @SerializedName("available_from")
    private Date mAvailableEndTime;
    @SerializedName("route_identifier")
    private String mRouteIdentifier;
    @SerializedName("route_identifier_alias")
    private String mRouteIdentifierAlias;
    @SerializedName("payment_medium")
    private String mPaymentMedium;
    /**
     * As the Realm primary key, each stored ticker needs a distinct identifier; FareSelectionEvent
     * and FareTickerList key tickers by mName instead.
     */
    @PrimaryKey
    @SerializedName("identifier")
    private String mSku;
    @SerializedName("agency")
    private String mAgency;
    @SerializedName("price")
    private Price mPrice;
    @SerializedName("order_index")
    private int mOrderIndex;

    /**
     * The indent that toString puts before each field line.
     */
    public static String TAB = "    ";

    /**
     * Filled from JSON "count" as well as by setCount, increment and decrement.
     */
    @SerializedName("count")
    int mCount;

    /**
     * The no-argument constructor Realm requires. It leaves mPrice null, so getValue, setValue and
     * toString need a price set first.
     */
    public FareTicker() {
        mCount = 0;
    }

    /**
     * Builds a ticker in code, wrapping value in a new Price; the count starts at 0 and the
     * remaining fields stay null.
     */
    public FareTicker(String name, String description, String type, int value) {
        mCount = 0;
        mName = name;
        mDescription = description;
        mType = type;
        mPrice = new Price(value);
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * Delegates to the attached Price.
     */
    public BigDecimal getValue() {
        return mPrice.getRealValue();
    }

    /**
     * Changes the existing Price in place rather than replacing it, so anyone holding the object
     * from getPrice sees the new value.
     */
    public void setValue(int value) {
        mPrice.setValue(value);
    }

    public int getCount() {
        return mCount;
    }

    /**
     * Returns this so calls can be chained, for example ticker.setCount(0).increment().
     */
    public FareTicker setCount(int count) {
        mCount = count;
        return this;
    }

    public void increment() {
        mCount++;
    }

    /**
     * The count has no bounds here: decrement from 0 gives -1.
     */
    public void decrement() {
        mCount--;
    }

    public String getColor() {
        return mColor;
    }

    /**
     * Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a supported colour name and throws
     * IllegalArgumentException otherwise; "#FF0000" gives 0xFFFF0000.
     */
    public int getColorInt() {
        return Color.parseColor(mColor);
    }

    public void setColor(String color) {
        mColor = color;
    }

    public Date getAvailableStartTime() {
        return mAvailableStartTime;
    }

    public void setAvailableStartTime(Date availableStartTime) {
        mAvailableStartTime = availableStartTime;
    }

    public Date getAvailableEndTime() {
        return mAvailableEndTime;
    }

    public void setAvailableEndTime(Date availableEndTime) {
        mAvailableEndTime = availableEndTime;
    }

    public String getRouteIdentifier() {
        return mRouteIdentifier;
    }

    public void setRouteIdentifier(String routeIdentifier) {
        mRouteIdentifier = routeIdentifier;
    }

    public String getAgency() {
        return mAgency;
    }

    public void setAgency(String agency) {
        mAgency = agency;
    }

    public Price getPrice() {
        return mPrice;
    }

    public void setPrice(Price price) {
        mPrice = price;
    }

    public String getRouteIdentifierAlias() {
        return mRouteIdentifierAlias;
    }

    public void setRouteIdentifierAlias(String routeIdentifierAlias) {
        mRouteIdentifierAlias = routeIdentifierAlias;
    }

    public String getPaymentMedium() {
        return mPaymentMedium;
    }

    public void setPaymentMedium(String paymentMedium) {
        mPaymentMedium = paymentMedium;
    }

    public String getFareName() {
        return mFareName;
    }

    public void setFareName(String fareName) {
        mFareName = fareName;
    }

    public String getFareNameAlias() {
        return mFareNameAlias;
    }

    public void setFareNameAlias(String fareNameAlias) {
        mFareNameAlias = fareNameAlias;
    }

    public String getSku() {
        return mSku;
    }

    public void setSku(String sku) {
        mSku = sku;
    }

    /**
     * An exact, case-sensitive match, so "smartcard" does not count.
     */
    public boolean isSmartcard() {
        return MEDIUM_SMARTCARD.equals(mPaymentMedium);
    }

    public static final String MEDIUM_SMARTCARD = "SmartCard";

    public int getOrderIndex() {
        return mOrderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        mOrderIndex = orderIndex;
    }

    public boolean isDisplayed() {
        return mIsDisplayed;
    }

    public void setDisplayed(boolean displayed) {
        mIsDisplayed = displayed;
    }

    /**
     * Each field goes on its own line after TAB, and the price line is whatever Price.toString
     * returns, so mPrice must be non-null.
     */
    @Override
    public String toString() {
        return "FareTicker \n" + TAB +
                "Name: " + mName + "\n" + TAB +
                "FareName: " + mFareName + "\n" + TAB +
                "FareNameAlias: " + mFareNameAlias + "\n" + TAB +
                "Description: " + mDescription + "\n" + TAB +
                "Type: " + mType + "\n" + TAB +
                mPrice.toString() + "\n" + TAB +
                "Count: " + mCount + "\n" + TAB +
                "color: " + mColor + "\n" + TAB +
                "availableStart: " + mAvailableStartTime + "\n" + TAB +
                "availableEnd: " + mAvailableEndTime + "\n" + TAB +
                "routeIdentifier: " + mRouteIdentifier + "\n" + TAB +
                "routeIdentifierAlias: " + mRouteIdentifierAlias + "\n" + TAB +
                "paymentMedium: " + mPaymentMedium + "\n" + TAB +
                "identifier: " + mSku + "\n" + TAB +
                "agency: " + mAgency + "\n" + TAB +
                "order_index: " + mOrderIndex + "\n" + TAB +
                "display: " + mIsDisplayed;
    }
}
