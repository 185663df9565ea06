package com.quatelin.paymodels.models;

/**
 * Every model sent between peers gives a stable type string that the receiver uses to pick the
 * class to decode.
 */
public interface P2pModel {
    /**
     * A method to get a string type for the object type. Used to deserialize on the other end.
     *
     * @return returns a string representation of the object type
     */
    String getDataType();
}
