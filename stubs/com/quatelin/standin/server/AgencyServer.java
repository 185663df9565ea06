/*
 * Stand-in for the agency's servers the app talks to over HTTP: the agency-info service
 * (GET /agencies/v2/{abbr}, GET /allagencies/worldwide/v2/agencies; see
 * com.quatelin.rm_agency_info.rest.RestService) and the agency data-centre REST server (calls R1-R11
 * of com.quatelin.payment.data.remote.RestService). One HTTP server on 127.0.0.1; the agency data
 * come from agency-data.json beside this class; fares and batches posted to it are kept in memory.
 */
package com.quatelin.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start with {@link #start(int)}, point the agency-info client at {@link #baseUrl()}; every
 * agency's "demo" data-centre URL is this same server. All calls except authentication, business
 * rules and agency info need "Authorization: Bearer: &lt;token&gt;" with a token this instance
 * issued, else 401.
 */
public class AgencyServer {

    /** Config key of the data-centre URL map that the app asks for (RestModule: "demo"). */
    public static final String CONFIG_DEMO = "demo";

    private static final Pattern MANIFEST_PARAM = Pattern.compile("manifests\\[(\\d+)]\\.(trip_id|trip_date|customer_id)");

    private final AgencyData mData;
    private final DriverTokens mTokens = new DriverTokens();
    private final List<String> mFares = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> mBatches = Collections.synchronizedList(new ArrayList<String>());
    private final List<Route> mRoutes = new ArrayList<>();
    private HttpServer mServer;
    private ExecutorService mExecutor;

    private AgencyServer(AgencyData data) {
        mData = data;
        // Agency-info service
        mRoutes.add(new Route("GET", "/agencies/v2/([^/]+)", false, this::agencyInfo));
        mRoutes.add(new Route("GET", "/allagencies/worldwide/v2/agencies", false, this::allAgencies));
        // Data-centre REST server
        mRoutes.add(new Route("POST", "/auth/api/V4/authenticate", false, this::authenticate));
        mRoutes.add(new Route("GET", "/businessrules/api/v1/rules", false, this::rules));
        mRoutes.add(new Route("GET", "/agency/api/V4/timezone/([^/]+)", true, this::timezone));
        mRoutes.add(new Route("GET", "/nopay/api/v1/reasons", true, this::reasons));
        mRoutes.add(new Route("GET", "/riderview/api/v1/pickup", true, this::riders));
        mRoutes.add(new Route("GET", "/smartcard/api/v2/keys/encryption", true, this::encryptionKey));
        mRoutes.add(new Route("GET", "/mobileticketview/api/v2/passes", true, this::passes));
        mRoutes.add(new Route("POST", "/batchtripsprocessor/api/v1/process/demand", true, this::batch));
        mRoutes.add(new Route("POST", "/payment/api/fare", true, this::fare));
        mRoutes.add(new Route("GET", "/simpleticket/api/v1/tickets/active", true, this::tickets));
        mRoutes.add(new Route("GET", "/productcatalog/api/v2/products", true, this::products));
    }

    /** Starts on 127.0.0.1 at the port, or at any free port when port is 0. */
    public static AgencyServer start(int port) throws IOException {
        AgencyServer server = new AgencyServer(AgencyData.load());
        server.mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.mServer.createContext("/", server::handle);
        server.mExecutor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "agency-server");
            thread.setDaemon(true);
            return thread;
        });
        server.mServer.setExecutor(server.mExecutor);
        server.mServer.start();
        return server;
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    /** "http://127.0.0.1:&lt;port&gt;/", the root of both services. */
    public String baseUrl() {
        return dataCentreUrl() + "/";
    }

    /**
     * The data-centre URL handed out by agency info, without a trailing slash:
     * AgencyInfoUrlInterceptor puts it in place of "http://url.url", which is followed by the
     * request path's own "/".
     */
    public String dataCentreUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    /** Bodies posted to payment/api/fare (R9), oldest first. */
    public List<String> receivedFares() {
        synchronized (mFares) {
            return new ArrayList<>(mFares);
        }
    }

    /** Bodies posted to batchtripsprocessor/api/v1/process/demand (R8), oldest first. */
    public List<String> receivedBatches() {
        synchronized (mBatches) {
            return new ArrayList<>(mBatches);
        }
    }

    /** Forgets the received fares and batches. */
    public void reset() {
        mFares.clear();
        mBatches.clear();
    }

    /** Makes every token issued so far invalid, so the next secured call gets 401. */
    public void revokeTokens() {
        mTokens.revokeAll();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        AgencyServer server = start(port);
        System.out.println("Agency server stand-in at " + server.baseUrl());
    }

    // ---- HTTP plumbing ----

    private interface Handler {
        Reply handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean secured;
        final Handler handler;

        Route(String method, String path, boolean secured, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.secured = secured;
            this.handler = handler;
        }
    }

    /** One request: path groups, decoded query (first value per name), body, and the caller. */
    private static final class Call {
        Matcher path;
        Map<String, String> query;
        String body;
        DriverTokens.Session session;

        String query(String name) {
            return query.get(name);
        }
    }

    private static final class Reply {
        final int status;
        final String json;

        Reply(int status, String json) {
            this.status = status;
            this.json = json;
        }
    }

    private static Reply ok(JsonElement json) {
        return new Reply(200, json.toString());
    }

    private static Reply error(int status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("message", message);
        return new Reply(status, json.toString());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (RuntimeException e) {
            reply = error(500, e.toString());
        }
        byte[] bytes = reply.json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange exchange) throws IOException {
        // The app builds its URLs by putting the data-centre URL in place of "http://url.url", so
        // doubled slashes are folded before matching.
        String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        path = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
        boolean pathKnown = false;
        for (Route route : mRoutes) {
            Matcher matcher = route.path.matcher(path);
            if (!matcher.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(exchange.getRequestMethod())) {
                continue;
            }
            Call call = new Call();
            call.path = matcher;
            call.query = parseQuery(exchange.getRequestURI().getRawQuery());
            call.body = readBody(exchange.getRequestBody());
            if (route.secured) {
                call.session = mTokens.check(bearerToken(exchange.getRequestHeaders().getFirst("Authorization")));
                if (call.session == null) {
                    return error(401, "Missing, unknown or expired token");
                }
            }
            return route.handler.handle(call);
        }
        return pathKnown ? error(405, "Method not allowed") : error(404, "No such endpoint: " + path);
    }

    /** Takes the token from "Bearer: &lt;token&gt;" (as DriverAuthInterceptor sends it) or "Bearer &lt;token&gt;". */
    private static String bearerToken(String header) {
        if (header == null || !header.startsWith("Bearer")) {
            return null;
        }
        String token = header.substring("Bearer".length());
        if (token.startsWith(":")) {
            token = token.substring(1);
        }
        token = token.trim();
        return token.isEmpty() ? null : token;
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            query.putIfAbsent(name, value);
        }
        return query;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static JsonElement parseJson(String text) {
        try {
            return text.trim().isEmpty() ? null : new JsonParser().parse(text);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static Integer intParam(Call call, String name, int defaultValue) {
        String value = call.query(name);
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonObject agencyOf(Call call) {
        return mData.agencyByAbbreviation(call.session.agencyAbbreviation);
    }

    // ---- agency info ----

    private Reply agencyInfo(Call call) {
        JsonObject agency = mData.agencyByAbbreviation(call.path.group(1));
        if (agency == null) {
            return error(404, "Agency not found: " + call.path.group(1));
        }
        return ok(AgencyData.agencyInfo(agency, dataCentreUrl()));
    }

    private Reply allAgencies(Call call) {
        JsonArray all = new JsonArray();
        for (JsonObject agency : mData.agencies()) {
            all.add(AgencyData.agencyInfo(agency, dataCentreUrl()));
        }
        JsonObject json = new JsonObject();
        json.add("allAgencies", all);
        return ok(json);
    }

    // ---- R1 authenticate ----

    private Reply authenticate(Call call) {
        JsonElement body = parseJson(call.body);
        if (body == null || !body.isJsonObject()) {
            return error(400, "Driver JSON expected");
        }
        JsonObject login = body.getAsJsonObject();
        JsonElement userElement = login.get("onBoardDeviceUserName");
        JsonElement passwordElement = login.get("driverPassword");
        if (userElement == null || userElement.isJsonNull() || passwordElement == null || passwordElement.isJsonNull()) {
            return error(401, "User name and password required");
        }
        long userName;
        try {
            userName = userElement.getAsLong();
        } catch (NumberFormatException e) {
            return error(401, "Unknown user name or wrong password");
        }
        String password = passwordElement.getAsString();

        // With an agency in the login only that agency's drivers are searched, else all of them.
        JsonElement agencyElement = login.get("agency");
        List<JsonObject> agencies = new ArrayList<>();
        if (agencyElement != null && !agencyElement.isJsonNull() && !agencyElement.getAsString().isEmpty()) {
            JsonObject agency = mData.agencyByAbbreviation(agencyElement.getAsString());
            if (agency != null) {
                agencies.add(agency);
            }
        } else {
            agencies.addAll(mData.agencies());
        }
        for (JsonObject agency : agencies) {
            JsonObject driver = AgencyData.findDriver(agency, userName, password);
            if (driver != null) {
                String userType = driver.get("user_type").getAsString();
                String token = mTokens.issue(AgencyData.abbreviation(agency), AgencyData.agencyId(agency), userName, userType);
                JsonObject reply = new JsonObject();
                reply.addProperty("onBoardDeviceUserName", userName);
                reply.addProperty("agency", AgencyData.abbreviation(agency));
                reply.addProperty("id_token", token);
                reply.addProperty("user_type", userType);
                reply.add("driverEmail", driver.get("driverEmail"));
                return ok(reply);
            }
        }
        return error(401, "Unknown user name or wrong password");
    }

    // ---- R2 business rules (no token needed) ----

    private Reply rules(Call call) {
        JsonObject agency = mData.agencyByAbbreviation(call.query("agency"));
        if (agency == null) {
            return error(404, "Agency not found: " + call.query("agency"));
        }
        String categories = call.query("categories");
        return ok(AgencyData.rules(agency, categories == null ? null
                : new HashSet<>(Arrays.asList(categories.split(",")))));
    }

    // ---- R3 timezone ----

    private Reply timezone(Call call) {
        JsonObject agency = mData.agencyById(call.path.group(1));
        if (agency == null) {
            return error(404, "Agency not found: " + call.path.group(1));
        }
        JsonObject json = new JsonObject();
        json.addProperty("agencyId", AgencyData.agencyId(agency));
        json.addProperty("name", agency.get("timezone").getAsString());
        return ok(json);
    }

    // ---- R4 no-pay reasons ----

    private Reply reasons(Call call) {
        return ok(AgencyData.reasons(agencyOf(call)));
    }

    // ---- R5 rider view ----

    private Reply riders(Call call) {
        Map<Integer, String[]> byIndex = new TreeMap<>();
        for (Map.Entry<String, String> param : call.query.entrySet()) {
            Matcher m = MANIFEST_PARAM.matcher(param.getKey());
            if (m.matches()) {
                String[] entry = byIndex.computeIfAbsent(Integer.valueOf(m.group(1)), k -> new String[3]);
                switch (m.group(2)) {
                    case "trip_id": entry[0] = param.getValue(); break;
                    case "trip_date": entry[1] = param.getValue(); break;
                    default: entry[2] = param.getValue(); break;
                }
            }
        }
        List<AgencyData.TripKey> keys = new ArrayList<>();
        for (String[] entry : byIndex.values()) {
            if (entry[0] == null || entry[1] == null || entry[2] == null) {
                return error(400, "Each manifest needs trip_id, trip_date and customer_id");
            }
            keys.add(new AgencyData.TripKey(entry[0], entry[1], entry[2]));
        }
        boolean includeTripInfo = Boolean.parseBoolean(call.query("include_trip_info"));
        return ok(AgencyData.riders(agencyOf(call), keys, includeTripInfo));
    }

    // ---- R6 encryption key ----

    private Reply encryptionKey(Call call) {
        JsonObject json = new JsonObject();
        json.addProperty("key", AgencyData.encryptionKey(agencyOf(call)));
        return ok(json);
    }

    // ---- R7 passes ----

    private Reply passes(Call call) {
        String userId = call.query("user_id");
        Integer page = intParam(call, "page", 1);
        Integer perPage = intParam(call, "per_page", 100);
        if (userId == null || !userId.matches("\\d+")) {
            return error(400, "user_id required");
        }
        if (page == null || page < 1 || perPage == null || perPage < 1) {
            return error(400, "page and per_page must be positive numbers");
        }
        String sortField = call.query("sort_field") == null ? "id" : call.query("sort_field");
        boolean descending = "DESC".equalsIgnoreCase(call.query("sort_order"));
        return ok(AgencyData.passes(agencyOf(call), Long.parseLong(userId), call.query("state"),
                call.query("payment_state"), sortField, descending, page, perPage));
    }

    // ---- R8 batch of HHV transactions ----

    private Reply batch(Call call) {
        JsonElement body = parseJson(call.body);
        if (body == null || !body.isJsonArray()) {
            return error(400, "A JSON array of transactions expected");
        }
        mBatches.add(call.body);
        JsonObject json = new JsonObject();
        json.addProperty("received", body.getAsJsonArray().size());
        return ok(json);
    }

    // ---- R9 fare transaction ----

    private Reply fare(Call call) {
        JsonElement body = parseJson(call.body);
        if (body == null || !body.isJsonObject()) {
            return error(400, "A JSON transaction expected");
        }
        mFares.add(call.body);
        return ok(new JsonArray());
    }

    // ---- R10 coupons ----

    private Reply tickets(Call call) {
        Integer limit = intParam(call, "limit", 100);
        if (limit == null || limit < 0) {
            return error(400, "limit must be a number");
        }
        return ok(AgencyData.activeCoupons(agencyOf(call), new Date(), limit));
    }

    // ---- R11 fare products ----

    private Reply products(Call call) {
        Integer limit = intParam(call, "limit", 100);
        if (limit == null || limit < 0) {
            return error(400, "limit must be a number");
        }
        return ok(AgencyData.products(agencyOf(call), call.query("family"), limit));
    }
}
