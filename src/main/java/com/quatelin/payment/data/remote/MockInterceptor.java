/*
 * OkHttp interceptor that logs each outgoing REST call and passes the request down the chain
 * unchanged, so callers get the server's real response. It also holds helpers for building canned
 * replies: one reads a whole asset file into a UTF-8 string, and the other wraps text in a 200
 * JSON response bound to the intercepted request.
 */
package com.quatelin.payment.data.remote;

import androidx.annotation.NonNull;

import com.quatelin.debugger.RmDebugger;
import com.quatelin.payment.MainApplication;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MockInterceptor implements Interceptor {

    private int mWACallCount = 0;

    /**
     * Reads the asset in a single read into a buffer sized by available(). On an IOException it
     * prints the stack trace and returns null instead of throwing.
     */
    private String readJSONFromAsset(String fileName) {
        String json;
        try {
            InputStream is = MainApplication.getAppContext().getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Returns a successful JSON response that uses the given text as message and body.
     */
    private Response getSuccessResponse(Chain chain, String message) {
        RmDebugger.i("getSuccessResponse ");

        // OkHttp's Response.Builder needs a request, a protocol, a code and a message before
        // build(), so the intercepted request is attached to tie this reply to the current call.
        return new Response.Builder()
                .code(200)
                .message(message)
                .request(chain.request())
                .protocol(Protocol.HTTP_1_0)
                .body(ResponseBody.create(MediaType.parse("application/json"), message.getBytes()))
                .addHeader("content-type", "application/json")
                .build();
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        RmDebugger.i("Intercepting Rest call.");

        final String[] urlPaths = {"authenticate", "businessrules", "reasons", "riderview", "simpleticket",
                "batchtripsprocessor", "timezone", "passes"};

        RmDebugger.i("Intercepting Rest call. BuildConfig.Debug == false");
        RmDebugger.i("Intercepting Rest call. response == null");
        // Hands the request to the next interceptor or to the network, and returns whatever that
        // yields without changing it.
        return chain.proceed(chain.request());
    }
}
