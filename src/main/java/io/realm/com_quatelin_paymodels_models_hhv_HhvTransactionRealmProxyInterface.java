/*
 * Accessor pairs for a transaction that owns a list of payments, alongside its pass, card, date,
 * trip and paid columns.
 */
package io.realm;

import com.quatelin.paymodels.models.hhv.HhvPayment;

public interface com_quatelin_paymodels_models_hhv_HhvTransactionRealmProxyInterface {
    public Integer realmGet$passId();
    public void realmSet$passId(Integer value);
    /**
     * The list is Realm's own collection type, so on a managed object it stays bound to the
     * database rather than being a plain copy.
     */
    public RealmList<HhvPayment> realmGet$mHhvPayments();
    public void realmSet$mHhvPayments(RealmList<HhvPayment> value);
    public String realmGet$timestamp();
    public void realmSet$timestamp(String value);
    public String realmGet$cardNumber();
    public void realmSet$cardNumber(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public Integer realmGet$tripId();
    public void realmSet$tripId(Integer value);
    public Boolean realmGet$isPaid();
    public void realmSet$isPaid(Boolean value);
}
