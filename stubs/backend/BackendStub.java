/*
 * Stand-in for the app's REST backend: the server that com.bradarex.api.RestParser (Retrofit) talks
 * to at the hosts app.api.ApiClient names. That server can't be had here, so this is a small HTTP
 * server on this machine (the JDK's com.sun.net.httpserver and Gson) that answers the same paths,
 * JSON shapes (the field names of the com.bradarex.api.endpoint classes) and headers, computing each
 * reply from the request and an in-memory store seeded from backend/seed.json.
 *
 * Use: set ApiClient.baseUrl and ApiClient.backupBaseUrl to baseUrl() before the first call.
 * Run:  java -cp <classes>:<gson.jar> backend.BackendStub [port] [seed.json]   (port 0 = any free port)
 *
 * Sessions: sign-in answers with a SESSION cookie; sign-in of a bound device, select-outlet with a
 * bound device and select-device answer with "Authorization: Bearer <token>". Calls other than the
 * sign-in/register/OTP ones need that token (Authorization header or SESSION cookie), else 401.
 * Errors are plain text bodies with a 4xx status, which the app shows as they are.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStub {
    /** The table keys that check-version reports, as the app's sync asks for them. */
    static final List<String> KEYS = Arrays.asList("CRP", "CST", "ITM", "ORD", "OTL", "OTT", "USR", "PTY",
            "PRM", "PRG", "NWS", "TAT", "TVO", "RNT", "LYT");
    /** Tables shared by every company; the others live in each company. */
    static final List<String> GLOBAL = Arrays.asList("NWS", "TAT", "TVO", "RNT");
    /** Role groups that may authorize a void (the app's cancel-order check uses the same). */
    static final List<String> VOID_ROLES = Arrays.asList("Owner", "Supervisor", "Supervisor 2");
    static final List<String> PUBLIC = Arrays.asList("POST v6/sign-in", "POST v6/register", "POST v6/register-ifbc",
            "GET v6/forget-password", "GET v6/send-otp", "GET v6/verify-otp", "GET v6/send-register-otp",
            "GET v6/verify-register-otp", "GET general/districts", "GET v6/check-referral-code");
    static final Gson GSON = new Gson();
    /** The daily transaction limit of the plan every account is on: none is pro, and a seed can only lower the limit. */
    static final long FREE_DAILY_LIMIT = 20;

    /** One request as received, kept for tests. */
    public static final class Received {
        public final String method, path, query, body;
        public final Map<String, List<String>> headers;

        Received(String method, String path, String query, String body, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }

        public JsonObject json() {
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }

    static final class Session {
        final String token;
        final JsonObject account, company;
        Long outletId, deviceId;

        Session(String token, JsonObject account, JsonObject company) {
            this.token = token;
            this.account = account;
            this.company = company;
        }
    }

    static final class Req {
        String method, path, body;
        Map<String, String> query = new HashMap<>();
        HttpExchange ex;
        Session session;

        String q(String name) {
            return query.get(name);
        }

        Long qLong(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() || v.equals("null") ? null : Long.valueOf(v);
        }

        JsonObject json() {
            return body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    static final class Reply {
        final int status;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private final JsonObject root;
    private final Map<Long, JsonObject> companies = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    /** Server-side state of each order that is not part of its JSON: creation day, close time, wallet state. */
    private final Map<Long, JsonObject> orderMeta = new HashMap<>();
    private final List<JsonObject> outbox = new ArrayList<>();
    private final List<Received> received = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long version = System.currentTimeMillis();
    private long nextId = 100000;
    private HttpServer server;

    BackendStub(JsonObject seed) {
        root = seed;
        for (JsonElement e : seed.getAsJsonArray("companies")) {
            JsonObject company = e.getAsJsonObject();
            companies.put(company.get("id").getAsLong(), company);
            for (String key : KEYS) {
                if (!GLOBAL.contains(key) && !company.has(key)) company.add(key, new JsonArray());
            }
            for (JsonElement a : array(company, "accounts")) a.getAsJsonObject().addProperty("companyId", company.get("id").getAsLong());
        }
        for (String key : GLOBAL) if (!root.has(key)) root.add(key, new JsonArray());
        for (String key : KEYS) {
            for (JsonArray rows : allTables(key)) for (JsonElement row : rows) touch(row.getAsJsonObject());
        }
        for (JsonObject company : companies.values()) {
            for (JsonElement o : array(company, "ORD")) orderMeta.put(id(o.getAsJsonObject()), meta(null));
        }
    }

    // ------------------------------------------------------------------ public API

    /** Starts on the given port (0 = a free one) with the seed from the classpath (/backend/seed.json). */
    public static BackendStub start(int port) throws IOException {
        try (InputStream in = BackendStub.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("/backend/seed.json not on the classpath");
            return start(port, in);
        }
    }

    /** Starts on the given port (0 = a free one) with the seed from a file. */
    public static BackendStub start(int port, Path seed) throws IOException {
        try (InputStream in = Files.newInputStream(seed)) {
            return start(port, in);
        }
    }

    static BackendStub start(int port, InputStream seed) throws IOException {
        try (Reader reader = new InputStreamReader(seed, StandardCharsets.UTF_8)) {
            BackendStub stub = new BackendStub(JsonParser.parseReader(reader).getAsJsonObject());
            stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            stub.server.createContext("/rest/api/", stub::serve);
            stub.server.start();
            return stub;
        }
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address to put into ApiClient.baseUrl and backupBaseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/rest/api/";
    }

    /** Every request received so far, oldest first. */
    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    /** The last request received on a path relative to baseUrl() (like "v6/sign-in"), or null. */
    public synchronized Received last(String path) {
        for (int i = received.size() - 1; i >= 0; i--) if (received.get(i).path.equals(path)) return received.get(i);
        return null;
    }

    /** The rows the store holds under a table key (like "ORD", "CST", "ITM") for a company. */
    public synchronized JsonArray rows(long companyId, String key) {
        return GLOBAL.contains(key) ? root.getAsJsonArray(key) : companies.get(companyId).getAsJsonArray(key);
    }

    public synchronized JsonObject company(long companyId) {
        return companies.get(companyId);
    }

    public synchronized JsonObject account(String email) {
        return findAccount(email);
    }

    /** Mails the server "sent" (receipts, password resets, OTP codes), oldest first. */
    public synchronized List<JsonObject> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The OTP code last sent to an e-mail address or phone number, or null. */
    public synchronized String otp(String contact) {
        return otps.get(contact);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendStub stub = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("BackendStub listening on " + stub.baseUrl() + " (port " + stub.port() + ")");
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().substring("/rest/api/".length());
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) r.query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            r.body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            synchronized (this) {
                received.add(new Received(r.method, r.path, query, r.body, new HashMap<>(ex.getRequestHeaders())));
                reply = route(r);
            }
        } catch (RuntimeException e) {
            reply = text(400, "Bad request: " + e.getMessage());
        }
        byte[] bytes = reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        if (!ex.getResponseHeaders().containsKey("Content-Type")) {
            ex.getResponseHeaders().add("Content-Type", reply.status < 300 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        }
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(Req r) {
        String call = r.method + " " + r.path;
        switch (call) {
            case "POST v6/sign-in": return signIn(r);
            case "POST v6/register": return register(r.json(), false);
            case "POST v6/register-ifbc": return register(r.json(), true);
            case "GET v6/forget-password": return forgetPassword(r.q("email"));
            case "GET v6/send-register-otp": return sendOtp(r.q("email"), r.q("phoneNumber"));
            case "GET v6/verify-register-otp": return verifyOtp(r.q("email"), r.q("phoneNumber"), r.q("otp"));
            case "GET v6/send-otp": return sendOtp(null, r.q("phoneNumber"));
            case "GET v6/verify-otp": return verifyOtp(null, r.q("phoneNumber"), r.q("otp"));
            case "GET general/districts": return json(wrap("details", root.get("districts")));
            case "GET v6/check-referral-code": {
                JsonElement state = root.getAsJsonObject("referralCodes").get(String.valueOf(r.q("referralCode")));
                return state == null ? text(404, "Referral code not found") : new Reply(200, state.toString());
            }
            default:
        }
        Matcher taxInvoice = match(call, "GET validasi/faktur/([^/]+)/([^/]+)/[^/]+");
        if (taxInvoice != null) return validateTaxInvoice(taxInvoice.group(1), taxInvoice.group(2));
        Session s = r.session = session(r.ex);
        if (s == null) return text(401, "Session expired, please sign in again");
        switch (call) {
            case "GET v6/sign-out":
                sessions.remove(s.token);
                return ok();
            case "PUT v6/change-password": return changePassword(s, r.json());
            case "GET v5/outlets": return outlets(s, r.q("userId"));
            case "GET v6/select-outlet": return selectOutlet(s, r.qLong("id"), r.qLong("deviceId"));
            case "GET v5/devices": return devices(s, r.qLong("outletId"));
            case "PUT v6/select-device": return selectDevice(s, r.json());
            case "POST v6/check-version": return checkVersion(s, r.json());
            case "GET v3/items": return list(s, "ITM", r, s.outletId);
            case "GET v6/promotions": return list(s, "PRM", r, s.outletId);
            case "GET v6/orders": return list(s, "ORD", r, s.outletId);
            case "GET v1/running-text": return list(s, "RNT", r, s.outletId);
            case "GET v1/tutorial-articles": return list(s, "TAT", r, s.outletId);
            case "GET v1/tutorial-videos": return list(s, "TVO", r, s.outletId);
            case "GET v3/customers": return list(s, "CST", r, s.outletId);
            case "GET v1/loyalty-programs": return list(s, "LYT", r, s.outletId);
            case "GET v1/news": return list(s, "NWS", r, s.outletId);
            case "GET v1/price-groups": return list(s, "PRG", r, s.outletId);
            case "GET v4/payment-types": return list(s, "PTY", r, s.outletId);
            case "GET v5/cash-recapitulations": return list(s, "CRP", r, s.outletId);
            case "PUT v5/cash-recapitulations": return cashRecapitulationDetail(s, r.q("start"));
            case "POST v5/cash-recapitulations": return addCashRecapitulation(s, r.json());
            case "GET v3/items/check-stock": {
                JsonObject item = byId(s.company.getAsJsonArray("ITM"), r.qLong("itemId"));
                return item == null ? text(404, "Item not found") : new Reply(200, dec(item, "stock").toPlainString());
            }
            case "GET v1/members/check-point": {
                JsonObject customer = byId(s.company.getAsJsonArray("CST"), r.qLong("customerId"));
                return customer == null ? text(404, "Customer not found") : new Reply(200, dec(customer, "point").toPlainString());
            }
            case "POST v1/members": return addMember(s, r.json());
            case "POST v6/authenticate-void": return authenticateVoid(s, r.json());
            case "POST v6/orders/send-receipt": return sendReceipt(s, r.json());
            case "GET v6/orders/update-gofood-received-date": {
                JsonObject order = orderByNumber(s, r.q("number"));
                if (order == null) return text(404, "Order not found");
                JsonObject goFood = order.has("goFood") && order.get("goFood").isJsonObject() ? order.getAsJsonObject("goFood") : new JsonObject();
                goFood.addProperty("receivedDate", now());
                order.add("goFood", goFood);
                touch(order);
                return ok();
            }
            case "POST v6/upload-log": {
                // The upload answers the server's request for it (SLG).
                s.company.addProperty("uploadLog", false);
                return ok();
            }
            case "GET v1/apps/activate-kds":
            case "GET v1/apps/activate-cds":
            case "GET v1/apps/activate-ekiosk":
                // Activation is a licence check: the stand-in never grants it.
                return text(403, "Activation code is not valid");
            default:
        }
        Matcher m;
        if ((m = match(call, "GET v5/outlets/(\\d+)")) != null) {
            JsonObject outlet = outlet(s, Long.valueOf(m.group(1)));
            return outlet == null ? text(404, "Outlet not found") : json(outlet);
        }
        if ((m = match(call, "GET v5/outlets/(\\d+)/queue-number")) != null) return queueNumber(s, Long.valueOf(m.group(1)));
        if ((m = match(call, "GET v5/outlets/(\\d+)/tables")) != null) return list(s, "OTT", r, Long.valueOf(m.group(1)));
        if ((m = match(call, "GET v5/outlets/(\\d+)/users")) != null) return list(s, "USR", r, Long.valueOf(m.group(1)));
        if ((m = match(call, "PUT v5/outlets/(\\d+)/tables")) != null) {
            JsonObject table = byId(s.company.getAsJsonArray("OTT"), Long.valueOf(m.group(1)));
            if (table == null) return text(404, "Table not found");
            table.addProperty("status", Boolean.parseBoolean(r.q("status")));
            touch(table);
            return ok();
        }
        if ((m = match(call, "POST v3/customers/(\\d+)")) != null) return addCustomer(s, Long.valueOf(m.group(1)), r.json());
        if ((m = match(call, "PUT v3/customers/(\\d+)")) != null) return editCustomer(s, Long.valueOf(m.group(1)), r.json());
        if ((m = match(call, "POST v6/orders/(\\d+)")) != null) return saveOrder(s, r.json(), Long.valueOf(m.group(1)), false, null);
        if ((m = match(call, "PUT v6/orders/(\\d+)")) != null) return saveOrder(s, r.json(), Long.valueOf(m.group(1)), true, null);
        if ((m = match(call, "PUT v6/orders/(\\d+)/send-(gopay|dana|linkaja|shopee)")) != null) {
            return saveOrder(s, r.json(), Long.valueOf(m.group(1)), false, m.group(2));
        }
        if ((m = match(call, "GET v6/orders/([^/]+)/(confirm|cancel)-(gopay|dana|linkaja|shopee)")) != null) {
            return walletStep(s, decode(m.group(1)), m.group(2).equals("confirm"), m.group(3));
        }
        if ((m = match(call, "POST v6/orders/validate-coupon/([^/]+)")) != null) return validateCoupon(s, decode(m.group(1)));
        return text(404, "No such call: " + call);
    }

    // ------------------------------------------------------------------ e-Faktur validation (tax office)

    /**
     * The tax office's check of a scanned e-Faktur QR code: the seller's NPWP and the invoice code
     * (transaction kind, replacement flag and number) pick a registered invoice, answered as XML.
     */
    private Reply validateTaxInvoice(String sellerNpwp, String code) {
        for (JsonElement e : root.getAsJsonArray("taxInvoices")) {
            JsonObject invoice = e.getAsJsonObject();
            if (str(invoice, "npwpPenjual").equals(sellerNpwp)
                    && (str(invoice, "kdJenisTransaksi") + str(invoice, "fgPengganti") + str(invoice, "nomorFaktur")).equals(code)) {
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><resValidateFakturPm>");
                for (Map.Entry<String, JsonElement> field : invoice.entrySet()) {
                    String value = field.getValue().getAsString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
                    xml.append('<').append(field.getKey()).append('>').append(value).append("</").append(field.getKey()).append('>');
                }
                return new Reply(200, xml.append("</resValidateFakturPm>").toString()).header("Content-Type", "application/xml; charset=utf-8");
            }
        }
        return text(404, "Faktur not found");
    }

    private Session session(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && !auth.trim().isEmpty()) {
            String token = auth.trim().startsWith("Bearer") ? auth.trim().substring(6).trim() : auth.trim();
            return sessions.get(token);
        }
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String line : cookies) {
                for (String cookie : line.split(";")) {
                    String c = cookie.trim();
                    if (c.startsWith("SESSION=")) return sessions.get(c.substring(8));
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ account calls

    private Reply signIn(Req r) {
        JsonObject b = r.json();
        JsonObject account = findAccount(str(b, "email"));
        if (account == null || !str(account, "password").equals(str(b, "password"))) return text(400, "Wrong email or password");
        if (account.has("active") && !account.get("active").getAsBoolean()) return text(403, "Account is not activated yet");
        JsonObject company = companies.get(account.get("companyId").getAsLong());
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""), account, company);
        String fingerprint = str(b, "fingerprintId");
        JsonObject device = fingerprint.isEmpty() ? null : find(array(company, "devices"), "fingerprintId", fingerprint);
        if (device != null) {
            s.outletId = device.get("outletId").getAsLong();
            s.deviceId = id(device);
        }
        sessions.put(s.token, s);
        for (JsonElement e : company.getAsJsonArray("USR")) {
            JsonObject user = e.getAsJsonObject();
            if (str(user, "id").equalsIgnoreCase(str(account, "email"))) {
                user.addProperty("lastLogin", now());
                touch(user);
            }
        }
        JsonObject res = new JsonObject();
        for (String f : new String[]{"address", "code", "email", "name", "phoneNumber"}) res.add(f, account.get(f));
        res.add("companyId", company.get("id"));
        for (String f : new String[]{"currency", "currencyDecimalPlace", "rounding", "webOrderBasePath"}) {
            res.add(f, company.get(f));
        }
        res.addProperty("dailyTransactionLimit", dailyLimit(company));
        res.addProperty("pro", false);
        res.addProperty("outletId", s.outletId);
        res.addProperty("deviceId", s.deviceId);
        Reply reply = json(res).header("Set-Cookie", "SESSION=" + s.token + "; Path=/");
        return device != null ? reply.header("Authorization", "Bearer " + s.token) : reply;
    }

    private Reply register(JsonObject b, boolean ifbc) {
        String email = str(b, "email");
        if (email.isEmpty() || str(b, "password").isEmpty() || str(b, "businessName").isEmpty()) {
            return text(400, "Business name, e-mail and password are required");
        }
        if (findAccount(email) != null) return text(400, "E-mail is already registered");
        long companyId = nextId++;
        JsonObject company = new JsonObject();
        company.addProperty("id", companyId);
        company.addProperty("name", str(b, "businessName"));
        company.addProperty("businessType", str(b, "businessType"));
        company.addProperty("currency", "Rp");
        company.addProperty("currencyDecimalPlace", 0);
        company.addProperty("rounding", false);
        company.addProperty("pro", false);
        company.add("dailyTransactionLimit", root.get("dailyTransactionLimit"));
        for (String key : KEYS) if (!GLOBAL.contains(key)) company.add(key, new JsonArray());
        JsonObject outlet = new JsonObject();
        long outletId = nextId++;
        outlet.addProperty("id", outletId);
        outlet.addProperty("name", str(b, "businessName"));
        outlet.addProperty("address", str(b, "businessAddress"));
        outlet.addProperty("phoneNumber", str(b, "phoneNumber"));
        outlet.addProperty("code", "OTL-" + outletId);
        company.getAsJsonArray("OTL").add(touch(outlet));
        JsonObject device = new JsonObject();
        device.addProperty("id", nextId++);
        device.addProperty("outletId", outletId);
        device.addProperty("name", "Device 1");
        device.addProperty("terminalId", "T-" + device.get("id").getAsLong());
        company.add("devices", new JsonArray());
        company.getAsJsonArray("devices").add(device);
        JsonObject cash = new JsonObject();
        cash.addProperty("id", nextId++);
        cash.addProperty("name", "TUNAI");
        company.getAsJsonArray("PTY").add(touch(cash));
        JsonObject account = new JsonObject();
        for (String f : new String[]{"email", "password", "name", "phoneNumber"}) account.addProperty(f, str(b, f));
        account.addProperty("address", str(b, "businessAddress"));
        account.addProperty("code", "USR-" + nextId++);
        account.addProperty("role", "Owner");
        account.addProperty("active", false);
        account.addProperty("companyId", companyId);
        JsonArray outletIds = new JsonArray();
        outletIds.add(outletId);
        account.add("outletIds", outletIds);
        for (String f : new String[]{"referralCode", "province", "district", "age", "domicile", "informationRetrieve", "modalRetrieve"}) {
            if (b.has(f)) account.add(f, b.get(f));
        }
        company.add("accounts", new JsonArray());
        company.getAsJsonArray("accounts").add(account);
        JsonObject user = new JsonObject();
        user.addProperty("id", email);
        user.addProperty("outletId", outletId);
        for (String f : new String[]{"name", "email", "address"}) user.add(f, account.get(f));
        user.addProperty("phone", str(b, "phoneNumber"));
        user.addProperty("canLogin", true);
        company.getAsJsonArray("USR").add(touch(user));
        companies.put(companyId, company);
        sendOtp(email, str(b, "phoneNumber"));
        if (ifbc) return new Reply(200, email);
        JsonObject res = new JsonObject();
        res.addProperty("email", email);
        res.addProperty("phoneNumber", str(b, "phoneNumber"));
        res.addProperty("redirected", false);
        return json(res);
    }

    private Reply sendOtp(String email, String phone) {
        JsonObject account = email != null ? findAccount(email) : findAccountByPhone(phone);
        if (account == null) return text(404, "Account not found");
        String code = String.format("%04d", random.nextInt(10000));
        String contact = email != null ? email : phone;
        otps.put(contact, code);
        mail(contact, "OTP", code);
        return ok();
    }

    private Reply verifyOtp(String email, String phone, String code) {
        String contact = email != null ? email : phone;
        JsonObject account = email != null ? findAccount(email) : findAccountByPhone(phone);
        if (account == null) return text(404, "Account not found");
        if (code == null || !code.equals(otps.get(contact))) return text(400, "Wrong OTP code");
        otps.remove(contact);
        account.addProperty("active", true);
        return ok();
    }

    private Reply forgetPassword(String email) {
        if (findAccount(email) == null) return text(404, "E-mail is not registered");
        mail(email, "Password reset", "A password reset was requested for " + email);
        return new Reply(200, "A password reset link has been sent to " + email);
    }

    private Reply changePassword(Session s, JsonObject b) {
        if (!str(s.account, "password").equals(str(b, "oldPassword"))) return text(400, "Old password is wrong");
        if (str(b, "newPassword").isEmpty()) return text(400, "New password is required");
        s.account.addProperty("password", str(b, "newPassword"));
        return new Reply(200, "Password changed");
    }

    private Reply outlets(Session s, String userId) {
        JsonObject account = userId == null ? s.account : find(array(s.company, "accounts"), "email", userId);
        if (account == null) return text(404, "User not found");
        JsonArray details = new JsonArray();
        for (JsonElement id : array(account, "outletIds")) {
            JsonObject outlet = byId(s.company.getAsJsonArray("OTL"), id.getAsLong());
            if (outlet != null) details.add(withRole(outlet, account));
        }
        return json(wrap("details", details));
    }

    private JsonObject outlet(Session s, Long id) {
        for (JsonElement allowed : array(s.account, "outletIds")) {
            if (allowed.getAsLong() == id) {
                JsonObject outlet = byId(s.company.getAsJsonArray("OTL"), id);
                return outlet == null ? null : withRole(outlet, s.account);
            }
        }
        return null;
    }

    private JsonObject withRole(JsonObject outlet, JsonObject account) {
        JsonObject copy = outlet.deepCopy();
        copy.add("roleGroup", account.get("role"));
        return copy;
    }

    private Reply selectOutlet(Session s, Long id, Long deviceId) {
        if (id == null || outlet(s, id) == null) return text(404, "Outlet not found");
        s.outletId = id;
        JsonObject device = deviceId == null ? null : byId(array(s.company, "devices"), deviceId);
        if (device == null || device.get("outletId").getAsLong() != id || str(device, "fingerprintId").isEmpty()) return ok();
        s.deviceId = deviceId;
        return ok().header("Authorization", "Bearer " + s.token);
    }

    private Reply devices(Session s, Long outletId) {
        if (outletId == null || outlet(s, outletId) == null) return text(404, "Outlet not found");
        JsonArray details = new JsonArray();
        for (JsonElement e : array(s.company, "devices")) {
            JsonObject device = e.getAsJsonObject();
            if (device.get("outletId").getAsLong() == outletId) {
                JsonObject copy = device.deepCopy();
                copy.remove("fingerprintId");
                details.add(copy);
            }
        }
        return json(wrap("details", details));
    }

    private Reply selectDevice(Session s, JsonObject b) {
        JsonObject device = byId(array(s.company, "devices"), b.has("id") ? b.get("id").getAsLong() : null);
        Long outletId = b.has("outletId") && !b.get("outletId").isJsonNull() ? b.get("outletId").getAsLong() : s.outletId;
        if (device == null || outletId == null || device.get("outletId").getAsLong() != outletId || outlet(s, outletId) == null) {
            return text(404, "Device not found");
        }
        String expires = str(device, "expirationDate");
        if (!expires.isEmpty() && LocalDate.parse(expires.substring(0, 10)).isBefore(LocalDate.now())) {
            return text(403, "The device's subscription has expired");
        }
        String fingerprint = str(b, "fingerprintId");
        for (JsonElement e : array(s.company, "devices")) {
            if (!fingerprint.isEmpty() && fingerprint.equals(str(e.getAsJsonObject(), "fingerprintId"))) e.getAsJsonObject().remove("fingerprintId");
        }
        device.addProperty("fingerprintId", fingerprint);
        device.add("tokenId", b.get("tokenId"));
        s.outletId = outletId;
        s.deviceId = id(device);
        return ok().header("Authorization", "Bearer " + s.token);
    }

    private Reply authenticateVoid(Session s, JsonObject b) {
        JsonObject account = find(array(s.company, "accounts"), "email", str(b, "email"));
        if (account == null || !str(account, "password").equals(str(b, "password"))) return text(403, "Wrong email or password");
        if (!VOID_ROLES.contains(str(account, "role"))) return text(403, "This user may not authorize a void");
        return ok();
    }

    // ------------------------------------------------------------------ sync

    private Reply checkVersion(Session s, JsonObject b) {
        Map<String, Long> client = new HashMap<>();
        for (JsonElement e : array(b, "details")) {
            JsonObject d = e.getAsJsonObject();
            client.put(str(d, "key"), d.has("value") ? d.get("value").getAsLong() : 0L);
        }
        JsonArray details = new JsonArray();
        for (String key : KEYS) {
            long server = 0;
            for (JsonObject row : visible(s, key, s.outletId)) server = Math.max(server, row.get("version").getAsLong());
            long known = client.containsKey(key) ? client.get(key) : 0L;
            if (server > known) {
                JsonObject d = new JsonObject();
                d.addProperty("key", key);
                d.addProperty("lastValue", known);
                d.addProperty("value", server);
                details.add(d);
            }
        }
        // Server flags, set per company: the newest app build when newer than the client's (APV, tag = forced),
        // an unverified company with its phone (NFR), must-online (MSO, value 1 = on) and a requested upload (SLG).
        long build = client.containsKey("APV") ? client.get("APV") : 0L;
        if (s.company.has("latestVersion") && s.company.get("latestVersion").getAsLong() > build) {
            details.add(flag("APV", s.company.get("latestVersion").getAsLong(), str(s.company, "forceUpdate")));
        }
        if (s.company.has("verified") && !s.company.get("verified").getAsBoolean()) details.add(flag("NFR", 0, str(s.company, "phone")));
        if (s.company.has("mustOnline")) details.add(flag("MSO", s.company.get("mustOnline").getAsBoolean() ? 1 : 0, null));
        if (s.company.has("uploadLog") && s.company.get("uploadLog").getAsBoolean()) details.add(flag("SLG", 0, null));
        return json(wrap("details", details));
    }

    private static JsonObject flag(String key, long value, String tag) {
        JsonObject d = new JsonObject();
        d.addProperty("key", key);
        d.addProperty("value", value);
        d.addProperty("tag", tag);
        return d;
    }

    private List<JsonObject> visible(Session s, String key, Long outletId) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray rows = GLOBAL.contains(key) ? root.getAsJsonArray(key) : s.company.getAsJsonArray(key);
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (key.equals("OTL") ? !id(row).equals(outletId)
                    : row.has("outletId") && !row.get("outletId").isJsonNull() && outletId != null
                    && row.get("outletId").getAsLong() != outletId) continue;
            out.add(row);
        }
        return out;
    }

    /** A versioned list: the rows whose version lies in (from, to]. Deletions are not offered by any call, so deleteds stays empty. */
    private Reply list(Session s, String key, Req r, Long outletId) {
        if ((key.equals("OTT") || key.equals("USR")) && outlet(s, outletId) == null) return text(404, "Outlet not found");
        long from = r.qLong("from") == null ? 0 : r.qLong("from");
        long to = r.qLong("to") == null ? Long.MAX_VALUE : r.qLong("to");
        return json(changedSince(s, key, outletId, from, to));
    }

    private JsonObject changedSince(Session s, String key, Long outletId, long from, long to) {
        JsonArray details = new JsonArray();
        long last = from;
        for (JsonObject row : visible(s, key, outletId)) {
            long v = row.get("version").getAsLong();
            if (v > from && v <= to) {
                details.add(row);
                last = Math.max(last, v);
            }
        }
        JsonObject res = new JsonObject();
        res.add(key.equals("PRG") ? "priceGroups" : "details", details);
        res.add("deleteds", new JsonArray());
        res.addProperty("lastVersion", to == Long.MAX_VALUE ? last : Math.max(last, to));
        return res;
    }

    // ------------------------------------------------------------------ customers and members

    private Reply addCustomer(Session s, long temporaryId, JsonObject b) {
        JsonArray customers = s.company.getAsJsonArray("CST");
        JsonObject old = find(customers, "temporaryId", temporaryId);
        if (old != null) return new Reply(200, String.valueOf(id(old)));
        if (str(b, "name").isEmpty()) return text(400, "Customer name is required");
        JsonObject customer = b.deepCopy();
        long id = nextId++;
        customer.addProperty("id", id);
        customer.addProperty("temporaryId", temporaryId);
        customer.addProperty("code", "CST-" + id);
        customer.addProperty("membership", false);
        customer.addProperty("point", 0);
        customers.add(touch(birthDay(customer)));
        return new Reply(200, String.valueOf(id));
    }

    /** The app sends a birth date as it writes dates (dd/MM/yyyy); the server keeps and answers it as the day (yyyy-MM-dd). */
    private static JsonObject birthDay(JsonObject customer) {
        String text = str(customer, "birthDate");
        if (!text.isEmpty()) customer.addProperty("birthDate", LocalDate.parse(text, DateTimeFormatter.ofPattern("dd/MM/yyyy")).toString());
        return customer;
    }

    private Reply editCustomer(Session s, long id, JsonObject b) {
        JsonObject customer = byId(s.company.getAsJsonArray("CST"), id);
        if (customer == null) return text(404, "Customer not found");
        for (Map.Entry<String, JsonElement> e : birthDay(b).entrySet()) customer.add(e.getKey(), e.getValue());
        touch(customer);
        return ok();
    }

    private Reply addMember(Session s, JsonObject b) {
        JsonObject customer = find(s.company.getAsJsonArray("CST"), "phoneNumber", str(b, "phoneNumber"));
        if (customer == null) return text(404, "No customer has this phone number");
        customer.addProperty("membership", true);
        if (str(customer, "membershipCode").isEmpty()) customer.addProperty("membershipCode", "MBR-" + id(customer));
        customer.add("membershipExpirationDate", b.get("expirationDate"));
        touch(customer);
        return ok();
    }

    // ------------------------------------------------------------------ orders

    private static final String[][] RENAMED = {{"pointRedeem", "pointRedeemed"}, {"pointRedeemAmount", "pointRedeemedAmount"},
            {"pointRedeemCalculationType", "pointRedeemedCalculationType"}};

    /** Create (POST with the local id), edit (PUT with the server id) or send to an e-wallet (PUT with the order's id). */
    private Reply saveOrder(Session s, JsonObject b, long pathId, boolean edit, String wallet) {
        JsonArray orders = s.company.getAsJsonArray("ORD");
        JsonObject old = edit ? byId(orders, pathId) : find(orders, "temporaryId", pathId);
        if (old == null && wallet != null) old = byId(orders, pathId);
        if (edit && old == null) return text(404, "Order not found");
        if (old == null) {
            int today = 0;
            for (JsonElement e : orders) if (LocalDate.now().toString().equals(str(orderMeta.get(id(e.getAsJsonObject())), "day"))) today++;
            if (today >= dailyLimit(s.company)) {
                return text(403, "The daily transaction limit of your plan has been reached");
            }
        }
        JsonObject order = b.deepCopy();
        JsonElement since = order.remove("lastVersion");
        for (String[] pair : RENAMED) if (order.has(pair[0])) order.add(pair[1], order.remove(pair[0]));
        for (Map.Entry<String, JsonElement> e : order.entrySet()) assignIds(e.getValue());
        long id = old != null ? id(old) : nextId++;
        order.addProperty("id", id);
        order.addProperty("temporaryId", old != null ? old.get("temporaryId").getAsLong() : pathId);
        order.addProperty("outletId", s.outletId);
        if (str(order, "number").isEmpty()) order.addProperty("number", old != null ? str(old, "number") : "ORD-" + id);
        if (old != null && old.has("goFood") && !order.has("goFood")) order.add("goFood", old.get("goFood"));
        JsonObject meta = orderMeta.containsKey(id) ? orderMeta.get(id) : meta(LocalDate.now().toString());
        orderMeta.put(id, meta);
        if (wallet != null) {
            meta.addProperty("wallet", wallet);
            meta.addProperty("walletState", "PENDING");
            order.addProperty("status", "OPEN");
            order.addProperty("qrCodeLink", baseUrl() + "pay/" + wallet + "/" + str(order, "number"));
        } else if ("PENDING".equals(str(meta, "walletState"))) {
            order.addProperty("status", "OPEN");
            order.add("qrCodeLink", old.get("qrCodeLink"));
        }
        if (old != null) orders.remove(old);
        orders.add(order);
        applyStatus(s, order, meta);
        touch(order);
        // Answered as a pull from the till's own version: the orders changed since then, this one among them.
        return json(changedSince(s, "ORD", s.outletId, since == null || since.isJsonNull() ? 0 : since.getAsLong(), Long.MAX_VALUE));
    }

    /** Nested lines, payments, staff, coupons, modifiers and serial numbers get a server id (their serverId if they have one). */
    private void assignIds(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) assignIds(item);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("serverId") || o.has("temporaryId")) {
                JsonElement serverId = o.remove("serverId");
                o.addProperty("id", serverId != null && !serverId.isJsonNull() ? serverId.getAsLong() : nextId++);
            }
            for (Map.Entry<String, JsonElement> child : o.entrySet()) assignIds(child.getValue());
        }
    }

    /** Closing an order takes its stock, uses its coupons and books the customer's points; cancelling a closed one gives the stock back. */
    private void applyStatus(Session s, JsonObject order, JsonObject meta) {
        String status = str(order, "status");
        boolean closed = meta.has("closedAt");
        if (status.equals("CLOSED") && !closed) {
            meta.addProperty("closedAt", now());
            meta.addProperty("deviceId", s.deviceId);
            moveStock(s, order, BigDecimal.ONE.negate());
            for (JsonElement c : array(order, "coupons")) {
                JsonObject coupon = find(array(s.company, "coupons"), "code", str(c.getAsJsonObject(), "couponCode"));
                if (coupon != null) coupon.addProperty("used", coupon.has("used") ? coupon.get("used").getAsLong() + 1 : 1);
            }
            JsonObject customer = order.has("customerId") ? byId(s.company.getAsJsonArray("CST"), order.get("customerId").getAsLong()) : null;
            JsonArray programs = s.company.getAsJsonArray("LYT");
            if (customer != null && customer.has("membership") && customer.get("membership").getAsBoolean()) {
                BigDecimal points = dec(customer, "point").subtract(dec(order, "pointRedeemed"));
                if (programs.size() > 0) {
                    JsonObject program = programs.get(0).getAsJsonObject();
                    BigDecimal per = dec(program, "amount");
                    if (per.signum() > 0) {
                        BigDecimal times = dec(order, "subTotalFinal").divide(per, 0, RoundingMode.DOWN);
                        points = points.add(times.multiply(dec(program, "point")));
                    }
                }
                customer.addProperty("point", points);
            }
        } else if (status.equals("CANCEL") && closed && !meta.has("cancelled")) {
            meta.addProperty("cancelled", true);
            moveStock(s, order, BigDecimal.ONE);
        }
    }

    private void moveStock(Session s, JsonObject order, BigDecimal sign) {
        for (JsonElement e : array(order, "details")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject item = line.has("itemId") && !line.get("itemId").isJsonNull()
                    ? byId(s.company.getAsJsonArray("ITM"), line.get("itemId").getAsLong()) : null;
            if (item != null && item.has("stock")) item.addProperty("stock", dec(item, "stock").add(dec(line, "quantity").multiply(sign)));
        }
    }

    /** The e-wallet provider's answer: confirm pays a pending payment, cancel drops it. */
    private Reply walletStep(Session s, String number, boolean confirm, String wallet) {
        JsonObject order = orderByNumber(s, number);
        if (order == null) return text(404, "Order not found");
        JsonObject meta = orderMeta.get(id(order));
        if (!"PENDING".equals(str(meta, "walletState")) || !wallet.equals(str(meta, "wallet"))) {
            return text(400, "The order has no pending " + wallet + " payment");
        }
        meta.addProperty("walletState", confirm ? "PAID" : "CANCELLED");
        order.remove("qrCodeLink");
        if (confirm) {
            order.addProperty("status", "CLOSED");
            applyStatus(s, order, meta);
        }
        touch(order);
        return ok();
    }

    private JsonObject orderByNumber(Session s, String number) {
        for (JsonElement e : s.company.getAsJsonArray("ORD")) {
            JsonObject order = e.getAsJsonObject();
            if (str(order, "number").equals(number) || String.valueOf(id(order)).equals(number)) return order;
        }
        return null;
    }

    private Reply validateCoupon(Session s, String code) {
        JsonObject coupon = find(array(s.company, "coupons"), "code", code);
        if (coupon == null) return text(404, "Coupon not found");
        if (coupon.has("quota") && coupon.has("used") && coupon.get("used").getAsLong() >= coupon.get("quota").getAsLong()) {
            return text(400, "Coupon has been used up");
        }
        JsonObject res = coupon.deepCopy();
        res.remove("quota");
        res.remove("used");
        return json(res);
    }

    private Reply queueNumber(Session s, long outletId) {
        JsonObject outlet = outlet(s, outletId) == null ? null : byId(s.company.getAsJsonArray("OTL"), outletId);
        if (outlet == null) return text(404, "Outlet not found");
        String today = LocalDate.now().toString();
        long next = (today.equals(str(outlet, "lastTakenQueueNumber")) ? outlet.get("lastQueueNumber").getAsLong() : 0) + 1;
        outlet.addProperty("lastQueueNumber", next);
        outlet.addProperty("lastTakenQueueNumber", today);
        touch(outlet);
        return new Reply(200, String.valueOf(next));
    }

    private Reply sendReceipt(Session s, JsonObject b) {
        if (str(b, "email").isEmpty()) return text(400, "E-mail is required");
        if (orderByNumber(s, str(b, "nomor")) == null) return text(404, "Order not found");
        mail(str(b, "email"), "Receipt " + str(b, "nomor"), b.toString());
        return ok();
    }

    // ------------------------------------------------------------------ cash recapitulation

    private List<JsonObject> closedOrders(Session s, LocalDateTime start, LocalDateTime end) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : visible(s, "ORD", s.outletId)) {
            JsonObject meta = orderMeta.get(id(order));
            if (meta == null || !meta.has("closedAt") || meta.has("cancelled")) continue;
            LocalDateTime at = LocalDateTime.parse(str(meta, "closedAt"));
            if (!at.isBefore(start) && (end == null || !at.isAfter(end))) out.add(order);
        }
        return out;
    }

    private JsonArray payments(List<JsonObject> orders) {
        Map<String, BigDecimal[]> sums = new LinkedHashMap<>();
        for (JsonObject order : orders) {
            for (JsonElement e : array(order, "payments")) {
                JsonObject p = e.getAsJsonObject();
                BigDecimal[] sum = sums.computeIfAbsent(str(p, "paymentTypeName"), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                BigDecimal received = dec(p, "amount");
                sum[0] = sum[0].add(received);
                sum[1] = sum[1].add(p.has("orderAmount") && !p.get("orderAmount").isJsonNull() ? dec(p, "orderAmount") : received);
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, BigDecimal[]> e : sums.entrySet()) {
            JsonObject p = new JsonObject();
            p.addProperty("name", e.getKey());
            p.addProperty("received", e.getValue()[0]);
            p.addProperty("total", e.getValue()[1]);
            p.addProperty("returned", e.getValue()[0].subtract(e.getValue()[1]));
            out.add(p);
        }
        return out;
    }

    private Reply cashRecapitulationDetail(Session s, String start) {
        if (start == null) return text(400, "start is required");
        JsonArray details = new JsonArray();
        List<JsonObject> orders = closedOrders(s, dateTime(start), null);
        for (JsonObject order : orders) details.add(recapLine(order, false));
        JsonObject res = new JsonObject();
        res.add("details", details);
        res.add("payments", payments(orders));
        return json(res);
    }

    private JsonObject recapLine(JsonObject order, boolean auto) {
        JsonObject line = new JsonObject();
        line.add("number", order.get("number"));
        line.addProperty("date", str(orderMeta.get(id(order)), "closedAt"));
        line.add("customer", order.get("customerName"));
        line.add("tableNumber", order.get("tableName"));
        line.add("note", order.get("note"));
        line.add("amount", order.get("subTotalFinal"));
        if (auto) {
            String[][] fields = {{"subTotal", "subTotalRaw"}, {"serviceCharge", "serviceChargeAmount"},
                    {"tax", "taxAmount"}, {"rounding", "rounding"}, {"total", "subTotalFinal"}};
            for (String[] f : fields) line.add(f[0], order.get(f[1]));
            // The recap carries a discount as a negative amount (a positive one is an additional charge).
            line.addProperty("discount", dec(order, "discountAmount").negate());
            // Points and coupons redeemed, split by whether they come off before or after tax (zero where none).
            BigDecimal[] redeemed = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            redeemed["AFTER_TAX".equals(str(order, "pointRedeemCalculationType")) ? 2 : 0] = dec(order, "pointRedeemAmount");
            for (JsonElement e : array(order, "coupons")) {
                JsonObject c = e.getAsJsonObject();
                int i = "AFTER_TAX".equals(str(c, "calculationType")) ? 3 : 1;
                redeemed[i] = redeemed[i].add(dec(c, "finalAmount"));
            }
            String[] names = {"beforeTaxPointRedeem", "beforeTaxCoupon", "afterTaxPointRedeem", "afterTaxCoupon"};
            for (int i = 0; i < names.length; i++) line.addProperty(names[i], redeemed[i]);
            JsonArray items = new JsonArray();
            for (JsonElement e : array(order, "details")) {
                JsonObject d = e.getAsJsonObject(), item = new JsonObject();
                item.add("item", d.get("itemName"));
                item.add("quantity", d.get("quantity"));
                item.add("price", d.get("price"));
                item.add("amount", d.get("amount"));
                items.add(item);
            }
            line.add("items", items);
        }
        return line;
    }

    private Reply addCashRecapitulation(Session s, JsonObject b) {
        if (str(b, "start").isEmpty() || str(b, "end").isEmpty()) return text(400, "start and end are required");
        List<JsonObject> orders = closedOrders(s, dateTime(str(b, "start")), dateTime(str(b, "end")));
        JsonObject recap = new JsonObject();
        long id = nextId++;
        recap.addProperty("id", id);
        recap.add("start", b.get("start"));
        recap.add("end", b.get("end"));
        recap.addProperty("outletId", s.outletId);
        JsonObject outlet = byId(s.company.getAsJsonArray("OTL"), s.outletId);
        recap.addProperty("outlet", outlet == null ? null : str(outlet, "name"));
        recap.add("staff", s.account.get("name"));
        JsonObject device = s.deviceId == null ? null : byId(array(s.company, "devices"), s.deviceId);
        recap.addProperty("terminalId", device == null ? null : str(device, "terminalId"));
        JsonArray autos = new JsonArray();
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonObject order : orders) {
            autos.add(recapLine(order, true));
            amount = amount.add(dec(order, "subTotalFinal"));
        }
        recap.add("autos", autos);
        recap.add("manuals", array(b, "details"));
        recap.add("payments", payments(orders));
        recap.addProperty("amount", amount);
        s.company.getAsJsonArray("CRP").add(touch(recap));
        return new Reply(200, String.valueOf(id));
    }

    // ------------------------------------------------------------------ helpers

    private List<JsonArray> allTables(String key) {
        List<JsonArray> out = new ArrayList<>();
        if (GLOBAL.contains(key)) out.add(root.getAsJsonArray(key));
        else for (JsonObject company : companies.values()) out.add(company.getAsJsonArray(key));
        return out;
    }

    private JsonObject touch(JsonObject row) {
        if (!row.has("id")) row.addProperty("id", nextId++);
        row.addProperty("version", ++version);
        return row;
    }

    private JsonObject findAccount(String email) {
        for (JsonObject company : companies.values()) {
            for (JsonElement e : array(company, "accounts")) {
                if (str(e.getAsJsonObject(), "email").equalsIgnoreCase(String.valueOf(email))) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject findAccountByPhone(String phone) {
        for (JsonObject company : companies.values()) {
            JsonObject account = find(array(company, "accounts"), "phoneNumber", phone);
            if (account != null) return account;
        }
        return null;
    }

    private void mail(String to, String subject, String body) {
        JsonObject mail = new JsonObject();
        mail.addProperty("to", to);
        mail.addProperty("subject", subject);
        mail.addProperty("body", body);
        outbox.add(mail);
        System.out.println("BackendStub mail to " + to + ": " + subject + (subject.equals("OTP") ? " " + body : ""));
    }

    private static JsonObject meta(String day) {
        JsonObject meta = new JsonObject();
        if (day != null) meta.addProperty("day", day);
        return meta;
    }

    private static JsonObject find(JsonArray rows, String field, Object value) {
        if (value == null) return null;
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            JsonElement v = row.get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) return row;
        }
        return null;
    }

    private static JsonObject byId(JsonArray rows, Long id) {
        return find(rows, "id", id);
    }

    private static Long id(JsonObject row) {
        return row.get("id").getAsLong();
    }

    private static JsonArray array(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static BigDecimal dec(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    /** The seed's daily limit of a company where it lies between 1 and the free plan's, else the free plan's. */
    private static long dailyLimit(JsonObject company) {
        long limit = dec(company, "dailyTransactionLimit").longValue();
        return limit > 0 && limit < FREE_DAILY_LIMIT ? limit : FREE_DAILY_LIMIT;
    }

    private static JsonObject wrap(String field, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(field, value);
        return o;
    }

    private static String now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static LocalDateTime dateTime(String text) {
        return text.length() <= 10 ? LocalDate.parse(text).atStartOfDay() : LocalDateTime.parse(text.replace(' ', 'T'));
    }

    private static Matcher match(String call, String regex) {
        Matcher m = Pattern.compile(regex).matcher(call);
        return m.matches() ? m : null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Reply json(JsonElement body) {
        return new Reply(200, GSON.toJson(body));
    }

    private static Reply ok() {
        return new Reply(200, "");
    }

    private static Reply text(int status, String message) {
        return new Reply(status, message);
    }
}
