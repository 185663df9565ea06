/*
 * Accessor pairs that Realm's proxy implements for a log entry; all four columns are Strings, so
 * each getter may return null and each setter accepts null.
 */
package io.realm;

public interface com_quatelin_paymodels_models_hhv_HhvLogRealmProxyInterface {
    public String realmGet$logId();
    public void realmSet$logId(String value);
    public String realmGet$logLevel();
    public void realmSet$logLevel(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$errorMessage();
    public void realmSet$errorMessage(String value);
}
