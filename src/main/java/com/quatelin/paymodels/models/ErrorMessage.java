/*
 * Carries an error's message, stack trace and time as public strings, and tags itself with
 * DATA_TYPE_ERROR_MESSAGE so Message.errorMessage can label its JSON.
 */
package com.quatelin.paymodels.models;

public class ErrorMessage implements P2pModel {
    public String message;
    public String stackTrace;
    public String errorTime;

    public ErrorMessage(String message, String stackTrace, String errorTime) {
        this.message = message;
        this.stackTrace = stackTrace;
        this.errorTime = errorTime;
    }

    public static final String DATA_TYPE_ERROR_MESSAGE = "DATA_TYPE_ERROR_MESSAGE";
    @Override
    public String getDataType() {
        return DATA_TYPE_ERROR_MESSAGE;
    }
}
