package com.quatelin.rm_agency_info.model;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * One agency as the agency info service describes it.
 */
public class AgencyInfoModel {

    /**
     * Gson fills these private fields by reflection; there are no setters.
     */
    private Agency agency;

    public Agency getAgency() {
        return agency;
    }

    public static class Agency {
        private String agencyAbbreviation;
        /**
         * Data centre URL of the agency, keyed by configuration name (see Config).
         */
        private JsonObject dataCentreURL;
        /**
         * Null, not empty, when the JSON has no list.
         */
        private List<String> availableApps;
        /**
         * A primitive, so an absent key reads as false.
         */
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
