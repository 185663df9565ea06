package com.quatelin.rm_agency_info.model;

/**
 * Every agency the agency info service knows.
 */
public class AllAgencyModel {

    /**
     * Null, not an empty array, when the JSON has no such key.
     */
    private AgencyInfoModel[] allAgencies;

    public AgencyInfoModel[] getAllAgencies() {
        return allAgencies;
    }
}
