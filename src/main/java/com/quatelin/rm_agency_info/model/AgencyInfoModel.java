package com.quatelin.rm_agency_info.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One agency as the agency-info service returns it: {"agency": {...}}.
 */
public class AgencyInfoModel {

    @SerializedName("agency")
    private Agency agency;

    public Agency getAgency() {
        return agency;
    }

    public static class Agency {

        @SerializedName("agencyAbbreviation")
        private String agencyAbbreviation;

        /**
         * Data centre URL by configuration key (see rm_agency_info.Config), e.g. "demo".
         */
        @SerializedName("dataCentreURL")
        private JsonObject dataCentreURL;

        @SerializedName("availableApps")
        private List<String> availableApps;

        @SerializedName("demoMode")
        private boolean demoMode;

        public String getAgencyAbbreviation() {
            return agencyAbbreviation;
        }

        public JsonObject getDataCentreURL() {
            return dataCentreURL;
        }

        public List<String> getAvailableApps() {
            return availableApps;
        }

        public boolean isDemoMode() {
            return demoMode;
        }
    }
}
