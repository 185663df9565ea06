/*
 * Result callback for network calls: onSuccess receives the Retrofit response, and onFailure
 * receives one of the three error-type constants.
 */
package com.quatelin.utils.network;

import retrofit2.Response;

public interface RestCallback {
    Integer GENERIC_FAILURE = 0;
    Integer NO_ZONE_FAILURE = 1;
    Integer REST_FAILURE = 2;

    void onSuccess(Response<?> response);

    void onFailure(Integer errorType);
}
