package com.quatelin.rm_agency_info.rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the agency-info client once, on first use.
 */
public class RetrofitManager {

    /**
     * The agency-info service; it runs on this machine.
     */
    private static final String BASE_URL = "http://127.0.0.1:8080/";

    private static RestService sRestService;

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
