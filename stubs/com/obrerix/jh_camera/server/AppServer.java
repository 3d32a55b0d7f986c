package com.obrerix.jh_camera.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server, which can't be had here: a small working HTTP server on
 * 127.0.0.1 that answers every path the app calls (login/*, user/*, analyse/*, file/*, index/*) in
 * the shape the app reads, {"code":200,"msg":..,"data":..} or an error code with "msg". It keeps
 * its users, login codes, customers, uploads, detection and use records, points and plan products
 * in memory, and works out each reply from the request and that state:
 * - a login code is random and only written to this server's log (standing in for the SMS or
 *   e-mail that would carry it); verify checks it;
 * - analyse/go measures the pictures uploaded since the last analysis, pixel by pixel (dark hair
 *   cover, brightness spread, red, shiny, flaky and grey areas), into the report's nine figures in
 *   the ranges the report screens draw, their grades, the regions to watch and the score;
 * - news and the product catalogue come from the data files in stubs/server-data (or the folder
 *   named by -Djh_camera.serverData), and uploads and those files' pictures are served back at
 *   the URLs the replies give.
 * Start it in-process with start(port) (0 picks a free port; returns the base URL for
 * Constants.serverUrl) and stop(), or as a program: main [port].
 */
public class AppServer {

    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final List<String> LOG = Collections.synchronizedList(new ArrayList<>());
    private static AppServer running;

    /** The report's nine figures: reply key, normal range, whether low (else high) is the bad side. */
    private static final String[] KEYS = {"follicle_score", "hair_density_score", "hair_texture_score",
            "keratinocytes_score", "scalp_oil_area_score", "redness_area_score", "hair_max_rad_score",
            "scurf_area_score", "white_ratio_score"};
    private static final String[] TARGETS = {"follicle", "hair_density", "hair_texture", "keratinocytes",
            "scalp_oil", "redness", "hair_max_rad", "scurf", "white_ratio"};
    private static final double[] LOW = {1.0, 80, 15, 0, 0, 0, 15, 0, 0};
    private static final double[] HIGH = {3.0, 140, 40, 3.0, 15, 15, 37.5, 15, 15};
    private static final boolean[] LOW_IS_BAD = {true, true, true, false, false, false, true, false, false};
    private static final String[] FINDINGS = {"毛囊偏低", "发量偏低", null, "角质偏高", "油分偏高", "敏感偏高",
            "发径偏低", "头屑偏高", "白发偏高"};
    private static final String[] IMAGE_KEYS = {"follicle", "hair", "follicle_keratinocytes", "scalp_oil",
            "opcs_redness", "scalp_wrinkles", "scalp_eczema", "scurf", "white_hair"};
    /** Upload position (the file name's number) -> report region: 6 and 7 are the two sides, 8 and 9 the back. */
    private static final String[] REGION = {"", "1", "2", "3", "4", "5", "6", "6", "5", "5"};
    private static final String[] TIERS = {"青铜", "白银", "黄金", "铂金", "钻石", "星耀", "王者"};

    private final HttpServer http;
    private final String base;
    private final Path dataDir;
    private final Path uploadDir;
    private final SecureRandom random = new SecureRandom();

    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, Map<Integer, String>> pending = new HashMap<>();
    private final List<JSONObject> records = new ArrayList<>();
    private final List<JSONObject> customers = new ArrayList<>();
    private final List<JSONObject> reports = new ArrayList<>();
    private final List<JSONObject> points = new ArrayList<>();
    private final List<JSONObject> useRecords = new ArrayList<>();
    private final List<JSONObject> planProducts = new ArrayList<>();
    private int nextId = 1;

    private AppServer(int port) throws IOException {
        dataDir = Paths.get(System.getProperty("jh_camera.serverData", "stubs/server-data"));
        uploadDir = Files.createTempDirectory("jh_camera-server");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts a stand-in with empty state (stopping one already running) and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        stop();
        running = new AppServer(port);
        log("listening at " + running.base + ", data from " + running.dataDir.toAbsolutePath());
        return running.base;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            ((java.util.concurrent.ExecutorService) running.http.getExecutor()).shutdownNow();
            running = null;
        }
    }

    /** This server's log lines so far, the sent login codes among them. */
    public static List<String> log() {
        synchronized (LOG) {
            return new ArrayList<>(LOG);
        }
    }

    private static void log(String line) {
        LOG.add(line);
        System.out.println("[app server] " + line);
    }

    public static void main(String[] args) throws IOException {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Run the app with -Djh_camera.serverUrl=" + url);
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                serveFile(exchange, path);
                return;
            }
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            JSONObject reply;
            synchronized (this) {
                if (type.startsWith("multipart/form-data")) {
                    reply = upload(path, multipart(bytes, type.replaceFirst(".*boundary=", "")));
                } else {
                    String text = new String(bytes, StandardCharsets.UTF_8).trim();
                    reply = api(path, text.isEmpty() ? new JSONObject() : JSON.parseObject(text));
                }
            }
            if (reply == null) {
                send(exchange, HttpURLConnection.HTTP_NOT_FOUND, "application/json", json(fail(404, "no such path: " + path)));
            } else {
                send(exchange, HttpURLConnection.HTTP_OK, "application/json", json(reply));
            }
        } catch (RuntimeException e) {
            log("error on " + path + ": " + e);
            send(exchange, HttpURLConnection.HTTP_INTERNAL_ERROR, "application/json", json(fail(500, "server error: " + e.getMessage())));
        }
    }

    /** Nulls are written out: the app tells a JSON null ("null") from a missing field (""). */
    private static String json(JSONObject reply) {
        return JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect);
    }

    private void send(HttpExchange exchange, int status, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** files/NAME: an upload; data/NAME: a data file's picture; page/news/ID, page/product/ID: a page. */
    private void serveFile(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        Path file = null;
        if (parts.length == 2 && parts[1].matches("[\\w.-]+") && !parts[1].startsWith(".")) {
            file = "files".equals(parts[0]) ? uploadDir.resolve(parts[1])
                    : "data".equals(parts[0]) ? dataDir.resolve(parts[1]) : null;
        }
        if (file != null && Files.isRegularFile(file)) {
            String name = file.getFileName().toString().toLowerCase();
            send(exchange, HttpURLConnection.HTTP_OK, name.endsWith(".png") ? "image/png" : name.endsWith(".json")
                    ? "application/json" : "image/jpeg", Files.readAllBytes(file));
            return;
        }
        if (parts.length == 3 && "page".equals(parts[0])) {
            JSONArray items = "news".equals(parts[1]) ? data("news-cn.json") : data("products.json");
            if ("news".equals(parts[1])) {
                items.addAll(data("news-overseas.json"));
            }
            for (int i = 0; i < items.size(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (page(parts[1], item).equals(base + path)) {
                    String text = item.getString("body") != null ? item.getString("body")
                            : item.getString("type") + " · " + item.getString("price");
                    send(exchange, HttpURLConnection.HTTP_OK, "text/html; charset=utf-8", "<html><body><h1>" + item.getString("title")
                            + "</h1><img src=\"" + base + "data/" + item.getString("image") + "\"><p>" + text
                            + "</p></body></html>");
                    return;
                }
            }
        }
        send(exchange, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", "not found");
    }

    private String page(String kind, JSONObject item) {
        return base + "page/" + kind + "/" + item.getIntValue("id");
    }

    private JSONArray data(String name) {
        try {
            return JSON.parseArray(new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("data file missing: " + dataDir.resolve(name), e);
        }
    }

    /** A multipart body's parts, in order: each {name, filename (null for a field), bytes}. */
    private static List<Object[]> multipart(byte[] body, String boundary) {
        List<Object[]> parts = new ArrayList<>();
        byte[] mark = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, mark, 0);
        while (at >= 0) {
            int start = at + mark.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, mark, headEnd + 4);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = head.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            String filename = head.contains("filename=\"")
                    ? head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            byte[] content = new byte[Math.max(0, next - 2 - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            parts.add(new Object[]{name, filename, content});
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] find, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - find.length; i++) {
            for (int j = 0; j < find.length; j++) {
                if (data[i + j] != find[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- replies ----

    private static JSONObject ok(Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", 200);
        reply.put("msg", "success");
        reply.put("success", true);
        reply.put("data", data);
        return reply;
    }

    private static JSONObject fail(int code, String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("message", msg);
        reply.put("success", false);
        return reply;
    }

    private static String now() {
        return LocalDateTime.now().format(MINUTES);
    }

    private static String text(JSONObject request, String key) {
        String value = request.getString(key);
        return value == null ? "" : value.trim();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static double clamp(double value) {
        return Math.max(0, Math.min(1, value));
    }

    /** The JSON for the app's paths; null for a path this server doesn't have. */
    private JSONObject api(String path, JSONObject q) {
        switch (path) {
            case "login/sendCaptcha":
                return sendCode("phone " + text(q, "countryCode") + " " + text(q, "phone"), text(q, "phone").matches("\\d{5,}"), 4);
            case "login/sendEmailCaptcha":
                return sendCode("e-mail " + text(q, "email"), text(q, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), 6);
            case "login/verify": {
                boolean right = codeMatches("phone " + text(q, "countryCode") + " " + text(q, "phone"), text(q, "captcha"));
                if (right && userBy("phone", text(q, "phone")) == null) {
                    newUser(text(q, "phone"), text(q, "countryCode"), "", "");
                }
                return ok(right);
            }
            case "login/verifyIfUserExist": {
                if (!codeMatches("phone " + text(q, "countryCode") + " " + text(q, "phone"), text(q, "captcha"))) {
                    return fail(400, "验证码错误");
                }
                boolean exists = userBy("phone", text(q, "phone")) != null;
                if (!exists) {
                    newUser(text(q, "phone"), text(q, "countryCode"), "", "");
                }
                JSONObject data = new JSONObject();
                data.put("isExist", exists);
                return ok(data);
            }
            case "login/verifyByEmail":
                return ok(codeMatches("e-mail " + text(q, "email"), text(q, "captcha")));
            case "login/signUpByEmail": {
                if (!codeMatches("e-mail " + text(q, "email"), text(q, "captcha"))) {
                    return fail(400, "Wrong verification code");
                }
                if (userBy("email", text(q, "email")) != null) {
                    return fail(409, "This e-mail is already registered");
                }
                JSONObject user = newUser("", "", text(q, "email"), text(q, "name"));
                user.put("password", text(q, "password"));
                codes.remove("e-mail " + text(q, "email"));
                return ok(userJson(user));
            }
            case "login/signIn": {
                JSONObject user = userBy("email", text(q, "email"));
                if (user == null || !text(q, "password").equals(user.getString("password"))) {
                    return fail(401, "Wrong e-mail or password");
                }
                return ok(userJson(user));
            }
            case "user/info": {
                JSONObject user = !text(q, "userId").isEmpty() ? users.get(text(q, "userId"))
                        : !text(q, "phone").isEmpty() ? userBy("phone", text(q, "phone")) : userBy("email", text(q, "email"));
                return user == null ? fail(500, "User does not exist") : ok(userJson(user));
            }
            case "user/update":
                return update(q);
            case "user/bindEmail": {
                JSONObject user = userBy("phone", text(q, "phone"));
                JSONObject owner = userBy("email", text(q, "email"));
                if (user == null) {
                    return fail(500, "User does not exist");
                }
                if (!codeMatches("e-mail " + text(q, "email"), text(q, "captcha"))) {
                    return fail(400, "Wrong verification code");
                }
                if (owner != null && owner != user) {
                    return fail(409, "This e-mail is bound to another account");
                }
                user.put("email", text(q, "email"));
                codes.remove("e-mail " + text(q, "email"));
                return ok(userJson(user));
            }
            case "user/reportRecord":
                return reportRecord(q);
            case "user/getSelfieResultList":
                return ok(ownedBy(reports, "userId", text(q, "userId")));
            case "user/getPointsRecordList":
                return ok(ownedBy(points, "userId", text(q, "userId")));
            case "user/addOrgCustomer":
                return addCustomer(q);
            case "user/getOrgCustomerList":
                return customerList(text(q, "merchantId"));
            case "user/getDetectionRecordList":
            case "user/getMerchantDetectionRecordList":
                return recordList(path.contains("Merchant") ? "merchantId" : "userId", q);
            case "user/deleteDetectionRecord":
            case "user/deleteMerchantDetectionRecord": {
                String key = path.contains("Merchant") ? "merchantId" : "userId";
                List<JSONObject> list = ownedBy(records, key, text(q, key));
                int index = q.getIntValue("index");
                if (list.isEmpty() || index < 0 || index >= list.size()) {
                    return fail(404, "No such record");
                }
                records.remove(list.get(index));
                return ok(true);
            }
            case "user/addUseRecord": {
                if (users.get(text(q, "userId")) == null) {
                    return fail(500, "User does not exist");
                }
                JSONObject use = new JSONObject(true);
                use.put("id", String.valueOf(nextId++));
                use.put("userId", text(q, "userId"));
                use.put("orderIndex", q.getIntValue("order"));
                use.put("productName", text(q, "productName"));
                use.put("image", text(q, "image"));
                use.put("createTime", now());
                useRecords.add(use);
                addPoints(text(q, "userId"), "Daily hair care", 2);
                return ok(use);
            }
            case "user/getUseRecords": {
                List<JSONObject> day = new ArrayList<>();
                for (JSONObject use : ownedBy(useRecords, "userId", text(q, "userId"))) {
                    if (use.getString("createTime").startsWith(text(q, "createTime"))) {
                        day.add(use);
                    }
                }
                return ok(day);
            }
            case "user/deleteUseRecords":
                for (JSONObject use : ownedBy(useRecords, "userId", text(q, "userId"))) {
                    if (use.getString("id").equals(text(q, "id"))) {
                        useRecords.remove(use);
                        return ok(true);
                    }
                }
                return fail(404, "No such record");
            case "user/addPlanProduct": {
                if (users.get(text(q, "userId")) == null || text(q, "title").isEmpty()) {
                    return fail(400, "A user and a product name are needed");
                }
                JSONObject product = new JSONObject(true);
                product.put("id", nextId++);
                product.put("userId", text(q, "userId"));
                product.put("order", q.getIntValue("order"));
                product.put("title", text(q, "title"));
                product.put("imageUrl", "");
                planProducts.add(product);
                return ok(product);
            }
            case "analyse/getPlanProduct":
                return planProducts(q);
            case "analyse/getAllProduct":
                return allProducts(text(q, "userId"));
            case "analyse/go":
                return analyse(q);
            case "analyse/goHis":
                for (JSONObject record : records) {
                    if (record.getIntValue("recordId") == q.getIntValue("recordId")) {
                        return ok(report(record));
                    }
                }
                return fail(404, "No such record");
            case "index/newsCnList":
            case "index/newsOverseasList":
            case "index/newsCnLatest":
            case "index/newsOverseasLatest":
                return news(path);
            default:
                return null;
        }
    }

    // ---- users and codes ----

    private JSONObject sendCode(String to, boolean valid, int digits) {
        if (!valid) {
            return fail(400, "Please enter a valid " + to.split(" ")[0]);
        }
        String code = String.valueOf((int) Math.pow(10, digits - 1) + random.nextInt(9 * (int) Math.pow(10, digits - 1)));
        codes.put(to, new String[]{code, String.valueOf(System.currentTimeMillis() + 10 * 60_000)});
        log("to " + to + ": login code " + code);
        return ok(null);
    }

    /** A code stays good for 10 minutes and until it is used to sign up or bind an e-mail. */
    private boolean codeMatches(String to, String code) {
        String[] sent = codes.get(to);
        return sent != null && sent[0].equals(code) && System.currentTimeMillis() < Long.parseLong(sent[1]);
    }

    private JSONObject userBy(String key, String value) {
        for (JSONObject user : users.values()) {
            if (!value.isEmpty() && value.equals(user.getString(key))) {
                return user;
            }
        }
        return null;
    }

    private JSONObject newUser(String phone, String countryCode, String email, String name) {
        JSONObject user = new JSONObject(true);
        String id = String.valueOf(10000 + nextId++);
        user.put("userId", id);
        user.put("phone", phone);
        user.put("countryCode", countryCode);
        user.put("email", email);
        user.put("name", name.isEmpty() ? (phone.isEmpty() ? email.replaceFirst("@.*", "") : "User" + id) : name);
        user.put("avatar", "");
        user.put("gender", 0);
        user.put("approximateAge", -1);
        user.put("dob", "");
        user.put("type", 0);
        user.put("points", 0);
        StringBuilder invitation = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            invitation.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        }
        user.put("invitationCode", invitation.toString());
        user.put("gmtCreate", OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")));
        users.put(id, user);
        log("new user " + id + " " + phone + email);
        return user;
    }

    private static JSONObject userJson(JSONObject user) {
        JSONObject json = new JSONObject(true);
        json.putAll(user);
        json.remove("password");
        json.put("nickName", user.getString("name"));
        return json;
    }

    private JSONObject update(JSONObject q) {
        JSONObject user = users.get(text(q, "userId"));
        if (user == null) {
            return fail(500, "User does not exist");
        }
        if (!dobReads(q)) {
            return fail(400, "The birthday must read yyyy-MM-dd");
        }
        for (String key : new String[]{"name", "nickName", "avatar", "dob", "gender", "approximateAge", "type"}) {
            if (q.containsKey(key)) {
                user.put("nickName".equals(key) ? "name" : key, q.get(key) instanceof String ? text(q, key) : q.getIntValue(key));
            }
        }
        return ok(userJson(user));
    }

    private static boolean dobReads(JSONObject q) {
        try {
            return text(q, "dob").isEmpty() || LocalDate.parse(text(q, "dob")) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private void addPoints(String userId, String event, int add) {
        JSONObject user = users.get(userId);
        JSONObject entry = new JSONObject(true);
        entry.put("userId", userId);
        entry.put("event", event);
        entry.put("addPoints", String.valueOf(add));
        entry.put("createTime", now());
        points.add(entry);
        user.put("points", user.getIntValue("points") + add);
    }

    private static List<JSONObject> ownedBy(List<JSONObject> list, String key, String id) {
        List<JSONObject> owned = new ArrayList<>();
        for (JSONObject item : list) {
            if (!id.isEmpty() && id.equals(item.getString(key))) {
                owned.add(item);
            }
        }
        return owned;
    }

    // ---- customers and records ----

    private JSONObject addCustomer(JSONObject q) {
        JSONObject merchant = users.get(text(q, "merchantId"));
        JSONObject user = users.get(text(q, "userId"));
        if (merchant == null || user == null) {
            return fail(500, "User does not exist");
        }
        if (merchant.getIntValue("type") != 1) {
            return fail(403, "Only a shop account keeps customers");
        }
        if (!dobReads(q)) {
            return fail(400, "The birthday must read yyyy-MM-dd");
        }
        if (q.containsKey("gender")) {
            user.put("gender", q.getIntValue("gender"));
        }
        if (!text(q, "dob").isEmpty()) {
            user.put("dob", text(q, "dob"));
        }
        if (!text(q, "nickName").isEmpty()) {
            user.put("name", text(q, "nickName"));
        }
        JSONObject customer = null;
        for (JSONObject c : ownedBy(customers, "merchantId", merchant.getString("userId"))) {
            if (c.getString("userId").equals(user.getString("userId"))) {
                customer = c;
            }
        }
        if (customer == null) {
            customer = new JSONObject(true);
            customer.put("merchantId", merchant.getString("userId"));
            customer.put("userId", user.getString("userId"));
            customer.put("gmtCreate", OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")));
            customer.put("lastAnalysisTime", "");
            customers.add(customer);
        }
        if (!text(q, "lastAnalysisTime").isEmpty()) {
            customer.put("lastAnalysisTime", text(q, "lastAnalysisTime"));
        }
        return ok(userJson(user));
    }

    private JSONObject customerList(String merchantId) {
        if (users.get(merchantId) == null) {
            return fail(500, "User does not exist");
        }
        JSONArray list = new JSONArray();
        for (JSONObject c : ownedBy(customers, "merchantId", merchantId)) {
            JSONObject user = users.get(c.getString("userId"));
            JSONObject item = userJson(user);
            item.put("gmtCreate", c.getString("gmtCreate"));
            item.put("lastAnalysisTime", c.getString("lastAnalysisTime"));
            String dob = user.getString("dob");
            item.put("age", dob.isEmpty() ? 0 : Period.between(LocalDate.parse(dob), LocalDate.now()).getYears());
            list.add(item);
        }
        return ok(list);
    }

    /** Records oldest first, each with who it is of ("name", "phone", "avatar") and the shop that took it. */
    private JSONObject recordList(String key, JSONObject q) {
        if (users.get(text(q, key)) == null) {
            return fail(500, "User does not exist");
        }
        JSONArray list = new JSONArray();
        for (JSONObject record : ownedBy(records, key, text(q, key))) {
            JSONObject item = new JSONObject(true);
            for (String field : new String[]{"recordId", "userId", "createTime", "scalpScore", "hair", "scalp", "follicle"}) {
                item.put(field, record.get(field));
            }
            JSONObject user = users.get(record.getString("userId"));
            item.put("name", user.getString("name"));
            item.put("phone", user.getString("phone"));
            item.put("avatar", user.getString("avatar"));
            JSONObject merchant = users.get(record.getString("merchantId"));
            if (merchant != null) {
                item.put("merchantId", merchant.getString("userId"));
                item.put("merchantName", merchant.getString("name"));
            }
            list.add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("total", list.size());
        data.put("list", list);
        return ok(data);
    }

    // ---- uploads ----

    private JSONObject upload(String path, List<Object[]> parts) {
        String userId = "";
        for (Object[] part : parts) {
            if ("userId".equals(part[0]) && part[1] == null) {
                userId = new String((byte[]) part[2], StandardCharsets.UTF_8).trim();
            }
        }
        if (users.get(userId) == null) {
            return fail(500, "User does not exist");
        }
        JSONArray urls = new JSONArray();
        for (Object[] part : parts) {
            if (part[1] == null) {
                continue;
            }
            byte[] bytes = (byte[]) part[2];
            BufferedImage image = decode(bytes);
            if (image == null) {
                return fail(400, "Not a picture: " + part[0]);
            }
            String name = nextId++ + "-" + userId + (bytes.length > 3 && bytes[1] == 'P' ? ".png" : ".jpg");
            try {
                Files.write(uploadDir.resolve(name), bytes);
            } catch (IOException e) {
                return fail(500, "Could not store the file");
            }
            String url = base + "files/" + name;
            urls.add(url);
            String pos = ((String) part[1]).replaceFirst("\\..*", "");
            if (!"file/uploadAvatar".equals(path) && pos.matches("[1-9]")) {
                pending.computeIfAbsent(userId, k -> new TreeMap<>()).put(Integer.parseInt(pos), url);
            }
            log("stored " + url + " for " + userId + " from " + path);
        }
        if (urls.isEmpty()) {
            return fail(400, "No file was sent");
        }
        switch (path) {
            case "file/upload":
            case "file/uploadNet":
            case "file/uploadAvatar":
                return ok(urls.getString(0));
            case "file/uploadAll":
                return ok(urls);
            default:
                return null;
        }
    }

    private static BufferedImage decode(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    private BufferedImage stored(String url) {
        try {
            return decode(Files.readAllBytes(uploadDir.resolve(url.substring(url.lastIndexOf('/') + 1))));
        } catch (IOException e) {
            return null;
        }
    }

    // ---- analysis ----

    /**
     * One picture's nine figures, then its hair cover: the share of dark pixels (hair), the spread
     * of brightness, how dark the hair is, and the shares of red, shiny (oil), light-flake (scurf)
     * and grey (white hair) pixels, each put on the scale the report draws for it.
     */
    private static double[] measure(BufferedImage image) {
        int step = Math.max(1, Math.max(image.getWidth(), image.getHeight()) / 160);
        double n = 0, dark = 0, darkLight = 0, sum = 0, squares = 0, red = 0, shine = 0, flake = 0, grey = 0;
        for (int y = 0; y < image.getHeight(); y += step) {
            for (int x = 0; x < image.getWidth(); x += step) {
                int rgb = image.getRGB(x, y);
                int r = (rgb >> 16) & 255, g = (rgb >> 8) & 255, b = rgb & 255;
                double light = (0.299 * r + 0.587 * g + 0.114 * b) / 255;
                int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
                double saturation = max == 0 ? 0 : (max - min) / (double) max;
                n++;
                sum += light;
                squares += light * light;
                if (light < 0.3) {
                    dark++;
                    darkLight += light;
                } else if (r > 90 && r > 1.45 * g && r > 1.3 * b) {
                    red++;
                } else if (light > 0.88 && saturation < 0.15) {
                    shine++;
                } else if (light > 0.7 && saturation < 0.12) {
                    flake++;
                } else if (light > 0.45 && saturation < 0.08) {
                    grey++;
                }
            }
        }
        double cover = dark / n;
        double spread = Math.sqrt(Math.max(0, squares / n - (sum / n) * (sum / n)));
        return new double[]{
                4 * clamp(cover / 0.6),
                200 * clamp(cover / 0.55),
                55 * clamp(spread / 0.4),
                4 * clamp(flake / n / 0.2),
                100 * shine / n,
                100 * red / n,
                dark == 0 ? 0 : 52.5 * clamp((0.3 - darkLight / dark) / 0.3),
                100 * flake / n,
                100 * grey / n,
                cover};
    }

    /** How far a figure lies outside its normal range, 0 (inside) to 1. */
    private static double off(int i, double value) {
        return LOW_IS_BAD[i] ? clamp((LOW[i] - value) / LOW[i]) : clamp((value - HIGH[i]) / HIGH[i]);
    }

    /** A figure's share of the score: 85 to 100 inside its range (less near the bad edge), falling to 0 outside. */
    private static double score(int i, double value) {
        double toward = LOW_IS_BAD[i] ? (HIGH[i] - value) / (HIGH[i] - LOW[i]) : (value - LOW[i]) / (HIGH[i] - LOW[i]);
        return off(i, value) > 0 ? 85 * (1 - off(i, value)) : 100 - 15 * clamp(toward);
    }

    private static String grade(int i, double value) {
        return LOW_IS_BAD[i] ? (value < LOW[i] ? "偏低" : "标准") : (value > HIGH[i] ? "偏高" : "标准");
    }

    /**
     * Analyses the pictures uploaded for the user since the last analysis into a new record. With
     * none waiting, it answers with the user's latest record.
     */
    private JSONObject analyse(JSONObject q) {
        String userId = text(q, "userId");
        JSONObject user = users.get(userId);
        if (user == null) {
            return fail(500, "User does not exist");
        }
        Map<Integer, String> batch = pending.remove(userId);
        if (batch == null) {
            List<JSONObject> mine = ownedBy(records, "userId", userId);
            return mine.isEmpty() ? fail(400, "Please upload pictures first") : ok(report(mine.get(mine.size() - 1)));
        }
        double[] total = new double[KEYS.length + 1];
        Map<String, List<String>> regions = new TreeMap<>();
        JSONArray urls = new JSONArray();
        for (Map.Entry<Integer, String> picture : batch.entrySet()) {
            double[] figures = measure(stored(picture.getValue()));
            urls.add(picture.getValue());
            List<String> findings = regions.computeIfAbsent(REGION[picture.getKey()], k -> new ArrayList<>());
            for (int i = 0; i < figures.length; i++) {
                total[i] += figures[i] / batch.size();
                if (i < KEYS.length && FINDINGS[i] != null && !"标准".equals(grade(i, figures[i]))
                        && !findings.contains(FINDINGS[i])) {
                    findings.add(FINDINGS[i]);
                }
            }
        }
        JSONObject record = new JSONObject(true);
        record.put("recordId", nextId++);
        record.put("userId", userId);
        record.put("merchantId", text(q, "merchantId"));
        record.put("createTime", now());
        double[] scores = new double[KEYS.length];
        double score = 0;
        for (int i = 0; i < KEYS.length; i++) {
            record.put(KEYS[i], round(total[i]));
            scores[i] = score(i, total[i]);
            score += scores[i] / KEYS.length;
        }
        record.put("scalpScore", round(score));
        record.put("hair", round((scores[1] + scores[2] + scores[6] + scores[8]) / 4));
        record.put("scalp", round((scores[3] + scores[4] + scores[5] + scores[7]) / 4));
        record.put("follicle", round(scores[0]));
        record.put("cover", total[KEYS.length]);
        JSONObject pos = new JSONObject(true);
        for (Map.Entry<String, List<String>> region : regions.entrySet()) {
            JSONObject findings = new JSONObject();
            findings.put("level1", region.getValue());
            pos.put(region.getKey(), findings);
        }
        record.put("pos", pos);
        record.put("images", urls);
        records.add(record);
        addPoints(userId, "Scalp detection", 10);
        log("analysed " + batch.size() + " pictures of " + userId + ": score " + record.get("scalpScore"));
        return ok(report(record));
    }

    /** The report screens' reply for a record, with the user's last five records up to it as "1".."5". */
    private JSONObject report(JSONObject record) {
        JSONObject user = users.get(record.getString("userId"));
        JSONObject data = new JSONObject(true);
        data.put("recordId", record.get("recordId"));
        data.put("createTime", record.get("createTime"));
        data.put("scalpScore", String.valueOf(record.get("scalpScore")));
        data.put("people_name", user.getString("name"));
        data.put("people_image", user.getString("avatar"));
        int tier = (int) Math.min(TIERS.length - 1, Math.max(0, (record.getDoubleValue("scalpScore") - 40) / 9));
        JSONArray level = new JSONArray();
        level.add(TIERS[tier] + "段位");
        level.add(TIERS[tier] + "：头皮状态" + (tier > 3 ? "良好" : "需要护理"));
        data.put("duan_wei", level);
        data.put("pos", record.get("pos"));
        for (int i = 0; i < KEYS.length; i++) {
            double value = record.getDoubleValue(KEYS[i]);
            JSONObject map = new JSONObject(true);
            map.put("score", value);
            map.put("grade", grade(i, value));
            map.put("advice", "标准".equals(grade(i, value)) ? "Within the usual range; keep your care routine."
                    : "Outside the usual range of " + LOW[i] + " to " + HIGH[i] + "; see the suggested care.");
            data.put(KEYS[i] + "_map", map);
        }
        JSONObject images = new JSONObject(true);
        for (String key : IMAGE_KEYS) {
            images.put(key, record.get("images"));
        }
        data.put("url", images);
        List<JSONObject> history = ownedBy(records, "userId", record.getString("userId"));
        history = history.subList(0, history.indexOf(record) + 1);
        history = history.subList(Math.max(0, history.size() - 5), history.size());
        for (int i = 0; i < history.size(); i++) {
            JSONObject point = new JSONObject(true);
            point.put("time", history.get(i).get("createTime"));
            for (String key : KEYS) {
                point.put(key, history.get(i).get(key));
            }
            data.put(String.valueOf(i + 1), point);
        }
        return data;
    }

    /**
     * Keeps a finished capture run. Its hair-loss stage (1 to 7) comes from the hair cover of the
     * run's pictures (those still waiting for analysis, else the latest record's); these runs are
     * the selfie results list.
     */
    private JSONObject reportRecord(JSONObject q) {
        String userId = text(q, "userId");
        JSONObject user = users.get(userId);
        if (user == null) {
            return fail(500, "User does not exist");
        }
        JSONObject run = new JSONObject(true);
        run.put("userId", userId);
        run.put("createTime", now());
        run.put("position", text(q, "position"));
        run.put("uploadCount", q.getIntValue("uploadCount"));
        run.put("gender", q.containsKey("gender") ? q.getIntValue("gender") : user.getIntValue("gender"));
        run.put("approximateAge", q.containsKey("approximateAge") ? q.getIntValue("approximateAge")
                : user.getIntValue("approximateAge"));
        for (String key : new String[]{"drink", "loseHair", "sleep"}) {
            run.put(key, q.getIntValue(key));
        }
        Map<Integer, String> batch = pending.get(userId);
        List<JSONObject> mine = ownedBy(records, "userId", userId);
        Double cover = null;
        if (batch != null) {
            cover = 0.0;
            for (String url : batch.values()) {
                cover += measure(stored(url))[KEYS.length] / batch.size();
            }
            run.put("image", batch.values().iterator().next());
        } else if (!mine.isEmpty()) {
            cover = mine.get(mine.size() - 1).getDoubleValue("cover");
            run.put("image", mine.get(mine.size() - 1).getJSONArray("images").getString(0));
        }
        run.put("stage", cover == null ? null : String.valueOf(1 + Math.round(6 * (1 - clamp(cover / 0.5)))));
        reports.add(run);
        return ok(run);
    }

    // ---- catalogue and news ----

    private JSONObject product(JSONObject item) {
        JSONObject product = new JSONObject(true);
        product.putAll(item);
        product.put("image", base + "data/" + item.getString("image"));
        product.put("tblink_short", page("product", item));
        return product;
    }

    /** With merchantId: the catalogue's products for that care step; else the user's own ones. */
    private JSONObject planProducts(JSONObject q) {
        JSONArray list = new JSONArray();
        if (!text(q, "merchantId").isEmpty()) {
            JSONArray catalogue = data("products.json");
            for (int i = 0; i < catalogue.size(); i++) {
                if (catalogue.getJSONObject(i).getIntValue("order") == q.getIntValue("order")) {
                    list.add(product(catalogue.getJSONObject(i)));
                }
            }
        } else {
            for (JSONObject own : ownedBy(planProducts, "userId", text(q, "userId"))) {
                if (own.getIntValue("order") == q.getIntValue("order")) {
                    list.add(own);
                }
            }
        }
        return ok(list);
    }

    /**
     * Products for three levels, grouped per figure the user's latest record shows outside its
     * range (the catalogue's "targets"); with none, or no record, the "general" ones.
     */
    private JSONObject allProducts(String userId) {
        List<String> needs = new ArrayList<>();
        List<JSONObject> mine = ownedBy(records, "userId", userId);
        for (int i = 0; i < KEYS.length && !mine.isEmpty(); i++) {
            if (!"标准".equals(grade(i, mine.get(mine.size() - 1).getDoubleValue(KEYS[i])))) {
                needs.add(TARGETS[i]);
            }
        }
        if (needs.isEmpty()) {
            needs.add("general");
        }
        JSONArray catalogue = data("products.json");
        JSONObject data = new JSONObject(true);
        String[] names = {"levelOneProduct", "levelTwoProduct", "levelThreeProduct"};
        for (int level = 1; level <= 3; level++) {
            JSONArray groups = new JSONArray();
            for (String need : needs) {
                JSONArray group = new JSONArray();
                for (int i = 0; i < catalogue.size(); i++) {
                    JSONObject item = catalogue.getJSONObject(i);
                    if (item.getIntValue("level") == level && item.getJSONArray("targets").contains(need)) {
                        group.add(product(item));
                    }
                }
                if (!group.isEmpty()) {
                    groups.add(group);
                }
            }
            data.put(names[level - 1], groups);
        }
        return ok(data);
    }

    /** A news list from its data file; the "Latest" paths give the three newest. */
    private JSONObject news(String path) {
        JSONArray items = data(path.contains("Cn") ? "news-cn.json" : "news-overseas.json");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            item.put("url", page("news", item));
            item.put("image", base + "data/" + item.getString("image"));
            item.remove("body");
            list.add(item);
        }
        if (path.endsWith("Latest")) {
            list.sort((a, b) -> b.getString("date").compareTo(a.getString("date")));
            list = list.subList(0, Math.min(3, list.size()));
        }
        return ok(list);
    }
}
