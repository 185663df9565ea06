/*
 * Keeps the coupons chosen for payment, keyed by coupon name in insertion order, so adding a
 * coupon whose name is already present replaces that entry without moving it. getCouponList and
 * getTotal each work on a fresh list copied from the map's values. removeCoupon drops a coupon
 * only once its selected count is zero, and otherwise stores it again to refresh the entry.
 */
package com.quatelin.payment.models;

import com.quatelin.paymodels.models.Coupon;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CouponSelectionEvent {
    private ArrayList<Coupon> mCouponList;
    private LinkedHashMap mCouponHM;

    public CouponSelectionEvent() {
        mCouponHM = new LinkedHashMap();

    }

    public ArrayList<Coupon> getCouponList() {
        mCouponList = new ArrayList<Coupon>(mCouponHM.values());
        return mCouponList;
    }

    public boolean exists(String name) {
        return mCouponHM.containsKey(name);
    }

    public void addCoupon(Coupon coupon) {
        mCouponHM.put(coupon.getName(), coupon);
    }

    public void removeCoupon(Coupon coupon) {
        if (coupon.getSelectedCount() == 0) {
            mCouponHM.remove(coupon.getName());
        } else {
            addCoupon(coupon);
        }

    }

    public BigDecimal getTotal() {
        BigDecimal total = new BigDecimal(0);
        // Sums the coupons currently held, rebuilding the list from the map first.
        for (Coupon coupon : getCouponList()) {
            total = total.add(new BigDecimal(coupon.getTotal()));
        }
        return total;
    }
}
