package com.quatelin.payment.interfaces;

import java.math.BigDecimal;

/**
 * Implemented by fare-entry views so a shared currency formatter can read totals and push tendered
 * cash back.
 */
public interface ICurrencyTextEditFormatter {
    /**
     * Get's the total fare amount of a TextEdit (Edit text).
     * @return The fare amount.
     */
    BigDecimal getTotalFarePrice();

    /**
     * Get's the class type that implements this interface.
     * @return The class type.
     */
    Class getClassType();

    /**
     * Set's the cashTendered amount to the implementing class.
     * @param cashTendered The amount of cash a patron gave to the driver.
     * @param balance The total balance remaining (How much the patron is short) to be paid. This amount is calculated from the cashTendered.
    */
    void setTenderedAmount(BigDecimal cashTendered, BigDecimal balance);
}
