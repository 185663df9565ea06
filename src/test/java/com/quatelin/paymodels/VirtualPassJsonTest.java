/*
 * Parses a JSON array with GsonProvider's Gson into a list of VirtualPass using
 * VIRTUAL_PASS_LIST_TYPE. It checks that fields from the top level, the nested attributes object,
 * the product and its price end up on flat VirtualPass fields. It runs as plain JUnit, without
 * Robolectric.
 */
package com.quatelin.paymodels;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.quatelin.paymodels.models.hhv.VirtualPass;

import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.Test;

/**
 * A pass list from the pass API, read the way CustomerService and HhvControlActivity read it:
 * VirtualPassDeserializer flattens each entry onto VirtualPass.
 */
public class VirtualPassJsonTest {

    @Test
    public void passApiEntriesAreFlattenedOntoVirtualPass() throws Exception {
        String json = "[{\"id\": 70, \"user_id\": 7, \"first_name\": \"Ann\", \"state\": \"ACTIVE\","
                + " \"price\": 500, \"payment_state\": \"APPROVED\", \"sku\": \"pass::week\","
                + " \"attributes\": {\"validity_start\": \"20240101T000000\", \"validity_end\": \"20240108T000000\"},"
                + " \"product\": {\"family\": \"pass\", \"enabled\": true, \"attributes\": {\"rides\": 10,"
                + " \"discount\": \"100\", \"price\": {\"amount\": \"5.00\", \"centesimal_amount\": 500,"
                + " \"currency_symbol\": \"$\"}}}}]";

        // The text is first parsed to a JsonElement, then mapped with fromJson(JsonElement, Type).
        List<VirtualPass> passes = GsonProvider.getGson().fromJson(new JsonParser().parse(json),
                GsonProvider.VIRTUAL_PASS_LIST_TYPE);

        VirtualPass pass = passes.get(0);
        assertEquals(70, (int) pass.id);
        assertEquals(7, (int) pass.userId);
        assertEquals("Ann", pass.userFirstName);
        // Taken from product.attributes.discount and kept as the string "100".
        assertEquals("100", pass.getDiscount());
        assertEquals(10, (int) pass.rides);
        // The price's amount stays text, "5.00", while centesimal_amount becomes the integer 500.
        assertEquals("5.00", pass.amount);
        assertEquals(500, (int) pass.centesimalAmount);
        assertEquals(Boolean.TRUE, pass.enabled);
        // Expected value is the same text parsed with pattern yyyyMMdd'T'HHmmss in the JVM's
        // default time zone.
        assertEquals(new SimpleDateFormat("yyyyMMdd'T'HHmmss").parse("20240108T000000"), pass.validityEnd);
    }
}
