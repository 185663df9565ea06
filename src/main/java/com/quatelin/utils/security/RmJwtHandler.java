/*
 * Stores a JWT in SharedPreferences and reads claims from its payload. Tokens are saved under one
 * preference key with a "Bearer: " prefix added if absent, and getToken reads the token back,
 * checks that its payload decodes, and returns it prefixed. Every claim reader and validity check
 * goes through parseData, which splits on dots and Base64-URL-decodes the second segment into a
 * JSONObject. The prefix contains no dot, so prefixed and bare tokens decode alike.
 * validTokenCheck chains getToken and isValid, and deletes the stored token when it decodes but is
 * not an active rider token.
 */
package com.quatelin.utils.security;

import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type Rm jwt handler.
 */
public class RmJwtHandler {
    //SharedPreference name
    /**
     * The constant JWT_PREF_KEY.
     */
    public static final String JWT_PREF_KEY = "jwt";

    public static final String JWT_BODY_KEY_TYPE = "type";
    public static final String JWT_BODY_KEY_RMID = "rmid";
    public static final String JWT_BODY_KEY_EMAIL = "email";
    public static final String JWT_BODY_KEY_EMAIL_VALIDATED = "email_validated";
    public static final String JWT_BODY_KEY_ADMIN = "administrator";
    public static final String JWT_BODY_KEY_ROLE = "role";
    public static final String JWT_BODY_KEY_DATABASE = "database";
    public static final String JWT_BODY_KEY_AGENCY_ID = "agencyId";
    public static final String JWT_BODY_KEY_USER_ID = "user_id";
    public static final String JWT_BODY_KEY_IAT = "iat";
    public static final String JWT_BODY_KEY_EXP = "exp";
    public static final String JWT_PREFIX = "Bearer: ";
    /**
     * String.split takes a regular expression, so the dot is escaped; an unescaped "." would match
     * every character and leave no usable segments.
     */
    public static final String JWT_DELIMITER = "\\.";
    /**
     * A JWT is header.payload.signature, so index 1 selects the payload that holds the claims.
     */
    public static final int JWT_BODY_INDEX = 1;
    public static final String JWT_TYPE_RIDER = "RIDER";
    public static final String DEFAULT_STRING = "";

    /**
     * Removes one leading and one trailing double quote, so a claim that reads as "\"abc\""
     * becomes "abc"; quotes inside the value are kept.
     */
    public static final String REG_EXP_REPLACE = "^\"|\"$";

    /**
     * The exp claim counts seconds while DateTime counts milliseconds, so exp is multiplied by
     * this rate before the comparison.
     */
    private static final int EXP_TO_MILLIS_RATE = 1000;
    private static final int MIN_VALID_RMID = 1;

    /**
     * Gets token.
     *
     * @param sharedPref the shared pref
     * @return the token
     * @throws RmJwtException the rm jwt exception
     */
    public static String getToken(SharedPreferences sharedPref) throws RmJwtException {
        // A missing key yields the empty string, which isValidWithoutExpiration rejects, so
        // getToken throws instead of returning a bare prefix.
        final String jwtToken = sharedPref.getString(JWT_PREF_KEY, DEFAULT_STRING);

        // Only the payload's decodability is checked here; expiry and claim rules are left to
        // isValid.
        if (!isValidWithoutExpiration(jwtToken))
            throw new RmJwtException("JWT is invalid : '" + jwtToken + "'");

        return prefixBearerToToken(jwtToken);
    }

    /**
     * Has token boolean.
     *
     * @param sharedPref the shared pref
     * @return the boolean
     */
    public static boolean hasToken(SharedPreferences sharedPref) {
        // Tests only whether the key exists, not whether the stored value is a usable token.
        return sharedPref.contains(JWT_PREF_KEY);
    }

    @NonNull
    private static String prefixBearerToToken(String jwtToken) {
        // Idempotent: "a.b.c" becomes "Bearer: a.b.c", and a value that already starts with the
        // prefix is returned unchanged.
        return !jwtToken.startsWith(JWT_PREFIX) ? JWT_PREFIX + jwtToken : jwtToken;
    }

    /**
     * Store token.
     *
     * @param sharedPref the shared pref
     * @param jwtToken   the jwt token
     */
    public static void storeToken(SharedPreferences sharedPref, String jwtToken) {
        jwtToken = prefixBearerToToken(jwtToken);
        // commit() writes synchronously, so a getToken call that follows sees the new value.
        sharedPref.edit().putString(JWT_PREF_KEY, jwtToken).commit();
    }

    /**
     * Delete token.
     *
     * @param sharedPref the shared pref
     */
    public static void deleteToken(SharedPreferences sharedPref) {
        sharedPref.edit().remove(JWT_PREF_KEY).commit();
    }

    /**
     * Parse data json object.
     *
     * @param JwtToken the jwt token
     * @return the json object
     * @throws JSONException the json exception
     */
    public static JSONObject parseData(String JwtToken) throws JSONException {
        if (JwtToken == null)
            throw new NullPointerException();

        // Only the payload segment is used and the signature is never verified; a token with no
        // dot leaves split with one element, so index 1 throws ArrayIndexOutOfBoundsException.
        String[] split = JwtToken.split(JWT_DELIMITER);
        // URL_SAFE decoding handles the '-' and '_' alphabet that JWT segments use.
        byte[] body = Base64.decode(split[JWT_BODY_INDEX], Base64.URL_SAFE);
        String jsonBody = new String(body);
        return new JSONObject(jsonBody);
    }

    /**
     * Is valid with rmid boolean.
     *
     * @param token the token
     * @return the boolean
     */
    public static Boolean isValidWithRmid(String token) {
        boolean validTokenWithRmid = false;
        try {
            // getRmid throws on a missing rmid or a non-numeric value, and the catch below turns
            // that, or a null token, into false; a value of 0 or less returns false directly.
            if (token.isEmpty() || getRmid(token) < MIN_VALID_RMID)
                return false;
            validTokenWithRmid = isActiveToken(parseData(token));
        } catch (Exception e) {
        }
        return validTokenWithRmid;
    }

    @NonNull
    private static Boolean isActiveToken(JSONObject jSonObj) {
        boolean isTokenActive = false;
        try {
            DateTime dateTime = DateTime.now();
            // Example: exp of 1000 seconds becomes 1,000,000 ms after the epoch and is compared to
            // now. A missing or non-numeric exp is caught and counts as inactive.
            isTokenActive = (new DateTime(Long.parseLong(jSonObj.get(JWT_BODY_KEY_EXP).toString()) * EXP_TO_MILLIS_RATE)).isAfter(dateTime);
        } catch (Exception e) {
        }
        return isTokenActive;
    }

    /**
     * Is valid without expiration boolean.
     *
     * @param token the token
     * @return the boolean
     */
    public static Boolean isValidWithoutExpiration(String token) {
        boolean isTokenValidWithoutExpiration = false;
        try {
            // Any non-empty token short-circuits to the parse check. An empty token falls through
            // to getUserId, whose split yields no payload segment and throws an index exception
            // that is caught, giving false. Exceptions of other kinds are not caught and propagate
            // to the caller.
            if (!token.isEmpty() || getUserId(token) > MIN_VALID_RMID) {
                parseData(token);
                isTokenValidWithoutExpiration = true;
            }
        } catch (JSONException | ArrayIndexOutOfBoundsException ignored) {
        }
        return isTokenValidWithoutExpiration;
    }

    public static Boolean isValid(String token) {
        boolean validTokenCheck = false;
        try {
            if (token.isEmpty()) return false;
            boolean isActiveTokenForRider = false;
            JSONObject jsonObject = parseData(token);
            boolean tokenWithUserIdOrRmid = jsonObject.has(JWT_BODY_KEY_USER_ID) || jsonObject.has(JWT_BODY_KEY_RMID);
            // The type check is case-insensitive and matches by substring, so "rider" and
            // "RIDER_X" both pass. A token without user_id or rmid, or of another type, stays
            // inactive.
            if (tokenWithUserIdOrRmid && jsonObject.has(JWT_BODY_KEY_TYPE) && jsonObject.getString(JWT_BODY_KEY_TYPE).toUpperCase().contains(JWT_TYPE_RIDER))
                isActiveTokenForRider = isActiveToken(jsonObject);
            // Example: with type "rider", user_id 5 and a future exp the result is true; with
            // user_id 0 it is false whatever exp says. A non-integer user_id makes getInt throw,
            // which the catch turns into false.
            validTokenCheck = (jsonObject.has(JWT_BODY_KEY_USER_ID) && jsonObject.getInt(JWT_BODY_KEY_USER_ID) < MIN_VALID_RMID) ? false : isActiveTokenForRider;
        } catch (Exception ignored) {
        }
        return validTokenCheck;
    }

    /**
     * Valid token check boolean.
     *
     * @param sharedPref the shared pref
     * @return the boolean
     */
    public static Boolean validTokenCheck(SharedPreferences sharedPref) {
        boolean validTokenCheck = false;
        try {
            // getToken returns the prefixed token, which isValid can still parse. If getToken
            // throws, the exception is swallowed and the stored token is kept, so only tokens that
            // decode but fail isValid are deleted.
            if (isValid(getToken(sharedPref)))
                validTokenCheck = true;
            else
                deleteToken(sharedPref);
        } catch (Exception ignored) {
        }
        return validTokenCheck;
    }

    public static String getEmail(String token) throws JSONException {
        JSONObject parsedData = parseData(token);
        // get throws JSONException when the claim is absent; toString turns a numeric claim into
        // its digits.
        return parsedData.get(JWT_BODY_KEY_EMAIL).toString().replaceAll(REG_EXP_REPLACE, DEFAULT_STRING);
    }

    public static boolean isEmailValidated(String token) {
        boolean isValidated = false;
        try {
            JSONObject parsedData = parseData(token);
            isValidated = parsedData.has(JWT_BODY_KEY_EMAIL_VALIDATED)
                    && parsedData.getBoolean(JWT_BODY_KEY_EMAIL_VALIDATED);
        } catch (JSONException ignored) {
        }
        return isValidated;
    }

    public static Boolean isAdmin(String token) {
        boolean isAdmin = false;
        try {
            JSONObject parsedData = parseData(token);
            // The cast fails on a non-boolean value and get throws on a missing key; both are
            // caught and leave the result false.
            isAdmin = (Boolean) parsedData.get(JWT_BODY_KEY_ADMIN);
        } catch (Exception e) {
        }
        return isAdmin;
    }

    public static String getRole(String token) throws JSONException {
        JSONObject parsedData = parseData(token);
        return parsedData.get(JWT_BODY_KEY_ROLE).toString().replaceAll(REG_EXP_REPLACE, DEFAULT_STRING);
    }

    public static String getType(String token) throws JSONException {
        JSONObject parsedData = parseData(token);
        return parsedData.get(JWT_BODY_KEY_TYPE).toString().replaceAll(REG_EXP_REPLACE, DEFAULT_STRING);
    }

    public static String getDatabase(String token) throws JSONException {
        JSONObject parsedData = parseData(token);
        return parsedData.get(JWT_BODY_KEY_DATABASE).toString().replaceAll(REG_EXP_REPLACE, DEFAULT_STRING);
    }

    public static String getAgencyId(String token) throws JSONException {
        JSONObject parsedData = parseData(token);
        return parsedData.get(JWT_BODY_KEY_AGENCY_ID).toString().replaceAll(REG_EXP_REPLACE, DEFAULT_STRING);
    }

    public static Integer getRmid(String token) throws JSONException {
        JSONObject parsedData = parseData(token);
        String rmidFromToken = parsedData.get(JWT_BODY_KEY_RMID).toString();
        rmidFromToken = rmidFromToken.replaceAll(REG_EXP_REPLACE, DEFAULT_STRING);
        // A claim such as "\"42\"" is unquoted to "42" and parsed; a non-numeric value throws
        // NumberFormatException, which is unchecked and not declared.
        return Integer.parseInt(rmidFromToken);
    }

    public static String getRmidAsString(String token) throws JSONException {
        JSONObject parsedData = parseData(token);
        String rmidFromToken = parsedData.get(JWT_BODY_KEY_RMID).toString();
        rmidFromToken = rmidFromToken.replaceAll(REG_EXP_REPLACE, DEFAULT_STRING);
        return rmidFromToken;
    }

    public static Integer getUserId(String token) throws JSONException {
        JSONObject parsedData = parseData(token);
        String iFromToken = parsedData.get(JWT_BODY_KEY_USER_ID).toString();
        iFromToken = iFromToken.replaceAll(REG_EXP_REPLACE, DEFAULT_STRING);
        return Integer.parseInt(iFromToken);
    }

    public static String getUserIdAsString(String token) throws JSONException {
        JSONObject parsedData = parseData(token);
        String iFromToken = parsedData.get(JWT_BODY_KEY_USER_ID).toString();
        iFromToken = iFromToken.replaceAll(REG_EXP_REPLACE, DEFAULT_STRING);
        return iFromToken;
    }

    public static long getIat(String token) throws JSONException {
        JSONObject parsedData = parseData(token);
        String iat = parsedData.get(JWT_BODY_KEY_IAT).toString();
        iat = iat.replaceAll(REG_EXP_REPLACE, DEFAULT_STRING);
        return Long.parseLong(iat);
    }

    public static long getExp(String token) throws JSONException {
        JSONObject parsedData = parseData(token);
        String exp = parsedData.get(JWT_BODY_KEY_EXP).toString();
        exp = exp.replaceAll(REG_EXP_REPLACE, DEFAULT_STRING);
        return Long.parseLong(exp);
    }

    public static String decoded(String JWTEncoded) throws Exception {
        String result = null;
        try {
            String[] split = JWTEncoded.split(JWT_DELIMITER);
            // Returns the payload JSON as raw text rather than as a parsed object; a token without
            // a payload segment throws ArrayIndexOutOfBoundsException to the caller.
            result = getJson(split[JWT_BODY_INDEX]);
        } catch (UnsupportedEncodingException ignored) {
        }
        return result;
    }

    private static String getJson(String EncodedBody) throws UnsupportedEncodingException {
        byte[] bytes = Base64.decode(EncodedBody, Base64.URL_SAFE);
        // Decodes the bytes as UTF-8 explicitly, whereas parseData uses the platform default
        // charset.
        return new String(bytes, StandardCharsets.UTF_8.name());
    }
}
