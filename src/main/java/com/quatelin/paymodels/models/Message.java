/*
 * Builds the envelope exchanged between peers: a message type, an optional data payload (often
 * Gson JSON of a P2pModel), a dataType tag telling the receiver how to parse that payload, a token
 * and a fixed version name. Instances come only from the static factories, which choose the type
 * and tag and pass through one private constructor. That constructor fills in a random UUID token
 * whenever a factory supplies null.
 */
package com.quatelin.paymodels.models;

import com.quatelin.paymodels.GsonProvider;

import java.util.List;
import java.util.UUID;

/**
 * Message Model object to deserialize this message. It can be anything like boolean flag or Request object
 * JSON String.
 *
 */

public class Message {

    public static final String MESSAGE_TYPE_DATA            = "MESSAGE_TYPE_DATA";
    public static final String MESSAGE_TYPE_LOG_OFF         = "MESSAGE_TYPE_LOG_OFF";
    public static final String MESSAGE_TYPE_ERROR           = "MESSAGE_TYPE_ERROR";
    public static final String MESSAGE_TYPE_BUSINESS_RULES  = "MESSAGE_TYPE_BUSINESS_RULES";
    public static final String MESSAGE_TYPE_PING            = "MESSAGE_TYPE_PING";
    public static final String MESSAGE_TYPE_ACKNOWLEDGEMENT = "MESSAGE_TYPE_ACKNOWLEDGEMENT";
    public static final String MESSAGE_TYPE_DISCONNECT      = "MESSAGE_TYPE_DISCONNECT";
    public static final String MESSAGE_TYPE_CANCELLED       = "MESSAGE_TYPE_CANCELLED";
    public static final String MESSAGE_TYPE_NO_SHOW         = "MESSAGE_TYPE_NO_SHOW";
    public static final String MESSAGE_TYPE_ENCRYPTION_KEY  = "MESSAGE_TYPE_ENCRYPTION_KEY";

    //Data Types
    public static final String DATA_ARRAY = "_ARRAY";
    /**
     * Tag for messages whose data is absent or plain text rather than a typed model.
     */
    public static final String DATA_TYPE_NULL                   = "DATA_TYPE_NULL";

    private String messageType;
    private String data;
    private String dataType;
    private String token;
    private String versionName;

    /**
     * The public key travels as the raw data string and is tagged DATA_TYPE_NULL because it is not
     * model JSON.
     */
    public static Message encryptionKeyMessage(String publicKey, String token) {
        return new Message(MESSAGE_TYPE_ENCRYPTION_KEY, publicKey, token, DATA_TYPE_NULL);
    }

    public static Message businessRulesMessage(String data, String token) {
        return new Message(MESSAGE_TYPE_BUSINESS_RULES, data, token, DATA_TYPE_NULL);
    }

    /**
     * The error content is serialized into the data field, along with its type string.
     */
    public static Message errorMessage(ErrorMessage message, String token) {
        return new Message(MESSAGE_TYPE_ERROR, GsonProvider.getGson().toJson(message), token, message.getDataType());
    }

    public static Message pingMessage(PingMsg ping, String token) {
        return new Message(MESSAGE_TYPE_PING, GsonProvider.getGson().toJson(ping), token, ping.getDataType());
    }

    public static Message acknowledgmentMessage(String token) {
        return new Message(MESSAGE_TYPE_ACKNOWLEDGEMENT, null, token, DATA_TYPE_NULL);
    }

    public static Message disconnectMessage(String token) {
        return new Message(MESSAGE_TYPE_DISCONNECT, null, token, DATA_TYPE_NULL);
    }

    /**
     * The token is null here, so each data message gets a new random UUID.
     */
    public static Message modelMessage(P2pModel model) {
        return new Message(MESSAGE_TYPE_DATA, GsonProvider.getGson().toJson(model), null, model.getDataType());
    }

    /**
     * For example, two LogMessage items give dataType DATA_TYPE_LOG_MESSAGE_ARRAY. An empty list
     * gives DATA_TYPE_NULL, and the size check means get(0) is never called, while data is still
     * Gson's "[]".
     */
    public static Message modelArrayMessage(List<? extends P2pModel> models) {
        // Look for the first element in the array model type and then add the '_ARRAY' string at the end
        return new Message(MESSAGE_TYPE_DATA, GsonProvider.getGson().toJson(models), null,
                models.size() == 0 ? DATA_TYPE_NULL : models.get(0).getDataType() + DATA_ARRAY);
    }

    /**
     * The request id becomes decimal text, so 42 gives data "42", along with a fresh UUID token.
     */
    public static Message noShowMessage(int requestId) {
        return new Message(MESSAGE_TYPE_NO_SHOW, Integer.toString(requestId), null, DATA_TYPE_NULL);

    }

    public static Message cancelledMessage(String token) {
        return new Message(MESSAGE_TYPE_CANCELLED, null, token, DATA_TYPE_NULL);
    }

    /**
     * The gcmToken argument is carried in data, not in the token field, so the token field gets a
     * random UUID.
     */
    public static Message logOffMessage(String gcmToken) {
        return new Message(MESSAGE_TYPE_LOG_OFF, gcmToken, null, DATA_TYPE_NULL);
    }


    /**
     * The argument order is type, data, token, dataType, which differs from the field order, and
     * every factory relies on it.
     */
    private Message(String messageType, String data, String token, String dataType) {
        this.messageType = messageType;
        this.data = data;
        this.dataType = dataType;
        this.token = token == null ? UUID.randomUUID().toString() : token;
        // versionName is the same constant for every message and does not depend on any caller
        // input.
        this.versionName = "1.5.19";
    }

    public String getMessageType() {
        return messageType;
    }

    public String getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

    public String getDataType() {
        return dataType;
    }

    public String getVersionName() {
        return versionName;
    }

}
