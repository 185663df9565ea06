/*
 * Maps a client identifier and an environment name to a log key string. Two static maps, one for
 * rider and one for driver, are filled once in the static initializer, keyed by six environment
 * names. getLogKey chooses the map by an exact match against the ClientType strings and then looks
 * up the environment. An unknown client or environment yields an empty string rather than null.
 */
package com.quatelin.logger.utils;

import java.util.HashMap;
import java.util.Map;

public class LogKeys {
    private static final String DEMO_RIDER_KEY = "YOUR_DEMO_RIDER_LOG_KEY";
    private static final String DEV_RIDER_KEY = "YOUR_DEV_QA_RIDER_LOG_KEY";
    private static final String PROD_RIDER_KEY = "YOUR_PROD_RIDER_LOG_KEY";
    private static final String PRE_RIDER_KEY = "YOUR_PRE_RIDER_LOG_KEY";
    private static final String PERF_RIDER_KEY = "YOUR_PERF_RIDER_LOG_KEY";
    /**
     * QA and DEV rider keys hold the same string, so "qa" and "clientdev" resolve to one key; the
     * driver pair below does the same.
     */
    private static final String QA_RIDER_KEY = "YOUR_DEV_QA_RIDER_LOG_KEY";

    private static final String PROD_DRIVER_KEY = "YOUR_PROD_DRIVER_LOG_KEY";
    private static final String PRE_DRIVER_KEY = "YOUR_PRE_DRIVER_LOG_KEY";
    private static final String PERF_DRIVER_KEY = "YOUR_PERF_DRIVER_LOG_KEY";
    private static final String QA_DRIVER_KEY = "YOUR_DEV_QA_DRIVER_LOG_KEY";
    private static final String DEV_DRIVER_KEY = "YOUR_DEV_QA_DRIVER_LOG_KEY";
    private static final String DEMO_DRIVER_KEY = "YOUR_DEMO_DRIVER_LOG_KEY";

    private static final String DEV_ENV = "clientdev";
    private static final String DEMO_ENV = "demo";
    private static final String PROD_ENV = "production";
    private static final String PRE_ENV = "preproduction";
    private static final String PERF_ENV = "performance";
    private static final String QA_ENV = "qa";

    /**
     * Both maps are written only in the static initializer and are only read afterwards.
     */
    private static final Map<String, String> riderKeys = new HashMap<>();
    private static final Map<String, String> driverKeys = new HashMap<>();

    static {
        riderKeys.put(DEV_ENV, DEV_RIDER_KEY);
        riderKeys.put(QA_ENV, QA_RIDER_KEY);
        riderKeys.put(DEMO_ENV, DEMO_RIDER_KEY);
        riderKeys.put(PRE_ENV, PRE_RIDER_KEY);
        riderKeys.put(PERF_ENV, PERF_RIDER_KEY);
        riderKeys.put(PROD_ENV, PROD_RIDER_KEY);

        driverKeys.put(DEV_ENV, DEV_DRIVER_KEY);
        driverKeys.put(QA_ENV, QA_DRIVER_KEY);
        driverKeys.put(DEMO_ENV, DEMO_DRIVER_KEY);
        driverKeys.put(PRE_ENV, PRE_DRIVER_KEY);
        driverKeys.put(PERF_ENV, PERF_DRIVER_KEY);
        driverKeys.put(PROD_ENV, PROD_DRIVER_KEY);
    }

    /**
     * clientId must be non-null because equals is called on it, while a null env simply misses the
     * map; for example ("Android Driver App", "qa") returns QA_DRIVER_KEY, and ("Android Driver
     * App", "staging") returns "".
     */
    public static String getLogKey(String clientId, String env) {
        String key = "";
        if (clientId.equals(ClientType.getRiderApp())) {
            // A null lookup leaves key as the empty string, so callers never receive null.
            if (riderKeys.get(env) != null) {
                key = riderKeys.get(env);
            }
        }
        else if (clientId.equals(ClientType.getDriverApp())) {
            if (driverKeys.get(env) != null) {
                key = driverKeys.get(env);
            }
        }
        return key;
    }
}
