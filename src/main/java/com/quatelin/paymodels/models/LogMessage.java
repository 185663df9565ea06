/*
 * Stores a log level and message text as a Realm object, and tags itself DATA_TYPE_LOG_MESSAGE so
 * Message.modelMessage and modelArrayMessage can label its JSON.
 */
package com.quatelin.paymodels.models;

import io.realm.RealmObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LogMessage extends RealmObject implements P2pModel {
    public static final String DATA_TYPE_LOG_MESSAGE = "DATA_TYPE_LOG_MESSAGE";
    public static final String LOG_LEVEL_INFO = "LOG_LEVEL_INFO";
    public static final String LOG_LEVEL_WARN = "LOG_LEVEL_WARN";
    public static final String LOG_LEVEL_ERROR = "LOG_LEVEL_ERROR";

    /**
     * SOURCE retention keeps this marker out of the class file, so nothing can read it at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogLevel {
    }

    private String level;
    private String message;

    public LogMessage() {
    }

    public LogMessage(@LogLevel String level, String message) {
        this.level = level;
        this.message = message;
    }

    public String getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String getDataType() {
        return DATA_TYPE_LOG_MESSAGE;
    }
}
