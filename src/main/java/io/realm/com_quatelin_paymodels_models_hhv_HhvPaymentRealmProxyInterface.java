/*
 * Accessor pairs for a payment row: a link to its additional details, plus fare media, token count
 * and amount columns.
 */
package io.realm;

import com.quatelin.paymodels.models.hhv.HhvPaymentAdditional;

public interface com_quatelin_paymodels_models_hhv_HhvPaymentRealmProxyInterface {
    /**
     * Returns the linked object, or null when no link is set.
     */
    public HhvPaymentAdditional realmGet$additional();
    public void realmSet$additional(HhvPaymentAdditional value);
    public String realmGet$fareMedia();
    public void realmSet$fareMedia(String value);
    public Integer realmGet$tokenCount();
    public void realmSet$tokenCount(Integer value);
    public Integer realmGet$amount();
    public void realmSet$amount(Integer value);
}
