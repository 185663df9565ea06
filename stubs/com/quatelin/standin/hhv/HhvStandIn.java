/*
 * Stand-in for the hand-held validator (HHV), the device the tablet hands riders to in HHV mode. It
 * plays the Wi-Fi P2P group owner's side of the link on loopback: it listens on 127.0.0.1:4545 (the
 * port of com.quatelin.data's WifiP2pSocketHandler) and exchanges frames of a 4-byte big-endian
 * length followed by the JSON of a message {messageType, data, dataType, token, versionName}.
 *
 * What it does by itself, as the HHV app would: answers a ping with its own ping (its name and
 * address), ACKs a rider array, a cancel and a disconnect with their tokens, and ACKs a no-show with
 * the token "MESSAGE_TYPE_NO_SHOW". What it says besides is up to its caller: its version, which
 * payment results it answers for the riders it got, log lines, its own disconnect or cancel.
 * Everything the tablet sent is kept, in order.
 */
package com.quatelin.standin.hhv;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class HhvStandIn {

    public static final int PORT = 4545;

    /** What the HHV reports for one trip; the fare charged is the one the tablet sent. */
    public static class Outcome {
        final String paymentStatus;
        final String fareMedia;
        final String cardNumber;
        final Integer passId;

        public Outcome(String paymentStatus, String fareMedia, String cardNumber, Integer passId) {
            this.paymentStatus = paymentStatus;
            this.fareMedia = fareMedia;
            this.cardNumber = cardNumber;
            this.passId = passId;
        }
    }

    private final String mDeviceName;
    private final String mDeviceAddress;
    private final String mVersionName;
    private final List<JsonObject> mReceived = new ArrayList<>();
    private ServerSocket mServer;
    private Socket mSocket;
    private DataOutputStream mOut;
    private JsonArray mRiders;

    public HhvStandIn(String deviceName, String deviceAddress, String versionName) {
        mDeviceName = deviceName;
        mDeviceAddress = deviceAddress;
        mVersionName = versionName;
    }

    /** Listens for the tablet; one link at a time, a new one replaces the old. */
    public void start() throws IOException {
        mServer = new ServerSocket();
        mServer.setReuseAddress(true);
        mServer.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
        Thread acceptor = new Thread(() -> {
            while (!mServer.isClosed()) {
                try {
                    Socket socket = mServer.accept();
                    synchronized (this) {
                        closeLink();
                        mSocket = socket;
                        mOut = new DataOutputStream(socket.getOutputStream());
                    }
                    Thread reader = new Thread(() -> read(socket), "hhv-standin-reader");
                    reader.setDaemon(true);
                    reader.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "hhv-standin-acceptor");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public void stop() {
        try {
            if (mServer != null) {
                mServer.close();
            }
        } catch (IOException ignored) {
            // closing anyway
        }
        synchronized (this) {
            closeLink();
        }
    }

    public synchronized boolean isConnected() {
        return mSocket != null && !mSocket.isClosed();
    }

    /** Messages of that type the tablet sent, oldest first. */
    public synchronized List<JsonObject> received(String messageType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject message : mReceived) {
            if (messageType.equals(text(message, "messageType"))) {
                found.add(message);
            }
        }
        return found;
    }

    /** The last rider array the tablet sent, or null. */
    public synchronized JsonArray riders() {
        return mRiders;
    }

    /** True once the tablet has acknowledged the message with that token. */
    public synchronized boolean acknowledged(String token) {
        for (JsonObject ack : received("MESSAGE_TYPE_ACKNOWLEDGEMENT")) {
            if (token.equals(text(ack, "token"))) {
                return true;
            }
        }
        return false;
    }

    public String sendPing() throws IOException {
        JsonObject ping = new JsonObject();
        ping.addProperty("deviceName", mDeviceName);
        ping.addProperty("deviceAddress", mDeviceAddress);
        return send("MESSAGE_TYPE_PING", ping.toString(), "DATA_TYPE_PING_MESSAGE", null);
    }

    /**
     * Sends the payment results for the riders received whose trip ids are keys of outcomes. A
     * completed payment carries its transaction: the trip, its date, the fare the tablet sent.
     */
    public String answerPayments(Map<Integer, Outcome> outcomes) throws IOException {
        JsonArray results = new JsonArray();
        JsonArray riders = riders();
        if (riders == null) {
            throw new IllegalStateException("No riders received yet");
        }
        for (JsonElement element : riders) {
            JsonObject rider = element.getAsJsonObject();
            int tripId = rider.get("tripId").getAsInt();
            Outcome outcome = outcomes.get(tripId);
            if (outcome == null) {
                continue;
            }
            JsonObject result = new JsonObject();
            result.addProperty("trip_id", tripId);
            result.addProperty("payment_status", outcome.paymentStatus);
            if ("PAYMENT_COMPLETE".equals(outcome.paymentStatus)) {
                JsonObject payment = new JsonObject();
                payment.add("amount", rider.get("fareCost"));
                payment.addProperty("fare_media", outcome.fareMedia);
                payment.addProperty("token_count", 0);
                JsonArray payments = new JsonArray();
                payments.add(payment);
                JsonObject transaction = new JsonObject();
                transaction.addProperty("trip_id", tripId);
                transaction.addProperty("pass_id", outcome.passId);
                transaction.add("date", rider.get("tripDate"));
                transaction.addProperty("card_number", outcome.cardNumber);
                transaction.add("payments", payments);
                result.add("hhv_transaction", transaction);
            }
            results.add(result);
        }
        return send("MESSAGE_TYPE_DATA", results.toString(), "DATA_TYPE_PAYMENT_RESULT_ARRAY", null);
    }

    /** Sends log lines; each entry is {logLevel, message, errorMessage}. */
    public String sendLogs(String[]... lines) throws IOException {
        JsonArray logs = new JsonArray();
        for (String[] line : lines) {
            JsonObject log = new JsonObject();
            log.addProperty("logId", UUID.randomUUID().toString());
            log.addProperty("logLevel", line[0]);
            log.addProperty("message", line[1]);
            log.addProperty("errorMessage", line.length > 2 ? line[2] : null);
            logs.add(log);
        }
        return send("MESSAGE_TYPE_DATA", logs.toString(), "DATA TYPE LOG_ARRAY", null);
    }

    public String sendDisconnect() throws IOException {
        return send("MESSAGE_TYPE_DISCONNECT", null, "DATA_TYPE_NULL", null);
    }

    public String sendCancel() throws IOException {
        return send("MESSAGE_TYPE_CANCELLED", null, "DATA_TYPE_NULL", null);
    }

    private void read(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                int length = in.readInt();
                byte[] body = new byte[length];
                in.readFully(body);
                onMessage(new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
            }
        } catch (EOFException e) {
            // the tablet closed the link
        } catch (IOException e) {
            // link closed
        } finally {
            synchronized (this) {
                if (mSocket == socket) {
                    closeLink();
                }
            }
        }
    }

    private void onMessage(JsonObject message) throws IOException {
        String type = text(message, "messageType");
        String token = text(message, "token");
        synchronized (this) {
            mReceived.add(message);
            if ("MESSAGE_TYPE_DATA".equals(type) && "DATA_TYPE_RIDER_ARRAY".equals(text(message, "dataType"))) {
                mRiders = new JsonParser().parse(text(message, "data")).getAsJsonArray();
            }
        }
        if (type == null) {
            return;
        }
        switch (type) {
            case "MESSAGE_TYPE_PING":
                sendPing();
                break;
            case "MESSAGE_TYPE_DATA":
            case "MESSAGE_TYPE_CANCELLED":
            case "MESSAGE_TYPE_DISCONNECT":
                send("MESSAGE_TYPE_ACKNOWLEDGEMENT", null, "DATA_TYPE_NULL", token);
                break;
            case "MESSAGE_TYPE_NO_SHOW":
                send("MESSAGE_TYPE_ACKNOWLEDGEMENT", text(message, "data"), "DATA_TYPE_NULL", "MESSAGE_TYPE_NO_SHOW");
                break;
            default:
                break;
        }
    }

    private String send(String messageType, String data, String dataType, String token) throws IOException {
        JsonObject message = new JsonObject();
        message.addProperty("messageType", messageType);
        message.addProperty("data", data);
        message.addProperty("dataType", dataType);
        message.addProperty("token", token != null ? token : UUID.randomUUID().toString());
        message.addProperty("versionName", mVersionName);
        byte[] body = message.toString().getBytes(StandardCharsets.UTF_8);
        synchronized (this) {
            if (mOut == null) {
                throw new IOException("No tablet connected");
            }
            mOut.writeInt(body.length);
            mOut.write(body);
            mOut.flush();
        }
        return text(message, "token");
    }

    private void closeLink() {
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
        mSocket = null;
        mOut = null;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
