package com.quatelin.utils;

import java.math.BigDecimal;
import java.util.Collection;

public class RmCalculate {

    /**
     * Rounds to the nearest multiple of pScale. With scale 10, 15 becomes 20 and 14 becomes 10.
     * With odd scale 5, remainder 3 rounds up and 2 rounds down. Scale 0 throws on the modulo, and
     * for negative values the remainder is negative, so they are never rounded up.
     */
    public static int toNearest(final int pWhole, final int pScale) {

        int scale = pScale;

        // This is integer division before widening: 10/2 gives 5, plus 0.5 gives 5.5, truncated to
        // 5. For scale 5, 2 plus 0.5 truncates to 2.
        float half_up = scale / 2;
        half_up += 0.5f;
        int div_mod = (int) half_up;
        int mod = pWhole % scale;

        if (mod > div_mod || mod == div_mod && scale % 2 == 0) {
            return pWhole + pScale - mod;
        } else {
            return pWhole - mod;
        }

    }

    /**
     * Clamps the value to the range from pMin to pMax. A null argument throws on unboxing, and if
     * pMin is greater than pMax, pMin takes precedence.
     */
    public static Integer inRange(final Integer pMin, final Integer pMax, final Integer pValue) {

        Integer inRange = pValue;

        if (pValue < pMin) {
            inRange = pMin;
        } else if (pValue > pMax) {
            inRange = pMax;
        }

        return inRange;
    }

    /**
     * Returns a Kilometer value from a meter type value rounded to 2 decimal places
     * 
     * @param pMeters
     *            the length in meters
     * @return the length in kilometers
     */
    public static BigDecimal getKmsFromMeters(final int pMeters) {
        final double kms = pMeters / 1000d;
        // Going through Double.toString avoids binary-fraction digits. For example, 1234 meters
        // gives 1.234, which rounds to 1.23.
        return new BigDecimal(Double.toString(kms)).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * This function sums up any collection of integers
     * 
     * @param pCollection
     *            A Collection of Integers to sum
     * @return The total sum of the collection
     */
    public static Integer sumCollection(final Collection<Integer> pCollection) {

        // An empty collection gives 0, while a null element throws. Overflow wraps silently.
        Integer sum = 0;

        for (final Integer i : pCollection) {
            sum = sum + i.intValue();
        }

        return sum;
    }
}
