/*
 * Holds the selected customers keyed by user id in insertion order, so adding the same customer
 * again replaces its entry without moving it. getCustomerList returns a fresh list copied from the
 * values on each call.
 */
package com.quatelin.payment.models;

import com.quatelin.paymodels.models.Customer;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SmartcardSelectionEvent {
    private ArrayList<Customer> mCustomerList;
    private LinkedHashMap mCustomerHm;

    public SmartcardSelectionEvent() {
        mCustomerHm = new LinkedHashMap();
    }

    public ArrayList<Customer> getCustomerList() {
        mCustomerList = new ArrayList<>(mCustomerHm.values());
        return mCustomerList;
    }

    /**
     * The argument is matched against user ids, since those are the keys.
     */
    public boolean exists(String name) {
        return mCustomerHm.containsKey(name);
    }

    public void addCustomer(Customer customer) {
        mCustomerHm.put(customer.getUserId(), customer);
    }

    public void removeCustomer(Customer customer) {
        mCustomerHm.remove(customer.getUserId());
    }

}
