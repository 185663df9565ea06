package com.quatelin.payment.interceptors;

import androidx.annotation.NonNull;

import com.quatelin.debugger.RmDebugger;
import com.quatelin.logger.RmLogger;
import com.quatelin.payment.MainApplication;
import com.quatelin.payment.data.local.DatabaseHelper;
import com.quatelin.payment.data.remote.RestService;
import com.quatelin.paymodels.models.Driver;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import retrofit2.Call;

public class RmAuthenticator implements Authenticator {

    private static final String AUTH_HEADER_KEY = "Authorization";
    private static final String AUTH_HEADER_FORMAT = "Bearer: %s";

    private DatabaseHelper mDatabaseHelper;
    private RestService mRestService;

    public RmAuthenticator(DatabaseHelper databaseHelper) {
        mDatabaseHelper = databaseHelper;
    }

    public void setRestService(RestService restService) {
        mRestService = restService;
    }

    @Nullable
    @Override
    public Request authenticate(@NonNull Route route, Response response) throws IOException {

        // Only the first 401 is retried; a response that already has a prior response means the
        // refreshed token failed too, so returning null stops an endless retry loop. A 401 from the
        // authenticate call itself (wrong credentials) is not retried: the re-login below is a new
        // call with no prior response, so it would otherwise re-login again without end.
        if (response.code() == 401 && null == response.priorResponse()
                && !response.request().url().encodedPath().contains("auth/api/V4/")) {
            RmDebugger.i("RmAuthenticator::authenticate: 401 response received. Trying to re-authenticate the Driver.");

            Driver driver = mDatabaseHelper.findFirst(Driver.class);
            if (null == driver) {
                return null;
            }

            // Runs synchronously on the OkHttp thread, so setRestService must have been called
            // first or this throws.
            Call<Driver> call = mRestService.authenticateDriver(driver);

            retrofit2.Response<Driver> driverResponse = call.execute();
            Driver mDriver = driverResponse.body();

            if (null != mDriver) {
                // The reply carries no password, so the new token goes on the stored driver.
                driver.setAuthToken(mDriver.getAuthToken());
                driver.setStatus(true);
                mDatabaseHelper.saveOrUpdateSync(driver);

                RmDebugger.i("RmAuthenticator::authenticate Driver object stored: " + driver.toString());

                //return request with added header & authToken
                return response.request().newBuilder()
                        .header(AUTH_HEADER_KEY, String.format(AUTH_HEADER_FORMAT, mDriver.getAuthToken()))
                        .build();
            }
            else {
                RmLogger.getInstance(MainApplication.getAppContext()).logRestResponse(response,"RmAuthenticator::authenticate: Response body is null");
            }
        }
        // Returning null tells OkHttp to give up and pass the 401 to the caller.
        return null;
    }
}
