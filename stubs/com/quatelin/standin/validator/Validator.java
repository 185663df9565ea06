/*
 * Stand-in for the bus's on-board fixed-route validator, the LAN peer of FixedActivity in fixed
 * mode (com.quatelin.data LanController / LanClientRunnable / LanServerRunnable). It listens on
 * 127.0.0.1 at the validator port (6789) for the tablet's lines: a Message envelope whose data is a
 * DataTransferModel, ROUTE_DATA 3001 or LOCATION_DATA 3003, answered with the matching ack model
 * (3101, 3103) on one line; the tablet's MESSAGE_TYPE_ACKNOWLEDGEMENT lines are kept and not
 * answered. Smart-card taps given by its caller are sent as a bare DataTransferModel
 * SMARTCARD_TAP_DATA 3002 to the tablet's server port (the route's from_port) at the address the
 * tablet's connection came from, which must be loopback.
 */
package com.quatelin.standin.validator;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Validator {

    static final int ROUTE_CODE = 3001;
    static final int CARD_TAP_CODE = 3002;
    static final int LOCATION_CODE = 3003;
    static final int ACK_OFFSET = 100;
    static final String DEVICE_ID = "validator-standin";

    private final ServerSocket mServer;
    private final Thread mThread;
    private final List<String> mRoutes = new ArrayList<>();
    private final List<String> mLocations = new ArrayList<>();
    private final List<String> mAcks = new ArrayList<>();
    private final List<String> mOthers = new ArrayList<>();
    private InetAddress mTabletAddress;
    private int mTabletPort;

    private Validator(ServerSocket server) {
        mServer = server;
        mThread = new Thread(this::serve, "validator-standin");
        mThread.setDaemon(true);
    }

    /** Listens on 127.0.0.1 at the port (the tablet sends to 6789). */
    public static Validator start(int port) throws IOException {
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Validator validator = new Validator(server);
        validator.mThread.start();
        return validator;
    }

    public void stop() throws IOException {
        mServer.close();
    }

    /** Route JSON (RouteDTO) of each ROUTE_DATA received, oldest first. */
    public synchronized List<String> receivedRoutes() {
        return new ArrayList<>(mRoutes);
    }

    /** Location JSON (LocationDTO) of each LOCATION_DATA received, oldest first. */
    public synchronized List<String> receivedLocations() {
        return new ArrayList<>(mLocations);
    }

    /** Tokens of the acknowledgement messages received (the tablet puts the acked line there). */
    public synchronized List<String> receivedAcks() {
        return new ArrayList<>(mAcks);
    }

    /** Lines that were neither route, location nor acknowledgement. */
    public synchronized List<String> receivedOthers() {
        return new ArrayList<>(mOthers);
    }

    /** Forgets what was received and the tablet's address. */
    public synchronized void reset() {
        mRoutes.clear();
        mLocations.clear();
        mAcks.clear();
        mOthers.clear();
        mTabletAddress = null;
    }

    /**
     * Sends one smart-card tap to the tablet that last sent a route or location and returns the
     * line the tablet answered with (null if it closed without one).
     */
    public String sendTap(String cardId, String passName, String passSku, int tapStatus) throws IOException {
        InetAddress address;
        int port;
        synchronized (this) {
            address = mTabletAddress;
            port = mTabletPort;
        }
        if (address == null) {
            throw new IllegalStateException("no route or location received yet, so no tablet to send to");
        }
        if (!address.isLoopbackAddress()) {
            throw new IllegalStateException("the validator stand-in only talks to loopback, not " + address);
        }

        JsonObject tap = new JsonObject();
        tap.addProperty("device_id", DEVICE_ID);
        tap.addProperty("timestamp", new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).format(new Date()));
        tap.addProperty("card_id", cardId);
        tap.addProperty("pass_name", passName);
        tap.addProperty("pass_sku", passSku);
        tap.addProperty("tap_status", tapStatus);
        tap.addProperty("from_ip", mServer.getInetAddress().getHostAddress());
        tap.addProperty("from_port", mServer.getLocalPort());

        JsonObject model = new JsonObject();
        model.addProperty("requestType", "SMARTCARD_TAP_DATA");
        model.addProperty("data", tap.toString());
        model.addProperty("code", CARD_TAP_CODE);

        try (Socket socket = new Socket(address, port)) {
            socket.setSoTimeout(5000);
            OutputStream out = socket.getOutputStream();
            out.write((model + "\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            return in.readLine();
        }
    }

    private void serve() {
        while (!mServer.isClosed()) {
            try (Socket socket = mServer.accept()) {
                socket.setSoTimeout(5000);
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String line = in.readLine();
                String reply = line == null ? null : handle(line, socket.getInetAddress());
                if (reply != null) {
                    OutputStream out = socket.getOutputStream();
                    out.write((reply + "\r\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
                // The tablet ends its line with "\r\n" and one more line break, and closes after
                // reading the reply: read to its close so ours is not a reset.
                socket.shutdownOutput();
                while (in.read() != -1) {
                    // drain
                }
            } catch (IOException e) {
                // closed by stop(), or a peer that went away: wait for the next one
            }
        }
    }

    /** Keeps the line's content and returns the reply line, or null for none. */
    private synchronized String handle(String line, InetAddress from) {
        JsonObject message;
        try {
            message = new JsonParser().parse(line).getAsJsonObject();
        } catch (RuntimeException e) {
            mOthers.add(line);
            return null;
        }
        String messageType = string(message, "messageType");
        if ("MESSAGE_TYPE_ACKNOWLEDGEMENT".equals(messageType)) {
            mAcks.add(string(message, "token"));
            return null;
        }
        if (!"MESSAGE_TYPE_DATA".equals(messageType) || !"DATA_TYPE_DATA_TRANSFER_MODEL".equals(string(message, "dataType"))) {
            mOthers.add(line);
            return null;
        }
        JsonObject model;
        JsonObject dto;
        int code;
        try {
            model = new JsonParser().parse(string(message, "data")).getAsJsonObject();
            code = model.get("code").getAsInt();
            dto = new JsonParser().parse(string(model, "data")).getAsJsonObject();
        } catch (RuntimeException e) {
            mOthers.add(line);
            return null;
        }
        if (code == ROUTE_CODE) {
            mRoutes.add(dto.toString());
        } else if (code == LOCATION_CODE) {
            mLocations.add(dto.toString());
        } else {
            mOthers.add(line);
            return null;
        }
        // Taps go back to where the tablet's connection came from, at the port it named.
        mTabletAddress = from;
        if (dto.has("from_port")) {
            mTabletPort = dto.get("from_port").getAsInt();
        }

        JsonObject ack = new JsonObject();
        ack.addProperty("requestType", string(model, "requestType"));
        ack.addProperty("data", "");
        ack.addProperty("code", code + ACK_OFFSET);
        return ack.toString();
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
