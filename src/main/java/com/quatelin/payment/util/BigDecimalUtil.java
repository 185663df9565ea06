/*
 * Converts between whole hundredths, held as Integer or Long, and BigDecimal amounts with two
 * decimal places by dividing or multiplying by 100.
 */
package com.quatelin.payment.util;

import java.math.BigDecimal;

public class BigDecimalUtil {

    private static final BigDecimal BASE_VAL = new BigDecimal("100");
    private static final int VALUE_SCALE = 4;

    public static BigDecimal intToBigDecimal(Integer value) {
        BigDecimal x = new BigDecimal(value);
        // The third argument 4 is the HALF_UP rounding mode, so 1234 gives 12.34.
        return x.divide(BASE_VAL, 2, VALUE_SCALE);
    }

    public static BigDecimal longToBigDecimal(Long value) {
        BigDecimal x = new BigDecimal(value);
        return x.divide(BASE_VAL, 2, VALUE_SCALE);
    }

    public static Integer bigDecimalToInt(BigDecimal value) {
        return value.multiply(BASE_VAL).setScale(2, VALUE_SCALE).intValue();
    }

}
