/*
 * Holds one trip's customer record, which Gson maps from JSON, Realm stores, and Parceler copies
 * through its getters and setters. Fields marked @Ignore are kept only in memory and are not
 * stored by Realm: the extras and coupon lists, the fare and extras prices, the payments map and
 * the driver id. Money values are BigDecimal except the balance, which is held as an int count of
 * hundredths and converted on each getBalance and setBalance call. Payments are kept in a map
 * keyed by payment type. getPaidTotal, getChange, getSummarizedFarePrice and
 * getExpectedTransactionValue combine that map with the fare and extras price.
 */
package com.quatelin.paymodels.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcel;

@Parcel(
        value = Parcel.Serialization.BEAN,
        analyze = { Customer.class }
)
public class Customer extends RealmObject {
    // The JSON key "tripId" fills this field, which is also the Realm primary key.
    @SerializedName("tripId")
    @PrimaryKey
    private String rideReference;

    @SerializedName("rmid")
    private Long rmid;

    @SerializedName("user_id")
    private Long userId;

    @SerializedName("tripDate")
    private String tripDate;

    @SerializedName("rmpayCustomer")
    private boolean isRMPayCustomer;

    @Ignore
    private ArrayList<Extra> extrasList;
    @Ignore
    private ArrayList<Coupon> couponList;

    @Ignore
    private BigDecimal farePrice;
    @Ignore
    private BigDecimal totalExtraPrice;
    // The last value computed by getBalance or passed to setBalance. It stays null until one of
    // them runs, and toString prints it as it is.
    @Ignore
    private BigDecimal balanceValue;

    // Keyed by Payment.getType, so the map holds at most one payment per type.
    @Ignore
    private HashMap<String, Payment> payments;
    @Ignore
    private Long driverId;

    @SerializedName("forename")
    private String forename;

    @SerializedName("surname")
    private String surname;

    @SerializedName("agencyDesignator")
    private Long agencyDesignator;

    // The balance in hundredths, so 1250 stands for 12.50. getBalance and setBalance convert
    // between the two forms.
    @SerializedName("balance")
    private int balance;

    @SerializedName("smartCardId")
    private String smartCardId;

    @SerializedName("smartCard")
    private SmartCard smartCard;

    @SerializedName("message")
    private String message;

    @SerializedName("isPaid")
    private boolean isPaid;

    @SerializedName("requiredAttendant")
    private boolean isAttendantRequired;

    @SerializedName("comments")
    private String comments;

    // The rounding mode passed to every setScale and divide call in this class, each at a scale of
    // 2.
    @Ignore
    private static int ROUNDING_MODE = 4;
    // The factor between the balance in hundredths and its decimal value.
    @Ignore
    private static BigDecimal BASE_VAL = new BigDecimal("100");

    // This constructor sets up the lists, money fields and payments map. The rmid constructor
    // calls it first, so objects built either way have them set.
    public Customer() {
        this.extrasList = new ArrayList<>();
        this.couponList = new ArrayList<>();
        this.totalExtraPrice = new BigDecimal(0);
        this.farePrice = new BigDecimal(0);
        this.payments = new HashMap<>();
        this.isPaid = false;
    }

    public Customer(Long rmid){
        this();
        this.rmid = rmid;
    }

    public ArrayList<Extra> getExtrasList() {
        return extrasList;
    }

    public void setExtrasList(ArrayList<Extra> extrasList) {
        this.extrasList = extrasList;
    }

    public ArrayList<Coupon> getCouponList() {
        return couponList;
    }

    public void setCouponList(ArrayList<Coupon> listCoupons) {
        this.couponList = listCoupons;
    }

    public String getForename() {
        return forename;
    }

    public void setForename(String forename) {
        this.forename = forename;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public BigDecimal getFarePrice() {
        return farePrice;
    }

    public void setFarePrice(BigDecimal farePrice) {
        this.farePrice = farePrice;
    }

    public BigDecimal getBalance() {
        // Divides the hundredths by 100 at scale 2, so 1250 gives 12.50, and caches the result in
        // balanceValue.
        this.balanceValue = new BigDecimal(balance).divide(BASE_VAL, 2, ROUNDING_MODE);
        return this.balanceValue;
    }

    public void setBalance(BigDecimal balanceValue) {
        // Multiplies by 100 and keeps the integer part, so 12.50 gives 1250 and intValue drops any
        // fraction left after scaling. A null argument throws NullPointerException.
        this.balance = balanceValue.multiply(BASE_VAL).setScale(2, ROUNDING_MODE).intValue();
        this.balanceValue = balanceValue;
    }

    public BigDecimal getTotalExtraPrice() {
        return totalExtraPrice;
    }

    public void setTotalExtraPrice(BigDecimal totalExtraPrice) {
        this.totalExtraPrice = totalExtraPrice;
    }

    public boolean isRMPayCustomer() {
        return isRMPayCustomer;
    }

    public void setRMPayCustomer(boolean RMPayCustomer) {
        isRMPayCustomer = RMPayCustomer;
    }

    // Returns the live map, so any change a caller makes to it changes this customer's payments.
    public HashMap getPayments() {
        return payments;
    }

    public void setPayments(HashMap payments) {
        this.payments = payments;
    }

    /**
     * This funcion will add the payment and remove it if it is 0.
     *
     * @param payment to be differentiated
     */
    public void addPayment(Payment payment) {
        String key = payment.getType();
        // Only a positive amount is stored, replacing any payment of the same type. A zero or
        // negative amount instead removes the existing entry of that type: cash of 5 followed by
        // cash of 0 leaves no cash entry.
        if (payment.getAmount() > 0) {
            this.payments.put(key, payment);
        } else if (this.payments.get(key) != null) {
            this.payments.remove(key);
        }
    }

    /**
     *  This function adds payment without the verification
     *
     * @param payment to be added
     */
    public void addDefaultPayment(Payment payment) {
        String key = payment.getType();
        // Stores the payment whatever its amount, replacing any payment of the same type.
        this.payments.put(key, payment);
    }

    public void removePayment(String type) {
        this.payments.remove(type);
    }

    public BigDecimal getChange() {
        // Change is the paid total minus the fare plus extras. For example, paying 15.00 against a
        // fare of 10.00 and extras of 2.00 gives 3.00.
        BigDecimal change = this.getPaidTotal().subtract(farePrice.add(totalExtraPrice)).setScale(2, ROUNDING_MODE);
        // Negative change gives zero, as does any payment stored under the key "coupon".
        if (change.compareTo(BigDecimal.ZERO) < 0 || payments.containsKey("coupon")) {
            return BigDecimal.ZERO;
        }
        return change;
    }

    public BigDecimal getTempChange(BigDecimal tempFarePrice, BigDecimal paymentValue) {
        // Works like getChange, but with a caller-given fare and payment value in place of the
        // stored fare and payments, and without the coupon check.
        BigDecimal change = paymentValue.subtract(tempFarePrice.add(totalExtraPrice)).setScale(2, ROUNDING_MODE);
        if (change.compareTo(BigDecimal.ZERO) < 0) {
            return BigDecimal.ZERO;
        }
        return change;
    }

    public BigDecimal getPaidTotal() {
        BigDecimal total = new BigDecimal(0);
        // Copies the values into a list, then adds each amount and rescales the running total to
        // two places after every addition.
        List<Payment> mapPayments = new ArrayList<>(payments.values());
        for (Payment payment: mapPayments) {
            total = total.add(new BigDecimal(payment.getAmount())).setScale(2, ROUNDING_MODE);
        }
        return total;
    }

    public Long getRmid() {
        return rmid;
    }

    public void setRmid(Long rmid) {
        this.rmid = rmid;
    }

    public Long getDriverId() {
        return driverId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public BigDecimal getSummarizedFarePrice(){
        // The amount still due is the fare plus extras minus the amount paid, so 10.00 + 2.00 −
        // 5.00 = 7.00. Overpayment gives 0.
        BigDecimal payment = farePrice.add(totalExtraPrice).subtract(this.getPaidTotal());

        return (payment.compareTo(BigDecimal.ZERO) < 0)?BigDecimal.ZERO:payment;
    }

    // The balance minus the amount still due, so 12.50 − 7.00 = 5.50. Unlike
    // getSummarizedFarePrice the result is not clamped, so it goes negative when the balance falls
    // short. Calling getBalance here also refreshes balanceValue.
    public BigDecimal getExpectedTransactionValue(){
        // Reads the balance from the stored hundredths, so it works before setBalance has run.
        return getBalance().subtract(this.getSummarizedFarePrice());
    }

    public String getSmartCardId() {
        return smartCardId;
    }

    public void setSmartCardId(String smartCardId) {
        this.smartCardId = smartCardId;
    }

    public String getRideReference() {
        return rideReference;
    }

    public void setRideReference(String rideReference) {
        this.rideReference = rideReference;
    }

    public String getTripDate() {
        return tripDate;
    }

    public void setTripDate(String tripDate) {
        this.tripDate = tripDate;
    }

    public Long getAgencyDesignator() {
        return agencyDesignator;
    }

    public void setAgencyDesignator(Long agencyDesignator) {
        this.agencyDesignator = agencyDesignator;
    }

    public SmartCard getSmartCard() {
        return smartCard;
    }

    public void setSmartCard(SmartCard smartCard) {
        this.smartCard = smartCard;
    }

    public BigDecimal getCouponTotalValue(){
        BigDecimal sum = new BigDecimal(0);
        // Sums the coupon totals without rescaling. It iterates couponList directly, so the list
        // must be non-null.
        for (Coupon coupon:couponList) {
            sum = sum.add(new BigDecimal(coupon.getTotal()));
        }
        return sum;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public boolean isAttendantRequired() {
        return isAttendantRequired;
    }

    public void setAttendantRequired(boolean attendantRequired) {
        isAttendantRequired = attendantRequired;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    // Appends each payment's toString followed by ", " inside brackets, so one payment p gives
    // "[p, ]".
    public String getPaymentsToString(){
        StringBuilder string = new StringBuilder();
        string.append("[");
        for (Payment payment: payments.values()) {
            string.append(payment.toString() + ", ");
        }
        string.append("]");
        return string.toString();
    }

    @Override
    public String toString() {
        // Reads fields directly, so balanceValue shows whatever the last getBalance or setBalance
        // call left there.
        return "Customer{" +
                " rideReference:" + rideReference +
                ", userId:" + userId +
                ", tripDate:" + tripDate +
                ", isRMPayCustomer:" + isRMPayCustomer +
                ", farePrice:" + farePrice +
                ", totalExtraPrice:" + totalExtraPrice +
                ", balanceValue:" + balanceValue +
                ", payments:" + getPaymentsToString() +
                ", driverId:" + driverId +
                ", agencyDesignator:" + agencyDesignator +
                ", balance:" + balance +
                ", smartCardId:" + smartCardId +
                ", smartCard:" + smartCard +
                ", message:" + message +
                ", isPaid:" + isPaid +
                ", isAttendantReq:" + isAttendantRequired +
                '}';
    }

    // A shorter summary that adds rmid, which toString leaves out.
    public String logMinimum() {
        return "Customer{" +
                " rideReference: " + rideReference +
                ", userId: " + userId +
                ", tripDate: " + tripDate +
                ", farePrice: " + farePrice +
                ", balanceValue: " + balanceValue +
                ", payments: " + getPaymentsToString() +
                ", driverId: " + driverId +
                ", rmid: " + rmid +
                ", balance: " + balance +
                '}';
    }
}
