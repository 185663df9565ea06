/*
 * Carries one fixed-route message between the two apps as a request type string, a string payload
 * and an integer code, and can be written out through its Gson keys or Java serialization.
 */
package com.quatelin.paymodels.models.fixedroute.transfer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataTransferModel implements IFixedRouteTransferable, Serializable {
    @SerializedName("requestType") String requestType;
    @SerializedName("data") String data;
    @SerializedName("code") int code;

    /**
     * Package-private, so code outside this package gets instances only from
     * DataTransferModelGenerator.
     */
    DataTransferModel(String requestType, String data, int code) {
        this.requestType = requestType;
        this.data = data;
        this.code = code;
    }

    @Override public String getRequestType() {
        return requestType;
    }

    @Override public String getTransferableData() {
        return data;
    }

    @Override public int getRequestCode() {
        return code;
    }

    /**
     * The same tag is returned for every instance, so messages are told apart by getRequestType
     * and getRequestCode instead.
     */
    @Override public String getDataType() {
        return "DATA_TYPE_DATA_TRANSFER_MODEL";
    }
}
