/*
 * Stand-in for the app operator's own server (the app backend of app/http/ApiClient with
 * app/network2/ApiService, app/api/UpdateApi, app/api2/WindowResourceApi, app/api3/AdvertiseApi,
 * app/http/ReviewApi, ktv/faq/api/FaqApi, qs/api/*, qs/payapi/*), of the opus upload host
 * (app/upload/UploadManager2), the detect service (app/crs/DetectClient) and, through Relay, the
 * phone remote's relay (app/wxa/WebSocketManager): a JDK HTTP server on 127.0.0.1 (a free port)
 * whose answers are computed from the request and the small operator.json beside it (the project
 * config, tabs, pages of tiles, lists, settings, adverts, FAQ, the latest release, microphones, VIP
 * products; the QR codes of its own pages), with names
 * taken from the content stand-in's catalogue (../content/catalogue.json). Billing is a plain
 * stand-in: every order stays unpaid unless a test calls markPaid; activation cards are always
 * refused. Start it with OperatorSetting.start().
 */
package standin.operator;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class OperatorServer {

    /** Where the data files lie in the source tree, for runs whose class path does not carry them. */
    static final String SOURCE_PATH = "stubs/standin/operator/operator.json";
    static final String CATALOGUE_SOURCE_PATH = "stubs/standin/content/catalogue.json";

    static final int OK = 200;
    /** The code of an order that is not paid (yet). */
    static final int NOT_PAID = 402;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final List<String> PAY_OPS = Arrays.asList("order", "card", "getCardLog", "renew");

    private final HttpServer http;
    private final Relay relay;
    private final JsonObject data;
    /** Names of the catalogue ids: kind ("song", "acc", "mv", "playlist", "album", "singer", "chart") + ":" + id. */
    private final Map<String, String> names = new HashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** Play records: user + "/" + type -> ids, newest first. */
    private final Map<String, List<String>> records = new ConcurrentHashMap<>();
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    /** Users who signed in: user id -> device. */
    final Map<String, String> logins = new ConcurrentHashMap<>();
    /** Feedback, reviews, usage events and log files received, as short lines. */
    final List<String> received = new CopyOnWriteArrayList<>();
    /** The paths called, in order. */
    final List<String> calls = new CopyOnWriteArrayList<>();
    private int nextOrder = 1;
    private int nextUpload = 1;

    private OperatorServer(JsonObject data) throws IOException {
        this.data = data;
        readCatalogueNames();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "operator-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        relay = new Relay();
    }

    /** Starts a stand-in on 127.0.0.1 with the operator.json beside this file. */
    public static OperatorServer start() throws IOException {
        return new OperatorServer(readJson("operator.json", SOURCE_PATH));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port, whose scheme, host and port the settings put in place of the app's. */
    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    /** The relay's origin for WebSockets; the TV's socket is served at any prefix + Relay.DEVICE_PATH. */
    public String relayOrigin() {
        return "ws://127.0.0.1:" + relay.port();
    }

    public void stop() {
        http.stop(0);
        relay.stop();
    }

    public List<String> calls() {
        return calls;
    }

    /** Feedback, reviews, usage events, log files and detect calls received, as short lines. */
    public List<String> received() {
        return received;
    }

    // ---- a test's own calls (the phone's and the payer's part) ----

    /** Marks an order paid, as only a test may. False for an unknown order. */
    public boolean markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) return false;
        o.paidAt = System.currentTimeMillis();
        return true;
    }

    /** The orders made so far, oldest first. */
    public List<String> orders() {
        List<String> ids = new ArrayList<>(orders.keySet());
        ids.sort((a, b) -> Integer.compare(orders.get(a).number, orders.get(b).number));
        return ids;
    }

    /** Publishes another release as the latest (what the update check compares with). */
    public synchronized void publishRelease(int versionCode, String versionName) {
        JsonObject release = data.getAsJsonObject("release");
        release.addProperty("versionCode", versionCode);
        release.addProperty("versionName", versionName);
    }

    /** A phone binds with the code its TV shows; the bind id, or null. */
    public String bindPhone(String identifyingCode) {
        return relay.bind(identifyingCode);
    }

    /** A bound phone's command to its TV (action plus fields such as song_id); false if it did not go. */
    public boolean sendCommand(String cid, String action, Map<String, String> fields) {
        return relay.control(cid, action, fields);
    }

    /** The messages the TVs sent to the relay, in order. */
    public List<String> relayMessages() {
        return relay.received;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            calls.add(path);
            Request req = new Request(ex);
            int app = path.indexOf("/app/");
            if (path.endsWith("/app/cc/pay/page")) {
                send(ex, 200, "text/html; charset=utf-8", payPage(req).getBytes(StandardCharsets.UTF_8));
            } else if (app >= 0) {
                sendJson(ex, 200, api(path.substring(app + 1), req));
            } else if (path.startsWith("/multipart/") || path.equals("/v2/authorization")) {
                sendJson(ex, 200, upload(path, req));
            } else if (path.endsWith("/detect/app")) {
                sendJson(ex, 200, detect(req));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path.substring("/img/".length())));
            } else if (path.startsWith("/apk/")) {
                send(ex, 200, "application/vnd.android.package-archive",
                        ("stand-in package " + path.substring("/apk/".length())).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/qr/")) {
                // the QR code of one of this stand-in's pages (About's service QR: /qr/service.png)
                send(ex, 200, "image/png", standin.content.Media.qrPng(origin() + "/" + path.substring("/qr/".length()).replace(".png", "")));
            } else if (path.equals("/service")) {
                JsonObject p = data.getAsJsonObject("project");
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + p.get("channel").getAsString() + "</h1><p>"
                        + p.get("description").getAsString() + "</p><p>" + p.get("workTime").getAsString() + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/phone/")) {
                sendJson(ex, 200, phone(path.substring("/phone/".length()), req));
            } else {
                send(ex, 404, "text/plain", ("not served by the operator stand-in: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The app backend: {code, message, data}, code 200 for success. */
    private JsonObject api(String path, Request req) {
        if (path.equals("app/cc/pay/orderRenew/cancel")) {
            return cancelRenew(req.json());
        }
        try {
            return ok(route(path, req));
        } catch (Refusal r) {
            JsonObject o = new JsonObject();
            o.addProperty("code", r.code);
            o.addProperty("message", r.getMessage());
            o.add("data", r.data);
            return o;
        }
    }

    private JsonElement route(String path, Request req) {
        switch (path) {
            case "app/project/config":
                return data.get("config");
            case "app/project/query2":
                return project(req.query("projectId"));
            case "app/project/tab":
                return tabs(req.intQuery("apiVersion", 1));
            case "app/page/query4":
                return page(req.query("pageId"), req.query("updateTime"));
            case "app/project/v3/settings":
                return filtered(data.getAsJsonArray("settings"), req);
            case "app/cc/advertise":
                return adverts(req.query("type"), req);
            case "app/cc/windowResource":
                return windows(req.query("type"), req);
            case "app/kg/playlist":
            case "app/kg/playlist/list":
            case "app/kg/playlist/resource":
                return listPage(req.query("id"), req.intQuery("pageNo", 1), req.intQuery("pageSize", 30));
            case "app/kg/kid":
                return new com.google.gson.JsonPrimitive("kid-" + hex(md5(user(req, null))).substring(0, 12));
            case "app/monitor/submit/micro":
                received.add("micro " + req.json());
                return new com.google.gson.JsonPrimitive(true);
            case "app/monitor/submit/review":
                return review(req.json());
            case "app/monitor/client/upgrade":
                return upgrade(req.json());
            case "app/monitor/fq":
                return data.get("faq");
            case "app/monitor/submit/feedback":
                return feedback(req.json());
            case "app/monitor/submit/collect":
                received.add("event " + str(req.json(), "event") + " " + str(req.json(), "functionName"));
                return new com.google.gson.JsonPrimitive(true);
            case "app/monitor/submit/log":
            case "app/monitor/submit/errorLog":
                return logFiles(path, req);
            case "app/user/login":
                return login(req.json());
            case "app/user/playRecord":
                return history(req);
            case "app/user/playRecord/add":
            case "app/user/playRecord/delete":
            case "app/user/playRecord/clear":
                return playRecord(path.substring("app/user/playRecord/".length()), req);
            case "app/cc/v3/mic":
                return microphones(req.query("type"), req);
            default:
                break;
        }
        if (path.equals("app/cc/recharge") || path.startsWith("app/cc/recharge/")) {
            return recharge(req);
        }
        if (path.startsWith("app/cc/pay/")) {
            String[] parts = path.substring("app/cc/pay/".length()).split("/");
            String op = parts.length == 1 ? parts[0] : parts[1];
            if (parts.length == 1 && !PAY_OPS.contains(op)) {
                return newOrder(parts[0], req);
            }
            switch (op) {
                case "order":
                    return checkOrder(req.query("order"));
                case "card":
                    return activateCard(req.json());
                case "getCardLog":
                    // No card is ever taken, so no device has a card log.
                    return new JsonArray();
                case "renew":
                    return renewals(user(req, null));
                default:
                    break;
            }
        }
        throw new Refusal(404, "No such service: " + path, null);
    }

    // ---- home: tabs, pages, lists ----

    private JsonElement project(String id) {
        JsonObject p = data.getAsJsonObject("project");
        if (id == null || !id.equals(p.get("id").getAsString())) {
            throw new Refusal(404, "No such project: " + id, null);
        }
        JsonObject o = new JsonObject();
        for (String k : new String[]{"channel", "description", "workTime"}) {
            o.add(k, p.get(k));
        }
        o.addProperty("channelQr", origin() + "/qr/" + p.get("channelQr").getAsString() + ".png");
        return o;
    }

    private JsonArray tabs(int apiVersion) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("tabs")) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("minApiVersion") && t.get("minApiVersion").getAsInt() > apiVersion) continue;
            JsonObject tab = new JsonObject();
            tab.add("id", t.get("id"));
            tab.add("name", t.get("name"));
            tab.addProperty("observance", 0);
            tab.addProperty("resForm", "");
            out.add(tab);
        }
        return out;
    }

    /** A tab's page of rows; nothing new (an empty page) when the app already has this update. */
    private JsonObject page(String pageId, String updateTime) {
        JsonObject tab = null;
        for (JsonElement e : data.getAsJsonArray("tabs")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(pageId)) tab = e.getAsJsonObject();
        }
        if (tab == null) {
            throw new Refusal(404, "No such page: " + pageId, null);
        }
        JsonObject out = new JsonObject();
        String current = tab.get("updateTime").getAsString();
        JsonArray page = new JsonArray();
        if (!current.equals(updateTime)) {
            int r = 0;
            for (JsonElement e : tab.getAsJsonArray("rows")) {
                JsonObject row = e.getAsJsonObject();
                String rowId = pageId + "-" + (r++);
                page.add(titleRow(rowId, pageId, row.get("title").getAsString()));
                page.add(gridRow(rowId, pageId, row));
            }
        }
        out.add("page", page);
        out.addProperty("updateTime", current);
        return out;
    }

    private JsonObject titleRow(String rowId, String pageId, String title) {
        JsonObject child = tile(null, title, null, "view:title", "", 0);
        child.addProperty("height", "0");
        JsonObject row = row(rowId + "-title", pageId, "view:title", title, "0", 0);
        row.getAsJsonArray("child").add(child);
        row.addProperty("hasTitle", 1);
        row.addProperty("hasSubTitle", 1);
        return row;
    }

    private JsonObject gridRow(String rowId, String pageId, JsonObject spec) {
        String title = spec.get("title").getAsString();
        int columns = spec.get("columns").getAsInt();
        JsonObject row = row(rowId, pageId, "view:gridview", title, columns == 4 ? "172" : "138", columns);
        JsonArray child = row.getAsJsonArray("child");
        if (spec.has("list")) {
            // A row of a list's first items, playing that list (its ids are the queue), with a
            // "more" entry that opens the whole list when asked for.
            String listId = spec.get("list").getAsString();
            String target = spec.get("target").getAsString();
            JsonObject list = list(listId);
            JsonArray ids = list.getAsJsonArray("ids");
            for (int i = 0; i < ids.size() && i < columns; i++) {
                String id = ids.get(i).getAsString();
                child.add(tile(id, null, kindOf(target), target, title, columns));
            }
            row.add("resIds", ids);
            row.addProperty("jumpValue", listId);
            row.addProperty("jumpTarget", target);
            if (spec.has("more") && spec.get("more").getAsBoolean()) {
                row.addProperty("hasMore", 1);
                row.addProperty("moreImage", image("more-" + listId));
                row.addProperty("selectMoreImage", image("more-" + listId + "-on"));
            }
        } else {
            for (JsonElement e : spec.getAsJsonArray("tiles")) {
                JsonObject t = e.getAsJsonObject();
                String target = t.get("target").getAsString();
                String id = t.has("id") ? t.get("id").getAsString() : null;
                JsonObject tile = tile(id, t.has("title") ? t.get("title").getAsString() : null, kindOf(target), target, title, columns);
                child.add(tile);
            }
        }
        row.addProperty("total", child.size());
        // The app splits a grid into one row per line (its "more" entry included) and shares this
        // height among them, so the row is given the tile height times its lines.
        int lines = (child.size() + row.get("hasMore").getAsInt() + columns - 1) / columns;
        row.addProperty("height", String.valueOf(row.get("height").getAsInt() * lines));
        return row;
    }

    private JsonObject row(String id, String pageId, String key, String description, String height, int columns) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("pageId", pageId);
        row.addProperty("componentsKey", key);
        row.add("margin", strings("12", "24", "0", "24"));
        row.addProperty("height", height);
        row.addProperty("columnSpacing", "12");
        row.addProperty("rowSpacing", "12");
        row.addProperty("columns", columns);
        row.addProperty("total", 0);
        row.addProperty("circle", 0);
        row.addProperty("buoy", 0);
        row.addProperty("hasMore", 0);
        row.addProperty("hasTitle", 1);
        row.addProperty("hasSubTitle", 0);
        row.addProperty("description", description);
        row.add("child", new JsonArray());
        return row;
    }

    /**
     * One tile: its title is the given one or the catalogue's name of the id; a tile of an app page
     * (no id) carries no value, which opens the page at its first position.
     */
    private JsonObject tile(String id, String title, String kind, String target, String rowTitle, int columns) {
        String name = title != null ? title : nameOf(kind, id);
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("title", name);
        t.addProperty("subTitle", name);
        boolean clickable = !"view:title".equals(target);
        t.addProperty("click", clickable ? 1 : 0);
        t.addProperty("focus", clickable ? 1 : 0);
        t.addProperty("spacingImg", clickable ? "2" : "");
        t.addProperty("spacingTitle", clickable ? "4" : "");
        if (clickable) {
            t.add("padding", strings("0", "5", "0", "5"));
            t.add("radius", strings("7"));
            t.addProperty("image", image(id != null ? id : target.substring("page:".length())));
        }
        t.addProperty("gravity", 8388611);
        t.addProperty("description", rowTitle);
        t.addProperty("width", "0");
        t.addProperty("height", columns == 4 ? "143" : "110");
        t.addProperty("iconWidth", "0");
        t.addProperty("iconHeight", "0");
        t.addProperty("jumpType", "0");
        t.addProperty("jumpValue", id == null ? "" : id);
        t.addProperty("jumpTarget", target);
        return t;
    }

    /** One page of a list of the operator: its items with the names (and art) of their ids. */
    private JsonArray listPage(String listId, int pageNo, int pageSize) {
        JsonObject list = list(listId);
        JsonArray ids = list.getAsJsonArray("ids");
        String kind = list.get("kind").getAsString();
        int size = Math.max(pageSize, 1);
        int from = (Math.max(pageNo, 1) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < ids.size() && i < from + size; i++) {
            String id = ids.get(i).getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("name", nameOf(kind, id));
            item.addProperty("image", image(id));
            item.addProperty("singerName", names.getOrDefault("by:" + id, ""));
            item.addProperty("description", list.get("name").getAsString());
            out.add(item);
        }
        return out;
    }

    private JsonObject list(String listId) {
        JsonObject lists = data.getAsJsonObject("lists");
        if (listId == null || !lists.has(listId)) {
            throw new Refusal(404, "No such list: " + listId, null);
        }
        return lists.getAsJsonObject(listId);
    }

    private static String kindOf(String target) {
        switch (target) {
            case "page:kMusicList":
                return "playlist";
            case "page:kMusicTopList":
                return "chart";
            case "page:kgAlbum":
                return "album";
            case "page:singerSong":
                return "singer";
            case "page:kPlayerMusic":
                return "song";
            case "page:kPlayerMv":
                return "mv";
            case "page:qAccList":
            case "page:qMusicList":
            case "page:qMvList":
            case "page:qMusicListList":
                return "list";
            default:
                return "page";
        }
    }

    private String nameOf(String kind, String id) {
        if (id == null) return "";
        if ("list".equals(kind)) {
            JsonObject lists = data.getAsJsonObject("lists");
            return lists.has(id) ? lists.getAsJsonObject(id).get("name").getAsString() : id;
        }
        return names.getOrDefault(kind + ":" + id, id);
    }

    // ---- settings, adverts, windows, microphones: data filtered by the request ----

    /** Entries for this app: those whose minVersionCode the app's versionCode reaches. */
    private static JsonArray filtered(JsonArray entries, Request req) {
        int version = req.intQuery("versionCode", Integer.MAX_VALUE);
        JsonArray out = new JsonArray();
        for (JsonElement e : entries) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("minVersionCode") && o.get("minVersionCode").getAsInt() > version) continue;
            JsonObject copy = o.deepCopy();
            copy.remove("minVersionCode");
            out.add(copy);
        }
        return out;
    }

    private JsonArray adverts(String type, Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : filtered(data.getAsJsonArray("adverts"), req)) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("type").getAsString().equals(type)) continue;
            JsonObject ad = new JsonObject();
            for (String k : new String[]{"id", "title", "description", "duration", "adsStartCount"}) ad.add(k, a.get(k));
            ad.addProperty("img", image(a.get("id").getAsString()));
            ad.addProperty("verticalImg", image(a.get("id").getAsString() + "-v"));
            ad.addProperty("url", "");
            String target = a.get("target").getAsString();
            String value = a.get("value").getAsString();
            ad.add("action", tile(value.isEmpty() ? null : value, a.get("title").getAsString(), kindOf(target), target, a.get("title").getAsString(), 4));
            out.add(ad);
        }
        return out;
    }

    private JsonArray windows(String type, Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : filtered(data.getAsJsonArray("windows"), req)) {
            JsonObject w = e.getAsJsonObject();
            if (!w.get("type").getAsString().equals(type)) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "title", "subTitle"}) o.add(k, w.get(k));
            o.addProperty("description", w.get("subTitle").getAsString());
            o.addProperty("img", image(w.get("id").getAsString()));
            o.addProperty("thumb", image(w.get("id").getAsString() + "-s"));
            o.addProperty("jumpType", "0");
            o.addProperty("jumpValue", w.get("value").getAsString());
            o.addProperty("jumpTarget", w.get("target").getAsString());
            out.add(o);
        }
        return out;
    }

    private JsonArray microphones(String type, Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : filtered(data.getAsJsonArray("microphones"), req)) {
            JsonObject m = e.getAsJsonObject();
            boolean listed = false;
            for (JsonElement t : m.getAsJsonArray("types")) listed |= t.getAsString().equals(type);
            if (!listed) continue;
            JsonObject o = new JsonObject();
            String id = m.get("id").getAsString();
            o.addProperty("id", id);
            // The guide (type -1) tells the kinds apart by name ("mic", "mic_kugou" ...); the shop's
            // lists show the name, so they carry the product's title.
            o.add("name", "-1".equals(type) ? m.get("name") : m.get("title"));
            o.add("flag", m.get("flag"));
            o.addProperty("img", image(id));
            o.addProperty("verticalImg", image(id + "-v"));
            o.addProperty("thumb", image(id + "-s"));
            o.addProperty("url", origin() + "/api/app/cc/pay/page?product=" + id);
            out.add(o);
        }
        return out;
    }

    // ---- update, FAQ, feedback, reviews, logs, login ----

    /** The latest release when it is newer than the app's version; no data when it is not. */
    private synchronized JsonElement upgrade(JsonObject body) {
        String version = str(body, "version");
        int appVersion;
        try {
            appVersion = Integer.parseInt(version);
        } catch (NumberFormatException e) {
            throw new Refusal(400, "The app's version is missing or not a number: " + version, null);
        }
        JsonObject release = data.getAsJsonObject("release");
        if (release.get("versionCode").getAsInt() <= appVersion) {
            return JsonNull.INSTANCE;
        }
        String name = release.get("versionName").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("apkUrl", origin() + "/apk/" + name + ".apk");
        o.addProperty("apkVersion", name);
        o.addProperty("apkVersionName", name);
        o.add("description", release.get("description"));
        o.add("force", release.get("force"));
        return o;
    }

    private JsonElement feedback(JsonObject body) {
        String content = str(body, "content");
        if (content.trim().isEmpty()) {
            throw new Refusal(400, "The feedback is empty", new com.google.gson.JsonPrimitive(false));
        }
        received.add("feedback " + str(body, "type") + " " + str(body, "objectId") + ": " + content);
        return new com.google.gson.JsonPrimitive(true);
    }

    private JsonElement review(JsonObject body) {
        String id = str(body, "id");
        if (id.isEmpty()) {
            throw new Refusal(400, "The review has no id", null);
        }
        received.add("review " + id + " " + str(body, "auditType"));
        return new com.google.gson.JsonPrimitive(id);
    }

    private JsonElement logFiles(String path, Request req) {
        int files = req.partCount("file");
        if (files == 0) {
            throw new Refusal(400, "No file was sent", null);
        }
        received.add(path.substring(path.lastIndexOf('/') + 1) + " " + files + " file(s)");
        return new com.google.gson.JsonPrimitive(files + " file(s) received");
    }

    private JsonElement login(JsonObject body) {
        String userId = str(body, "userId");
        if (userId.isEmpty() || str(body, "token").isEmpty()) {
            throw new Refusal(401, "Not signed in", null);
        }
        logins.put(userId, str(body, "device"));
        return new com.google.gson.JsonPrimitive(userId);
    }

    // ---- play records ----

    private JsonObject history(Request req) {
        List<String> ids = records.getOrDefault(user(req, null) + "/" + req.query("type"), new ArrayList<>());
        int size = Math.max(req.intQuery("pageSize", 30), 1);
        int pageNo = Math.max(req.intQuery("pageNo", 1), 1);
        JsonArray page = new JsonArray();
        synchronized (ids) {
            for (int i = (pageNo - 1) * size; i < ids.size() && i < pageNo * size; i++) page.add(ids.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("data", page);
        o.addProperty("pageNo", pageNo);
        o.addProperty("pageSize", size);
        o.addProperty("total", ids.size());
        return o;
    }

    private JsonElement playRecord(String op, Request req) {
        JsonObject body = req.json();
        String type = str(body, "type");
        if (!type.equals("0") && !type.equals("1")) {
            throw new Refusal(400, "Unknown record type: " + type, new com.google.gson.JsonPrimitive(false));
        }
        List<String> ids = records.computeIfAbsent(user(req, body) + "/" + type, k -> new ArrayList<>());
        String kid = str(body, "kid");
        synchronized (ids) {
            switch (op) {
                case "add":
                    if (kid.isEmpty()) throw new Refusal(400, "No id to record", new com.google.gson.JsonPrimitive(false));
                    ids.remove(kid);
                    ids.add(0, kid);
                    return new com.google.gson.JsonPrimitive(true);
                case "delete":
                    return new com.google.gson.JsonPrimitive(ids.remove(kid));
                default:
                    int n = ids.size();
                    ids.clear();
                    return new com.google.gson.JsonPrimitive(n);
            }
        }
    }

    /** The record owner: the request's userId, else the "user" header the app adds. */
    private static String user(Request req, JsonObject body) {
        String u = body == null ? "" : str(body, "userId");
        if (u.isEmpty()) u = req.header("user");
        return u == null ? "" : u;
    }

    // ---- billing: products, orders (unpaid unless a test pays), cards (always refused) ----

    private JsonArray recharge(Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : filtered(data.getAsJsonArray("recharge"), req)) {
            JsonObject tab = e.getAsJsonObject();
            String id = tab.get("id").getAsString();
            JsonObject t = new JsonObject();
            for (String k : new String[]{"id", "name", "level", "description", "privacy"}) t.add(k, tab.get(k));
            t.addProperty("img", image(id));
            t.addProperty("selImg", image(id + "-on"));
            t.addProperty("verticalImg", image(id + "-v"));
            t.addProperty("activityImg", image(id + "-a"));
            t.addProperty("recordNumber", "");
            JsonArray items = new JsonArray();
            for (JsonElement ie : tab.getAsJsonArray("items")) {
                JsonObject item = ie.getAsJsonObject().deepCopy();
                JsonObject sku = new JsonObject();
                sku.add("type", item.remove("type"));
                item.add("type", sku);
                item.addProperty("code", item.get("id").getAsString());
                items.add(item);
            }
            t.add("item", items);
            out.add(t);
        }
        return out;
    }

    /**
     * A new unpaid order of a product (code), and the URL the QR code shows for it: for the generic
     * QR pay a path under the app backend's base URL (the app puts that in front), for a TV brand's
     * pay a whole URL. A renewing product the user already has running gets no new order: order
     * "10014", as the brands' pay pages check.
     */
    private JsonObject newOrder(String channel, Request req) {
        String code = req.query("code");
        JsonObject product = product(code);
        if (product == null) {
            throw new Refusal(404, "No such product: " + code, null);
        }
        String user = user(req, null);
        JsonObject out = new JsonObject();
        for (Order running : orders.values()) {
            if (running.paidAt != 0 && !running.cancelled && running.renews() && running.user.equals(user)
                    && running.product.get("id").getAsString().equals(code)) {
                out.addProperty("url", "An active renewal order exists");
                out.addProperty("order", "10014");
                return out;
            }
        }
        Order o;
        synchronized (this) {
            o = new Order(nextOrder++, product, channel, user, req.query("mac"));
        }
        orders.put(o.id, o);
        String page = "app/cc/pay/page?order=" + o.id;
        out.addProperty("url", "qr".equals(channel) ? page : origin() + "/api/" + page);
        out.addProperty("order", o.id);
        return out;
    }

    private JsonElement checkOrder(String orderId) {
        Order o = orderId == null ? null : orders.get(orderId);
        if (o == null) {
            throw new Refusal(404, "No such order: " + orderId, new com.google.gson.JsonPrimitive(false));
        }
        if (o.paidAt == 0) {
            throw new Refusal(NOT_PAID, "The order is not paid", new com.google.gson.JsonPrimitive(false));
        }
        return new com.google.gson.JsonPrimitive(true);
    }

    private JsonObject activateCard(JsonObject body) {
        if (str(body, "cardSecret").isEmpty()) {
            throw new Refusal(400, "No card code was entered", null);
        }
        // An activation card is a purchase check: this stand-in never takes one.
        JsonObject o = new JsonObject();
        o.addProperty("code", 801);
        o.addProperty("message", "This card code is not valid");
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    /** The user's paid, running renewal orders (products of the renewal types). */
    private JsonArray renewals(String user) {
        JsonArray out = new JsonArray();
        for (String id : orders()) {
            Order o = orders.get(id);
            if (o.paidAt == 0 || o.cancelled || !o.user.equals(user) || !o.renews()) continue;
            out.add(o.renewModel());
        }
        return out;
    }

    /** POST app/cc/pay/orderRenew/cancel: answered in the pay services' body form {resultCode, errorCode, data}. */
    private JsonObject cancelRenew(JsonObject body) {
        Order o = orders.get(str(body, "outTradeNo"));
        JsonObject out = new JsonObject();
        boolean cancelled = o != null && o.paidAt != 0 && o.renews() && !o.cancelled;
        if (cancelled) o.cancelled = true;
        out.addProperty("resultCode", cancelled ? 0 : 1);
        out.addProperty("errorCode", cancelled ? 0 : 1);
        out.addProperty("data", cancelled ? "cancelled" : "No such renewal order");
        return out;
    }

    private JsonObject product(String code) {
        if (code == null) return null;
        for (JsonElement e : data.getAsJsonArray("recharge")) {
            for (JsonElement ie : e.getAsJsonObject().getAsJsonArray("items")) {
                if (ie.getAsJsonObject().get("id").getAsString().equals(code)) return ie.getAsJsonObject();
            }
        }
        return null;
    }

    /** The page a phone opens from a pay or shop QR code: what is sold, and that this stand-in takes no payment. */
    private String payPage(Request req) {
        String orderId = req.query("order");
        Order o = orderId == null ? null : orders.get(orderId);
        if (o != null) {
            return "<html><body><h1>" + o.product.get("name").getAsString() + ": " + o.product.get("currentPrice").getAsString()
                    + "</h1><p>Order " + o.id + (o.paidAt == 0 ? " is not paid. This stand-in takes no payments." : " is paid.")
                    + "</p></body></html>";
        }
        String productId = req.query("product");
        for (JsonElement e : data.getAsJsonArray("microphones")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id").getAsString().equals(productId)) {
                return "<html><body><h1>" + m.get("title").getAsString() + "</h1><p>This stand-in sells nothing.</p></body></html>";
            }
        }
        return "<html><body><p>No such order or product.</p></body></html>";
    }

    // ---- opus upload (UploadManager2): the SDK's answer form {status, error_code, error_msg, data} ----

    private JsonObject upload(String path, Request req) {
        JsonObject out = new JsonObject();
        try {
            out.add("data", uploadStep(path, req));
            out.addProperty("status", 1);
            out.addProperty("error_code", 0);
            out.addProperty("error_msg", "");
        } catch (Refusal r) {
            out.addProperty("status", 0);
            out.addProperty("error_code", r.code);
            out.addProperty("error_msg", r.getMessage());
        }
        return out;
    }

    private JsonElement uploadStep(String path, Request req) {
        String filename = req.query("filename");
        if (filename == null || filename.isEmpty()) {
            throw new Refusal(20001, "filename is missing", null);
        }
        String host = "127.0.0.1:" + port();
        switch (path) {
            case "/v2/authorization": {
                String token = req.query("token");
                if (token == null || token.isEmpty()) throw new Refusal(20018, "token is missing", null);
                JsonObject o = new JsonObject();
                o.addProperty("authorization", authorization(filename));
                return o;
            }
            case "/multipart/query": {
                Upload u = uploadOf(filename, null);
                JsonObject o = new JsonObject();
                o.addProperty("external_host", host);
                o.addProperty("internal_host", host);
                o.addProperty("upload_id", u == null ? "" : u.id);
                return o;
            }
            case "/multipart/initiate": {
                checkAuthorization(req, filename);
                Upload u;
                synchronized (this) {
                    u = new Upload("up-" + (nextUpload++), filename, req.query("extendname"));
                }
                uploads.put(u.id, u);
                JsonObject o = bssHeaders(u);
                o.addProperty("external_host", host);
                o.addProperty("internal_host", host);
                o.addProperty("upload_id", u.id);
                return o;
            }
            case "/multipart/query/partnumber": {
                Upload u = uploadOf(filename, req.query("upload_id"));
                if (u == null) throw new Refusal(20020, "no such upload", null);
                JsonObject o = new JsonObject();
                o.addProperty("partnumber", u.parts.size());
                o.addProperty("total_length", u.length());
                o.addProperty("alreadyUpload", u.parts.size());
                return o;
            }
            case "/multipart/upload": {
                checkAuthorization(req, filename);
                Upload u = uploadOf(filename, req.query("upload_id"));
                if (u == null) throw new Refusal(20020, "no such upload", null);
                int number = req.intQuery("partnumber", 0);
                if (number != u.parts.size() + 1) throw new Refusal(20021, "expected part " + (u.parts.size() + 1) + ", got " + number, null);
                u.parts.add(req.body());
                JsonObject o = new JsonObject();
                o.addProperty("partnumber", number);
                o.addProperty("total_length", u.length());
                return o;
            }
            case "/multipart/complete": {
                checkAuthorization(req, filename);
                Upload u = uploadOf(filename, req.query("upload_id"));
                if (u == null) throw new Refusal(20020, "no such upload", null);
                String md5 = hex(md5(u.bytes()));
                if (!md5.equalsIgnoreCase(String.valueOf(req.query("md5")))) {
                    throw new Refusal(20022, "the parts' md5 is " + md5 + ", not " + req.query("md5"), null);
                }
                u.complete = true;
                JsonObject o = bssHeaders(u);
                o.addProperty("partnumber", u.parts.size());
                o.addProperty("Etag", md5);
                return o;
            }
            default:
                throw new Refusal(20404, "no such upload step: " + path, null);
        }
    }

    private void checkAuthorization(Request req, String filename) {
        if (!authorization(filename).equals(req.header("Authorization"))) {
            throw new Refusal(20017, "the Authorization header does not match the file", null);
        }
    }

    private static String authorization(String filename) {
        return "standin " + hex(md5("upload:" + filename)).substring(0, 16);
    }

    private Upload uploadOf(String filename, String id) {
        for (Upload u : uploads.values()) {
            if (u.filename.equals(filename) && !u.complete && (id == null || u.id.equals(id))) return u;
        }
        return null;
    }

    private static JsonObject bssHeaders(Upload u) {
        JsonObject o = new JsonObject();
        o.addProperty("x-bss-bucket", "ksongaud");
        o.addProperty("x-bss-filename", u.filename);
        o.addProperty("x-bss-hash", hex(md5(u.id + "/" + u.filename)));
        return o;
    }

    // ---- detect (DetectClient) ----

    private JsonObject detect(Request req) {
        JsonObject out = new JsonObject();
        String appid = req.query("appid");
        String mid = req.query("mid");
        boolean ok = appid != null && !appid.isEmpty() && mid != null && !mid.isEmpty();
        out.addProperty("status", ok ? 1 : 0);
        out.addProperty("error_code", ok ? 0 : 20001);
        out.addProperty("errcode", ok ? 0 : 20001);
        out.addProperty("error_msg", ok ? "" : "appid and mid are needed");
        JsonObject d = new JsonObject();
        d.addProperty("status", ok ? 1 : 0);
        d.addProperty("errorCode", ok ? 0 : 20001);
        d.addProperty("errorMessage", ok ? "" : "appid and mid are needed");
        out.add("data", d);
        received.add("detect " + appid + " " + mid);
        return out;
    }

    // ---- the phone's part, by hand: /phone/bind?code=..., /phone/control?cid=...&action=... ----

    private JsonObject phone(String op, Request req) {
        JsonObject out = new JsonObject();
        switch (op) {
            case "bind": {
                String cid = relay.bind(req.query("code"));
                out.addProperty("ok", cid != null);
                out.addProperty("cid", cid);
                break;
            }
            case "control": {
                Map<String, String> fields = new LinkedHashMap<>(req.queries());
                String cid = fields.remove("cid");
                String action = fields.remove("action");
                out.addProperty("ok", action != null && relay.control(cid, action, fields));
                break;
            }
            case "leave":
                out.addProperty("ok", relay.leave(req.query("cid")));
                break;
            case "status": {
                JsonObject s = relay.status(req.query("cid"));
                out.addProperty("ok", s != null);
                out.add("status", s);
                break;
            }
            default:
                out.addProperty("ok", false);
                break;
        }
        return out;
    }

    // ---- helpers ----

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", OK);
        o.addProperty("message", "success");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private String image(String key) {
        return origin() + "/img/" + key.replaceAll("[^A-Za-z0-9_-]", "_") + ".png";
    }

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private void readCatalogueNames() {
        JsonObject cat;
        try {
            cat = readJson("/standin/content/catalogue.json", CATALOGUE_SOURCE_PATH);
        } catch (IOException e) {
            // Without the content catalogue the answers show the ids themselves.
            return;
        }
        Map<String, String> singers = new HashMap<>();
        for (JsonElement e : arr(cat, "singers")) singers.put(id(e), e.getAsJsonObject().get("name").getAsString());
        for (JsonElement e : arr(cat, "singers")) names.put("singer:" + id(e), singers.get(id(e)));
        for (JsonElement e : arr(cat, "albums")) names.put("album:" + id(e), e.getAsJsonObject().get("name").getAsString());
        for (JsonElement e : arr(cat, "playlists")) names.put("playlist:" + id(e), e.getAsJsonObject().get("name").getAsString());
        for (JsonElement e : arr(cat, "charts")) names.put("chart:" + id(e), e.getAsJsonObject().get("name").getAsString());
        for (JsonElement e : arr(cat, "mvs")) names.put("mv:" + id(e), e.getAsJsonObject().get("name").getAsString());
        for (JsonElement e : arr(cat, "songs")) {
            JsonObject s = e.getAsJsonObject();
            String singer = singers.getOrDefault(s.get("singer").getAsString(), "");
            names.put("song:" + id(e), s.get("name").getAsString());
            names.put("by:" + id(e), singer);
            if (s.has("acc")) {
                names.put("acc:" + s.get("acc").getAsString(), s.get("name").getAsString());
                names.put("by:" + s.get("acc").getAsString(), singer);
            }
        }
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsString();
    }

    /** Reads a JSON file from the class path (resource), else from the source tree (the working directory). */
    static JsonObject readJson(String resource, String sourcePath) throws IOException {
        InputStream in = OperatorServer.class.getResourceAsStream(resource);
        if (in == null) {
            File f = new File(sourcePath);
            if (!f.isFile()) f = new File(System.getProperty("user.dir"), sourcePath);
            if (!f.isFile()) throw new IOException("data file not found: " + sourcePath);
            in = Files.newInputStream(f.toPath());
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    static byte[] md5(String s) {
        return md5(s.getBytes(StandardCharsets.UTF_8));
    }

    static byte[] md5(byte[] b) {
        try {
            return MessageDigest.getInstance("MD5").digest(b);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format(Locale.ROOT, "%02x", x));
        return sb.toString();
    }

    /** A 16x16 PNG of one colour, the colour taken from the key: placeholder art for every image URL. */
    static byte[] png(String key) throws IOException {
        byte[] h = md5(key);
        int size = 16;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(64 + (h[0] & 0x7f));
                raw.write(64 + (h[1] & 0x7f));
                raw.write(64 + (h[2] & 0x7f));
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            z.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        int n = body.length;
        out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** A refused request: the code and message of the answer, and its data (may be null). */
    private static final class Refusal extends RuntimeException {
        final int code;
        final JsonElement data;

        Refusal(int code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data == null ? JsonNull.INSTANCE : data;
        }
    }

    /** One request: its query, headers and body (read once). */
    private static final class Request {
        private final HttpExchange ex;
        private final Map<String, String> query = new LinkedHashMap<>();
        private byte[] body;
        private JsonObject json;

        Request(HttpExchange ex) {
            this.ex = ex;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                    query.putIfAbsent(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        String query(String key) {
            return query.get(key);
        }

        Map<String, String> queries() {
            return query;
        }

        int intQuery(String key, int fallback) {
            try {
                return Integer.parseInt(query.get(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        byte[] body() {
            if (body == null) {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    InputStream in = ex.getRequestBody();
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    body = out.toByteArray();
                } catch (IOException e) {
                    body = new byte[0];
                }
            }
            return body;
        }

        /** The JSON body; an empty object when there is none. */
        JsonObject json() {
            if (json == null) {
                String text = new String(body(), StandardCharsets.UTF_8).trim();
                try {
                    json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Refusal(400, "The body is not a JSON object", null);
                }
            }
            return json;
        }

        /** How many parts of a multipart body carry this form name. */
        int partCount(String name) {
            String text = new String(body(), StandardCharsets.ISO_8859_1);
            int count = 0;
            String marker = "name=\"" + name + "\"";
            for (int i = text.indexOf(marker); i >= 0; i = text.indexOf(marker, i + 1)) count++;
            return count;
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }
    }

    /** An order: unpaid (paidAt 0) until a test marks it paid. */
    private static final class Order {
        final int number;
        final String id;
        final JsonObject product;
        final String channel;
        final String user;
        final String mac;
        final long createdAt = System.currentTimeMillis();
        volatile long paidAt;
        volatile boolean cancelled;

        Order(int number, JsonObject product, String channel, String user, String mac) {
            this.number = number;
            this.id = String.format(Locale.ROOT, "SO%08d", number);
            this.product = product;
            this.channel = channel;
            this.user = user == null ? "" : user;
            this.mac = mac;
        }

        int type() {
            return product.get("type").getAsInt();
        }

        /** Products of types 4 to 7 and 9 renew themselves. */
        boolean renews() {
            int t = type();
            return (t >= 4 && t <= 7) || t == 9;
        }

        JsonObject renewModel() {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            JsonObject o = new JsonObject();
            o.addProperty("productTitle", product.get("name").getAsString());
            o.addProperty("name", product.get("description").getAsString());
            o.addProperty("outTradeNo", id);
            o.addProperty("paPayExpireTime", f.format(new Date(paidAt + 30L * 24 * 3600 * 1000)));
            o.addProperty("payPlatform", channel);
            o.addProperty("payTime", f.format(new Date(paidAt)));
            o.addProperty("price", product.get("currentPrice").getAsString());
            o.addProperty("productId", product.get("id").getAsString());
            o.addProperty("status", 1);
            o.addProperty("type", type());
            return o;
        }
    }

    /** An opus upload in parts. */
    private static final class Upload {
        final String id;
        final String filename;
        final String extension;
        final List<byte[]> parts = new CopyOnWriteArrayList<>();
        volatile boolean complete;

        Upload(String id, String filename, String extension) {
            this.id = id;
            this.filename = filename;
            this.extension = extension;
        }

        int length() {
            int n = 0;
            for (byte[] p : parts) n += p.length;
            return n;
        }

        byte[] bytes() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (byte[] p : parts) out.write(p, 0, p.length);
            return out.toByteArray();
        }
    }
}
