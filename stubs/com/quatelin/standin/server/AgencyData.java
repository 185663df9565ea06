/*
 * Stand-in for the agency back office's records (part of the AgencyServer stand-in, which stands
 * in for the agency's REST server and the agency-info service): agencies, drivers, business rules,
 * no-pay reasons, coupons, fare products, customers with their trips, and mobile passes, read from
 * agency-data.json beside this class, and the queries the REST calls make on them.
 */
package com.quatelin.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Read-only after loading; every answer is a fresh copy, so callers may change it.
 */
class AgencyData {

    static final String RESOURCE = "agency-data.json";

    /** The app's REST date format (RestModule.getGson, VirtualPassDeserializer). */
    private static final String REST_DATE_FORMAT = "yyyyMMdd'T'HHmmss";

    private final JsonArray mAgencies;

    private AgencyData(JsonObject root) {
        mAgencies = root.getAsJsonArray("agencies");
    }

    static AgencyData load() {
        try (InputStream in = AgencyData.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException("Data file " + RESOURCE + " not on the classpath");
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            return new AgencyData(new JsonParser().parse(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + RESOURCE, e);
        }
    }

    // ---- agencies ----

    List<JsonObject> agencies() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : mAgencies) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** Abbreviations are matched without regard to case; null if there is no such agency. */
    JsonObject agencyByAbbreviation(String abbreviation) {
        if (abbreviation == null) {
            return null;
        }
        for (JsonObject agency : agencies()) {
            if (abbreviation.equalsIgnoreCase(string(agency, "agencyAbbreviation"))) {
                return agency;
            }
        }
        return null;
    }

    JsonObject agencyById(String agencyId) {
        for (JsonObject agency : agencies()) {
            if (agency.get("agencyId").getAsString().equals(agencyId)) {
                return agency;
            }
        }
        return null;
    }

    static String abbreviation(JsonObject agency) {
        return string(agency, "agencyAbbreviation");
    }

    static long agencyId(JsonObject agency) {
        return agency.get("agencyId").getAsLong();
    }

    /**
     * The agency-info record: {"agency": {agencyAbbreviation, agencyId, name, dataCentreURL:
     * {"demo": dataCentreUrl}, availableApps, demoMode}}.
     */
    static JsonObject agencyInfo(JsonObject agency, String dataCentreUrl) {
        JsonObject info = new JsonObject();
        info.addProperty("agencyAbbreviation", abbreviation(agency));
        info.addProperty("agencyId", agencyId(agency));
        info.addProperty("name", string(agency, "name"));
        JsonObject urls = new JsonObject();
        urls.addProperty("demo", dataCentreUrl);
        info.add("dataCentreURL", urls);
        info.add("availableApps", agency.get("availableApps").deepCopy());
        info.addProperty("demoMode", agency.get("demoMode").getAsBoolean());
        JsonObject wrapper = new JsonObject();
        wrapper.add("agency", info);
        return wrapper;
    }

    // ---- drivers ----

    /** The driver record with this user name and password in the agency, or null. */
    static JsonObject findDriver(JsonObject agency, long userName, String password) {
        for (JsonElement e : agency.getAsJsonArray("drivers")) {
            JsonObject driver = e.getAsJsonObject();
            if (driver.get("onBoardDeviceUserName").getAsLong() == userName
                    && driver.get("driverPassword").getAsString().equals(password)) {
                return driver;
            }
        }
        return null;
    }

    // ---- business rules ----

    /**
     * One element per rule category of the agency that is asked for (all when categories is
     * null): {"category": …, "agency": abbr, "rules": [{"rule": {"meta": {"identity": …}, "rule":
     * {…}}}]}.
     */
    static JsonArray rules(JsonObject agency, Collection<String> categories) {
        JsonArray result = new JsonArray();
        for (JsonElement e : agency.getAsJsonArray("rules")) {
            JsonObject group = e.getAsJsonObject();
            if (categories == null || categories.contains(string(group, "category"))) {
                JsonObject copy = group.deepCopy();
                copy.addProperty("agency", abbreviation(agency));
                result.add(copy);
            }
        }
        return result;
    }

    // ---- reasons, key, coupons, products ----

    static JsonArray reasons(JsonObject agency) {
        return agency.getAsJsonArray("reasons").deepCopy();
    }

    static String encryptionKey(JsonObject agency) {
        return string(agency, "encryptionKey");
    }

    /** Coupons valid at the given time, in file order, at most limit of them. */
    static JsonArray activeCoupons(JsonObject agency, Date now, int limit) {
        JsonArray result = new JsonArray();
        for (JsonElement e : agency.getAsJsonArray("coupons")) {
            if (result.size() >= limit) {
                break;
            }
            JsonObject coupon = e.getAsJsonObject();
            Date from = restDate(string(coupon, "valid_from"));
            Date to = restDate(string(coupon, "valid_to"));
            if ((from == null || !now.before(from)) && (to == null || !now.after(to))) {
                result.add(coupon.deepCopy());
            }
        }
        return result;
    }

    /**
     * {"products": [{"identifier": sku, "family": …, "attributes": {…fare ticker…}}]} for the
     * products of the family (all when family is null), at most limit of them.
     */
    static JsonObject products(JsonObject agency, String family, int limit) {
        JsonArray products = new JsonArray();
        for (JsonElement e : agency.getAsJsonArray("products")) {
            if (products.size() >= limit) {
                break;
            }
            JsonObject product = e.getAsJsonObject();
            if (family == null || family.equals(string(product, "family"))) {
                products.add(product.deepCopy());
            }
        }
        JsonObject result = new JsonObject();
        result.add("products", products);
        return result;
    }

    // ---- riders ----

    /** One entry of a rider-view request. */
    static final class TripKey {
        final String tripId;
        final String tripDate;
        final String customerId;

        TripKey(String tripId, String tripDate, String customerId) {
            this.tripId = tripId;
            this.tripDate = tripDate;
            this.customerId = customerId;
        }
    }

    /**
     * A rider (paymodels hhv.Rider JSON) for every key that names a trip of the agency with that
     * date and customer, in request order; keys that match nothing are left out. tripInfo is added
     * only when includeTripInfo is set.
     */
    static JsonArray riders(JsonObject agency, List<TripKey> keys, boolean includeTripInfo) {
        JsonArray result = new JsonArray();
        for (TripKey key : keys) {
            for (JsonElement e : agency.getAsJsonArray("trips")) {
                JsonObject trip = e.getAsJsonObject();
                if (trip.get("tripId").getAsString().equals(key.tripId)
                        && string(trip, "tripDate").equals(key.tripDate)
                        && string(trip, "customerId").equals(key.customerId)) {
                    JsonObject customer = customer(agency, key.customerId);
                    if (customer != null) {
                        result.add(rider(customer, trip, includeTripInfo));
                    }
                }
            }
        }
        return result;
    }

    private static JsonObject customer(JsonObject agency, String customerId) {
        for (JsonElement e : agency.getAsJsonArray("customers")) {
            JsonObject customer = e.getAsJsonObject();
            if (string(customer, "customer_internal_id").equals(customerId)) {
                return customer;
            }
        }
        return null;
    }

    private static JsonObject rider(JsonObject customer, JsonObject trip, boolean includeTripInfo) {
        JsonObject rider = customer.deepCopy();
        rider.add("tripId", trip.get("tripId"));
        rider.add("tripDate", trip.get("tripDate"));
        rider.add("fareCost", trip.get("fareCost"));
        rider.add("requiredAttendant", trip.get("requiredAttendant"));
        if (includeTripInfo) {
            JsonObject tripInfo = trip.getAsJsonObject("tripInfo").deepCopy();
            tripInfo.add("tripId", trip.get("tripId"));
            tripInfo.add("tripDate", trip.get("tripDate"));
            tripInfo.addProperty("tripDateAsInt", Integer.parseInt(string(trip, "tripDate")));
            rider.add("tripInfo", tripInfo);
        }
        return rider;
    }

    // ---- passes ----

    /**
     * The user's passes in the agency (the nested form VirtualPassDeserializer reads), filtered
     * by state and payment state when given, sorted by a top-level field and cut to one page.
     */
    static JsonArray passes(JsonObject agency, long userId, String state, String paymentState,
                            final String sortField, boolean descending, int page, int perPage) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement e : agency.getAsJsonArray("passes")) {
            JsonObject pass = e.getAsJsonObject();
            if (pass.get("user_id").getAsLong() == userId
                    && (state == null || state.equalsIgnoreCase(string(pass, "state")))
                    && (paymentState == null || paymentState.equalsIgnoreCase(string(pass, "payment_state")))) {
                matches.add(pass);
            }
        }
        Comparator<JsonObject> order = new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return compareValues(a.get(sortField), b.get(sortField));
            }
        };
        matches.sort(descending ? order.reversed() : order);

        JsonArray result = new JsonArray();
        int first = (page - 1) * perPage;
        for (int i = first; i < matches.size() && i < first + perPage; i++) {
            result.add(matches.get(i).deepCopy());
        }
        return result;
    }

    /** Numbers by value, anything else as text; missing values sort first. */
    private static int compareValues(JsonElement a, JsonElement b) {
        boolean aMissing = a == null || a.isJsonNull();
        boolean bMissing = b == null || b.isJsonNull();
        if (aMissing || bMissing) {
            return Boolean.compare(!aMissing, !bMissing);
        }
        if (a.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber()
                && b.isJsonPrimitive() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return a.toString().compareTo(b.toString());
    }

    // ---- helpers ----

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Date restDate(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(REST_DATE_FORMAT).parse(text);
        } catch (ParseException e) {
            throw new IllegalStateException("Bad date in " + RESOURCE + ": " + text, e);
        }
    }
}
