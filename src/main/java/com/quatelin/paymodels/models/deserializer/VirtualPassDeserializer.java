/*
 * Turns a JSON array of nested pass records into a List<VirtualPass> for Gson. For each array
 * element, deserialize opens the element's product object, the product's attributes, the element's
 * own attributes and the price object inside the product attributes. It copies selected scalar
 * fields from these five levels into one flat JsonObject, keeping the source key names. The flat
 * objects are collected into a new array, which a separately built Gson with a fixed date pattern
 * maps to the list type held by GsonProvider. isNotNull guards every optional copy, and the static
 * key strings are used both for reading and for writing.
 */
package com.quatelin.paymodels.models.deserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.quatelin.paymodels.GsonProvider;
import com.quatelin.paymodels.models.hhv.VirtualPass;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Handles the whole list at once rather than single passes, so one call receives the entire array
 * and returns the entire list; typeOfT and context are never consulted.
 */
public class VirtualPassDeserializer implements JsonDeserializer<List<VirtualPass>> {
    /**
     * Throws Gson's IllegalStateException when json is not an array or an element is not an
     * object. An empty array yields an empty flat array and so an empty list.
     */
    @Override
    public List<VirtualPass> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Holds the flattened objects; the final fromJson call parses this array, not the input.
        JsonArray virtualPasses = new JsonArray();
        JsonArray array = json.getAsJsonArray();
        for (int i = 0; i < array.size(); i++) {
            // A fresh target per element, so fields from one pass never carry into the next.
            JsonObject virtualPassAPI = new JsonObject();
            JsonObject nestedJsonObject = array.get(i).getAsJsonObject();
            if (isNotNull(nestedJsonObject)) {
                // Four source levels are fixed here before any optional field: product, its
                // attributes (productAttributes), the element's own attributes, and the price
                // object inside productAttributes; each later field is read from exactly one of
                // them or from the element itself.
                JsonObject product = nestedJsonObject.get(PRODUCT).getAsJsonObject();
                //TODO: Potential spot for crash if missing one of the wrapper jsonObjects
                JsonObject productAttributes = product.get(ATTRIBUTES).getAsJsonObject();
                // The key "attributes" appears at two levels. This one is the element's own and
                // supplies validity, activation and grace times, while productAttributes supplies
                // availability, rides, agency, fare and pass details.
                JsonObject attributes = nestedJsonObject.get(ATTRIBUTES).getAsJsonObject();
                // This price is an object carrying amount, centesimal_amount and currency_symbol
                // inside the product attributes. It is distinct from the element's top-level
                // "price", which is read further down as an int.
                JsonObject price = productAttributes.get(PRICE).getAsJsonObject();

                // Each block below copies one field only when isNotNull passes, so a missing key
                // or an explicit JSON null leaves that key absent from the flat object instead of
                // writing null. Each get runs twice, once to test and once to read.
                if (isNotNull(nestedJsonObject.get(ID))) {
                    // getAsInt also accepts numeric text: a primitive "42" gives 42, while text
                    // that is not a number throws NumberFormatException.
                    int id = nestedJsonObject.get(ID).getAsInt();
                    virtualPassAPI.addProperty(ID, id); //int
                }
                // Family, parent, created, updated and enabled come from the product level, not
                // the element.
                if (isNotNull(product.get(FAMILY))) {
                    String familySn = product.get(FAMILY).getAsString();
                    virtualPassAPI.addProperty(FAMILY, familySn); //string
                }
                if (isNotNull(nestedJsonObject.get(APPLICATION_SESSION_ID))) {
                    String applicationSessionId = nestedJsonObject.get(APPLICATION_SESSION_ID).getAsString();
                    virtualPassAPI.addProperty(APPLICATION_SESSION_ID, applicationSessionId); //string
                }
                if (isNotNull(product.get(PARENT))) {
                    String parentSnippet = product.get(PARENT).getAsString();
                    virtualPassAPI.addProperty(PARENT, parentSnippet); //string
                }
                if (isNotNull(productAttributes.get(RIDES))) {
                    int rides = productAttributes.get(RIDES).getAsInt();
                    virtualPassAPI.addProperty(RIDES, rides); //int
                }
                // Date-time fields are copied as plain text; they are turned into dates only in
                // the final fromJson, under the pattern set below.
                if (isNotNull(product.get(CREATED))) {
                    String created = product.get(CREATED).getAsString();
                    virtualPassAPI.addProperty(CREATED, created); //string (dateTime)
                }
                if (isNotNull(product.get(UPDATED))) {
                    String updated = product.get(UPDATED).getAsString();
                    virtualPassAPI.addProperty(UPDATED, updated); //string (dateTime)
                }
                if (isNotNull(productAttributes.get(AVAILABLE_TO))) {
                    String availableTo = productAttributes.get(AVAILABLE_TO).getAsString();
                    virtualPassAPI.addProperty(AVAILABLE_TO, availableTo); //string (dateTime)
                }
                if (isNotNull(productAttributes.get(AVAILABLE_FROM))) {
                    String availableFrom = productAttributes.get(AVAILABLE_FROM).getAsString();
                    virtualPassAPI.addProperty(AVAILABLE_FROM, availableFrom); //string (dateTime)
                }
                if (isNotNull(attributes.get(VALIDITY_START))) {
                    String validityStart = attributes.get(VALIDITY_START).getAsString();
                    virtualPassAPI.addProperty(VALIDITY_START, validityStart); //string (dateTime)
                }
                if (isNotNull(attributes.get(VALIDITY_END))) {
                    String validityEnd = attributes.get(VALIDITY_END).getAsString();
                    virtualPassAPI.addProperty(VALIDITY_END, validityEnd); //string (date-time)
                }
                if (isNotNull(attributes.get(ACTIVATION_START))) {
                    String activationStart = attributes.get(ACTIVATION_START).getAsString();
                    virtualPassAPI.addProperty(ACTIVATION_START, activationStart); //string (date-time)
                }
                if (isNotNull(attributes.get(ACTIVATION_END))) {
                    String activationEnd = attributes.get(ACTIVATION_END).getAsString();
                    virtualPassAPI.addProperty(ACTIVATION_END, activationEnd); //string (date-time)
                }
                if (isNotNull(attributes.get(GRACE_START))) {
                    String graceStart = attributes.get(GRACE_START).getAsString();
                    virtualPassAPI.addProperty(GRACE_START, graceStart); //string (date-time)
                }
                if (isNotNull(attributes.get(GRACE_END))) {
                    String graceEnd = attributes.get(GRACE_END).getAsString();
                    virtualPassAPI.addProperty(GRACE_END, graceEnd); //string (date-time)
                }
                // User id and names are read from the element itself.
                if (isNotNull(nestedJsonObject.get(USER_ID))) {
                    int userId = nestedJsonObject.get(USER_ID).getAsInt();
                    virtualPassAPI.addProperty(USER_ID, userId); //int
                }
                if (isNotNull(nestedJsonObject.get(FIRST_NAME))) {
                    String firstName = nestedJsonObject.get(FIRST_NAME).getAsString();
                    virtualPassAPI.addProperty(FIRST_NAME, firstName); //string
                }
                if (isNotNull(nestedJsonObject.get(LAST_NAME))) {
                    String lastName = nestedJsonObject.get(LAST_NAME).getAsString();
                    virtualPassAPI.addProperty(LAST_NAME, lastName); //string
                }
                // getAsBoolean on a string primitive uses Boolean.parseBoolean, so "true" in any
                // letter case gives true and any other text, such as "1", gives false rather than
                // failing.
                if (isNotNull(product.get(ENABLED))) {
                    boolean enabled = product.get(ENABLED).getAsBoolean();
                    virtualPassAPI.addProperty(ENABLED, enabled); //boolean
                }
                if (isNotNull(productAttributes.get(AGENCY))) {
                    String agency = productAttributes.get(AGENCY).getAsString();
                    virtualPassAPI.addProperty(AGENCY, agency); //string
                }
                if (isNotNull(productAttributes.get(FARE_TYPE))) {
                    String fareType = productAttributes.get(FARE_TYPE).getAsString();
                    virtualPassAPI.addProperty(FARE_TYPE, fareType); //string
                }
                if (isNotNull(productAttributes.get(PASS_TYPE))) {
                    String passType = productAttributes.get(PASS_TYPE).getAsString();
                    virtualPassAPI.addProperty(PASS_TYPE, passType); //string
                }
                if (isNotNull(nestedJsonObject.get(NAME))) {
                    String name = nestedJsonObject.get(NAME).getAsString();
                    virtualPassAPI.addProperty(NAME, name); //string
                }
                if (isNotNull(nestedJsonObject.get(DESCRIPTION))) {
                    String description = nestedJsonObject.get(DESCRIPTION).getAsString();
                    virtualPassAPI.addProperty(DESCRIPTION, description); //string
                }
                // Reads the element-level "price" as an int and writes it under the same key. If
                // that value is an object, getAsInt throws UnsupportedOperationException.
                if (isNotNull(nestedJsonObject.get(PRICE))) {
                    int basePrice = nestedJsonObject.get(PRICE).getAsInt();
                    virtualPassAPI.addProperty(PRICE, basePrice); //int
                }
                // The amount is kept as text even when the source holds a number: a numeric 2.5 is
                // written as "2.5".
                if (isNotNull(price.get(AMOUNT))) {
                    String totalPrice = price.get(AMOUNT).getAsString();
                    virtualPassAPI.addProperty(AMOUNT, totalPrice); //string
                }
                if (isNotNull(productAttributes.get(DISCOUNT))) {
                    String discount = productAttributes.get(DISCOUNT).getAsString();
                    virtualPassAPI.addProperty(DISCOUNT, discount); //string
                }
                if (isNotNull(productAttributes.get(PASS_VALUE))) {
                    int passValue = productAttributes.get(PASS_VALUE).getAsInt();
                    virtualPassAPI.addProperty(PASS_VALUE, passValue); //int
                }
                // The centesimal amount and the currency symbol come from the nested price object,
                // alongside the amount.
                if (isNotNull(price.get(CENTESIMAL_AMOUNT))) {
                    int centesimalAmount = price.get(CENTESIMAL_AMOUNT).getAsInt();
                    virtualPassAPI.addProperty(CENTESIMAL_AMOUNT, centesimalAmount); //int
                }
                if (isNotNull(price.get(CURRENCY_SYMBOL))) {
                    String currencySymbol = price.get(CURRENCY_SYMBOL).getAsString();
                    virtualPassAPI.addProperty(CURRENCY_SYMBOL, currencySymbol); //string
                }
                // Order, payment and state fields return to the element level.
                if (isNotNull(nestedJsonObject.get(PURCHASE_ORDER))) {
                    int purchaseOrder = nestedJsonObject.get(PURCHASE_ORDER).getAsInt();
                    virtualPassAPI.addProperty(PURCHASE_ORDER, purchaseOrder); //int
                }
                if (isNotNull(nestedJsonObject.get(PAYMENT_STATE))) {
                    String paymentState = nestedJsonObject.get(PAYMENT_STATE).getAsString();
                    virtualPassAPI.addProperty(PAYMENT_STATE, paymentState); //string
                }
                if (isNotNull(nestedJsonObject.get(CURRENCY))) {
                    String currencySn = nestedJsonObject.get(CURRENCY).getAsString();
                    virtualPassAPI.addProperty(CURRENCY, currencySn); //string
                }
                if (isNotNull(nestedJsonObject.get(STATE))) {
                    String state = nestedJsonObject.get(STATE).getAsString();
                    virtualPassAPI.addProperty(STATE, state); //string
                }
                if (isNotNull(nestedJsonObject.get(SKU))) {
                    String sku = nestedJsonObject.get(SKU).getAsString();
                    virtualPassAPI.addProperty(SKU, sku); //string
                }

                // Output order follows input order.
                virtualPasses.add(virtualPassAPI);
            }
        }

        // A new Gson is built on every call, with only Gson defaults plus this date pattern.
        // Adapters registered on any other Gson instance, GsonProvider's included, take no part in
        // the final mapping.
        GsonBuilder builder = new GsonBuilder();
        // The pattern is a four-digit year, two-digit month and day, a literal T, then 24-hour
        // hours, minutes and seconds with no separators. It governs only fields that Gson maps to
        // java.util.Date.
        builder.setDateFormat("yyyyMMdd'T'HHmmss");

        Gson virtualPassGson = builder.create();
        // Gson binds the flat objects to VirtualPass by key name, which is why the output keys
        // reuse the input names.
        return virtualPassGson.fromJson(virtualPasses, GsonProvider.VIRTUAL_PASS_LIST_TYPE);

    }

    /**
     * True only for a present, non-null value. JsonObject.get yields Java null for a missing key
     * and JsonNull for an explicit null, and both are treated alike.
     */
    private boolean isNotNull(JsonElement term) {
        return term != null && !term.isJsonNull();
    }

    /**
     * Key names used both to look up source fields and to name the flat object's properties, so
     * changing one changes both sides of the mapping. PRICE and ATTRIBUTES each name keys at two
     * nesting levels, and PRODUCT and ATTRIBUTES are used only to open wrappers.
     */
    private static String ID = "id";
    private static String FAMILY = "family";
    private static String APPLICATION_SESSION_ID = "application_session_id";
    private static String PARENT = "parent";
    private static String RIDES = "rides";
    private static String CREATED = "created";
    private static String UPDATED = "updated";
    private static String AVAILABLE_TO = "available_to";
    private static String AVAILABLE_FROM = "available_from";
    private static String VALIDITY_START = "validity_start";
    private static String VALIDITY_END = "validity_end";
    private static String ACTIVATION_START = "activation_start";
    private static String ACTIVATION_END = "activation_end";
    private static String GRACE_START = "grace_start";
    private static String GRACE_END = "grace_end";
    private static String USER_ID = "user_id";
    private static String FIRST_NAME = "first_name";
    private static String LAST_NAME = "last_name";
    private static String ENABLED = "enabled";
    private static String AGENCY = "agency";
    private static String FARE_TYPE = "fare_type";
    private static String PASS_TYPE = "pass_type";
    private static String NAME = "name";
    private static String DESCRIPTION = "description";
    private static String PRICE = "price";
    private static String AMOUNT = "amount";
    private static String DISCOUNT = "discount";
    private static String PASS_VALUE = "pass_value";
    private static String CENTESIMAL_AMOUNT = "centesimal_amount";
    private static String CURRENCY_SYMBOL = "currency_symbol";
    private static String PURCHASE_ORDER = "purchase_order";
    private static String PAYMENT_STATE = "payment_state";
    private static String CURRENCY = "currency";
    private static String STATE = "state";
    private static String SKU = "sku";
    private static String PRODUCT = "product";
    private static String ATTRIBUTES = "attributes";
}
