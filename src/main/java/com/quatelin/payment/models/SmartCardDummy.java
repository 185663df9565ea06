/*
 * Models a smart card result for display as a status (approved or fund error) and a rider type
 * (child, senior or adult). The public constructor derives both from a numeric result code and a
 * SKU. The getters then pick drawable and colour resources by status, and treat any status other
 * than the two constants like approved.
 */
package com.quatelin.payment.models;

import android.content.Context;
import android.util.Log;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.quatelin.payment.R;

public class SmartCardDummy {

    static final String STATUS_APPROVED = "Approved";
    static final String STATUS_FUND_ERROR = "Fund Error";
    static final String TYPE_CHILD = "C";
    static final String TYPE_SENIOR = "Sr";
    static final String TYPE_ADULT = "A";
    static final String CHILD_KEY = "::student";
    static final String SENIOR_KEY = "::senior";
    static final String ADULT_KEY = "::full";

    String mStatus;
    String mType;
    String mSku;

    /**
     * Takes status and type as given and logs them; mSku is left null.
     */
    SmartCardDummy(String status, String type) {
        mStatus = status;
        mType = type;
        Log.i("SmartCard", "Type is: " + mType + " status is: " + mStatus);
    }

    public SmartCardDummy(int code, String sku) {
        // Only code 1 is approved; every other code, including 0 and negatives, becomes the fund
        // error status.
        switch (code) {
            case 1:
                this.mStatus = STATUS_APPROVED;
                break;
            default:
                mStatus = STATUS_FUND_ERROR;
                break;
        }

        mSku = sku;

        // A null SKU is treated as empty so the contains checks below cannot throw, and an empty
        // SKU gives the adult type.
        if (mSku == null) {
            mSku = "";
        }

        // The child key is checked first, so a SKU containing both "::student" and "::senior" is
        // typed child. A SKU with neither key is adult, whether or not it contains "::full".
        if (mSku.contains(CHILD_KEY)) {
            mType = TYPE_CHILD;
        } else if (mSku.contains(SENIOR_KEY)) {
            mType = TYPE_SENIOR;
        } else {
            mType = TYPE_ADULT;
        }
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    @DrawableRes
    public int getImageRes() {
        // A switch on a String throws NullPointerException when mStatus is null, which can follow
        // setStatus(null) or the two-argument constructor with a null status; the same holds for
        // the colour getters below.
        switch (mStatus) {
            case STATUS_APPROVED:
                return R.drawable.fixed_smartcard_circle_grey;
            case STATUS_FUND_ERROR:
                return R.drawable.fixed_smartcard_circle_white;
            default:
                return R.drawable.fixed_smartcard_circle_grey;
        }
    }

    @ColorInt
    public int getBackgroundColorRes(Context context) {
        switch (mStatus) {
            case STATUS_APPROVED:
                return context.getResources().getColor(R.color.background_white);
            case STATUS_FUND_ERROR:
                return context.getResources().getColor(R.color.colorBackgroundRed);
            default:
                return context.getResources().getColor(R.color.background_white);
        }
    }

    @ColorInt
    public int getTextColorRes(Context context) {
        switch (mStatus) {
            case STATUS_APPROVED:
                return context.getResources().getColor(R.color.colorTextBlack);
            case STATUS_FUND_ERROR:
                return context.getResources().getColor(R.color.colorBackgroundRed);
            default:
                return context.getResources().getColor(R.color.colorTextBlack);
        }
    }

    @ColorInt
    public int getTextStatusColorRes(Context context) {
        switch (mStatus) {
            case STATUS_APPROVED:
                return context.getResources().getColor(R.color.colorTextBlack);
            case STATUS_FUND_ERROR:
                // Under fund error the status text is white, drawn over the red background that
                // getBackgroundColorRes returns for that status.
                return context.getResources().getColor(R.color.colorBackgroundWhite);
            default:
                return context.getResources().getColor(R.color.colorTextBlack);
        }
    }
}
