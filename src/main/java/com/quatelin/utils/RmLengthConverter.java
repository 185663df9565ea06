package com.quatelin.utils;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Utility that converts raw lengths into localized and/or environment-specific results.
 */
public class RmLengthConverter {

    public static class UnitSystem {
        /**
         * The identity of these two instances is the only thing compared; getFrom always returns
         * one of them.
         */
        public static UnitSystem Metric = new UnitSystem();
        public static UnitSystem Imperial = new UnitSystem();

        /** Returns the default unit system for the phone's locale. */
        public static UnitSystem getDefault() {

            Locale loc = Locale.getDefault();
            return getFrom(loc);
        }

        /** Attempt to get the UnitSystem from a given locale. */
        public static UnitSystem getFrom(Locale pLoc) {

            String country = pLoc.getCountry();

            // Only these three country codes map to Imperial. An empty country also falls to
            // Metric.
            if( "US".equals( country ) ) {
                return Imperial;
            }
            else if( "LR".equals( country ) ) { // Liberia
                return Imperial;
            }
            else if( "MM".equals( country ) ) { // Myanmar
                return Imperial;
            }
            else {
                return Metric;
            }
        }
    }

    public static class Length {
        private double mValue;
        private String mUnit;
        private String mFormat;

        public Length(double pValue, String mUnit) {
            this.mValue = pValue;
            this.mUnit = mUnit;
            this.mFormat = "%.2f";
        }

        public Length(double pValue, String pUnit, String pFormat) {
            this.mValue = pValue;
            this.mUnit = pUnit;
            this.mFormat = pFormat;
        }

        public double getValue() {
            return mValue;
        }

        public String getUnit() {
            return mUnit;
        }

        @NonNull
        @Override
        public String toString() {

            // Uses the default locale, so the decimal separator follows the device setting, for
            // example 1,50 kms.
            return String.format( Locale.getDefault(), mFormat, mValue ) + " " + mUnit;
        }
    }

    public static Length fromMeters(double pMeters) {

        return ( UnitSystem.getDefault() == UnitSystem.Imperial ) ? asImperialLength( pMeters ) : asMetricLength( pMeters );
    }

    /**
     * Get the next shortest unit from meters.
     *
     * @param pMeters - The length of meters we want to convert to a Length
     * @return Length - The length converted into the largest metric(ish) unit from meters.
     */
    private static Length asMetricLength(double pMeters) {

        double kms = pMeters / 1000d;

        // upper limit (currently 250 meters)
        if( kms > 0.25 ) {
            return new Length( kms, "kms" );
        }
        else {
            return new Length( pMeters, "m", "%.0f" ); // show as 10m instead of 10.00m for instance.
        }
    }

    /**
     * Get the next shortest unit from meters.
     *
     * @param pMeters - The length of meters we want to convert to a Length
     * @return Length - The length converted into the largest Imperial(ish)unit from meters.
     */
    private static Length asImperialLength(double pMeters) {

        final double METERS_PER_MILE = 1609.344;
        // Rounded factor, so 100 m gives 328 feet.
        final double FEET_PER_METER = 3.28;
        double miles = pMeters / METERS_PER_MILE;

        // upper limit (currently 0.25 miles)
        if( miles > 0.25 ) {
            return new Length( miles, "miles" );
        }
        else {
            return new Length( ( pMeters * FEET_PER_METER ), "feet", "%.0f" );
        }
    }
}
