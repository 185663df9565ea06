/*
 * Accessor pairs for a virtual pass. It holds availability, validity, activation and grace windows
 * as Date pairs, along with pricing in several forms, owner names and ids, and state strings.
 * Every column is boxed, a String or a Date, so each getter may return null. A setter on a managed
 * object needs an open write transaction.
 */
package io.realm;

import java.util.Date;

public interface com_quatelin_paymodels_models_hhv_VirtualPassRealmProxyInterface {
    public String realmGet$parent();
    public void realmSet$parent(String value);
    /**
     * Each window is a start and end pair of separate Date columns, and nothing in these accessors
     * checks that the start comes before the end.
     */
    public Date realmGet$availableFrom();
    public void realmSet$availableFrom(Date value);
    public Date realmGet$availableTo();
    public void realmSet$availableTo(Date value);
    public Date realmGet$validityStart();
    public void realmSet$validityStart(Date value);
    public Date realmGet$validityEnd();
    public void realmSet$validityEnd(Date value);
    public Boolean realmGet$enabled();
    public void realmSet$enabled(Boolean value);
    public String realmGet$discount();
    public void realmSet$discount(String value);
    /**
     * updated and created are Date columns, unlike the String timestamps that the other records
     * here use.
     */
    public Date realmGet$updated();
    public void realmSet$updated(Date value);
    public Date realmGet$activationStart();
    public void realmSet$activationStart(Date value);
    public Date realmGet$activationEnd();
    public void realmSet$activationEnd(Date value);
    public Date realmGet$graceStart();
    public void realmSet$graceStart(Date value);
    public Date realmGet$graceEnd();
    public void realmSet$graceEnd(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * amount is text, whereas price and centesimalAmount below are Integer columns, and converting
     * between them is left to callers.
     */
    public String realmGet$amount();
    public void realmSet$amount(String value);
    public String realmGet$currencySymbol();
    public void realmSet$currencySymbol(String value);
    public Integer realmGet$rides();
    public void realmSet$rides(Integer value);
    /**
     * state and paymentState are free text, so these accessors do not enforce any set of accepted
     * values.
     */
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$userFirstName();
    public void realmSet$userFirstName(String value);
    public String realmGet$userLastName();
    public void realmSet$userLastName(String value);
    public String realmGet$paymentState();
    public void realmSet$paymentState(String value);
    public String realmGet$applicationSessionId();
    public void realmSet$applicationSessionId(String value);
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    public String realmGet$family();
    public void realmSet$family(String value);
    public Integer realmGet$passValue();
    public void realmSet$passValue(Integer value);
    public Integer realmGet$price();
    public void realmSet$price(Integer value);
    public Integer realmGet$centesimalAmount();
    public void realmSet$centesimalAmount(Integer value);
    public Date realmGet$created();
    public void realmSet$created(Date value);
    public String realmGet$sku();
    public void realmSet$sku(String value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    /**
     * id is a boxed Integer like the other columns, so it may be null through these accessors.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$purchaseOrder();
    public void realmSet$purchaseOrder(Integer value);
}
