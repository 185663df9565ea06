package com.quatelin.utils;

import android.content.SharedPreferences;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * It updates and builds different URLs using parameters passed.
 * It has also some utility methods to set Headers values updated.
 * Also replaces placeholder values in a json tree with the given payment data.
 *
 */
public final class BookTripPaymentUtil {
    /**
     * Key for card Number.
     */
    private static String CARD_NUMBER = "<card_number>";

    /**
     * Key for card Expiration.
     */
    private static String CARD_EXP = "<card_expiration>";

    /**
     * Key for card verification number.
     */
    private static String CARD_VERIFICATION = "<card_verification_number>";

    /**
     * Key for user Token.
     */
    private static String AUTH = "<access_token>";

    /**
     * Key for Access Token.
     */
    private static String ACCESS_TOKEN = "<access_token>";

    /**
     * Key for User ID.
     */
    private static String USER_ID= "<user_id>";

    /**
     * Key for Previous Result.
     */
    private static String PREVIOUS_RESULT= "<previous_result>";


    /**
     * Placeholder in a URL that is replaced by the payment provider.
     */
    private static String API = "<api>";

    /**
     * Json element, where all the values are saved/updated.
     */
    private JsonElement mPaymentResponse;

    /**
     * Contains the payment values to be updated.
     */
    private HashMap<String, Object> mPaymentKeys;

    /**
     * Initialization of this class to fill in card data.
     *
     * @param pPaymentResponse Json element whose placeholders are replaced.
     * @param pCardNumber Card number to be updated
     * @param pExpiration Expiration date for the card.
     * @param pVerification Validation code for card
     */
    public BookTripPaymentUtil(
            JsonElement pPaymentResponse, String pCardNumber,
            String pExpiration, String pVerification
    ) {
        // The tree is edited in place during construction, so the caller's element is changed as
        // well as getPaymentResponse's result.
        mPaymentResponse = pPaymentResponse;
        mPaymentKeys = new HashMap<>();
        // Card values are stored under their placeholder text; any string value in the tree equal
        // to a key is replaced.
        mPaymentKeys.put(CARD_NUMBER, StringUtils.removeRedundantChars(pCardNumber));
        mPaymentKeys.put(CARD_EXP, StringUtils.removeRedundantChars(pExpiration));
        mPaymentKeys.put(CARD_VERIFICATION, StringUtils.removeRedundantChars(pVerification));

        startIteration(mPaymentResponse);
    }

    public BookTripPaymentUtil(final JsonElement pPaymentResponse, final String pAccessToken) {
        mPaymentResponse = pPaymentResponse;
        mPaymentKeys = new HashMap<>();
        mPaymentKeys.put(ACCESS_TOKEN, pAccessToken);
        startIteration(mPaymentResponse);
    }

    public BookTripPaymentUtil(JsonElement pPaymentResponse, JsonElement pPreviousResult, int pUserId) {
        mPaymentResponse = pPaymentResponse;
        mPaymentKeys = new HashMap<>();
        // A JsonElement value is inserted as a subtree, and the Integer user id as a JSON number
        // rather than text.
        mPaymentKeys.put(PREVIOUS_RESULT , pPreviousResult);
        mPaymentKeys.put(USER_ID, pUserId);
        startIteration(mPaymentResponse);
    }

    /**
     * Updates the payment provider value in a given translation URL. If it finds the string which requires
     * replacement, it does so and returns the new string. If not, it simply returns the parameter string
     * passed.
     * @param pTranslationsUrl Url for translation.
     * @param pPaymentProvider Name of the payment provider.
     * @return Updated translation url.
     */
    public static String updatePaymentUrl(final String pTranslationsUrl, final String pPaymentProvider) {
        String replace = pTranslationsUrl;
        // Replacement happens only when the URL begins with the placeholder, though every
        // occurrence is then replaced.
        if (replace.startsWith(API)) {
            replace = replace.replace(API, pPaymentProvider);
        }
        return replace;
    }

    /**
     * The given {@link okhttp3.Request.Builder} is updated with headers provided from payment application.
     * @param pBuilder Request builder retrieved from payment components.
     * @param pHeadersOnRequest JsonObject from payment application.
     * @param pPreferences Shared preferences to process token values.
     * @return Updated request builder.
     */
    public static Request.Builder addHeaders(
            Request.Builder pBuilder, JsonObject pHeadersOnRequest,
            SharedPreferences pPreferences
    ) {
        Request.Builder builder = pBuilder;
        for (Map.Entry<String, JsonElement> headerEntry : pHeadersOnRequest.entrySet()) {
            // getAsString on a nested object or array value throws, so header values must be JSON
            // primitives. If no JWT is stored, the token header is not added.
            if (headerEntry.getValue().getAsString().equals(AUTH)) {
                String token = pPreferences.getString(ConstantsUtil.getKeyJwt(), null);
                if (token != null) {
                    builder.addHeader(headerEntry.getKey().toString(), token);
                }
            } else {
                builder.addHeader(headerEntry.getKey().toString(), headerEntry.getValue().getAsString());
            }
        }
        return builder;
    }

    /**
     * Builds a new {@link HttpUrl} from the given host and adds each entry of the given object
     * as a query parameter.
     * @param pServerUrl Server host.
     * @param pExtractParams Params to add as query parameters.
     * @return Full URL with all required params
     */
    public static HttpUrl buildURL(
            final String pServerUrl, final JsonObject pExtractParams
    ) {
        HttpUrl.Builder builder = new HttpUrl.Builder();
        // The builder is given the https scheme and the host.
        builder.scheme("https");
        builder.host(pServerUrl);
        for (Map.Entry<String, JsonElement> paramsEntry : pExtractParams.entrySet()) {
            builder.addQueryParameter(paramsEntry.getKey().toString(), paramsEntry.getValue().getAsString());
        }

        return builder.build();
    }

    /**
     * Obtains the JsonElement object with the placeholder values replaced.
     * @return Complete json element with updated values
     */
    public JsonElement getPaymentResponse() {
        return mPaymentResponse;
    }

    /**
     * Goes through the entries of the given object; nested objects or arrays are
     * analyzed too and each value is updated if a replacement exists.
     * @param pJsonObject Element to analyze in current call
     */
    public void iterateJsonObject(JsonObject pJsonObject) {

        for (Map.Entry<String, JsonElement> pairs : pJsonObject.entrySet()) {
            // Arrays, objects and nulls are descended into or skipped; only primitives are
            // compared against the placeholder keys.
            if (hasExtra(pairs.getValue())) {
                startIteration(pairs.getValue());
            } else {
                if (!pJsonObject.isJsonNull()) {
                    if (mPaymentKeys.containsKey(pairs.getValue().getAsString())) {

                        if (mPaymentKeys.get(pairs.getValue().getAsString()) instanceof String) {
                            // Replacing a value through addProperty while iterating the same entry
                            // set reuses the existing key, so no key is added during iteration.
                            pJsonObject.addProperty(pairs.getKey(), mPaymentKeys.get(pairs.getValue().getAsString()).toString());
                        } else if (mPaymentKeys.get(pairs.getValue().getAsString()) instanceof Integer) {
                            pJsonObject.addProperty(pairs.getKey(), Integer.parseInt(mPaymentKeys.get(pairs.getValue().getAsString()).toString()));
                        } else if (mPaymentKeys.get(pairs.getValue().getAsString()) instanceof Object) {
                            // Every remaining non-null value is an Object, so this branch takes
                            // all other types and assumes they are JsonElements.
                            pJsonObject.add(pairs.getKey(), (JsonElement) mPaymentKeys.get(pairs.getValue().getAsString()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Similar to iterateJsonObject but in this case the main param passed is a JsonArray
     * so it needs to be verified and start an iteration to find more objects or arrays inside.
     * @param pArray Element to verify if objects found, in case of there are arrays or nested objects well
     */
    public void iterateJsonArray(JsonArray pArray) {
        for (JsonElement element : pArray) {
            startIteration(element);
        }
    }

    /**
     * This method verifies whether the element is an array, an object or null, meaning it is not a
     * plain value that can be replaced.
     * @param pObject Element expected to have a deepest tree inside.
     * @return True if the element is an array, an object or null.
     */
    public boolean hasExtra(JsonElement pObject) {
        // JSON null is counted here so it is never passed to getAsString, which would throw.
        return pObject.isJsonArray() || pObject.isJsonObject() || pObject.isJsonNull();
    }

    /**
     * When an object is found is sent to a method which is going to iterate only
     * if other object or array is found or just update it values. This is launched
     * with JsonElement value because the process to analyze each element can go threw
     * the deepest object till de latest one.
     * @param pObject Element to send to iteration based on its type (object or array).
     */
    public void startIteration(JsonElement pObject) {
        if (pObject.isJsonArray()) {
            iterateJsonArray(pObject.getAsJsonArray());
        } else if(pObject.isJsonObject()) {
            iterateJsonObject(pObject.getAsJsonObject());
        } else if(pObject.isJsonNull()){

        }
    }
}
