/*
 * Retrofit interface for the back-end endpoints the payment app calls: driver authentication,
 * business rules, agency time zone, no-pay reasons, rider pickup lists, encryption keys, passes,
 * batch trip upload, fare payment, active tickets and the product catalog. Paths are relative, so
 * Retrofit resolves them against the base URL the service is built with. Map-based options are
 * appended as extra query parameters.
 */
package com.quatelin.payment.data.remote;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatelin.paymodels.models.Coupon;
import com.quatelin.paymodels.models.Driver;
import com.quatelin.paymodels.models.Reason;
import com.quatelin.paymodels.models.Transaction;
import com.quatelin.paymodels.models.fixedroute.ProductList;
import com.quatelin.paymodels.models.hhv.HhvTransaction;
import com.quatelin.paymodels.models.hhv.Rider;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RestService {

    String PAYMENT="payment/api/";
    String AUTH ="auth/api/V4/";
    String RULES = "businessrules/api/v1/rules";

    // Auth V4
    @POST(AUTH+"authenticate")
    Call<Driver> authenticateDriver(@Body Driver driver);

    // Business Rules
    @GET(RULES)
    Call<List<JsonElement>> getRules(@QueryMap Map<String, String> options);

    // Agency
    @GET("agency/api/V4/timezone/{agencyId}")
    Call<JsonElement> getTimeZone(@Path("agencyId") String agencyId);

    @GET("nopay/api/v1/reasons")
    Call<List<Reason>> getReasons();

    @GET("riderview/api/v1/pickup")
    Call<List<Rider>> getRiders(@QueryMap Map<String, String> options);

    @GET("smartcard/api/v2/keys/encryption")
    Call<JsonElement> getEncryptionKey();

    /**
     * user_id is always sent as its own query parameter, and any extra options from the map are
     * added beside it.
     */
    @GET("mobileticketview/api/v2/passes")
    Call<JsonElement> getPasses(@Query("user_id") int userId, @QueryMap Map<String, String> options);

    // Batch Transactions
    @POST("batchtripsprocessor/api/v1/process/demand")
    Call<Void> batchTransactions(@Body List<HhvTransaction> transaction);

    // Payments
    @POST(PAYMENT+"fare")
    Call<Void> pay(@Body Transaction transaction);

    @GET("simpleticket/api/v1/tickets/active")
    Call<List<Coupon>> getTickets(@Query("limit") int limit);

    @GET("productcatalog/api/v2/products")
    Call<ProductList> getAllFares(@Query("family") String family, @Query("limit") int limit);
}
