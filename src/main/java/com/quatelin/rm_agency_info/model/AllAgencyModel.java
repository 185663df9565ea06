package com.quatelin.rm_agency_info.model;

import com.google.gson.annotations.SerializedName;

/**
 * Every agency the agency-info service knows: {"allAgencies": [...]}.
 */
public class AllAgencyModel {

    @SerializedName("allAgencies")
    private AgencyInfoModel[] allAgencies;

    public AgencyInfoModel[] getAllAgencies() {
        return allAgencies;
    }
}
