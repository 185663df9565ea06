/*
 * Accessor pairs for a payment outcome: a status string, a trip id and a link to the transaction
 * it reports on.
 */
package io.realm;

import com.quatelin.paymodels.models.hhv.HhvTransaction;

public interface com_quatelin_paymodels_models_hhv_HhvPaymentResultRealmProxyInterface {
    public String realmGet$paymentStatus();
    public void realmSet$paymentStatus(String value);
    public Integer realmGet$tripId();
    public void realmSet$tripId(Integer value);
    public HhvTransaction realmGet$hhvTransaction();
    public void realmSet$hhvTransaction(HhvTransaction value);
}
