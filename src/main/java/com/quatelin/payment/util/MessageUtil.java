/*
 * Wraps payloads in Message objects, serializes them to JSON with the shared Gson instance and
 * sends the text through the RmData singleton. Only the two P2P model senders and
 * setPendingMessage change the pending message. Because of that, resendMessage repeats the last
 * model message rather than the last ping, acknowledgment or control message. Ping, encryption
 * key, business rules, cancelled and log-off messages each get a fresh random UUID string as their
 * identifier.
 */
package com.quatelin.payment.util;

import com.quatelin.data.controller.RmData;
import com.quatelin.debugger.RmDebugger;
import com.quatelin.paymodels.GsonProvider;
import com.quatelin.paymodels.models.ErrorMessage;
import com.quatelin.paymodels.models.Message;
import com.quatelin.paymodels.models.P2pModel;
import com.quatelin.paymodels.models.PingMsg;

import java.util.List;
import java.util.UUID;

public class MessageUtil {
    /**
     * Last model message sent, held for resendMessage; null until a model message is sent or set.
     */
    private static Message mPendingMessage;
    public static final String DISCONNECT_MESSAGE = "DISCONNECT_MESSAGE";

    public static void setPendingMessage(Message msg) {
        mPendingMessage = msg;
    }

    public static Message getPendingMessage() {
        return mPendingMessage;
    }

    public static void sendP2PArrayMessage(List<? extends P2pModel> msg) {
        // The pending message is replaced before sending, so it stays available for a resend even
        // if send throws.
        mPendingMessage = Message.modelArrayMessage(msg);
        RmData.instance().send(GsonProvider.getGson().toJson(mPendingMessage));
    }

    public static void sendP2PMessage(P2pModel msg) {
        mPendingMessage = Message.modelMessage(msg);
        RmData.instance().send(GsonProvider.getGson().toJson(mPendingMessage));
    }

    public static void sendPing(PingMsg pingMsg) {
        Message mMsg = Message.pingMessage(pingMsg, UUID.randomUUID().toString());
        RmData.instance().send(GsonProvider.getGson().toJson(mMsg));
    }

    public static void sendEncryptionKey(String encryptionKey) {
        Message mMsg = Message.encryptionKeyMessage(encryptionKey, UUID.randomUUID().toString());
        RmData.instance().send(GsonProvider.getGson().toJson(mMsg));
    }

    public static void sendBusinessRules(String businessRules) {
        Message mMsg = Message.businessRulesMessage(businessRules, UUID.randomUUID().toString());
        RmData.instance().send(GsonProvider.getGson().toJson(mMsg));
    }

    public static void sendAckMessage(String msg) {
        // The acknowledged text is logged and then passed to acknowledgmentMessage.
        RmDebugger.i("MessageUtil::sendAckMessage: ACK sent for " + msg);
        Message mMsg = Message.acknowledgmentMessage(msg);
        RmData.instance().send(GsonProvider.getGson().toJson(mMsg));
    }

    public static void sendP2PErrorMessage(ErrorMessage errMsg, String data) {
        Message mMsg = Message.errorMessage(errMsg, data);
        RmData.instance().send(GsonProvider.getGson().toJson(mMsg));
    }

    public static void sendCancelled() {
        Message mMsg = Message.cancelledMessage(UUID.randomUUID().toString());
        RmData.instance().send(GsonProvider.getGson().toJson(mMsg));
    }

    public static void sendDisconnect() {
        // Only this sender catches exceptions, logging them so a failed disconnect does not reach
        // the caller.
        try {
            Message mMsg = Message.disconnectMessage(DISCONNECT_MESSAGE);
            RmData.instance().send(GsonProvider.getGson().toJson(mMsg));
        } catch (Exception e) {
            RmDebugger.e(e, "MessageUtil sendDisconnect Exception");
        }
    }

    public static void sendNoShowMessage(int count) {
        Message mMsg = Message.noShowMessage(count);
        RmData.instance().send(GsonProvider.getGson().toJson(mMsg));
    }

    public static void sendLogOff() {
        Message mMsg = Message.logOffMessage(UUID.randomUUID().toString());
        RmData.instance().send(GsonProvider.getGson().toJson(mMsg));
    }

    public static void resendMessage() {
        // Does nothing until a model message has been sent or set; the same Message object is
        // serialized again, so it goes out with the same contents.
        if (null != mPendingMessage) {
            RmData.instance().send(GsonProvider.getGson().toJson(mPendingMessage));
        }
    }
}
