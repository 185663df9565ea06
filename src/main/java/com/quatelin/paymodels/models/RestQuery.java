/*
 * Holds one query parameter as a key and value pair stored by Realm, with a no-arg constructor and
 * a two-argument one for callers.
 */
package com.quatelin.paymodels.models;

import io.realm.RealmObject;

public class RestQuery extends RealmObject {

    private String key;
    private String value;

    public RestQuery() {}

    public RestQuery(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
