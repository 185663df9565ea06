/*
 * Keeps the fare extras chosen so far, keyed by item name in insertion order, and sums their
 * charges.
 */
package com.quatelin.payment.util;

import com.quatelin.paymodels.models.Extra;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FareExtraEvent {
    private LinkedHashMap mExtraHM = new LinkedHashMap();
    private ArrayList<Extra> mExtrasList;
    private BigDecimal mTotalCharge;

    public ArrayList<Extra> getExtraList() {
        mExtrasList = new ArrayList<>(mExtraHM.values());
        return mExtrasList;
    }

    public void addExtra(Extra extra) {
        // An extra whose item name is already held replaces the earlier entry but keeps that
        // entry's original position.
        mExtraHM.put(extra.getItemName(), extra);
    }

    public void removeExtra(Extra extra) {
        // A zero amount removes the item; any other amount stores it as addExtra does, updating
        // the entry.
        if (extra.getAmount() == 0) {
            mExtraHM.remove(extra.getItemName());
        } else {
            addExtra(extra);
        }
    }

    /**
     * Totals the extras currently held, rebuilding the list from the map first.
     */
    public BigDecimal getTotalCharge() {
        mTotalCharge = new BigDecimal(0);
        for (Extra extra : getExtraList()) {
            mTotalCharge = mTotalCharge.add(extra.getTotalCharge());
        }
        return mTotalCharge;
    }
}
