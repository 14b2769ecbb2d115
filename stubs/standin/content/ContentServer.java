/*
 * Stand-in for the content server that the SDK layer (api/signedrequest, com.zaltatro.ultimatetv)
 * calls: a JDK HTTP server on 127.0.0.1 (a free port) that answers the SDK's signed JSON POSTs
 * ({error_code, error_msg, data}, 0 for success) from the small catalogue beside it, serves the media
 * files its answers point at, the WeChat login page, and the ACK host-dispatch form (always "no
 * update"). Its licence check (sdk/auth) always refuses; its QR login completes only after the
 * stand-in's own confirm call (/standin/qrcode/confirm: the phone's part); nobody is a member and
 * nothing is paid. Start it with HostSetting.start(). Its accounts (users with their tokens, favourites,
 * play history and works) can be kept in a file and taken back by the next server, as a real server keeps them.
 */
package standin.content;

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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ContentServer {

    /**
     * Path of the SDK API under the server: the base URL ends with it, as the SDK's own base addresses
     * do (RetrofitHolder DELAY_BASE_URL, LISTEN_BASE_URL), so each call's first path segment is "v2".
     */
    public static final String API_PATH = "/v2/";

    static final int OK = 0;
    static final int WRONG_PARAM = 200001;
    static final int BAD_TOKEN = 200003;
    static final int NO_RIGHT = 200007;
    static final int NO_DATA = 200008;
    static final int QR_NOT_SCANNED = 200300;
    static final int QR_NOT_CONFIRMED = 200301;
    static final int QR_EXPIRED = 200302;
    static final int CODE_INVALID = 200402;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Catalogue cat;
    private Accounts accounts = new Accounts();
    private Recordings recordings = new Recordings();
    private final Map<String, Handler> api = new HashMap<>();
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Sings of signed-out devices, by device and day. */
    private final Map<String, Integer> sings = new HashMap<>();

    /** Thrown by a handler to answer with an error code. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One API endpoint: the request's parameters (and the signed-in user, or null) give the data. */
    interface Handler {
        JsonElement handle(Params p);
    }

    /** The JSON body of a request and the user its userid and token name. */
    final class Params {
        final JsonObject body;
        final Accounts.User user;
        final boolean badToken;

        Params(JsonObject body) {
            this.body = body;
            String userId = str("userid");
            Accounts.User u = userId.isEmpty() || "anonymous".equals(userId) ? null
                    : accounts.byToken(userId, str("token"));
            this.user = u;
            this.badToken = u == null && !userId.isEmpty() && !"anonymous".equals(userId);
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String key) {
            String v = str(key);
            if (v.isEmpty()) {
                throw new ApiError(WRONG_PARAM, "missing parameter " + key);
            }
            return v;
        }

        int num(String key, int def) {
            String v = str(key);
            try {
                return v.isEmpty() ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new ApiError(WRONG_PARAM, "parameter " + key + " is not a number");
            }
        }

        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(key);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    out.add(x.getAsString());
                }
            } else if (e != null && e.isJsonPrimitive()) {
                for (String s : e.getAsString().split(",")) {
                    if (!s.trim().isEmpty()) {
                        out.add(s.trim());
                    }
                }
            }
            return out;
        }

        /** The signed-in user; a call that needs one fails without. */
        Accounts.User login() {
            if (user == null) {
                throw badToken ? new ApiError(BAD_TOKEN, "the token is invalid or has expired")
                        : new ApiError(NO_RIGHT, "sign in first");
            }
            return user;
        }

        boolean member() {
            return user != null && user.isMember(System.currentTimeMillis());
        }
    }

    private ContentServer(Catalogue cat) throws IOException {
        this.cat = cat;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "content-server-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        register();
    }

    /** Starts a server on 127.0.0.1 on a free port. */
    public static ContentServer start() throws IOException {
        ContentServer server = new ContentServer(Catalogue.load());
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT" (no slash at the end). */
    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    /** Base URL of the SDK API (proxy-map keys 100, 101, 102). */
    public String apiBaseUrl() {
        return origin() + API_PATH;
    }

    /** The paths called so far, in order (API paths without the API prefix). */
    public List<String> calls() {
        return new ArrayList<>(calls);
    }

    // ---- the stand-in's own calls (a test's or a person's) ----

    /** Writes the accounts (the users with their tokens, favourites and play history) and their works to the file. */
    public void keepAccounts(Path file) throws IOException {
        JsonObject kept = new JsonObject();
        kept.add("accounts", GSON.toJsonTree(accounts));
        kept.add("works", GSON.toJsonTree(recordings));
        Files.write(file, GSON.toJson(kept).getBytes(StandardCharsets.UTF_8));
    }

    /** Takes back the accounts and works that keepAccounts wrote, before the app's first call. */
    public void takeBackAccounts(Path file) throws IOException {
        JsonObject kept = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                .getAsJsonObject();
        accounts = GSON.fromJson(kept.get("accounts"), Accounts.class);
        recordings = GSON.fromJson(kept.get("works"), Recordings.class);
    }

    /** The phone's part of a QR login: confirms the ticket for the user (null: a new user). Returns the user id, or null. */
    public String confirmLogin(String ticket, String userId) {
        Accounts.User u = accounts.confirm(ticket, userId, null);
        return u == null ? null : u.id;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/v2/authorization") || path.startsWith("/multipart/")) {
                calls.add(path);
                serveUpload(ex, path);
            } else if (path.startsWith(API_PATH)) {
                serveApi(ex, path.substring(API_PATH.length()));
            } else if (path.startsWith("/media/")) {
                calls.add(path);
                serveMedia(ex, path.substring("/media/".length()));
            } else if (path.startsWith("/standin/")) {
                calls.add(path);
                serveOwn(ex, path.substring("/standin/".length()));
            } else if (path.startsWith("/weixin/")) {
                calls.add(path);
                serveWechatPage(ex);
            } else if (path.equals("/ack")) {
                calls.add(path);
                // No host-dispatch configuration is kept here: the answer says "nothing new", so the
                // app keeps its built-in hosts (which no run calls, every host being pointed here).
                send(ex, 200, "application/json", "{\"status\":0,\"error_code\":" + NO_DATA + "}");
            } else {
                calls.add(path);
                // WebSocket paths (/ws/...) and anything else: no such service here.
                send(ex, 404, "text/plain", "not served by the content-server stand-in: " + path);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void serveApi(HttpExchange ex, String path) throws IOException {
        calls.add(path);
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", "POST only");
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            if (ex.getRequestHeaders().getFirst("signature") == null) {
                throw new ApiError(WRONG_PARAM, "the signature header is missing");
            }
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            JsonObject body = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            Handler h = api.get(path);
            if (h == null) {
                throw new ApiError(NO_DATA, "not served by the content-server stand-in: " + path);
            }
            JsonElement data = h.handle(new Params(body));
            answer.addProperty("status", 1);
            answer.addProperty("error_code", OK);
            answer.addProperty("error_msg", "");
            answer.add("data", data == null ? JsonNull.INSTANCE : data);
        } catch (ApiError e) {
            answer.addProperty("status", 0);
            answer.addProperty("error_code", e.code);
            answer.addProperty("error_msg", e.getMessage());
            answer.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            answer.addProperty("status", 0);
            answer.addProperty("error_code", WRONG_PARAM);
            answer.addProperty("error_msg", "bad request: " + e.getMessage());
            answer.add("data", JsonNull.INSTANCE);
        }
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(answer));
    }

    private void serveMedia(HttpExchange ex, String name) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String[] parts = name.split("/");
        String file = parts.length == 2 ? parts[1] : "";
        String id = file.contains(".") ? file.substring(0, file.lastIndexOf('.')) : file;
        byte[] data = null;
        String type = "application/octet-stream";
        long from = q.containsKey("from") ? Long.parseLong(q.get("from")) : 0;
        long to = q.containsKey("to") ? Long.parseLong(q.get("to")) : Long.MAX_VALUE;
        if ("song".equals(parts[0]) && (cat.songs.containsKey(id) || cat.chapters.containsKey(id))) {
            data = Media.wav(cat.songs.getOrDefault(id, cat.chapters.get(id)), from, to, false);
            type = "audio/wav";
        } else if ("acc".equals(parts[0]) && cat.accs.containsKey(id)) {
            data = Media.wav(cat.accs.get(id), from, to, true);
            type = "audio/wav";
        } else if ("mv".equals(parts[0]) && cat.mvs.containsKey(id)) {
            JsonObject mv = cat.mvs.get(id).deepCopy();
            if (to != Long.MAX_VALUE) {
                mv.addProperty("duration", (int) Math.min(Catalogue.num(mv, "duration"), to / 1000));
            }
            data = Media.avi(mv);
            type = "video/avi";
        } else if ("live".equals(parts[0]) && cat.liveRooms.containsKey(id)) {
            data = Media.avi(cat.liveRooms.get(id));
            type = "video/avi";
        } else if ("img".equals(parts[0]) && !id.isEmpty()) {
            data = Media.png(id);
            type = "image/png";
        } else if ("opus".equals(parts[0]) && recordings.opus(id) != null) {
            data = recordings.file(recordings.opus(id).hash);
            type = "audio/mp4";
        } else if ("lyric".equals(parts[0]) && cat.songs.containsKey(id)) {
            data = Media.krcFile(krc(cat.songs.get(id)));
        }
        if (data == null) {
            send(ex, 404, "text/plain", "no such file");
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] r = range.substring(6).split("-", 2);
            int a = r[0].isEmpty() ? 0 : Integer.parseInt(r[0]);
            int b = r.length > 1 && !r[1].isEmpty() ? Math.min(Integer.parseInt(r[1]), data.length - 1) : data.length - 1;
            if (a > b || a >= data.length) {
                send(ex, 416, "text/plain", "bad range");
                return;
            }
            byte[] slice = java.util.Arrays.copyOfRange(data, a, b + 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + a + "-" + b + "/" + data.length);
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            sendBytes(ex, 206, type, slice);
            return;
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        sendBytes(ex, 200, type, data);
    }

    /**
     * The recording upload host: an authorization for a signed-in user's file, then a multipart
     * upload (initiate, parts, complete) kept in memory; answers use the API's envelope.
     */
    private void serveUpload(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String filename = q.getOrDefault("filename", "");
        JsonObject answer = new JsonObject();
        try {
            JsonObject data = new JsonObject();
            if (path.equals("/v2/authorization")) {
                if (accounts.byToken(q.get("userid"), q.get("token")) == null) {
                    throw new ApiError(BAD_TOKEN, "the token is invalid or has expired");
                }
                data.addProperty("authorization", recordings.authorize(filename));
            } else {
                if (!recordings.authorized(auth, filename)) {
                    throw new ApiError(NO_RIGHT, "no authorization for this file");
                }
                Recordings.Upload u = recordings.upload(q.get("upload_id"));
                switch (path) {
                    case "/multipart/initiate": {
                        String stored = recordings.storedHash(filename);
                        u = stored == null ? recordings.start(filename) : null;
                        data.addProperty("x-bss-hash", stored == null ? "" : stored);
                        data.addProperty("x-bss-bucket", q.getOrDefault("bucket", ""));
                        data.addProperty("x-bss-filename", filename);
                        data.addProperty("external_host", "127.0.0.1:" + port());
                        data.addProperty("internal_host", "127.0.0.1:" + port());
                        data.addProperty("upload_id", u == null ? "" : u.id);
                        break;
                    }
                    case "/multipart/query":
                        if (u == null) {
                            throw new ApiError(Recordings.NEED_REINIT, "no such upload");
                        }
                        data.addProperty("external_host", "127.0.0.1:" + port());
                        data.addProperty("internal_host", "127.0.0.1:" + port());
                        data.addProperty("upload_id", u.id);
                        break;
                    case "/multipart/query/partnumber":
                    case "/multipart/upload": {
                        if (u == null) {
                            throw new ApiError(Recordings.NEED_REINIT, "no such upload");
                        }
                        if (path.endsWith("upload")) {
                            u.parts.put(Integer.parseInt(q.get("partnumber")), readAll(ex.getRequestBody()));
                        }
                        int length = 0;
                        for (byte[] part : u.parts.values()) {
                            length += part.length;
                        }
                        data.addProperty("partnumber", u.parts.isEmpty() ? 0 : u.parts.lastKey());
                        data.addProperty("total_length", length);
                        break;
                    }
                    case "/multipart/complete": {
                        if (u == null) {
                            throw new ApiError(Recordings.NEED_REINIT, "no such upload");
                        }
                        String hash = recordings.complete(u, Integer.parseInt(q.get("partnumber")));
                        if (hash == null) {
                            throw new ApiError(Recordings.NEED_REINIT, "a part is missing");
                        }
                        data.addProperty("x-bss-bucket", q.getOrDefault("bucket", ""));
                        data.addProperty("x-bss-filename", filename);
                        data.addProperty("x-bss-hash", hash);
                        data.addProperty("partnumber", Integer.parseInt(q.get("partnumber")));
                        data.addProperty("Etag", hash);
                        break;
                    }
                    default:
                        throw new ApiError(NO_DATA, "not served by the upload stand-in: " + path);
                }
            }
            answer.addProperty("status", 1);
            answer.addProperty("error_code", OK);
            answer.addProperty("error_msg", "");
            answer.add("data", data);
        } catch (ApiError e) {
            answer.addProperty("status", 0);
            answer.addProperty("error_code", e.code);
            answer.addProperty("error_msg", e.getMessage());
            answer.add("data", JsonNull.INSTANCE);
        }
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(answer));
    }

    /** The stand-in's own calls: the phone's part of a QR login or pairing. */
    private void serveOwn(HttpExchange ex, String what) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) {
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            if (text.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    q.put(e.getKey(), e.getValue().getAsString());
                }
            } else {
                q.putAll(query(text));
            }
        }
        JsonObject out = new JsonObject();
        switch (what) {
            case "qrcode": {
                // What a phone shows after scanning: the ticket counts as scanned, and a button confirms it.
                Accounts.Ticket t = accounts.ticket(q.get("ticket"));
                if (t == null || Accounts.expired(t, System.currentTimeMillis())) {
                    send(ex, 404, "text/plain", "unknown or expired ticket");
                    return;
                }
                t.scanned = true;
                send(ex, 200, "text/html;charset=utf-8", "<html><body><p>Sign in to the TV?</p>"
                        + "<form method=\"post\" action=\"/standin/qrcode/confirm\"><input type=\"hidden\" name=\"ticket\" value=\""
                        + t.id + "\"><button>Confirm</button></form></body></html>");
                return;
            }
            case "qrcode/confirm": {
                Accounts.User u = accounts.confirm(q.get("ticket"), q.get("userid"), q.get("nickname"));
                if (u == null) {
                    send(ex, 404, "application/json", "{\"error\":\"unknown or expired ticket\"}");
                    return;
                }
                out.addProperty("userid", u.id);
                break;
            }
            case "pair": {
                // What a phone shows after scanning the pairing code; the pairing itself goes through the relay.
                send(ex, 200, "text/html;charset=utf-8", "<html><body><p>Pair this phone with TV " + q.get("device")
                        + " using code " + q.get("scene") + ".</p></body></html>");
                return;
            }
            case "pay": {
                // A purchase page: this stand-in takes no payments, so every order stays unpaid.
                send(ex, 200, "text/html;charset=utf-8",
                        "<html><body><p>Payments are not taken here: order " + q.get("order") + " stays unpaid.</p></body></html>");
                return;
            }
            default:
                send(ex, 404, "text/plain", "no such call");
                return;
        }
        send(ex, 200, "application/json", GSON.toJson(out));
    }

    /** The WeChat sign-in page (proxy-map key 200): offers the stand-in's own QR ticket. */
    private void serveWechatPage(HttpExchange ex) throws IOException {
        Accounts.Ticket t = accounts.newTicket("wxpage");
        send(ex, 200, "text/html;charset=utf-8", "<html><body><p>Scan to sign in</p><p><a href=\""
                + origin() + "/standin/qrcode?ticket=" + t.id + "\">" + t.id + "</a></p></body></html>");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        sendBytes(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    // ---- JSON of catalogue items ----

    private String img(String kind, String id) {
        return origin() + "/media/img/" + kind + "-" + id + ".png";
    }

    private String songUrl(String songId) {
        return origin() + "/media/song/" + songId + ".wav";
    }

    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    private String singerName(JsonObject item) {
        return Catalogue.str(cat.singers.get(Catalogue.str(item, "singer")), "name");
    }

    /**
     * A song's or accompaniment's length in milliseconds, the unit the app reads from the "duration"
     * of songs, song addresses and accompaniments (the catalogue keeps seconds).
     */
    static int songMs(JsonObject song) {
        return Catalogue.num(song, "duration") * 1000;
    }

    /** A VIP song can be played by members only: 3 (needs VIP) for others, else 0. */
    private static int playable(JsonObject item, Params p) {
        return Catalogue.num(item, "vip") == 1 && !p.member() ? 3 : 0;
    }

    /** A song, or a long-audio album's chapter (its author as the singer). */
    private JsonObject song(JsonObject s, Params p) {
        String id = Catalogue.str(s, "id");
        JsonObject book = cat.longAudios.get(Catalogue.str(s, "album"));
        JsonObject album = book != null ? book : cat.albums.get(Catalogue.str(s, "album"));
        JsonObject o = new JsonObject();
        o.addProperty("song_id", id);
        o.addProperty("song_name", Catalogue.str(s, "name"));
        o.addProperty("singer_id", Catalogue.str(s, "singer"));
        o.addProperty("singer_name", book != null ? Catalogue.str(book, "author") : singerName(s));
        o.addProperty("singer_img", img("singer", Catalogue.str(s, "singer")));
        o.addProperty("album_id", Catalogue.str(s, "album"));
        o.addProperty("album_name", Catalogue.str(album, "name"));
        String cover = img(book != null ? "longaudio" : "album", Catalogue.str(s, "album"));
        for (String k : new String[]{"album_img", "album_img_mini", "album_img_small", "album_img_medium",
                "album_img_large", "album_sizable_img"}) {
            o.addProperty(k, cover);
        }
        o.addProperty("song_extra_id", id);
        o.addProperty("mv_id", Catalogue.str(s, "mv"));
        o.addProperty("has_accompany", s.has("acc") ? 1 : 0);
        o.addProperty("playable_code", playable(s, p));
        o.addProperty("is_vip_song", Catalogue.num(s, "vip"));
        o.addProperty("try_playable", 1);
        o.addProperty("language", Catalogue.str(s, "language"));
        o.addProperty("duration", songMs(s));
        o.addProperty("highest_quality", "normal");
        o.addProperty("support_quality", "normal");
        o.addProperty("song_size", Media.wavSize(s, 0, Long.MAX_VALUE));
        return o;
    }

    private JsonObject acc(JsonObject s, Params p, String freeToken) {
        JsonObject o = new JsonObject();
        o.addProperty("accompany_id", Catalogue.str(s, "acc"));
        o.addProperty("song_id", Catalogue.str(s, "id"));
        o.addProperty("song_name", Catalogue.str(s, "name"));
        o.addProperty("singer_id", Catalogue.str(s, "singer"));
        o.addProperty("singer_name", singerName(s));
        o.addProperty("album_img", img("album", Catalogue.str(s, "album")));
        o.addProperty("album_img_large", img("album", Catalogue.str(s, "album")));
        o.addProperty("duration", songMs(s));
        o.addProperty("bit_rate", Media.SAMPLE_RATE * 8 / 1000);
        o.addProperty("has_original", true);
        o.addProperty("has_pitch", true);
        o.addProperty("is_hq", false);
        o.addProperty("is_ktv", true);
        o.addProperty("weight", Catalogue.num(s, "hot"));
        o.addProperty("song_hot", Catalogue.num(s, "hot"));
        o.addProperty("free_token", freeToken == null ? "" : freeToken);
        o.addProperty("playable_code", freeToken != null ? 0 : playable(s, p));
        o.addProperty("language", Catalogue.str(s, "language"));
        return o;
    }

    private JsonObject singer(JsonObject g) {
        String id = Catalogue.str(g, "id");
        JsonObject o = new JsonObject();
        o.addProperty("singer_id", id);
        o.addProperty("singer_name", Catalogue.str(g, "name"));
        o.addProperty("area", Catalogue.str(g, "area"));
        o.addProperty("translate_name", "");
        o.addProperty("imgurl", img("singer", id));
        o.addProperty("singer_img", img("singer", id));
        o.addProperty("singer_img_sizable", img("singer", id));
        o.addProperty("song_count", cat.songsWhere("singer", id).size());
        o.addProperty("intro", Catalogue.str(g, "intro"));
        int albums = 0;
        for (JsonObject a : cat.albums.values()) {
            albums += id.equals(Catalogue.str(a, "singer")) ? 1 : 0;
        }
        o.addProperty("album_count", String.valueOf(albums));
        int videos = 0;
        for (JsonObject mv : cat.mvs.values()) {
            videos += id.equals(Catalogue.str(cat.songs.get(Catalogue.str(mv, "song")), "singer")) ? 1 : 0;
        }
        o.addProperty("audio_count", String.valueOf(cat.songsWhere("singer", id).size()));
        o.addProperty("video_count", String.valueOf(videos));
        return o;
    }

    private JsonObject album(JsonObject a) {
        String id = Catalogue.str(a, "id");
        JsonObject o = new JsonObject();
        o.addProperty("album_id", id);
        o.addProperty("album_extra_id", id);
        o.addProperty("album_name", Catalogue.str(a, "name"));
        o.addProperty("album_translate_name", "");
        for (String k : new String[]{"album_img", "album_img_large", "album_img_medium", "album_img_mini", "album_img_small"}) {
            o.addProperty(k, img("album", id));
        }
        o.addProperty("company", Catalogue.str(a, "company"));
        o.addProperty("intro", Catalogue.str(a, "intro"));
        o.addProperty("publish_time", Catalogue.str(a, "publish"));
        o.addProperty("singer_id", Catalogue.str(a, "singer"));
        o.addProperty("singer_name", singerName(a));
        o.addProperty("total", cat.songsWhere("album", id).size());
        return o;
    }

    private JsonObject playlist(JsonObject l) {
        String id = Catalogue.str(l, "id");
        JsonObject o = new JsonObject();
        o.addProperty("playlist_id", id);
        o.addProperty("playlist_extra_id", id);
        o.addProperty("playlist_name", Catalogue.str(l, "name"));
        o.addProperty("pic_img", img("playlist", id));
        o.addProperty("create_time", Catalogue.str(l, "created"));
        o.addProperty("update_time", Catalogue.str(l, "created"));
        o.addProperty("total", Catalogue.ids(l, "songs").size());
        o.addProperty("intro", Catalogue.str(l, "intro"));
        o.addProperty("play_count", Catalogue.num(l, "play_count"));
        o.addProperty("author_name", Catalogue.str(l, "author"));
        return o;
    }

    private JsonObject mv(JsonObject m, Params p) {
        JsonObject s = cat.songs.get(Catalogue.str(m, "song"));
        String id = Catalogue.str(m, "id");
        JsonObject o = new JsonObject();
        o.addProperty("mv_id", id);
        o.addProperty("mv_name", Catalogue.str(m, "name"));
        o.addProperty("mv_img", img("mv", id));
        o.addProperty("play_count", Catalogue.num(s, "hot") * 10);
        o.addProperty("duration", Catalogue.num(m, "duration"));
        o.addProperty("song_id", Catalogue.str(s, "id"));
        o.addProperty("singer_id", Catalogue.str(s, "singer"));
        o.addProperty("singer_name", singerName(s));
        o.addProperty("accompany_id", Catalogue.str(s, "acc"));
        o.addProperty("intro", Catalogue.str(m, "intro"));
        o.addProperty("playable_code", Catalogue.num(m, "vip") == 1 && !p.member() ? 2 : 0);
        o.addProperty("tag_id", Catalogue.str(m, "category"));
        return o;
    }

    private JsonObject pageOf(String key, List<JsonObject> all, int page, int size) {
        JsonObject o = new JsonObject();
        o.addProperty("page", page);
        o.addProperty("pagesize", size);
        o.addProperty("total", all.size());
        o.add(key, Media.array(Catalogue.page(all, page, size)));
        return o;
    }

    private JsonObject songPage(List<JsonObject> songs, Params p, int page, int size) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : songs) {
            out.add(song(s, p));
        }
        return pageOf("songs", out, page, size);
    }

    private JsonObject accPage(List<JsonObject> songs, Params p, boolean free) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : songs) {
            out.add(acc(s, p, free ? freeToken(Catalogue.str(s, "acc")) : null));
        }
        return pageOf("accompany", out, p.num("page", 1), p.num("size", Math.max(1, out.size())));
    }

    private List<JsonObject> mapAll(Iterable<JsonObject> items, java.util.function.Function<JsonObject, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            out.add(f.apply(o));
        }
        return out;
    }

    /** The song (or long-audio chapter) of this id. */
    private JsonObject songOf(Params p, String key) {
        JsonObject s = cat.songs.getOrDefault(p.need(key), cat.chapters.get(p.need(key)));
        if (s == null) {
            throw new ApiError(NO_DATA, "no such song");
        }
        return s;
    }

    private JsonObject accOf(Params p) {
        JsonObject s = cat.accs.get(p.need("accompany_id"));
        if (s == null) {
            throw new ApiError(NO_DATA, "no such accompaniment");
        }
        return s;
    }

    private JsonObject mvOf(Params p) {
        JsonObject m = cat.mvs.get(p.need("mv_id"));
        if (m == null) {
            throw new ApiError(NO_DATA, "no such MV");
        }
        return m;
    }

    /** The free-singing token of an accompaniment on a free chart (a fixed function of its id). */
    private String freeToken(String accId) {
        return md5("free-" + accId).substring(0, 16);
    }

    private boolean onFreeChart(String accId) {
        for (JsonObject chart : cat.accCharts.values()) {
            if (chart.has("free") && chart.get("free").getAsBoolean() && Catalogue.ids(chart, "accs").contains(accId)) {
                return true;
            }
        }
        return false;
    }

    private String krc(JsonObject song) {
        return Media.krcText(song, singerName(song));
    }

    // ---- the endpoints ----

    private void on(String path, Handler h) {
        api.put(path, h);
    }

    private void register() {
        registerChecks();
        registerSongs();
        registerLists();
        registerKaraoke();
        registerVideo();
        registerLive();
        registerUser();
        registerFavourites();
        registerMembership();
    }

    private void registerChecks() {
        // The SDK's licence check: this stand-in registers no package, so it always refuses.
        on("sdk/auth", p -> {
            p.need("package");
            JsonObject o = new JsonObject();
            o.addProperty("status", 1);
            return o;
        });
        on("device/activation", p -> new JsonObject());
        on("device/activation/report", p -> {
            JsonObject o = new JsonObject();
            o.addProperty("report_time", date(System.currentTimeMillis()));
            return o;
        });
        on("device/status", p -> {
            JsonObject o = new JsonObject();
            o.addProperty("allow_download", 1);
            o.addProperty("type", "tv");
            return o;
        });
        // The device's free-use period: this stand-in grants none, so it has already ended.
        on("device/renewuse", p -> {
            JsonObject o = new JsonObject();
            o.addProperty("expire_time", date(System.currentTimeMillis()));
            o.addProperty("times", 0);
            o.addProperty("use_date", "");
            o.addProperty("use_status", 0);
            return o;
        });
        on("config/lyric/keyword", p -> {
            JsonObject o = new JsonObject();
            o.add("filter", new JsonArray());
            o.add("offline", new JsonArray());
            return o;
        });
        on("config/sound/effect", p -> {
            JsonObject o = new JsonObject();
            o.add("vipers", new JsonArray());
            return o;
        });
        on("config/vip/interests", p -> {
            JsonObject tryTime = new JsonObject();
            tryTime.addProperty("version", 1);
            tryTime.addProperty("try_time", 30);
            JsonObject tryPlay = new JsonObject();
            tryPlay.add("vip", tryTime);
            tryPlay.add("anonymous", tryTime);
            JsonObject global = new JsonObject();
            global.addProperty("version", 1);
            global.add("vip_type", Media.strings(List.of("tv")));
            global.add("quality", new JsonArray());
            JsonObject mv = new JsonObject();
            mv.add("global", global);
            mv.add("mvs", new JsonArray());
            JsonObject o = new JsonObject();
            o.add("try_play", tryPlay);
            o.add("mv", mv);
            return o;
        });
        on("config/protocol/version", p -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : cat.array("protocols")) {
                JsonObject o = new JsonObject();
                o.addProperty("version", Catalogue.num(e.getAsJsonObject(), "version"));
                o.addProperty("protocol", Catalogue.str(e.getAsJsonObject(), "type"));
                a.add(o);
            }
            return a;
        });
        on("config/protocol/content", p -> {
            String type = p.need("type");
            for (JsonElement e : cat.array("protocols")) {
                if (type.equals(Catalogue.str(e.getAsJsonObject(), "type"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("protocol", Catalogue.str(e.getAsJsonObject(), "text"));
                    return o;
                }
            }
            throw new ApiError(NO_DATA, "no such protocol");
        });
        on("user/ip", p -> {
            JsonObject o = new JsonObject();
            o.addProperty("ip", "127.0.0.1");
            return o;
        });
        on("monitor/listen", p -> new JsonObject());
        on("monitor/delay", p -> new JsonObject());
    }

    private void registerSongs() {
        on("search/song", p -> songPage(cat.searchSongs(p.need("keyword"), false), p, p.num("page", 1), p.num("size", 20)));
        on("search/tips", p -> {
            JsonObject o = new JsonObject();
            o.add("tips", Media.strings(cat.tips(p.need("keyword"))));
            return o;
        });
        on("search/voice", p -> {
            String q = p.need("query");
            JsonObject o = songPage(cat.searchSongs(q, false), p, 1, 20);
            o.addProperty("tts_text", "Found " + o.get("total").getAsInt() + " songs for " + q);
            return o;
        });
        on("search/complex", p -> {
            String k = p.need("keyword");
            JsonObject o = new JsonObject();
            o.add("songs", Media.array(mapAll(cat.searchSongs(k, false), s -> song(s, p))));
            o.add("playlists", Media.array(mapAll(cat.search(cat.playlists, k), this::playlist)));
            o.add("albums", Media.array(mapAll(cat.search(cat.albums, k), this::album)));
            o.add("singers", Media.array(mapAll(cat.search(cat.singers, k), this::singer)));
            List<JsonObject> mvs = new ArrayList<>();
            for (JsonObject m : cat.mvs.values()) {
                if (cat.songMatches(k, cat.songs.get(Catalogue.str(m, "song")))) {
                    mvs.add(mv(m, p));
                }
            }
            o.add("mvs", Media.array(mvs));
            return o;
        });
        Handler singers = p -> {
            List<JsonObject> found = mapAll(cat.search(cat.singers, p.need("keyword")), this::singer);
            return pageOf("singers", found, p.num("page", 1), p.num("size", 20));
        };
        on("search/singer", singers);
        on("search/singerv2", singers);
        on("search/album", p -> pageOf("albums", mapAll(cat.search(cat.albums, p.need("keyword")), this::album),
                p.num("page", 1), p.num("size", 20)));
        on("search/playlist", p -> pageOf("playlists", mapAll(cat.search(cat.playlists, p.need("keyword")), this::playlist),
                p.num("page", 1), p.num("size", 20)));
        Handler hot = p -> {
            JsonObject o = new JsonObject();
            o.add("keywords", cat.array("hot_keywords"));
            return o;
        };
        on("search/hot_tab", hot);
        on("search/hot_tab/accompany", hot);
        on("song/infos", p -> {
            List<String> ids = p.list("songs_id");
            if (ids.isEmpty()) {
                throw new ApiError(WRONG_PARAM, "missing parameter songs_id");
            }
            return songPage(cat.songsOf(ids), p, 1, Math.max(1, ids.size()));
        });
        Handler lyric = p -> {
            JsonObject o = new JsonObject();
            o.addProperty("lyric", Media.base64(Media.krcFile(krc(songOf(p, "song_id")))));
            o.addProperty("offset", 0);
            return o;
        };
        on("song/krc", lyric);
        on("song/lyric", lyric);
        on("song/url", p -> songUrlData(songOf(p, "song_id"), p, false));
        on("song/trialv2", p -> songUrlData(songOf(p, "song_id"), p, true));
        on("song/extra", p -> {
            List<Media.Word> words = Media.words(songOf(p, "song_id"));
            long total = 0;
            for (Media.Word w : words) {
                total += w.duration;
            }
            JsonObject o = new JsonObject();
            o.addProperty("bpm", words.isEmpty() || total == 0 ? 0 : (int) (60000L * words.size() / total));
            o.addProperty("bpm_type", "word");
            o.addProperty("genre", 0);
            return o;
        });
        on("hash/infos", p -> {
            JsonArray out = new JsonArray();
            for (String hash : p.list("hashs")) {
                JsonObject s = cat.songs.get(hash);
                JsonObject o = new JsonObject();
                o.addProperty("song_id", hash);
                o.addProperty("status", s == null ? 0 : 1);
                if (s != null) {
                    o.addProperty("song_name", Catalogue.str(s, "name"));
                    o.addProperty("singer_name", singerName(s));
                    o.addProperty("album_id", Catalogue.str(s, "album"));
                    o.addProperty("album_name", Catalogue.str(cat.albums.get(Catalogue.str(s, "album")), "name"));
                    o.addProperty("album_img", img("album", Catalogue.str(s, "album")));
                }
                out.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("songs", out);
            return o;
        });
        on("song/videos", p -> {
            JsonArray out = new JsonArray();
            for (String id : p.list("songs_id")) {
                for (JsonObject m : cat.mvs.values()) {
                    if (id.equals(Catalogue.str(m, "song"))) {
                        JsonObject o = new JsonObject();
                        o.addProperty("song_id", id);
                        o.addProperty("mv_id", Catalogue.str(m, "id"));
                        o.addProperty("mv_name", Catalogue.str(m, "name"));
                        o.addProperty("singer_name", singerName(cat.songs.get(id)));
                        o.addProperty("duration", String.valueOf(Catalogue.num(m, "duration")));
                        out.add(o);
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("mvs", out);
            return o;
        });
        on("song/tolisten", p -> songPage(Collections.singletonList(accOf(p)), p, 1, 1));
        on("song/accompany", p -> {
            JsonObject s = songOf(p, "song_id");
            if (!s.has("acc")) {
                throw new ApiError(NO_DATA, "this song has no accompaniment");
            }
            JsonObject o = new JsonObject();
            o.add("accompany", acc(s, p, null));
            return o;
        });
    }

    /** A song's address: the whole file for those who may play it, else (or when asked) a 10-second trial. */
    private JsonObject songUrlData(JsonObject s, Params p, boolean trial) {
        String id = Catalogue.str(s, "id");
        int code = playable(s, p);
        JsonObject o = new JsonObject();
        o.addProperty("song_id", id);
        o.addProperty("song_name", Catalogue.str(s, "name"));
        o.addProperty("singer_name", singerName(s));
        o.addProperty("duration", songMs(s));
        o.addProperty("playable_code", code);
        o.addProperty("support_quality", "normal");
        if (code == 0 && !trial) {
            o.addProperty("song_url", songUrl(id));
            o.addProperty("song_size", Media.wavSize(s, 0, Long.MAX_VALUE));
        } else {
            long end = Math.min(10_000L, songMs(s));
            o.addProperty("song_url", "");
            o.addProperty("try_url", songUrl(id) + "?from=0&to=" + end);
            o.addProperty("try_size", Media.wavSize(s, 0, end));
            o.addProperty("try_begin", 0);
            o.addProperty("try_end", end);
            o.addProperty("isTrial", true);
        }
        return o;
    }

    private void registerLists() {
        on("singer/list", p -> {
            int area = p.num("area", 0);
            int type = p.num("type", 0);
            String initial = p.str("initial").toLowerCase(java.util.Locale.ROOT);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : cat.singers.values()) {
                if ((area <= 0 || String.valueOf(area).equals(Catalogue.str(g, "area")))
                        && (type <= 0 || String.valueOf(type).equals(Catalogue.str(g, "type")))
                        && (initial.isEmpty() || "all".equals(initial) || Catalogue.str(g, "spelling").startsWith(initial))) {
                    out.add(singer(g));
                }
            }
            return pageOf("singers", out, p.num("page", 1), p.num("size", 20));
        });
        on("singer/info", p -> {
            JsonObject g = cat.singers.get(p.need("singer_id"));
            if (g == null) {
                throw new ApiError(NO_DATA, "no such singer");
            }
            return singer(g);
        });
        // The singer's photos by type (2 large, 3 HD, ...; "type" lists those asked, none: large and HD).
        on("singer/image", p -> {
            JsonObject g = cat.singers.get(p.need("singer_id"));
            if (g == null) {
                throw new ApiError(NO_DATA, "no such singer");
            }
            String id = Catalogue.str(g, "id");
            List<String> types = p.list("type");
            JsonArray imgs = new JsonArray();
            for (String t : types.isEmpty() ? List.of("2", "3") : types) {
                JsonObject photo = new JsonObject();
                photo.addProperty("type", Integer.parseInt(t));
                photo.add("imgs", Media.strings(List.of(img("singerphoto" + t, id))));
                imgs.add(photo);
            }
            JsonObject o = new JsonObject();
            o.addProperty("singer_id", id);
            o.addProperty("singer_name", Catalogue.str(g, "name"));
            o.addProperty("singer_img", img("singer", id));
            o.add("imgs", imgs);
            return o;
        });
        on("singer/song", p -> songPage(cat.songsWhere("singer", p.need("singer_id")), p, p.num("page", 1), p.num("size", 20)));
        on("singer/album", p -> {
            String id = p.need("singer_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : cat.albums.values()) {
                if (id.equals(Catalogue.str(a, "singer"))) {
                    out.add(album(a));
                }
            }
            if (p.num("sort", 0) == 1) {
                out.sort((x, y) -> Catalogue.str(y, "publish_time").compareTo(Catalogue.str(x, "publish_time")));
            }
            return pageOf("albums", out, p.num("page", 1), p.num("size", 20));
        });
        // An album with its songs, or a long-audio album with its chapters.
        on("album/info", p -> {
            String id = p.need("album_id");
            JsonObject a = cat.albums.get(id);
            if (a == null && !cat.longAudios.containsKey(id)) {
                throw new ApiError(NO_DATA, "no such album");
            }
            JsonObject o = songPage(a != null ? cat.songsWhere("album", id) : Catalogue.where(cat.chapters, "album", id),
                    p, p.num("page", 1), p.num("size", 20));
            JsonObject info = a != null ? album(a) : longAudio(cat.longAudios.get(id));
            for (String k : new String[]{"album_id", "album_name", "album_img", "singer_name", "intro"}) {
                o.add(k, info.get(k));
            }
            return o;
        });
        on("playlist/info", p -> {
            JsonObject l = cat.playlists.get(p.need("playlist_id"));
            if (l == null) {
                throw new ApiError(NO_DATA, "no such playlist");
            }
            return playlist(l);
        });
        on("playlist/song", p -> {
            String id = p.need("playlist_id");
            JsonObject l = cat.playlists.get(id);
            List<JsonObject> songs = l != null ? cat.songsOf(Catalogue.ids(l, "songs")) : ownPlaylistSongs(p, id);
            return songPage(songs, p, p.num("page", 1), p.num("size", 20));
        });
        on("playlist/category", p -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : cat.array("playlist_groups")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("group_id", Catalogue.str(g, "id"));
                o.addProperty("group_name", Catalogue.str(g, "name"));
                o.add("categories", categories(g));
                groups.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("groups", groups);
            return o;
        });
        // The hot playlists, most played first, in the fields of the SDK's type for them (its
        // PlaylistCategory): the voice search opens each by that id as a playlist.
        on("playlist/top", p -> {
            List<JsonObject> top = new ArrayList<>(cat.playlists.values());
            top.sort((x, y) -> Catalogue.num(y, "play_count") - Catalogue.num(x, "play_count"));
            JsonArray all = new JsonArray();
            for (JsonObject l : top) {
                JsonObject o = new JsonObject();
                o.addProperty("category_id", Catalogue.str(l, "id"));
                o.addProperty("category_name", Catalogue.str(l, "name"));
                o.addProperty("category_icon", img("playlist", Catalogue.str(l, "id")));
                all.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("groups", all);
            return o;
        });
        Handler byCategory = p -> {
            String category = p.str("category_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : cat.playlists.values()) {
                if (category.isEmpty() || category.equals(Catalogue.str(l, "category"))) {
                    out.add(playlist(l));
                }
            }
            out.sort((x, y) -> y.get("play_count").getAsInt() - x.get("play_count").getAsInt());
            return pageOf("playlists", out, p.num("page", 1), p.num("size", 20));
        };
        on("playlist/classify", byCategory);
        on("playlist/awesome", byCategory);
        on("playlist/personality", byCategory);
        on("playlist/common", p -> {
            JsonObject o = (JsonObject) byCategory.handle(p);
            int page = p.num("page", 1);
            int size = p.num("size", 20);
            o.addProperty("has_next", page * size < o.get("total").getAsInt() ? 1 : 0);
            o.addProperty("session", p.str("session"));
            return o;
        });
        on("top/list", p -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject c : cat.charts.values()) {
                JsonObject g = groups.computeIfAbsent(Catalogue.str(c, "group"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("group_id", k);
                    o.addProperty("group_name", Catalogue.str(c, "group_name"));
                    o.add("tops", new JsonArray());
                    return o;
                });
                JsonObject t = new JsonObject();
                t.addProperty("top_id", Catalogue.str(c, "id"));
                t.addProperty("top_name", Catalogue.str(c, "name"));
                t.addProperty("header_url", img("top", Catalogue.str(c, "id")));
                t.addProperty("update_frequency", Catalogue.str(c, "frequency"));
                t.addProperty("issue", 1);
                t.addProperty("update_time", date(System.currentTimeMillis()).substring(0, 10));
                t.addProperty("category", Catalogue.str(c, "group_name"));
                g.getAsJsonArray("tops").add(t);
            }
            JsonObject o = new JsonObject();
            o.add("groups", Media.array(new ArrayList<>(groups.values())));
            return o;
        });
        on("top/song", p -> {
            JsonObject c = cat.charts.get(p.need("top_id"));
            if (c == null) {
                throw new ApiError(NO_DATA, "no such chart");
            }
            return songPage(cat.songsOf(Catalogue.ids(c, "songs")), p, p.num("page", 1), p.num("size", 20));
        });
        on("radio/list", p -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject r : cat.radios.values()) {
                JsonObject g = groups.computeIfAbsent(Catalogue.str(r, "group"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("group_id", k);
                    o.addProperty("group_name", Catalogue.str(r, "group_name"));
                    o.add("radios", new JsonArray());
                    return o;
                });
                JsonObject o = new JsonObject();
                o.addProperty("radio_id", Catalogue.str(r, "id"));
                o.addProperty("radio_name", Catalogue.str(r, "name"));
                o.addProperty("radio_img", img("radio", Catalogue.str(r, "id")));
                g.getAsJsonArray("radios").add(o);
            }
            JsonObject o = new JsonObject();
            o.add("groups", Media.array(new ArrayList<>(groups.values())));
            return o;
        });
        on("radio/song", p -> {
            JsonObject r = cat.radios.get(p.need("radio_id"));
            if (r == null) {
                throw new ApiError(NO_DATA, "no such radio");
            }
            return songPage(cat.songsOf(Catalogue.ids(r, "songs")), p, 1, 20);
        });
        on("awesome/newsong", p -> songPage(cat.songsOf(Catalogue.ids(cat.charts.get("6666"), "songs")), p,
                p.num("page", 1), p.num("size", 20)));
        on("awesome/similar", p -> {
            JsonObject s = songOf(p, "song_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : cat.songsByHot(false)) {
                if (o != s && (Catalogue.str(o, "singer").equals(Catalogue.str(s, "singer"))
                        || Catalogue.str(o, "language").equals(Catalogue.str(s, "language")))) {
                    out.add(o);
                }
            }
            return songPage(out, p, 1, 20);
        });
        // Today's songs: the catalogue turned round by the day of the year, five of them.
        on("awesome/everyday", p -> {
            List<JsonObject> all = new ArrayList<>(cat.songs.values());
            Collections.rotate(all, -(int) ((System.currentTimeMillis() / 86_400_000L) % all.size()));
            return songPage(all.subList(0, Math.min(5, all.size())), p, 1, 5);
        });
        // Songs the user has not played yet first, hotter first.
        on("awesome/recommend", p -> {
            List<JsonObject> fresh = new ArrayList<>();
            List<JsonObject> played = new ArrayList<>();
            for (JsonObject s : cat.songsByHot(false)) {
                (p.user != null && p.user.history.containsKey(Catalogue.str(s, "id")) ? played : fresh).add(s);
            }
            fresh.addAll(played);
            return songPage(fresh, p, 1, 20);
        });
        Handler zone = p -> {
            JsonObject z = cat.zones.get(p.need("id"));
            if (z == null) {
                throw new ApiError(NO_DATA, "no such zone");
            }
            JsonArray groups = new JsonArray();
            for (JsonElement e : z.getAsJsonArray("groups")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("module_id", Catalogue.str(g, "id"));
                o.addProperty("is_more", 0);
                o.addProperty("style_type", Catalogue.num(g, "style"));
                o.addProperty("name", Catalogue.str(g, "name"));
                o.add("infos", resources(g));
                groups.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("category", new JsonArray());
            o.add("groups", groups);
            return o;
        };
        on("rigion/diyhome", zone);
        on("rigion/home", zone);
        Handler zones = p -> {
            JsonArray list = new JsonArray();
            for (JsonObject z : cat.zones.values()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Catalogue.str(z, "id"));
                o.addProperty("name", Catalogue.str(z, "name"));
                o.addProperty("img", img("zone", Catalogue.str(z, "id")));
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        };
        on("rigion/diyindex", zones);
        on("rigion/oldman/index", zones);
        on("rigion/diymore", p -> {
            String module = p.need("module_id");
            for (JsonObject z : cat.zones.values()) {
                for (JsonElement e : z.getAsJsonArray("groups")) {
                    if (module.equals(Catalogue.str(e.getAsJsonObject(), "id"))) {
                        JsonObject o = new JsonObject();
                        o.add("infos", resources(e.getAsJsonObject()));
                        return o;
                    }
                }
            }
            throw new ApiError(NO_DATA, "no such module");
        });
        // A bare list of the long-audio albums found, one page of them.
        on("search/longaudio", p -> Media.array(Catalogue.page(mapAll(cat.searchLongAudios(p.need("keyword")), this::longAudio),
                p.num("page", 1), p.num("size", 20))));
    }

    /** A long-audio album, its author as the singer and its chapters counted. */
    private JsonObject longAudio(JsonObject a) {
        String id = Catalogue.str(a, "id");
        JsonObject o = new JsonObject();
        o.addProperty("album_id", id);
        o.addProperty("album_name", Catalogue.str(a, "name"));
        o.addProperty("album_translate_name", "");
        o.addProperty("album_img", img("longaudio", id));
        o.addProperty("intro", Catalogue.str(a, "intro"));
        o.addProperty("company", Catalogue.str(a, "company"));
        o.addProperty("singer_id", "");
        o.addProperty("singer_name", Catalogue.str(a, "author"));
        o.addProperty("publish_time", Catalogue.str(a, "publish"));
        o.addProperty("total", a.getAsJsonArray("chapters").size());
        return o;
    }

    private JsonArray categories(JsonObject group) {
        JsonArray out = new JsonArray();
        for (JsonElement c : group.getAsJsonArray("categories")) {
            JsonObject o = new JsonObject();
            o.addProperty("category_id", Catalogue.str(c.getAsJsonObject(), "id"));
            o.addProperty("category_name", Catalogue.str(c.getAsJsonObject(), "name"));
            o.addProperty("category_icon", img("category", Catalogue.str(c.getAsJsonObject(), "id")));
            out.add(o);
        }
        return out;
    }

    /** The tiles of a zone module, from the catalogue items they name ([resource type, id]). */
    private JsonArray resources(JsonObject group) {
        JsonArray out = new JsonArray();
        for (JsonElement e : group.getAsJsonArray("items")) {
            String type = e.getAsJsonArray().get(0).getAsString();
            String id = e.getAsJsonArray().get(1).getAsString();
            JsonObject item;
            String name;
            String singer = "";
            int plays = 0;
            switch (type) {
                case "3":
                    item = cat.playlists.get(id);
                    plays = Catalogue.num(item, "play_count");
                    break;
                case "4":
                    item = cat.albums.get(id);
                    singer = singerName(item);
                    break;
                case "5":
                    item = cat.singers.get(id);
                    break;
                case "6":
                    item = cat.charts.get(id);
                    break;
                case "8":
                    item = cat.mvs.get(id);
                    singer = singerName(cat.songs.get(Catalogue.str(item, "song")));
                    break;
                default:
                    item = cat.songs.get(id);
                    singer = singerName(item);
            }
            if (item == null) {
                continue;
            }
            name = Catalogue.str(item, "name");
            JsonObject o = new JsonObject();
            o.addProperty("resource_id", id);
            o.addProperty("name", name);
            o.addProperty("pic", img("res" + type, id));
            o.addProperty("resource_type", type);
            o.addProperty("singer_name", singer);
            o.addProperty("play_count", plays);
            out.add(o);
        }
        return out;
    }

    private void registerKaraoke() {
        Handler search = p -> accPage(cat.searchSongs(p.need("keyword"), true), p, false);
        on("search/accompany", search);
        on("accompany/search/song", search);
        on("accompany/search/voice", p -> accPage(cat.searchSongs(p.need("query"), true), p, false));
        on("accompany/search/tips", p -> {
            List<String> tips = new ArrayList<>();
            for (JsonObject s : cat.searchSongs(p.need("keyword"), true)) {
                tips.add(Catalogue.str(s, "name"));
            }
            JsonObject o = new JsonObject();
            o.add("tips", Media.strings(tips));
            return o;
        });
        on("accompany/newsearch/song", p -> {
            String k = p.need("keyword");
            JsonArray authors = new JsonArray();
            for (JsonObject g : cat.search(cat.singers, k)) {
                JsonObject o = new JsonObject();
                o.addProperty("singer_id", Catalogue.str(g, "id"));
                o.addProperty("singer_name", Catalogue.str(g, "name"));
                o.addProperty("singer_img", img("singer", Catalogue.str(g, "id")));
                authors.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("author", authors);
            o.add("accompany", Media.array(mapAll(cat.searchSongs(k, true), s -> acc(s, p, null))));
            return o;
        });
        on("accompany/info", p -> {
            JsonObject s = accOf(p);
            JsonObject o = acc(s, p, null);
            o.addProperty("is_hq", 0);
            o.addProperty("has_original", 1);
            o.addProperty("is_ktv", 1);
            o.addProperty("has_pitch", 1);
            o.addProperty("mv_id", Catalogue.str(s, "mv"));
            o.addProperty("original_mv_id", Catalogue.str(s, "mv"));
            return o;
        });
        on("accompany/infos", p -> accPage(cat.accsOf(p.list("accompanys_id")), p, false));
        on("accompany/singer/list", p -> {
            int area = p.num("area", 0);
            Map<String, JsonObject> letters = new LinkedHashMap<>();
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject g : cat.singers.values()) {
                if (area > 0 && !String.valueOf(area).equals(Catalogue.str(g, "area"))) {
                    continue;
                }
                boolean sings = false;
                for (JsonObject s : cat.songsWhere("singer", Catalogue.str(g, "id"))) {
                    sings |= s.has("acc");
                }
                if (!sings) {
                    continue;
                }
                JsonObject o = singer(g);
                all.add(o);
                String letter = Catalogue.str(g, "spelling").substring(0, 1).toUpperCase(java.util.Locale.ROOT);
                letters.computeIfAbsent(letter, k -> {
                    JsonObject l = new JsonObject();
                    l.addProperty("letter", k);
                    l.add("singers", new JsonArray());
                    return l;
                }).getAsJsonArray("singers").add(o);
            }
            List<JsonObject> sorted = new ArrayList<>(letters.values());
            sorted.sort((x, y) -> Catalogue.str(x, "letter").compareTo(Catalogue.str(y, "letter")));
            JsonObject o = new JsonObject();
            o.add("letters", Media.array(sorted));
            o.add("singers", Media.array(all));
            return o;
        });
        on("accompany/singer/song", p -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : cat.songsWhere("singer", p.need("singer_id"))) {
                if (s.has("acc")) {
                    out.add(s);
                }
            }
            return accPage(out, p, false);
        });
        on("accompany/awesome/top", p -> accPage(cat.songsByHot(true), p, false));
        on("accompany/awesome/personal", p -> {
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> rest = new ArrayList<>();
            for (JsonObject s : cat.songsByHot(true)) {
                boolean liked = p.user != null && (p.user.favAccs.contains(Catalogue.str(s, "acc"))
                        || p.user.history.containsKey(Catalogue.str(s, "id")));
                (liked ? rest : out).add(s);
            }
            out.addAll(rest);
            return accPage(out, p, false);
        });
        // Groups 1-7 are charts of their own (no tops); groups 8 and 9 list their charts as tops.
        on("accompany/top/list", p -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject c : cat.accCharts.values()) {
                if (c.has("free")) {
                    continue;
                }
                JsonArray tops = groups.computeIfAbsent(Catalogue.str(c, "group"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("group_id", k);
                    o.addProperty("group_name", Catalogue.str(c, "group_name"));
                    o.add("tops", new JsonArray());
                    return o;
                }).getAsJsonArray("tops");
                if (c.has("top")) {
                    JsonObject t = new JsonObject();
                    t.addProperty("top_id", Catalogue.str(c, "top"));
                    t.addProperty("top_name", Catalogue.str(c, "top_name"));
                    tops.add(t);
                }
            }
            JsonObject o = new JsonObject();
            o.add("groups", Media.array(new ArrayList<>(groups.values())));
            return o;
        });
        // A chart by its group and top ("0" for a group that is a chart of its own).
        on("accompany/top/song", p -> {
            String group = p.need("group_id");
            String top = p.str("top_id");
            for (JsonObject c : cat.accCharts.values()) {
                if (!c.has("free") && group.equals(Catalogue.str(c, "group"))
                        && (c.has("top") ? Catalogue.str(c, "top").equals(top) : top.isEmpty() || "0".equals(top))) {
                    return accPage(cat.accsOf(Catalogue.ids(c, "accs")), p, false);
                }
            }
            throw new ApiError(NO_DATA, "no such chart");
        });
        on("accompany/free/top/list", p -> {
            JsonArray tops = new JsonArray();
            String group = "";
            String groupName = "";
            for (JsonObject c : cat.accCharts.values()) {
                if (c.has("free")) {
                    tops.add(topOf(c));
                    group = Catalogue.str(c, "group");
                    groupName = Catalogue.str(c, "group_name");
                }
            }
            JsonObject g = new JsonObject();
            g.addProperty("group_id", group);
            g.addProperty("group_name", groupName);
            g.add("tops", tops);
            JsonObject o = new JsonObject();
            o.add("groups", Media.array(List.of(g)));
            return o;
        });
        on("accompany/free/top/song", p -> {
            JsonObject c = cat.accCharts.get(p.need("top_id"));
            if (c == null || !c.has("free")) {
                throw new ApiError(NO_DATA, "no such free chart");
            }
            return accPage(cat.accsOf(Catalogue.ids(c, "accs")), p, true);
        });
        on("accompany/category/list", p -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : cat.array("acc_categories")) {
                JsonArray cs = new JsonArray();
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("categories")) {
                    cs.add(accCategory(c.getAsJsonObject()));
                }
                JsonObject g = new JsonObject();
                g.addProperty("group_name", Catalogue.str(e.getAsJsonObject(), "group"));
                g.add("categories", cs);
                groups.add(g);
            }
            JsonObject o = new JsonObject();
            o.add("groups", groups);
            return o;
        });
        on("accompany/category/song", p -> accPage(cat.accsOf(Catalogue.ids(accCategoryOf(p.need("category_id")), "accs")), p, false));
        on("accompany/category/info", p -> accCategory(accCategoryOf(p.need("category_id"))));
        on("accompany/theme/list", p -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : cat.themes.values()) {
                JsonObject o = new JsonObject();
                o.addProperty("theme_id", Catalogue.str(t, "id"));
                o.addProperty("theme_name", Catalogue.str(t, "name"));
                o.addProperty("theme_img", img("theme", Catalogue.str(t, "id")));
                o.addProperty("theme_thumbnail", img("theme", Catalogue.str(t, "id")));
                out.add(o);
            }
            return pageOf("themes", out, p.num("page", 1), p.num("size", 20));
        });
        on("accompany/theme/song", p -> {
            JsonObject t = cat.themes.get(p.need("theme_id"));
            if (t == null) {
                throw new ApiError(NO_DATA, "no such theme");
            }
            return accPage(cat.accsOf(Catalogue.ids(t, "accs")), p, false);
        });
        on("accompany/mv", p -> {
            JsonObject s = accOf(p);
            JsonObject m = cat.mvs.get(Catalogue.str(s, "mv"));
            if (m == null) {
                throw new ApiError(NO_DATA, "this accompaniment has no MV");
            }
            return mv(m, p);
        });
        Handler url = p -> accUrlData(accOf(p), p, false, false);
        on("accompany/url", url);
        on("accompany/hq/url", url);
        on("accompany/free/song/url", url);
        on("accompany/free/url", p -> {
            JsonObject s = accOf(p);
            String acc = Catalogue.str(s, "acc");
            if (!onFreeChart(acc) || !freeToken(acc).equals(p.str("free_token"))) {
                throw new ApiError(NO_RIGHT, "this free token is not valid for this accompaniment");
            }
            return accUrlData(s, p, true, false);
        });
        on("accompany/trialv2", p -> accUrlData(accOf(p), p, false, true));
        on("accompany/lyric", p -> {
            JsonObject s = accOf(p);
            // The payload unpacks to the Base64 text of the lyric file, which the app then writes as the file.
            byte[] file = Media.krcFile(krc(s));
            JsonObject o = new JsonObject();
            o.addProperty("offset", 0);
            o.addProperty("krc_id", Integer.parseInt(Catalogue.str(s, "id")));
            o.addProperty("format", "krc");
            o.addProperty("lyric", Media.base64(Media.maskedPayload(Media.base64(file).getBytes(StandardCharsets.US_ASCII))));
            return o;
        });
        on("accompany/songpitch", p -> {
            String pitch = Media.pitchPayload(Media.pitchText(accOf(p)));
            JsonObject o = new JsonObject();
            o.addProperty("md5sum", md5(pitch));
            o.addProperty("type", 1);
            o.addProperty("offset", 0);
            o.addProperty("pitch", pitch);
            return o;
        });
    }

    private JsonObject topOf(JsonObject chart) {
        JsonObject t = new JsonObject();
        t.addProperty("top_id", Catalogue.str(chart, "id"));
        t.addProperty("top_name", Catalogue.str(chart, "name"));
        t.addProperty("header_url", img("acctop", Catalogue.str(chart, "id")));
        return t;
    }

    private JsonObject accCategoryOf(String id) {
        for (JsonElement e : cat.array("acc_categories")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("categories")) {
                if (id.equals(Catalogue.str(c.getAsJsonObject(), "id"))) {
                    return c.getAsJsonObject();
                }
            }
        }
        throw new ApiError(NO_DATA, "no such category");
    }

    private JsonObject accCategory(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("category_id", Catalogue.str(c, "id"));
        o.addProperty("category_name", Catalogue.str(c, "name"));
        o.addProperty("category_img", img("acccategory", Catalogue.str(c, "id")));
        o.addProperty("category_img2", img("acccategory", Catalogue.str(c, "id")));
        return o;
    }

    /** Songs a signed-out device may sing each day; then it has to sign in. */
    static final int ANONYMOUS_SINGS_A_DAY = 3;

    /**
     * An accompaniment's address: the whole file when it may be sung (a free token, a member, or not
     * a VIP song), none otherwise (playable_code 3); a trial asks for its first 30 seconds. A
     * signed-out device's sings are counted: "left" is what remains of today's allowance, this one
     * included.
     */
    private JsonObject accUrlData(JsonObject s, Params p, boolean free, boolean trial) {
        String acc = Catalogue.str(s, "acc");
        int code = free ? 0 : playable(s, p);
        long songMs = songMs(s);
        long end = trial ? Math.min(30_000L, songMs) : songMs;
        String url = code != 0 && !trial ? ""
                : origin() + "/media/acc/" + acc + ".wav" + (trial ? "?from=0&to=" + end : "");
        int left = 0;
        if (p.user == null && !url.isEmpty()) {
            String key = p.str("device_id") + "/" + (System.currentTimeMillis() / 86_400_000L);
            synchronized (sings) {
                int used = sings.getOrDefault(key, 0);
                left = Math.max(0, ANONYMOUS_SINGS_A_DAY - used);
                if (left > 0) {
                    sings.put(key, used + 1);
                } else {
                    url = "";
                }
            }
        }
        JsonObject volume = new JsonObject();
        volume.addProperty("accompany", 1.0f);
        volume.addProperty("original", 1.0f);
        JsonObject o = new JsonObject();
        o.addProperty("accompany_id", acc);
        o.addProperty("song_name", Catalogue.str(s, "name"));
        o.addProperty("singer_id", Catalogue.str(s, "singer"));
        o.addProperty("singer_name", singerName(s));
        o.addProperty("accompany_url", url);
        o.addProperty("duration", (int) end);
        o.addProperty("accompany_size", url.isEmpty() ? 0 : Media.wavSize(s, 0, end));
        o.addProperty("has_original", true);
        o.addProperty("status", url.isEmpty() ? 1 : 0);
        o.addProperty("playable_code", code);
        o.addProperty("left", left);
        o.add("volume", volume);
        return o;
    }

    private void registerVideo() {
        on("mv/info", p -> mv(mvOf(p), p));
        on("mv/infos", p -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : p.list("mvs_id")) {
                JsonObject m = cat.mvs.get(id);
                if (m != null) {
                    out.add(mv(m, p));
                }
            }
            return pageOf("mvs", out, 1, Math.max(1, out.size()));
        });
        on("mv/top", p -> {
            List<JsonObject> all = mapAll(cat.mvs.values(), m -> mv(m, p));
            all.sort((x, y) -> y.get("play_count").getAsInt() - x.get("play_count").getAsInt());
            return pageOf("mvs", all, p.num("page", 1), p.num("size", 20));
        });
        on("mv/search", p -> {
            String k = p.need("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : cat.mvs.values()) {
                if (Catalogue.matches(k, Catalogue.str(m, "name"), "") || cat.songMatches(k, cat.songs.get(Catalogue.str(m, "song")))) {
                    out.add(mv(m, p));
                }
            }
            return pageOf("mvs", out, p.num("page", 1), p.num("size", 20));
        });
        on("mv/category/list", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : cat.array("mv_categories")) {
                JsonObject o = new JsonObject();
                o.addProperty("category_id", Catalogue.str(e.getAsJsonObject(), "id"));
                o.addProperty("category_name", Catalogue.str(e.getAsJsonObject(), "name"));
                o.addProperty("category_img", img("mvcategory", Catalogue.str(e.getAsJsonObject(), "id")));
                out.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("categories", out);
            return o;
        });
        Handler inCategory = p -> {
            String c = p.str("category_id").isEmpty() ? "1" : p.str("category_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : cat.mvs.values()) {
                if (c.equals(Catalogue.str(m, "category"))) {
                    out.add(mv(m, p));
                }
            }
            return pageOf("mvs", out, p.num("page", 1), p.num("size", 20));
        };
        on("mv/category/mv", inCategory);
        on("mv/live/tme", inCategory);
        on("mv/url", p -> mvUrlData(mvOf(p), p, false));
        on("mkv/url", p -> mvUrlData(mvOf(p), p, false));
        on("mv/trialv2", p -> mvUrlData(mvOf(p), p, true));
    }

    private JsonObject mvUrlData(JsonObject m, Params p, boolean trial) {
        String id = Catalogue.str(m, "id");
        int code = Catalogue.num(m, "vip") == 1 && !p.member() ? 2 : 0;
        long end = trial ? Math.min(10_000L, Catalogue.num(m, "duration") * 1000L) : Catalogue.num(m, "duration") * 1000L;
        JsonObject cut = m.deepCopy();
        cut.addProperty("duration", (int) (end / 1000));
        // Members-only MVs give no address to others; a trial asks for the first 10 seconds.
        String url = code != 0 && !trial ? "" : origin() + "/media/mv/" + id + ".avi" + (trial ? "?to=" + end : "");
        long size = url.isEmpty() ? 0 : Media.avi(cut).length;
        JsonObject o = new JsonObject();
        o.addProperty("mv_id", id);
        o.addProperty("mv_name", Catalogue.str(m, "name"));
        o.addProperty("singer_name", singerName(cat.songs.get(Catalogue.str(m, "song"))));
        o.addProperty("playable_code", code);
        o.addProperty("duration", (int) (end / 1000));
        o.addProperty("width", Media.VIDEO_W);
        o.addProperty("height", Media.VIDEO_H);
        for (String q : new String[]{"ld", "sd", "hd", "qhd", "fhd"}) {
            o.addProperty("mv_url_" + q, url);
            o.addProperty("mv_size_" + q, size);
        }
        return o;
    }

    /**
     * Live rooms and their programmes. An open room broadcasts its own clip (an AVI of the room's
     * length). The app reads a status in three ways: in the programme list "0" is "coming up" (any
     * other: live now); in a room's info "0" lets the list's play action open the player; in a
     * room's address "0" is "off the air".
     */
    private void registerLive() {
        on("live/program/list", p -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject prog : cat.livePrograms.values()) {
                out.add(liveProgram(prog, false));
            }
            JsonObject o = new JsonObject();
            o.add("programs", Media.array(out));
            return o;
        });
        on("live/room/info", p -> {
            String room = p.str("room_id");
            String program = p.str("program_id");
            for (JsonObject prog : cat.livePrograms.values()) {
                if (room.isEmpty() ? program.equals(Catalogue.str(prog, "id")) : room.equals(Catalogue.str(prog, "room"))) {
                    return liveProgram(prog, true);
                }
            }
            throw new ApiError(NO_DATA, "no such live room or programme");
        });
        on("live/room/status", p -> {
            int open = liveRoomOf(p).get("open").getAsBoolean() ? 1 : 0;
            JsonObject o = new JsonObject();
            o.addProperty("status", open);
            o.addProperty("horizontal", open);
            o.addProperty("vertical", 0);
            return o;
        });
        on("live/room/urlv2", p -> {
            JsonObject room = liveRoomOf(p);
            String id = Catalogue.str(room, "id");
            boolean open = room.get("open").getAsBoolean();
            JsonArray streams = new JsonArray();
            if (open) {
                String url = origin() + "/media/live/" + id + ".avi";
                for (String rate : new String[]{"1", "2"}) {
                    JsonObject stream = new JsonObject();
                    stream.addProperty("streamName", "room-" + id + "-" + rate);
                    stream.addProperty("rate", rate);
                    // The one address the stand-in has, plain HTTP, under each HTTP protocol the
                    // player may pick; no RTMP address (an empty list).
                    for (String protocol : new String[]{"hls", "httpshls", "httpflv", "httpsflv"}) {
                        stream.add(protocol, Media.strings(List.of(url)));
                    }
                    stream.add("rtmp", new JsonArray());
                    streams.add(stream);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", open ? "1" : "0");
            o.addProperty("type", "0");
            o.addProperty("expire", System.currentTimeMillis() / 1000 + 3600);
            o.addProperty("room_id", Integer.parseInt(id));
            o.add("horizontal", streams);
            o.add("vertical", new JsonArray());
            return o;
        });
    }

    private JsonObject liveRoomOf(Params p) {
        JsonObject room = cat.liveRooms.get(p.need("room_id"));
        if (room == null) {
            throw new ApiError(NO_DATA, "no such live room");
        }
        return room;
    }

    /** A programme as Program reads it, times today; its status as the list or the room's info reads it. */
    private JsonObject liveProgram(JsonObject prog, boolean roomInfo) {
        JsonObject room = cat.liveRooms.get(Catalogue.str(prog, "room"));
        String day = date(System.currentTimeMillis()).substring(0, 11);
        JsonObject o = new JsonObject();
        o.addProperty("program_id", Catalogue.str(prog, "id"));
        o.addProperty("room_id", Catalogue.str(prog, "room"));
        o.addProperty("name", Catalogue.str(prog, "name"));
        o.addProperty("intro", Catalogue.str(prog, "intro"));
        o.addProperty("pic", img("live", Catalogue.str(prog, "id")));
        o.addProperty("startTime", day + Catalogue.str(prog, "start"));
        o.addProperty("endTime", day + Catalogue.str(prog, "end"));
        boolean open = room != null && room.get("open").getAsBoolean();
        o.addProperty("status", open == roomInfo ? "0" : "1");
        o.addProperty("type", "0");
        o.addProperty("pay_type", 0);
        o.addProperty("price", "0");
        return o;
    }

    private void registerUser() {
        registerQrLogin("user/qrcode/get", "user/qrcode/auth", "kg");
        registerQrLogin("wechat/qrcodeget", "wechat/qrcodeauth", "wechat");
        registerQrLogin("user/gzh/qrcode/get", "user/gzh/qrcode/auth", "gzh");
        // The phone-pairing code: a QR picture (PNG, Base64) of the stand-in's own pairing page for
        // the scene (the relay's identifying code) and the device.
        on("miniprogram/qrcode/get", p -> {
            JsonObject o = new JsonObject();
            o.addProperty("qrcode", Media.base64(Media.qrPng(origin() + "/standin/pair?scene="
                    + p.need("scene") + "&device=" + p.str("device_id"))));
            return o;
        });
        on("user/info", p -> userInfo(p.login()));
        on("user/refresh/tokenv2", p -> {
            Accounts.User u = accounts.issueToken(p.login().id);
            JsonObject o = auth(u);
            o.addProperty("refresh", 1);
            return o;
        });
        on("user/logout", p -> {
            accounts.logout(p.login());
            return new JsonObject();
        });
        on("vip/ksing/info", p -> {
            Accounts.User u = p.login();
            JsonObject o = new JsonObject();
            o.addProperty("userid", u.id);
            o.addProperty("nick_name", u.nickname);
            o.addProperty("img", img("user", u.id));
            o.addProperty("is_vip", u.isMember(System.currentTimeMillis()) ? 1 : 0);
            o.addProperty("vip_end_time", u.memberUntil == 0 ? "" : date(u.memberUntil));
            return o;
        });
        // The account pair the upload host takes: here the same user id and token.
        on("user/superktv/token", p -> {
            Accounts.User u = p.login();
            JsonObject o = new JsonObject();
            o.addProperty("userid", u.id);
            o.addProperty("token", u.token);
            return o;
        });
        on("accompany/opus/upload", p -> {
            Accounts.User u = p.login();
            String hash = p.need("opus_hash");
            if (recordings.file(hash) == null) {
                throw new ApiError(NO_DATA, "no uploaded file with this hash");
            }
            if (!cat.accs.containsKey(p.need("accompany_id"))) {
                throw new ApiError(NO_DATA, "no such accompaniment");
            }
            JsonObject fields = p.body.deepCopy();
            fields.addProperty("create_time", date(System.currentTimeMillis()));
            JsonObject o = new JsonObject();
            o.addProperty("opus_id", recordings.add(u.id, hash, fields).id);
            return o;
        });
        on("accompany/opus/list", p -> {
            List<JsonObject> out = new ArrayList<>();
            for (Recordings.Opus o : recordings.of(p.login().id)) {
                out.add(opus(o));
            }
            return pageOf("opuses", out, p.num("page", 1), p.num("size", 20));
        });
        on("accompany/opus/info", p -> opus(ownOpus(p)));
        on("accompany/opus/url", p -> {
            JsonObject o = new JsonObject();
            o.addProperty("url", origin() + "/media/opus/" + ownOpus(p).id + ".m4a");
            return o;
        });
        on("accompany/opus/del", p -> {
            recordings.delete(ownOpus(p));
            return new JsonObject();
        });
        on("playhistory/upload", p -> {
            Accounts.User u = p.login();
            JsonArray results = new JsonArray();
            JsonElement data = p.body.get("data");
            if (data == null || !data.isJsonArray()) {
                throw new ApiError(WRONG_PARAM, "missing parameter data");
            }
            synchronized (accounts) {
                for (JsonElement e : data.getAsJsonArray()) {
                    JsonObject r = e.getAsJsonObject();
                    String id = Catalogue.str(r, "song_id");
                    JsonObject result = new JsonObject();
                    result.addProperty("song_id", id);
                    if (!cat.songs.containsKey(id)) {
                        result.addProperty("code", NO_DATA);
                    } else {
                        u.history.remove(id);
                        u.history.put(id, r.deepCopy());
                        // Per record, 1 says "stored" (the app marks only those uploaded).
                        result.addProperty("code", 1);
                    }
                    results.add(result);
                }
            }
            JsonObject o = new JsonObject();
            o.add("songs", results);
            return o;
        });
        // Newest first, twenty a page; bp is where the next page starts ("" for the first).
        on("playhistory/get", p -> {
            Accounts.User u = p.login();
            List<JsonObject> records;
            synchronized (accounts) {
                records = new ArrayList<>(u.history.values());
            }
            Collections.reverse(records);
            int from = p.str("bp").isEmpty() ? 0 : Integer.parseInt(p.str("bp"));
            List<JsonObject> page = records.subList(Math.min(from, records.size()), Math.min(from + 20, records.size()));
            JsonArray songs = new JsonArray();
            for (JsonObject r : page) {
                JsonObject s = cat.songs.get(Catalogue.str(r, "song_id"));
                JsonObject o = new JsonObject();
                o.addProperty("song_id", Catalogue.str(s, "id"));
                o.addProperty("song_name", Catalogue.str(s, "name"));
                o.addProperty("singer_name", singerName(s));
                o.addProperty("album_id", Catalogue.str(s, "album"));
                o.addProperty("album_name", Catalogue.str(cat.albums.get(Catalogue.str(s, "album")), "name"));
                o.addProperty("operate_time", r.has("operate_time") ? r.get("operate_time").getAsLong() : 0);
                o.addProperty("play_count", Catalogue.num(r, "play_count"));
                o.addProperty("action_type", Catalogue.num(r, "action_type"));
                o.addProperty("playable_code", playable(s, p));
                o.addProperty("is_vip_song", Catalogue.num(s, "vip"));
                songs.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("songs", songs);
            o.addProperty("bp", String.valueOf(from + page.size()));
            return o;
        });
    }

    /**
     * A QR login: "get" issues a ticket and the QR code's URL (the stand-in's confirm page); "auth"
     * answers "not scanned", "scanned, not confirmed" or "expired" until the ticket is confirmed
     * through the stand-in's own call, then gives the user a token.
     */
    private void registerQrLogin(String get, String auth, String kind) {
        on(get, p -> {
            Accounts.Ticket t = accounts.newTicket(kind);
            // For a person trying the app: the phone's part can be done by hand.
            System.out.println("content-server stand-in: QR login ticket " + t.id + "; confirm it with: curl -d ticket="
                    + t.id + " " + origin() + "/standin/qrcode/confirm");
            JsonObject o = new JsonObject();
            o.addProperty("qrcode", origin() + "/standin/qrcode?ticket=" + t.id);
            o.addProperty("ticket", t.id);
            return o;
        });
        on(auth, p -> {
            Accounts.Ticket t = accounts.ticket(p.need("ticket"));
            if (t == null) {
                throw new ApiError(WRONG_PARAM, "unknown ticket");
            }
            if (t.confirmedUser == null) {
                if (Accounts.expired(t, System.currentTimeMillis())) {
                    throw new ApiError(QR_EXPIRED, "the QR code has expired");
                }
                throw t.scanned ? new ApiError(QR_NOT_CONFIRMED, "scanned, waiting for the phone to confirm")
                        : new ApiError(QR_NOT_SCANNED, "waiting for a scan");
            }
            return auth(accounts.issueToken(t.confirmedUser));
        });
    }

    private JsonObject opus(Recordings.Opus o) {
        JsonObject s = cat.accs.get(Catalogue.str(o.fields, "accompany_id"));
        JsonObject out = new JsonObject();
        out.addProperty("opus_id", String.valueOf(o.id));
        out.addProperty("opus_name", Catalogue.str(o.fields, "opus_name"));
        out.addProperty("opus_hash", o.hash);
        out.addProperty("accompany_id", Catalogue.str(o.fields, "accompany_id"));
        out.addProperty("album_img", s == null ? "" : img("album", Catalogue.str(s, "album")));
        out.addProperty("duration", Catalogue.num(o.fields, "duration"));
        out.addProperty("is_private", Catalogue.num(o.fields, "is_private"));
        out.addProperty("listen_num", 0);
        out.addProperty("score", o.fields.has("score") ? o.fields.get("score").getAsFloat() : 0f);
        out.addProperty("average_score", o.fields.has("average_score") ? o.fields.get("average_score").getAsFloat() : 0f);
        out.addProperty("grade", Catalogue.str(o.fields, "grade"));
        out.addProperty("create_time", Catalogue.str(o.fields, "create_time"));
        out.addProperty("player_id", o.userId);
        Accounts.User u = accounts.user(o.userId);
        out.addProperty("nick_name", u == null ? "" : u.nickname);
        return out;
    }

    private Recordings.Opus ownOpus(Params p) {
        Recordings.Opus o = recordings.opus(p.need("opus_id"));
        if (o == null || !o.userId.equals(p.login().id)) {
            throw new ApiError(NO_DATA, "no such recording");
        }
        return o;
    }

    private JsonObject auth(Accounts.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userid", u.id);
        o.addProperty("token", u.token);
        o.addProperty("expire", u.tokenExpire);
        return o;
    }

    /** The user and membership, in the shape UserInfo reads (is_vip as true/false). */
    private JsonObject userInfo(Accounts.User u) {
        boolean member = u.isMember(System.currentTimeMillis());
        String end = u.memberUntil == 0 ? "" : date(u.memberUntil);
        JsonObject o = new JsonObject();
        o.addProperty("userid", u.id);
        o.addProperty("nick_name", u.nickname);
        o.addProperty("img", img("user", u.id));
        o.addProperty("is_vip", member);
        o.addProperty("is_su_vip", false);
        o.addProperty("vip_end_time", end);
        JsonArray info = new JsonArray();
        JsonObject tv = new JsonObject();
        tv.addProperty("type", "tv");
        tv.addProperty("is_vip", member);
        tv.addProperty("vip_end_time", end);
        info.add(tv);
        o.add("vip_info", info);
        return o;
    }

    private void registerFavourites() {
        on("favorite/playlist/version", p -> {
            Accounts.User u = p.login();
            JsonObject like = new JsonObject();
            like.addProperty("playlist_extra_id", likeId(u));
            like.addProperty("version", u.favVersion);
            like.addProperty("type", "self");
            like.addProperty("is_del", 0);
            JsonObject o = new JsonObject();
            o.addProperty("version", u.favVersion);
            o.add("playlists", Media.array(List.of(like)));
            return o;
        });
        Handler self = p -> {
            Accounts.User u = p.login();
            JsonObject like = new JsonObject();
            like.addProperty("playlist_id", likeId(u));
            like.addProperty("playlist_extra_id", likeId(u));
            // The name the app looks for to find the user's liked-songs list.
            like.addProperty("playlist_name", "我喜欢");
            like.addProperty("pic_img", img("playlist", likeId(u)));
            like.addProperty("total", u.favSongs.size());
            like.addProperty("author_name", u.nickname);
            return pageOf("playlists", List.of(like), p.num("page", 1), p.num("size", 20));
        };
        on("favorite/self/list", self);
        on("favorite/selfv2/list", self);
        Handler others = p -> {
            Accounts.User u = p.login();
            List<JsonObject> out = new ArrayList<>();
            for (String id : u.favPlaylists) {
                out.add(playlist(cat.playlists.get(id)));
            }
            return pageOf("playlists", out, p.num("page", 1), p.num("size", 20));
        };
        on("favorite/other/list", others);
        on("favorite/otherv2/list", others);
        on("favorite/song", p -> {
            Accounts.User u = p.login();
            String list = p.str("playlist_id");
            if (!list.isEmpty() && !list.equals(likeId(u))) {
                return songPage(ownPlaylistSongs(p, list), p, p.num("page", 1), p.num("size", 20));
            }
            List<JsonObject> songs = cat.songsOf(new ArrayList<>(u.favSongs));
            Collections.reverse(songs);
            return songPage(songs, p, p.num("page", 1), p.num("size", 20));
        });
        on("favorite/oper/song", p -> {
            Accounts.User u = p.login();
            String id = p.need("song_id");
            if (!cat.songs.containsKey(id)) {
                throw new ApiError(NO_DATA, "no such song");
            }
            change(u, u.favSongs, id, p.num("cmd", 0));
            JsonObject o = new JsonObject();
            o.addProperty("song_id", id);
            o.addProperty("song_extra_id", id);
            return o;
        });
        on("favorite/oper/playlist", p -> {
            Accounts.User u = p.login();
            String id = p.need("playlist_id");
            if (!cat.playlists.containsKey(id)) {
                throw new ApiError(NO_DATA, "no such playlist");
            }
            change(u, u.favPlaylists, id, p.num("cmd", 0));
            JsonObject o = new JsonObject();
            o.addProperty("playlist_id", id);
            o.addProperty("playlist_extra_id", id);
            return o;
        });
        on("favorite/album/list", p -> {
            Accounts.User u = p.login();
            List<JsonObject> out = new ArrayList<>();
            for (String id : u.favAlbums) {
                out.add(album(cat.albums.get(id)));
            }
            return pageOf("albums", out, p.num("page", 1), p.num("size", 20));
        });
        on("favorite/oper/album", p -> {
            Accounts.User u = p.login();
            String id = p.need("album_id");
            if (!cat.albums.containsKey(id)) {
                throw new ApiError(NO_DATA, "no such album");
            }
            change(u, u.favAlbums, id, p.num("cmd", 0));
            return new JsonObject();
        });
        on("favorite/singer/list", p -> {
            Accounts.User u = p.login();
            List<JsonObject> out = new ArrayList<>();
            for (String id : u.favSingers) {
                JsonObject s = singer(cat.singers.get(id));
                s.addProperty("collect_time", date(System.currentTimeMillis()));
                out.add(s);
            }
            JsonObject o = pageOf("singers", out, 1, Math.max(1, out.size()));
            o.addProperty("version", u.favVersion);
            return o;
        });
        on("favorite/oper/singer", p -> {
            Accounts.User u = p.login();
            String id = p.need("singer_id");
            if (!cat.singers.containsKey(id)) {
                throw new ApiError(NO_DATA, "no such singer");
            }
            change(u, u.favSingers, id, p.num("cmd", 0));
            JsonObject o = new JsonObject();
            o.addProperty("status", 1);
            return o;
        });
        Handler accs = p -> {
            Accounts.User u = p.login();
            List<JsonObject> out = new ArrayList<>();
            List<String> ids = new ArrayList<>(u.favAccs);
            Collections.reverse(ids);
            for (JsonObject s : cat.accsOf(ids)) {
                JsonObject o = acc(s, p, null);
                o.addProperty("is_hq", 0);
                o.addProperty("has_original", 1);
                o.addProperty("is_ktv", 1);
                o.addProperty("has_pitch", 1);
                o.addProperty("song_extra_id", Catalogue.str(s, "id"));
                out.add(o);
            }
            JsonObject o = pageOf("accompany", out, p.num("page", 1), p.num("size", 20));
            o.addProperty("playlist_id", likeId(u));
            return o;
        };
        on("accompany/favorite/list", accs);
        on("favorite/accompany/list", accs);
        on("favorite/oper/accompany", p -> {
            Accounts.User u = p.login();
            String id = p.need("accompany_id");
            if (!cat.accs.containsKey(id)) {
                throw new ApiError(NO_DATA, "no such accompaniment");
            }
            change(u, u.favAccs, id, p.num("cmd", 0));
            JsonObject o = new JsonObject();
            o.addProperty("version", u.favVersion);
            return o;
        });
        on("favorite/oper/mv", p -> {
            Accounts.User u = p.login();
            int cmd = p.num("cmd", 0);
            for (String id : p.list("mvs_id")) {
                if (!cat.mvs.containsKey(id)) {
                    throw new ApiError(NO_DATA, "no such MV");
                }
                change(u, u.favMvs, id, cmd);
            }
            return new JsonObject();
        });
        on("favorite/mv/list", p -> {
            Accounts.User u = p.login();
            JsonArray out = new JsonArray();
            for (String id : u.favMvs) {
                JsonObject m = cat.mvs.get(id);
                JsonObject o = new JsonObject();
                o.addProperty("mv_id", id);
                o.addProperty("mv_img", img("mv", id));
                o.addProperty("mv_name", Catalogue.str(m, "name"));
                o.addProperty("singer_name", singerName(cat.songs.get(Catalogue.str(m, "song"))));
                o.addProperty("collect_time", date(System.currentTimeMillis()));
                out.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", out.size());
            o.addProperty("version", u.favVersion);
            o.add("mvs", out);
            return o;
        });
        on("favorite/mv/version", p -> {
            Accounts.User u = p.login();
            JsonObject o = new JsonObject();
            o.addProperty("total", u.favMvs.size());
            o.addProperty("version", u.favVersion);
            return o;
        });
    }

    private static String likeId(Accounts.User u) {
        return "9" + u.id;
    }

    private List<JsonObject> ownPlaylistSongs(Params p, String id) {
        JsonObject l = cat.playlists.get(id); // a catalogue playlist (the voice search opens hot ones here)
        if (l != null) {
            return cat.songsOf(Catalogue.ids(l, "songs"));
        }
        if (p.user != null && id.equals(likeId(p.user))) {
            List<JsonObject> songs = cat.songsOf(new ArrayList<>(p.user.favSongs));
            Collections.reverse(songs);
            return songs;
        }
        throw new ApiError(NO_DATA, "no such playlist");
    }

    /** cmd 1 adds, 2 removes; each change raises the user's favourites version. */
    private void change(Accounts.User u, java.util.Set<String> set, String id, int cmd) {
        synchronized (accounts) {
            if (cmd == 1) {
                set.remove(id);
                set.add(id);
            } else if (cmd == 2) {
                set.remove(id);
            } else {
                throw new ApiError(WRONG_PARAM, "cmd must be 1 or 2");
            }
            u.favVersion++;
        }
    }

    private void registerMembership() {
        on("vip/client/ssov2/userinfo", p -> userInfo(p.login()));
        on("vip/client/ssov2/getgood", p -> {
            JsonArray goods = new JsonArray();
            int[][] offers = {{30, 1500}, {90, 4000}, {365, 14800}};
            for (int[] offer : offers) {
                JsonObject g = new JsonObject();
                g.addProperty("goodno", "tv-" + offer[0]);
                g.addProperty("type", "tv");
                g.addProperty("days", offer[0]);
                g.addProperty("title", offer[0] + " days of TV membership");
                g.addProperty("name", "TV membership");
                g.addProperty("desc", "Sing and listen to every song for " + offer[0] + " days");
                g.addProperty("price", offer[1]);
                g.addProperty("sale", offer[1]);
                g.addProperty("sign", 0);
                goods.add(g);
            }
            JsonObject o = new JsonObject();
            o.addProperty("signed", 0);
            o.add("good", goods);
            return o;
        });
        on("vip/client/ssov2/getbuypage", p -> {
            Accounts.User u = p.login();
            JsonObject sale = new JsonObject();
            sale.addProperty("desc", "Membership is bought on a phone; this stand-in takes no payments");
            sale.addProperty("pic", img("sale", "tv"));
            sale.addProperty("sale", 0);
            JsonObject o = new JsonObject();
            o.addProperty("page", origin() + "/standin/pay?order=none-" + u.id);
            o.add("sale", sale);
            return o;
        });
        // An order is made, but nothing ever pays it: the user stays a non-member.
        on("vip/client/ssov2/buygood", p -> {
            Accounts.User u = p.login();
            String order = "order-" + (orders.size() + 1);
            JsonObject rec = new JsonObject();
            rec.addProperty("userid", u.id);
            rec.addProperty("partnerno", p.str("partnerno"));
            rec.addProperty("paid", false);
            synchronized (orders) {
                orders.put(order, rec);
            }
            JsonObject o = new JsonObject();
            o.addProperty("order_no", order);
            o.addProperty("pay_url", origin() + "/standin/pay?order=" + order);
            return o;
        });
        on("vip/client/ssov2/getrecent", p -> {
            p.login();
            throw new ApiError(NO_DATA, "no purchases");
        });
        on("asset/purchased/summary", p -> {
            p.login();
            JsonObject none = new JsonObject();
            none.addProperty("total", 0);
            JsonObject o = new JsonObject();
            o.add("albums", none);
            o.add("songs", none);
            o.add("mvs", none);
            o.add("programs", none);
            o.addProperty("total", "0");
            return o;
        });
        Handler purchasedSongs = p -> {
            p.login();
            return songPage(Collections.emptyList(), p, p.num("page", 1), p.num("size", 20));
        };
        on("asset/purchased/songs", purchasedSongs);
        on("asset/purchased/songsv2", purchasedSongs);
        Handler purchasedAlbums = p -> {
            p.login();
            return pageOf("albums", Collections.emptyList(), p.num("page", 1), p.num("size", 20));
        };
        on("asset/purchased/albums", purchasedAlbums);
        on("asset/purchased/albumsv2", purchasedAlbums);
        on("asset/purchased/mvs", p -> {
            p.login();
            return pageOf("mvs", Collections.emptyList(), p.num("page", 1), p.num("size", 20));
        });
        // Gift codes give membership: this stand-in issued none, so every code is invalid.
        on("give/common/code", p -> {
            p.need("code");
            throw new ApiError(CODE_INVALID, "the code is not valid");
        });
    }
}
