/*
 * Realm's proxy for a smartcard tap record implements these accessor pairs, so each getter or
 * setter reads or writes one column of a managed object.
 */
package io.realm;

public interface com_quatelin_paymodels_models_fixedroute_SmartcardTapDTORealmProxyInterface {
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$fromIp();
    public void realmSet$fromIp(String value);
    /**
     * Boxed Integer columns such as this one and tapStatus accept null, so callers must check
     * before unboxing.
     */
    public Integer realmGet$fromPort();
    public void realmSet$fromPort(Integer value);
    public Integer realmGet$tapStatus();
    public void realmSet$tapStatus(Integer value);
    public String realmGet$timestamp();
    public void realmSet$timestamp(String value);
    public String realmGet$cardId();
    public void realmSet$cardId(String value);
    public String realmGet$passName();
    public void realmSet$passName(String value);
    public String realmGet$passSku();
    public void realmSet$passSku(String value);
    public String realmGet$expiryDate();
    public void realmSet$expiryDate(String value);
}
