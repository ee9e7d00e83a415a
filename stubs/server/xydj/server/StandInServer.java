// Stand-in for the app's backend (not the real service): serves the paths the app calls in its envelope, from catalogue.json and per-user state.
package xydj.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;

/** Usage: java xydj.server.StandInServer [port, 0 = a free port] [catalogue.json]. Prints "port N". */
public class StandInServer {
    public static final String CATALOGUE = "stubs/server/xydj/server/catalogue.json";
    /** Every episode's video, beside the catalogue: a placeholder, 5 s of one colour (H.264, 90x160, made once with ffmpeg). */
    static final String VIDEO = "episode.mp4";

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final JsonObject cat;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, User> byToken = new ConcurrentHashMap<>();
    final Map<String, User> byDevice = new ConcurrentHashMap<>();
    final Map<String, User> byMobile = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final List<JsonElement> events = new ArrayList<>();
    final Map<Integer, List<Map<String, Object>>> barrage = new ConcurrentHashMap<>();
    /** The A/B groups handed out (abtest/v2/get_exp_group), by experiment. */
    final Map<String, String> abGroups = new ConcurrentHashMap<>();
    /** Dramas whose share page was opened on this machine and that no app has claimed yet (v1/ref_theater), oldest first. */
    final java.util.Deque<Integer> referrals = new java.util.concurrent.ConcurrentLinkedDeque<>();
    final AtomicInteger ids = new AtomicInteger(10000);
    HttpServer http;

    public interface Route { Object answer(Ctx c) throws Exception; }

    /**
     * Another part's routes in their own envelope (the reader's): asked before the routes here, true
     * when it answered. Listed in META-INF/services/xydj.server.StandInServer$Handler.
     */
    public interface Handler { boolean handle(StandInServer server, HttpExchange ex, String path) throws IOException; }
    final List<Handler> handlers = new ArrayList<>();

    /** An answer other than "ok": the code goes into the envelope, the status onto the response. */
    public static class Fail extends RuntimeException {
        final String code; final int status;
        Fail(int status, String code, String msg) { super(msg); this.status = status; this.code = code; }
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(Path.of(args.length > 1 ? args[1] : CATALOGUE));
        System.out.println("port " + s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    public StandInServer(Path catalogue) throws IOException {
        cat = JsonParser.parseString(Files.readString(catalogue)).getAsJsonObject();
        BootRoutes.register(this);
        UserRoutes.register(this);
        TheaterRoutes.register(this);
        RecordRoutes.register(this);
        VipRoutes.register(this);
        WelfareRoutes.register(this);
        for (Handler h : java.util.ServiceLoader.load(Handler.class)) handlers.add(h);
    }

    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() { http.stop(0); }

    void on(String path, Route r) { routes.put(path, r); }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        try (ex) {
            if (path.startsWith("img/")) { image(ex, path); return; }
            if (path.startsWith("video/")) { video(ex, path); return; }
            if (path.startsWith("download/")) { apk(ex); return; }
            if (path.startsWith("share/")) { sharePage(ex, path); return; }
            for (Handler h : handlers) if (h.handle(this, ex, path)) return;
            Route r = routes.get(path);
            Map<String, Object> env = new LinkedHashMap<>();
            int status = 200;
            if (r == null) {
                status = 404; env.put("code", "not_found"); env.put("msg", "no such path: " + path); env.put("data", null);
            } else {
                try {
                    Object data = r.answer(new Ctx(this, ex));
                    env.put("code", "ok"); env.put("msg", "success"); env.put("data", data);
                } catch (Fail f) {
                    status = f.status; env.put("code", f.code); env.put("msg", f.getMessage()); env.put("data", null);
                }
            }
            System.out.println(ex.getRequestMethod() + " /" + path + " -> " + env.get("code"));
            send(ex, status, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** img/&lt;id&gt;.png: a plain cover in the drama's colour (or grey), so covers show. */
    void image(HttpExchange ex, String path) throws IOException {
        JsonObject d = drama(Ctx.toInt(path.replaceAll("\\D", ""), 0));
        BufferedImage img = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(d != null ? d.get("color").getAsString() : "#808080"));
        g.fillRect(0, 0, 90, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    /** video/&lt;episode id&gt;.mp4: the episode's video ({@link #VIDEO}) where the catalogue holds that episode. */
    void video(HttpExchange ex, String path) throws IOException {
        int eid = Ctx.toInt(path.substring("video/".length()).replace(".mp4", ""), 0);
        JsonObject d = drama(eid / 1000);
        if (d == null || eid % 1000 < 1 || eid % 1000 > d.get("episodes").getAsInt()) {
            send(ex, 404, "text/plain", ("no episode " + eid).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "video/mp4", Files.readAllBytes(Path.of(CATALOGUE).resolveSibling(VIDEO)));
    }

    /** download/&lt;name&gt;.apk: the published version's package, a zip that names its version. */
    void apk(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
            zip.write(cat.getAsJsonObject("app_version").get("version").getAsString().getBytes(StandardCharsets.UTF_8));
        }
        send(ex, 200, "application/vnd.android.package-archive", out.toByteArray());
    }

    /** share/&lt;id&gt;: the page a shared link opens in a browser; the visit is kept as a referral to that drama. */
    void sharePage(HttpExchange ex, String path) throws IOException {
        JsonObject d = drama(Ctx.toInt(path.replaceAll("\\D", ""), 0));
        if (d != null) referrals.add(d.get("id").getAsInt());
        String title = d == null ? "Not found" : d.get("title").getAsString();
        send(ex, d == null ? 404 : 200, "text/html; charset=utf-8",
                ("<html><body><h1>" + title + "</h1><p>Open the app to watch.</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    // ---- catalogue ----

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject drama(int id) {
        for (JsonObject d : list("dramas")) if (d.get("id").getAsInt() == id) return d;
        return null;
    }

    /** The drama with that id, or the drama an episode id (drama id * 1000 + number) belongs to. */
    JsonObject dramaOf(int id) {
        JsonObject d = drama(id);
        if (d == null) d = drama(id / 1000);
        if (d == null) throw new Fail(200, "not_found", "no drama " + id);
        return d;
    }

    String className(int id) {
        for (JsonObject c : list("categories")) if (c.get("id").getAsInt() == id) return c.get("name").getAsString();
        return "";
    }

    // ---- users ----

    User newUser(String device) {
        User u = new User();
        u.id = ids.incrementAndGet();
        u.token = "tk" + u.id + "x" + Long.toHexString(System.nanoTime());
        u.device = device;
        u.nickname = "Viewer" + u.id;
        u.created = System.currentTimeMillis();
        u.messages.add(o("mid", String.valueOf(ids.incrementAndGet()), "content", "Welcome, " + u.nickname + "!", "auto_renew_date", 0,
                "mtime", u.created / 1000, "readed", 0, "type", 1, "link_url", ""));
        byToken.put(u.token, u);
        if (device != null && !device.isEmpty()) byDevice.put(device, u);
        return u;
    }

    /** Per-user state that logging in creates and the user's actions change. */
    public static class User {
        int id; String token, device, mobile, nickname, avatar = "", pushToken;
        int gender, coins, cashCents, youngMode, rejectedVersion, signBoost;
        long created, vipUntil, birthday, watchSecondsToday;
        boolean bootUpdated, rated, barrageOn = true, newUserPrize, newUserCash;
        String alipayName, alipayId;
        String botToken;                                             // customer service (v1/bot/token)
        String youngPassword;                                        // young mode's, while it is on
        final Map<Integer, Long> collects = new LinkedHashMap<>();
        final Map<Integer, Long> setCollects = new LinkedHashMap<>();
        final Map<Integer, Long> likes = new LinkedHashMap<>();
        final Map<Integer, Long> appoints = new LinkedHashMap<>();
        final Map<Integer, int[]> watched = new LinkedHashMap<>();   // drama -> {episode, second, complete}
        final Map<Integer, Integer> unlocked = new HashMap<>();      // drama -> last episode unlocked by ads
        final Map<Integer, Integer> marks = new HashMap<>();
        final Map<String, String> interests = new HashMap<>();
        final List<LocalDate> signDays = new ArrayList<>();
        final Map<String, Integer> claimed = new HashMap<>();        // task key of a day -> coins
        final List<Map<String, Object>> coinFlow = new ArrayList<>();
        final List<Map<String, Object>> cashFlow = new ArrayList<>();
        final List<Map<String, Object>> orders = new ArrayList<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        final List<Integer> closedPositions = new ArrayList<>();

        boolean vip() { return vipUntil > System.currentTimeMillis(); }

        /** Adds coins once per key and records them; returns what was added (0 if claimed before). */
        int earn(String key, int coins, String name) {
            if (claimed.containsKey(key)) return 0;
            claimed.put(key, coins);
            this.coins += coins;
            coinFlow.add(0, o("account_id", String.valueOf(id), "name", name + " +" + coins,
                    "created_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '),
                    "use_type", 1, "species", coins));
            return coins;
        }
    }

    // ---- shared helpers ----

    /** A JSON object from key, value pairs, in order. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One page of a list: page_num/page (from 1) and page_size from the request. */
    static <T> List<T> page(List<T> all, Ctx c, int size) {
        int num = Math.max(1, c.i("page_num", c.i("page", 1)));
        size = Math.max(1, c.i("page_size", size));
        int from = Math.min(all.size(), (num - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static boolean lastPage(List<?> all, Ctx c, int size) {
        return Math.max(1, c.i("page_num", c.i("page", 1))) * Math.max(1, c.i("page_size", size)) >= all.size();
    }

    /** The request: its path, parameters (query, form or JSON body), headers and user. */
    public static class Ctx {
        final StandInServer s; final HttpExchange ex; final String method, base;
        final Map<String, String> p = new LinkedHashMap<>();
        JsonElement json;
        /** When the play URLs of this answer expire (ms): they are signed for a day from the request. */
        long urlExpiry = System.currentTimeMillis() + 86_400_000L;

        Ctx(StandInServer s, HttpExchange ex) throws IOException {
            this.s = s; this.ex = ex;
            method = ex.getRequestMethod();
            base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            form(ex.getRequestURI().getRawQuery());
            byte[] body;
            try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.contains("json") && !text.isBlank()) {
                json = JsonParser.parseString(text);
                if (json.isJsonObject()) for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet())
                    p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            } else if (type.contains("form-urlencoded")) {
                form(text);
            } else if (type.contains("multipart")) {
                p.put("upload_bytes", String.valueOf(body.length));
            }
        }

        private void form(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        String s(String k, String def) { String v = p.get(k); return v == null || v.isEmpty() ? def : v; }
        String s(String k) { return s(k, ""); }
        int i(String k, int def) { return toInt(p.get(k), def); }
        boolean b(String k) { String v = s(k); return v.equals("true") || v.equals("1"); }
        String header(String k) { return String.valueOf(ex.getRequestHeaders().getFirst(k)); }

        static int toInt(String v, int def) {
            try { return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }

        /** A list parameter sent as "1,2", "[1,2]" or a JSON array. */
        List<String> list(String k) {
            String v = s(k).trim();
            List<String> out = new ArrayList<>();
            if (v.startsWith("[")) {
                try {
                    for (JsonElement e : JsonParser.parseString(v).getAsJsonArray()) out.add(e.getAsString());
                    return out;
                } catch (RuntimeException notJson) {
                    v = v.substring(1, v.length() - 1).trim();   // a list's text, "[a, b]"
                }
            }
            if (!v.isEmpty()) out.addAll(Arrays.asList(v.split("\\s*,\\s*")));
            return out;
        }

        User userOrNull() { return s.byToken.get(header("Authorization").replaceFirst("^Bearer ", "")); }

        /** The user of the Authorization token; 401 "Unauthorized" when there is none, so the app logs in again. */
        User user() {
            User u = userOrNull();
            if (u == null) throw new Fail(401, "Unauthorized", "token missing or expired");
            return u;
        }

        String cover(int dramaId) { return base + "img/" + dramaId + ".png"; }
    }
}
