// Stand-in for the app's server: a small in-memory implementation of the API the app's ApiService calls, on the JDK's HTTP server.
// Seeded from data.json; users, downloads, collections, shares, learning time, orders and feedback live in memory.
// Run: mvn -q compile exec:java -Dexec.mainClass=stubs.server.ServerStandIn [-Dexec.args="8090 stubs/server/data.json --maintenance"]
// Maintenance (HTTP 503 on every /api/ request): arg --maintenance, -Dstandin.maintenance=true, or POST /admin/maintenance?on=1|0
package stubs.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;

public class ServerStandIn implements HttpHandler {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** 1x1 PNG answered for image paths under /files/ (nothing else is served there but a short text). */
    static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    /** Application-level failure: answered as HTTP 200 with {"code":code,"msg":msg}. */
    @SuppressWarnings("serial")
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static class User {
        final String id;
        String token;
        final List<String> downloads = new ArrayList<>();            // template ids, in download order
        final Set<String> collections = new LinkedHashSet<>();       // lesson ids
        final List<String> shares = new ArrayList<>();               // lesson ids
        final Map<String, Integer> learning = new HashMap<>();       // lesson id -> seconds
        final Map<String, JsonObject> orders = new LinkedHashMap<>(); // orderNo -> order
        User(String id) { this.id = id; }
    }

    final List<JsonObject> courses, lessons, banners, templates, goods, coupons;
    final JsonObject version;
    final String ifPay;
    final Map<String, User> usersByKey = new HashMap<>();   // "type|unionInfo" -> user
    final Map<String, User> usersByToken = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    boolean maintenance;
    int orderSeq;

    ServerStandIn(JsonObject seed, boolean maintenance) {
        courses = objects(seed, "courses");
        lessons = objects(seed, "lessons");
        banners = objects(seed, "banners");
        templates = objects(seed, "templates");
        goods = objects(seed, "goods");
        coupons = objects(seed, "coupons");
        version = seed.getAsJsonObject("version");
        ifPay = seed.get("ifPay").getAsString();
        for (JsonObject c : courses) c.addProperty("leafNodeCount", lessonsOf(c.get("id").getAsString()).size());
        this.maintenance = maintenance;
    }

    public static void main(String[] args) throws IOException {
        int port = 8090;
        String data = "stubs/server/data.json";
        boolean maintenance = Boolean.getBoolean("standin.maintenance");
        for (String a : args) {
            if (a.equals("--maintenance")) maintenance = true;
            else if (a.matches("\\d+")) port = Integer.parseInt(a);
            else data = a;
        }
        JsonObject seed = GSON.fromJson(new String(Files.readAllBytes(Paths.get(data)), StandardCharsets.UTF_8), JsonObject.class);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new ServerStandIn(seed, maintenance));
        server.start();
        System.out.println("server stand-in on http://127.0.0.1:" + port + "/api/" + (maintenance ? " (maintenance on)" : ""));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        int status = 200;
        JsonObject out;
        try {
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/files/")) {
                boolean image = path.endsWith(".png") || path.endsWith(".jpg");
                send(ex, 200, image ? "image/png" : "text/plain; charset=utf-8",
                        image ? PIXEL : ("stand-in file " + path + "\n").getBytes(StandardCharsets.UTF_8));
                return;
            }
            synchronized (this) {
                if (path.equals("/admin/maintenance") && method.equals("POST")) {
                    maintenance = "1".equals(query.get("on")) || "true".equals(query.get("on"));
                    out = ok();
                    out.addProperty("maintenance", maintenance);
                } else if (!path.startsWith("/api/")) {
                    status = 404;
                    out = fail(404, "not found");
                } else if (maintenance) {
                    status = 503;
                    out = fail(503, "服务器维护中，请稍后再试");
                } else {
                    String body = readAll(ex.getRequestBody()).trim(), token = ex.getRequestHeaders().getFirst("token");
                    JsonObject in = body.isEmpty() ? null : GSON.fromJson(body, JsonObject.class);
                    out = api(method + " " + path.substring(5), query, in == null ? new JsonObject() : in, token == null ? "" : token);
                    if (out == null) { status = 404; out = fail(404, "not found"); }
                }
            }
        } catch (Fail f) {
            out = fail(f.code, f.getMessage());
        } catch (JsonParseException | IllegalStateException | NumberFormatException | UnsupportedOperationException e) {
            out = fail(400, "bad request");
        } catch (RuntimeException e) {
            status = 500;
            out = fail(500, String.valueOf(e));
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** One API call; returns null for an unknown route. */
    JsonObject api(String route, Map<String, String> q, JsonObject in, String token) {
        JsonObject p = in.has("param") && in.get("param").isJsonObject() ? in.getAsJsonObject("param") : in;
        switch (route) {
            case "POST user/login": {
                String union = str(p, "unionInfo");
                if (union.isEmpty()) throw new Fail(400, "unionInfo is empty");
                String key = num(p, "type", 0) + "|" + union;
                User u = usersByKey.get(key);
                if (u == null) usersByKey.put(key, u = new User("u" + (usersByKey.size() + 1)));
                if (u.token == null) usersByToken.put(u.token = UUID.randomUUID().toString(), u);
                return ok("result", u.token);
            }
            case "GET user/accountInfo":   // nobody is a member: orders are never paid
                return ok("result", obj("id", user(token).id, "level", "", "dueTime", ""));
            case "POST user/logout": {
                User u = usersByToken.remove(token);
                if (u != null) u.token = null;
                return ok();
            }
            case "GET banner/list":
                return list(banners);
            case "POST course/tree": {
                int type = num(p, "type", -1);
                List<JsonObject> r = new ArrayList<>();
                for (JsonObject c : courses) if (c.get("type").getAsInt() == type) r.add(c);
                return list(r);
            }
            case "GET goods/me": {
                List<JsonObject> r = new ArrayList<>();
                for (JsonObject o : user(token).orders.values())
                    if (o.get("status").getAsInt() == 1) for (JsonObject c : courses)
                        if (c.get("id").getAsString().equals(o.get("goodsId").getAsString()) && !r.contains(c)) r.add(c);
                return list(r);
            }
            case "POST version/check": {
                boolean older = compareVersions(str(p, "versionName"), version.get("versionName").getAsString()) < 0;
                return ok("result", copy(older ? version : copy(version, "url", ""), "ifPay", ifPay));
            }
            case "POST res/videoList": case "POST res/list": case "POST res/listBySub":
                return list(lessonsOut(str(p, "id")));
            case "POST course/catalogue":
                return list(lessonsOut(str(in, "id")));
            case "POST course/nodes": case "POST course/chapters":
                return list(lessonsOut(str(in, "parentId")));
            case "POST template/list":
                return list(page(templates, in));
            case "POST template/downloads": {
                List<JsonObject> r = new ArrayList<>();
                for (String id : user(token).downloads) r.add(find(templates, id));
                return list(page(r, in));
            }
            case "GET template/info":
                return ok("result", find(templates, q.get("id")));
            case "POST template/download": {
                User u = user(token);
                String id = find(templates, str(in, "resId")).get("id").getAsString();
                if (!u.downloads.contains(id)) u.downloads.add(id);
                return ok();
            }
            case "GET res/info": case "GET chapter/info": {
                JsonObject l = find(lessons, q.get("id"));
                l.addProperty("viewTimes", l.get("viewTimes").getAsInt() + 1);
                User u = usersByToken.get(token);   // optional: anonymous viewers see isEnshrine 0
                boolean mine = u != null && u.collections.contains(l.get("id").getAsString());
                return ok("result", copy(lessonOut(l), "isEnshrine", mine ? 1 : 0));
            }
            case "POST res/share": {
                User u = user(token);
                u.shares.add(find(lessons, str(in, "resId")).get("id").getAsString());
                return ok();
            }
            case "POST res/enshrine": {
                User u = user(token);
                JsonObject l = find(lessons, str(in, "resId"));
                int st = num(in, "status", -1);
                if (st == 1) u.collections.add(l.get("id").getAsString());
                else if (st == 0) u.collections.remove(l.get("id").getAsString());
                else throw new Fail(400, "status must be 0 or 1");
                return ok("result", obj("status", st, "starTimes", starTimes(l)));
            }
            case "POST res/learningTime": {
                User u = user(token);
                String id = find(lessons, str(in, "resId")).get("id").getAsString();
                int t = num(in, "time", -1);
                if (t < 0) throw new Fail(400, "time must be >= 0");
                Integer old = u.learning.get(id);
                u.learning.put(id, (old == null ? 0 : old) + t);
                return ok("result", u.learning.get(id));
            }
            case "POST feedback": {
                if (str(in, "context").trim().isEmpty()) throw new Fail(400, "context is empty");
                User u = usersByToken.get(token);
                feedback.add(obj("context", str(in, "context"), "contact", str(in, "contact"),
                        "userId", u == null ? "" : u.id, "time", System.currentTimeMillis()));
                return ok();
            }
            case "POST goods/list": {
                int type = num(p, "type", -1);
                List<JsonObject> r = new ArrayList<>();
                for (JsonObject g : goods)   // the seed's "type" only filters; it is not part of the goods object
                    if (type == -1 || !g.has("type") || g.get("type").getAsInt() == type) r.add(copy(g, "type", null));
                return list(r);
            }
            case "GET coupon/list":
                user(token);
                return list(coupons);   // every user holds every coupon
            case "POST order/add": {
                User u = user(token);
                JsonObject g = find(goods, str(in, "goodsId"));
                double amount = g.get("price").getAsDouble();
                String couponId = str(in, "couponId");
                if (!couponId.isEmpty()) amount = Math.max(0, amount - find(coupons, couponId).get("price").getAsDouble());
                JsonObject o = obj("orderNo", String.format("SO%d%04d", System.currentTimeMillis(), ++orderSeq),
                        "amount", Math.round(amount * 100) / 100.0, "status", 0, "goodsId", g.get("id").getAsString());
                // status 0: created unpaid; the stand-in has no way to pay
                u.orders.put(o.get("orderNo").getAsString(), o);
                return ok("result", orderOut(o));
            }
            case "GET order/query": {
                JsonObject o = user(token).orders.get(q.get("orderNo"));
                if (o == null) throw new Fail(404, "order not found");
                return ok("result", orderOut(o));
            }
            default:
                return null;
        }
    }

    // ---- state helpers ----

    User user(String token) {
        if (!usersByToken.containsKey(token)) throw new Fail(401, "请先登录");
        return usersByToken.get(token);
    }

    List<JsonObject> lessonsOf(String courseId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject l : lessons) if (l.get("parentId").getAsString().equals(courseId)) r.add(l);
        r.sort((a, b) -> a.get("orderNo").getAsInt() - b.get("orderNo").getAsInt());
        return r;
    }

    List<JsonObject> lessonsOut(String courseId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject l : lessonsOf(find(courses, courseId).get("id").getAsString())) r.add(lessonOut(l));
        return r;
    }

    /** A lesson as answered: starTimes = seed value + number of users collecting it. */
    JsonObject lessonOut(JsonObject l) { return copy(l, "starTimes", starTimes(l)); }

    /** An order as answered: {orderNo, amount, status}; the goodsId it keeps is internal. */
    static JsonObject orderOut(JsonObject o) { return copy(o, "goodsId", null); }

    int starTimes(JsonObject l) {
        int n = l.get("starTimes").getAsInt();
        for (User u : usersByKey.values()) if (u.collections.contains(l.get("id").getAsString())) n++;
        return n;
    }

    static List<JsonObject> page(List<JsonObject> all, JsonObject in) {
        int num = num(in, "pageNum", 1), size = num(in, "pageSize", 10);
        if (num < 1 || size < 1) throw new Fail(400, "pageNum and pageSize must be >= 1");
        long from = (long) (num - 1) * size;
        return from >= all.size() ? new ArrayList<JsonObject>() : all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    static JsonObject find(List<JsonObject> items, String id) {
        if (id == null || id.isEmpty()) throw new Fail(400, "id is empty");
        for (JsonObject o : items) if (o.get("id").getAsString().equals(id)) return o;
        throw new Fail(404, "not found");
    }

    /** Dotted numeric compare: "1.10" > "1.9"; non-digits ignored, missing parts are 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? part(x[i]) : 0, r = i < y.length ? part(y[i]) : 0;
            if (p != r) return p < r ? -1 : 1;
        }
        return 0;
    }

    static long part(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Long.parseLong(d.length() > 18 ? d.substring(0, 18) : d);
    }

    // ---- JSON and HTTP helpers ----

    static List<JsonObject> objects(JsonObject seed, String key) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) r.add(e.getAsJsonObject());
        return r;
    }

    /** A shallow copy of o with key set to value (removed when value is null). */
    static JsonObject copy(JsonObject o, String key, Object value) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) r.add(e.getKey(), e.getValue());
        if (value == null) r.remove(key); else r.add(key, GSON.toJsonTree(value));
        return r;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key, int dflt) {
        String s = str(o, key).trim();
        return s.isEmpty() ? dflt : (int) Double.parseDouble(s);
    }

    /** A JSON object from key, value, key, value, ... */
    static JsonObject obj(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return r;
    }

    static JsonObject ok() { return fail(200, "ok"); }
    static JsonObject ok(String key, Object value) { return obj("code", 200, "msg", "ok", key, value); }
    static JsonObject list(List<JsonObject> items) { return ok("list", items); }
    static JsonObject fail(int code, String msg) { return obj("code", code, "msg", msg); }

    static Map<String, String> query(String raw) {
        Map<String, String> r = new HashMap<>();
        if (raw == null) return r;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            try {
                r.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                throw new Fail(400, "bad query");
            }
        }
        return r;
    }

    static String readAll(InputStream in) {
        try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) { return s.hasNext() ? s.next() : ""; }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }
}
