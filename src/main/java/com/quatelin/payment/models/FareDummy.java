/*
 * Gson-serialisable fare entry built from a FareTicker by copying its count and name and a cleaned
 * copy of its alias.
 */
package com.quatelin.payment.models;

import com.google.gson.annotations.SerializedName;
import com.quatelin.paymodels.models.fixedroute.FareTicker;

public class FareDummy {

    @SerializedName("ticker_fare_name")
    private String mFareName;

    @SerializedName("count")
    int mCount;

    @SerializedName("name")
    private String mName;

    @SerializedName("ticker_fare_name_alias")
    private String mFareNameAlias;


    public FareDummy(FareTicker mFareTicker) {
        this.mCount = mFareTicker.getCount();
        this.mName =  mFareTicker.getName();
        // The pattern matches runs of one or more plain spaces, so "Day   Pass" becomes "Day
        // Pass"; tabs and other whitespace are left as they are.
        String encodedName = mFareTicker.getFareNameAlias().replaceAll("( )+"," ");
        this.mFareNameAlias = encodedName;
    }



}
