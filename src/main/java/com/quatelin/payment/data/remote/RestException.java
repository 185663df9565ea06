/*
 * Checked exception whose message puts the HTTP code, status message, body and error body of the
 * Retrofit response on separate lines.
 */
package com.quatelin.payment.data.remote;

import retrofit2.Response;

public class RestException extends Exception {
    public RestException(Response response) {
        super("Rest call failed with code : "+ response.code()+"\n"+
                "message"+ response.message()+"\n"+"body : "+ response.body() + "\n"+
                "error body : "+response.errorBody()
        );
    }
}
