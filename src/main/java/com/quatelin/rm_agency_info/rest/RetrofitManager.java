package com.quatelin.rm_agency_info.rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the agency info service client once. Its address is the setting "agency.info.url"
 * (a system property), by default the agency info service on this machine.
 */
public class RetrofitManager {

    /**
     * Read once when the class loads; setting the property later has no effect. Retrofit needs the
     * URL to end with '/'.
     */
    public static final String BASE_URL = System.getProperty("agency.info.url", "http://127.0.0.1:8700/");

    private static RestService sRestService;

    /**
     * Synchronized so concurrent first calls build a single client.
     */
    public static synchronized RestService getRestService() {
        if (sRestService == null) {
            sRestService = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(RestService.class);
        }
        return sRestService;
    }
}
