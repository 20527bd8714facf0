// Stand-in for the app's server: a small in-memory implementation of the API the app's ApiService calls, on the JDK's HTTP server.
// Seeded from data.json; users, downloads, collections, shares, learning time, orders and feedback live in memory.
// Run: mvn -q compile exec:java -Dexec.mainClass=stubs.server.ServerStandIn [-Dexec.args="8090 stubs/server/data.json --maintenance"]
// Maintenance (HTTP 503 on every /api/ request): the argument --maintenance.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;

public class ServerStandIn implements HttpHandler {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** 1x1 PNG answered for image paths under /files/ (nothing else is served there but a short text). */
    static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    /** Application-level failure: answered as HTTP 200 with {"code":code,"msg":msg}. */
    @SuppressWarnings("serial")
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class User {
        final String id;
        String token;
        final List<String> downloads = new ArrayList<>();            // template ids, in download order
        final Set<String> collections = new LinkedHashSet<>();       // lesson ids
        final List<String> shares = new ArrayList<>();               // lesson ids
        final Map<String, Integer> learning = new HashMap<>();       // lesson id to seconds
        final Map<String, JsonObject> orders = new LinkedHashMap<>(); // orderNo to order

        User(String id) {
            this.id = id;
        }
    }

    final List<JsonObject> courses, lessons, banners, templates, goods, coupons;
    final JsonObject version;
    final String ifPay;
    final Map<String, User> usersByKey = new HashMap<>();   // "type|unionInfo" to user
    final Map<String, User> usersByToken = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final boolean maintenance;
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
        this.maintenance = maintenance;
    }

    public static void main(String[] args) throws IOException {
        int port = 8090;
        String data = "stubs/server/data.json";
        boolean maintenance = false;
        for (String arg : args) {
            if (arg.equals("--maintenance")) {
                maintenance = true;
            } else if (arg.matches("\\d+")) {
                port = Integer.parseInt(arg);
            } else {
                data = arg;
            }
        }
        JsonObject seed = GSON.fromJson(new String(Files.readAllBytes(Paths.get(data)), StandardCharsets.UTF_8), JsonObject.class);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new ServerStandIn(seed, maintenance));
        server.start();
        System.out.println("server stand-in on http://127.0.0.1:" + port + "/api/" + (maintenance ? " (maintenance on)" : ""));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        JsonObject result;
        try {
            if (path.startsWith("/files/")) {
                boolean image = path.endsWith(".png") || path.endsWith(".jpg");
                send(exchange, 200, image ? "image/png" : "text/plain; charset=utf-8",
                        image ? PIXEL : ("stand-in file " + path + "\n").getBytes(StandardCharsets.UTF_8));
                return;
            }
            synchronized (this) {
                if (!path.startsWith("/api/")) {
                    status = 404;
                    result = fail(404, "not found");
                } else if (maintenance) {
                    status = 503;
                    result = fail(503, "服务器维护中，请稍后再试");
                } else {
                    String content = readAll(exchange.getRequestBody()).trim();
                    JsonObject body = content.isEmpty() ? new JsonObject() : GSON.fromJson(content, JsonObject.class);
                    result = api(method + " " + path.substring(5), parseQuery(exchange.getRequestURI().getRawQuery()), body,
                            exchange.getRequestHeaders().getFirst("token"));
                    if (result == null) {
                        status = 404;
                        result = fail(404, "not found");
                    }
                }
            }
        } catch (Fail failure) {
            result = fail(failure.code, failure.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            result = fail(500, String.valueOf(e));
        }
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    /** One API call; returns null for an unknown route. */
    JsonObject api(String route, Map<String, String> query, JsonObject body, String token) {
        JsonObject params = body.has("param") ? body.getAsJsonObject("param") : body;
        switch (route) {
            case "POST user/login": {
                String key = number(params, "type", 0) + "|" + text(params, "unionInfo");
                User user = usersByKey.get(key);
                if (user == null) {
                    user = new User("u" + (usersByKey.size() + 1));
                    usersByKey.put(key, user);
                }
                if (user.token == null) {
                    user.token = UUID.randomUUID().toString();
                    usersByToken.put(user.token, user);
                }
                return ok("result", user.token);
            }
            case "GET user/accountInfo":   // nobody is a member: orders are never paid
                return ok("result", object("id", user(token).id, "level", "", "dueTime", ""));
            case "POST user/logout": {
                User user = usersByToken.remove(token);
                if (user != null) {
                    user.token = null;
                }
                return ok();
            }
            case "GET banner/list":
                return list(banners);
            case "POST course/tree": {
                int type = number(params, "type", -1);
                List<JsonObject> result = new ArrayList<>();
                for (JsonObject course : courses) {
                    if (course.get("type").getAsInt() == type) {
                        result.add(course);
                    }
                }
                return list(result);
            }
            case "GET goods/me": {
                List<JsonObject> result = new ArrayList<>();
                for (JsonObject order : user(token).orders.values()) {
                    if (order.get("status").getAsInt() == 1) {
                        for (JsonObject course : courses) {
                            if (course.get("id").getAsString().equals(order.get("goodsId").getAsString()) && !result.contains(course)) {
                                result.add(course);
                            }
                        }
                    }
                }
                return list(result);
            }
            case "POST version/check": {
                boolean older = compareVersions(text(params, "versionName"), version.get("versionName").getAsString()) < 0;
                return ok("result", copy(older ? version : copy(version, "url", ""), "ifPay", ifPay));
            }
            case "POST res/videoList":
            case "POST res/list":
            case "POST res/listBySub":
                return list(lessonsOut(text(params, "id")));
            case "POST course/catalogue":
                return list(lessonsOut(text(body, "id")));
            case "POST course/nodes":
            case "POST course/chapters":
                return list(lessonsOut(text(body, "parentId")));
            case "POST template/list":
                return list(page(templates, body));
            case "POST template/downloads": {
                List<JsonObject> downloads = new ArrayList<>();
                for (String id : user(token).downloads) {
                    downloads.add(find(templates, id));
                }
                return list(page(downloads, body));
            }
            case "GET template/info":
                return ok("result", find(templates, query.get("id")));
            case "POST template/download": {
                User user = user(token);
                String id = find(templates, text(body, "resId")).get("id").getAsString();
                if (!user.downloads.contains(id)) {
                    user.downloads.add(id);
                }
                return ok();
            }
            case "GET res/info":
            case "GET chapter/info": {
                JsonObject lesson = find(lessons, query.get("id"));
                lesson.addProperty("viewTimes", lesson.get("viewTimes").getAsInt() + 1);
                User user = usersByToken.get(token);   // optional: anonymous viewers see isEnshrine 0
                boolean collected = user != null && user.collections.contains(lesson.get("id").getAsString());
                return ok("result", copy(lessonOut(lesson), "isEnshrine", collected ? 1 : 0));
            }
            case "POST res/share": {
                User user = user(token);
                user.shares.add(find(lessons, text(body, "resId")).get("id").getAsString());
                return ok();
            }
            case "POST res/enshrine": {
                User user = user(token);
                JsonObject lesson = find(lessons, text(body, "resId"));
                int status = number(body, "status", 0);
                if (status == 1) {
                    user.collections.add(lesson.get("id").getAsString());
                } else {
                    user.collections.remove(lesson.get("id").getAsString());
                }
                return ok("result", object("status", status, "starTimes", starTimes(lesson)));
            }
            case "POST res/learningTime": {
                User user = user(token);
                String id = find(lessons, text(body, "resId")).get("id").getAsString();
                Integer old = user.learning.get(id);
                user.learning.put(id, (old == null ? 0 : old) + number(body, "time", 0));
                return ok("result", user.learning.get(id));
            }
            case "POST feedback": {
                User user = usersByToken.get(token);
                feedback.add(object("context", text(body, "context"), "contact", text(body, "contact"),
                        "userId", user == null ? "" : user.id, "time", System.currentTimeMillis()));
                return ok();
            }
            case "POST goods/list": {
                int type = number(params, "type", -1);
                List<JsonObject> result = new ArrayList<>();
                for (JsonObject item : goods) {   // the seed's "type" only filters; it is not part of the goods object
                    if (type == -1 || !item.has("type") || item.get("type").getAsInt() == type) {
                        result.add(copy(item, "type", null));
                    }
                }
                return list(result);
            }
            case "GET coupon/list":
                user(token);
                return list(coupons);   // every user holds every coupon
            case "POST order/add": {
                User user = user(token);
                JsonObject item = find(goods, text(body, "goodsId"));
                double amount = item.get("price").getAsDouble();
                String couponId = text(body, "couponId");
                if (!couponId.isEmpty()) {
                    amount = Math.max(0, amount - find(coupons, couponId).get("price").getAsDouble());
                }
                JsonObject order = object("orderNo", String.format("SO%d%04d", System.currentTimeMillis(), ++orderSeq),
                        "amount", Math.round(amount * 100) / 100.0, "status", 0, "goodsId", item.get("id").getAsString());
                // status 0: created unpaid; the stand-in has no way to pay
                user.orders.put(order.get("orderNo").getAsString(), order);
                return ok("result", orderOut(order));
            }
            case "GET order/query": {
                JsonObject order = user(token).orders.get(query.get("orderNo"));
                if (order == null) {
                    throw new Fail(404, "order not found");
                }
                return ok("result", orderOut(order));
            }
            default:
                return null;
        }
    }

    // ---- state helpers ----

    User user(String token) {
        if (!usersByToken.containsKey(token)) {
            throw new Fail(401, "请先登录");
        }
        return usersByToken.get(token);
    }

    List<JsonObject> lessonsOf(String courseId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject lesson : lessons) {
            if (lesson.get("parentId").getAsString().equals(courseId)) {
                result.add(lesson);
            }
        }
        result.sort(new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject first, JsonObject second) {
                return first.get("orderNo").getAsInt() - second.get("orderNo").getAsInt();
            }
        });
        return result;
    }

    List<JsonObject> lessonsOut(String courseId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject lesson : lessonsOf(find(courses, courseId).get("id").getAsString())) {
            result.add(lessonOut(lesson));
        }
        return result;
    }

    /** A lesson as answered: starTimes = seed value + number of users collecting it. */
    JsonObject lessonOut(JsonObject lesson) {
        return copy(lesson, "starTimes", starTimes(lesson));
    }

    /** An order as answered: {orderNo, amount, status}; the goodsId it keeps is internal. */
    static JsonObject orderOut(JsonObject order) {
        return copy(order, "goodsId", null);
    }

    int starTimes(JsonObject lesson) {
        int count = lesson.get("starTimes").getAsInt();
        for (User user : usersByKey.values()) {
            if (user.collections.contains(lesson.get("id").getAsString())) {
                count++;
            }
        }
        return count;
    }

    static List<JsonObject> page(List<JsonObject> all, JsonObject body) {
        int pageNum = number(body, "pageNum", 1);
        int pageSize = number(body, "pageSize", 10);
        int from = (pageNum - 1) * pageSize;
        return from >= all.size() ? new ArrayList<JsonObject>() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    static JsonObject find(List<JsonObject> items, String id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsString().equals(id)) {
                return item;
            }
        }
        throw new Fail(404, "not found");
    }

    /** Dotted numeric compare: "1.10" > "1.9"; non-digits ignored, missing parts are 0. */
    static int compareVersions(String first, String second) {
        String[] firstParts = first.split("\\.");
        String[] secondParts = second.split("\\.");
        for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
            long firstPart = i < firstParts.length ? versionPart(firstParts[i]) : 0;
            long secondPart = i < secondParts.length ? versionPart(secondParts[i]) : 0;
            if (firstPart != secondPart) {
                return firstPart < secondPart ? -1 : 1;
            }
        }
        return 0;
    }

    static long versionPart(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    // ---- JSON and HTTP helpers ----

    static List<JsonObject> objects(JsonObject seed, String key) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray(key)) {
            result.add(element.getAsJsonObject());
        }
        return result;
    }

    /** A shallow copy of source with key set to value (removed when value is null). */
    static JsonObject copy(JsonObject source, String key, Object value) {
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            result.add(entry.getKey(), entry.getValue());
        }
        if (value == null) {
            result.remove(key);
        } else {
            result.add(key, GSON.toJsonTree(value));
        }
        return result;
    }

    static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null ? "" : element.getAsString();
    }

    static int number(JsonObject object, String key, int missing) {
        String value = text(object, key).trim();
        return value.isEmpty() ? missing : (int) Double.parseDouble(value);
    }

    /** A JSON object from key, value, key, value, ... */
    static JsonObject object(Object... keysAndValues) {
        JsonObject result = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            result.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return result;
    }

    static JsonObject ok() {
        return fail(200, "ok");
    }

    static JsonObject ok(String key, Object value) {
        return object("code", 200, "msg", "ok", key, value);
    }

    static JsonObject list(List<JsonObject> items) {
        return ok("list", items);
    }

    static JsonObject fail(int code, String msg) {
        return object("code", code, "msg", msg);
    }

    static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    static String readAll(InputStream stream) {
        try (Scanner scanner = new Scanner(stream, "UTF-8").useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(body);
        }
    }
}
