/*
 * Describes one HTTP request as a Realm object so that it can be stored: its method, endpoint,
 * body, query parameters and whether it needs authentication. Callers build it with a constructor
 * and then chain addQuery, setBody and setShouldAuth, each of which returns the same instance.
 * getDataType reports the fixed DATA_TYPE_REST_CALL tag for P2pModel.
 */
package com.quatelin.paymodels.models;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public class RestCall extends RealmObject implements P2pModel {

    public static final String DATA_TYPE_REST_CALL = "DATA_TYPE_REST_CALL";

    public static final String REST_METHOD_GET = "GET";
    public static final String REST_METHOD_POST = "POST";
    public static final String REST_METHOD_PUT = "PUT";
    public static final String REST_METHOD_PATCH = "PATCH";
    public static final String REST_METHOD_DELETE = "DELETE";

    /**
     * A source-only marker on the method parameter, pointing callers to the REST_METHOD constants;
     * nothing checks it at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RestMethod {}

    private String method;
    private String endpoint;
    private String body;
    private RealmList<RestQuery> queryMap;
    /**
     * Set to false in both constructors, so authentication is requested only after
     * setShouldAuth(true).
     */
    private boolean shouldAuth;

    public RestCall() {
        shouldAuth = false;
        queryMap = new RealmList<>();
    }

    public RestCall(@RestMethod String method, String endpoint) {
        shouldAuth = false;
        queryMap = new RealmList<>();
        this.method = method;
        this.endpoint = endpoint;
    }

    /**
     * Both constructors start queryMap as an empty list, so this appends to it.
     */
    public RestCall addQuery(RestQuery query) {
        this.queryMap.add(query);
        return this;
    }

    public RestCall setBody(String body) {
        this.body = body;
        return this;
    }

    public RestCall setShouldAuth(boolean shouldAuth) {
        this.shouldAuth = shouldAuth;
        return this;
    }

    public String getMethod() {
        return method;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBody() {
        return body;
    }

    public RealmList<RestQuery> getQueryMap() {
        return queryMap;
    }

    /**
     * Copies the query list into a new map, and with repeated keys the later RestQuery wins; for
     * example, page=1 followed by page=2 yields page=2.
     */
    public HashMap<String, String> getQueryMapAsHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();

        for (RestQuery query : queryMap) {
            hashMap.put(query.getKey(), query.getValue());
        }
        return hashMap;
    }

    public boolean shouldAuth() {
        return shouldAuth;
    }

    @Override
    public String getDataType() {
        return DATA_TYPE_REST_CALL;
    }
}
