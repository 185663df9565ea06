/*
 * Stores one log entry in Realm and also sends it as a P2pModel tagged DATA_TYPE_LOG. The public
 * getters and setters go through the realmGet$ and realmSet$ accessors. On a plain instance those
 * accessors read and write the fields directly, and on a Realm proxy subclass they are overridden.
 * Callers should therefore use the accessors rather than the public fields so they see managed
 * data.
 */
package com.quatelin.paymodels.models.hhv;

import com.quatelin.paymodels.models.P2pModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quatelin_paymodels_models_hhv_HhvLogRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HhvLog extends RealmObject implements P2pModel,
        com_quatelin_paymodels_models_hhv_HhvLogRealmProxyInterface {
    public static final String DATA_TYPE_LOG = "DATA TYPE LOG";
    /**
     * These are candidate logLevel strings, but nothing in this class limits logLevel to them.
     */
    public static final String INFO_MESSAGE = "INFO_MESSAGE";
    public static final String ERROR_MESSAGE = "ERROR_MESSAGE";

    /**
     * Primary key, so each stored entry needs a distinct logId.
     */
    @PrimaryKey
    public String logId;
    public String logLevel;
    public String message;
    public String errorMessage;

    /**
     * The context is injected only when the instance is a proxy subclass, so a plain new HhvLog()
     * stays unmanaged.
     */
    public HhvLog() {
        //For realm storage
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Context injection runs first so that, when this is a proxy, the realmSet$ calls below run
     * against an initialised proxy.
     */
    public HhvLog(String logId, String logLevel, String message, String errorMessage) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$logId(logId);
        realmSet$logLevel(logLevel);
        realmSet$message(message);
        realmSet$errorMessage(errorMessage);
    }

    public String getId() {
        return realmGet$logId();
    }

    public String getLogLevel() {
        return realmGet$logLevel();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public String getErrorMessage() {
        return realmGet$errorMessage();
    }

    public void setId(String logId) {
        realmSet$logId(logId);
    }

    public void setLogLevel(String logLevel) {
        realmSet$logLevel(logLevel);
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public void setErrorMessage(String errorMessage) {
        realmSet$errorMessage(errorMessage);
    }

    @Override public String getDataType() {
        return DATA_TYPE_LOG;
    }

    @Override public String realmGet$errorMessage() {
        return errorMessage;
    }

    @Override public String realmGet$logId() {
        return logId;
    }

    @Override public String realmGet$logLevel() {
        return logLevel;
    }

    @Override public String realmGet$message() {
        return message;
    }

    @Override public void realmSet$errorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override public void realmSet$logId(String logId) {
        this.logId = logId;
    }

    @Override public void realmSet$logLevel(String logLevel) {
        this.logLevel = logLevel;
    }

    @Override public void realmSet$message(String message) {
        this.message = message;
    }
}
