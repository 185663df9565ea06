/*
 * Pairs a product identifier with a FareTicker read from the JSON "attributes" object; Realm
 * stores both, and the accessors do nothing beyond field access.
 */
package com.quatelin.paymodels.models.fixedroute;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Product extends RealmObject {

    @SerializedName("identifier")
    private String identifier;

    @SerializedName("attributes")
    private FareTicker fareTicker;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public FareTicker getFareTicker() {
        return fareTicker;
    }

    public void setFareTicker(FareTicker fareTicker) {
        this.fareTicker = fareTicker;
    }


}
