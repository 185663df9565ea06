/*
 * Stand-in for the agency REST server's token service (part of the AgencyServer stand-in): issues
 * the JWT-shaped token a driver gets from auth/api/V4/authenticate and checks the tokens sent
 * back in the Authorization header. Not a real identity provider.
 */
package com.quatelin.standin.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Tokens are header.payload.signature, each part base64url without padding. The payload carries
 * "agencyId" (read by RmJwtHandler.getAgencyId), "agency", "user_id", "type", "iat" and "exp";
 * the signature is an HMAC-SHA256 under a key made at start-up. Only tokens issued by this
 * instance, not expired and not revoked, are accepted.
 */
class DriverTokens {

    /** Lifetime of a token, in seconds. */
    static final long LIFETIME_SECONDS = 8 * 60 * 60;

    /** Who a token was issued to. */
    static final class Session {
        final String agencyAbbreviation;
        final long userName;
        final long expiresAt;

        Session(String agencyAbbreviation, long userName, long expiresAt) {
            this.agencyAbbreviation = agencyAbbreviation;
            this.userName = userName;
            this.expiresAt = expiresAt;
        }
    }

    private static final Base64.Encoder B64URL = Base64.getUrlEncoder().withoutPadding();

    private final Map<String, Session> mSessions = new ConcurrentHashMap<>();
    private final byte[] mKey = new byte[32];

    DriverTokens() {
        new SecureRandom().nextBytes(mKey);
    }

    String issue(String agencyAbbreviation, long agencyId, long userName, String userType) {
        long now = System.currentTimeMillis() / 1000;
        long exp = now + LIFETIME_SECONDS;

        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");

        JsonObject payload = new JsonObject();
        payload.addProperty("type", userType);
        payload.addProperty("user_id", userName);
        payload.addProperty("agencyId", agencyId);
        payload.addProperty("agency", agencyAbbreviation);
        payload.addProperty("iat", now);
        payload.addProperty("exp", exp);
        payload.addProperty("jti", UUID.randomUUID().toString());

        String unsigned = encode(header) + "." + encode(payload);
        String token = unsigned + "." + B64URL.encodeToString(sign(unsigned));
        mSessions.put(token, new Session(agencyAbbreviation, userName, exp));
        return token;
    }

    /** The session of a token this instance issued, or null if unknown, revoked or expired. */
    Session check(String token) {
        if (token == null) {
            return null;
        }
        Session session = mSessions.get(token);
        if (session == null) {
            return null;
        }
        if (session.expiresAt <= System.currentTimeMillis() / 1000) {
            mSessions.remove(token);
            return null;
        }
        return session;
    }

    void revokeAll() {
        mSessions.clear();
    }

    /**
     * The app decodes the payload with android.util.Base64 in DEFAULT mode, which rejects the
     * url-safe '-' and '_'. JSON written only in ASCII with '>', '?' and '~' escaped never yields
     * those characters, so the base64url text is also plain base64 that both decoders accept.
     */
    private static String encode(JsonObject json) {
        String text = json.toString();
        StringBuilder ascii = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= 0x7e || c == '>' || c == '?') {
                ascii.append(String.format("\\u%04x", (int) c));
            } else {
                ascii.append(c);
            }
        }
        return B64URL.encodeToString(ascii.toString().getBytes(StandardCharsets.US_ASCII));
    }

    private byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(mKey, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.US_ASCII));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("HmacSHA256 not available", e);
        }
    }
}
