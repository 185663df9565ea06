/*
 * Adds an Authorization header to every outgoing OkHttp request except those whose path targets
 * the authentication or business-rules endpoints. The token comes from the first Driver row, read
 * at request time, so a token saved after a re-login reaches the next request.
 */
package com.quatelin.payment.interceptors;

import com.quatelin.debugger.RmDebugger;
import com.quatelin.payment.MainApplication;
import com.quatelin.paymodels.models.Driver;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DriverAuthInterceptor implements Interceptor {
    public static final String AUTH_HEADER_FORMAT = "Bearer: %s";
    public static final String AUTH_HEADER_KEY = "Authorization";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        String url = request.url().uri().getPath();

        Request.Builder requestBuilder = request.newBuilder();

        boolean isUnSecureCall = isUnSecureCall(url);

        // With no stored driver the header is still added, carrying an empty token.
        if (!isUnSecureCall) {
            String authToken = "";
            Driver driver = MainApplication.getMainApplication().getComponent().databaseHelper().findFirst(Driver.class);

            if (driver != null) {
                authToken = driver.getAuthToken();
            }

            RmDebugger.i("DriverAuthInterceptor::intercept Stored Auth Token present: " + (authToken != null && !authToken.isEmpty()));
            requestBuilder.addHeader(AUTH_HEADER_KEY, String.format(AUTH_HEADER_FORMAT, authToken));
        }

        return chain.proceed(requestBuilder.build());
    }

    /**
     * Matches by substring on the URL path, so any path containing either fragment goes out
     * without the header.
     */
    private boolean isUnSecureCall(String url) {
        return url.contains("auth/api/V4/") ||
               url.contains("businessrules/api/v1/rules");
    }
}
