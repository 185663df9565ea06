/*
 * Declares two HTTP GET endpoints for a Retrofit client; Retrofit supplies the implementation, and
 * each returned Call must be executed or enqueued to send the request.
 */
package com.quatelin.rm_agency_info.rest;

import com.quatelin.rm_agency_info.model.AgencyInfoModel;
import com.quatelin.rm_agency_info.model.AllAgencyModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RestService {

    /**
     * The agencyId argument is substituted into the {agencyAbrv} path segment.
     */
    @GET("/agencies/v2/{agencyAbrv}")
    Call<AgencyInfoModel> getAgencyInfo(@Path("agencyAbrv") String agencyId);

    @GET("/allagencies/worldwide/v2/agencies")
    Call<AllAgencyModel> getAllAgencies();


}
