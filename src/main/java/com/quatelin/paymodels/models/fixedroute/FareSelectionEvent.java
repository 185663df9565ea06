/*
 * Keeps fare tickers in insertion order, keyed by each ticker's name. Adding a name already
 * present replaces that ticker but keeps its original position.
 */
package com.quatelin.paymodels.models.fixedroute;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FareSelectionEvent {

    private ArrayList<FareTicker> mFareTickerList;
    private LinkedHashMap mFareHm;

    public FareSelectionEvent() {
        mFareHm = new LinkedHashMap();
    }

    /**
     * Builds a new list from the map on every call.
     */
    public ArrayList getFareTickerList() {
        mFareTickerList = new ArrayList<>(mFareHm.values());
        return mFareTickerList;
    }

    /**
     * The string is matched against the name keys that addFare uses.
     */
    public boolean exists(String sku) {
        return mFareHm.containsKey(sku);
    }

    public void addFare(FareTicker ticker) {
        mFareHm.put(ticker.getName(), ticker);
    }

    public void removeFare(FareTicker ticker) {
        mFareHm.remove(ticker.getName());
    }

    public FareTicker getFare(FareTicker ticker) {
        return (FareTicker) mFareHm.get(ticker.getName());
    }

    public FareTicker getFare(String sku) {
        return (FareTicker) mFareHm.get(sku);
    }
}
