// Stand-in backend, the novel reader's area (ServerUrls): books and chapters from reader_books.json, a reader's progress, shelf, coins and bought chapters; answers in the reader's envelope {code: 0, message, data}.
package xydj.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import xydj.server.StandInServer.Ctx;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static xydj.server.StandInServer.o;

public final class ReaderRoutes implements StandInServer.Handler {
    static final String BOOKS = "reader_books.json";

    /** An answer with a code other than 0. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What the reader's backend keeps of one reader (its "token" header; none is the device's guest reader). */
    static class Reader {
        final String key;
        final Map<String, Map<String, Object>> progress = new LinkedHashMap<>();   // cbid -> readingRecord
        final Set<String> shelf = new LinkedHashSet<>();
        final Set<String> bought = new LinkedHashSet<>();                         // ccids
        final List<Map<String, Object>> readTimes = new ArrayList<>();
        int coins;

        Reader(String key, int coins) {
            this.key = key;
            this.coins = coins;
        }
    }

    interface Route { Object answer(Ctx c, Reader r) throws Exception; }

    final JsonObject data;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Reader> readers = new ConcurrentHashMap<>();

    /** The reader's routes of one server (made by its handler list), with the books in the data file beside the catalogue. */
    public ReaderRoutes() throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of(StandInServer.CATALOGUE).resolveSibling(BOOKS))).getAsJsonObject();
        register();
    }

    /** Answers the request when its path is one of the reader's; false leaves it to the app's routes. */
    @Override
    public boolean handle(StandInServer s, HttpExchange ex, String path) throws IOException {
        if (path.equals("h5/index")) { bookstore(ex); return true; }
        Route route = routes.get(path);
        if (route == null) return false;
        Map<String, Object> env = new LinkedHashMap<>();
        try (ex) {
            Ctx c = new Ctx(s, ex);
            String key = ex.getRequestHeaders().getFirst("token");
            Reader reader = readers.computeIfAbsent(key == null || key.isEmpty() ? "guest" : key,
                    k -> new Reader(k, data.getAsJsonObject("coins").get("start").getAsInt()));
            try {
                Object answer = route.answer(c, reader);
                env.put("code", 0); env.put("message", "success"); env.put("msg", "success"); env.put("data", answer);
            } catch (Refusal f) {
                env.put("code", f.code); env.put("message", f.getMessage()); env.put("msg", f.getMessage()); env.put("data", null);
            }
            System.out.println(ex.getRequestMethod() + " /" + path + " -> reader " + env.get("code"));
            StandInServer.send(ex, 200, "application/json; charset=utf-8", s.gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            StandInServer.send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        return true;
    }

    /** h5/index: the bookstore page (ServerUrls.getBookStoreH5Url) that the book tab shows; a book's link opens it in the
     *  reader through the page's bridge (AndroidJsInterface.openReadNative), its download link the batch download
     *  (openBookDownloadNative). */
    void bookstore(HttpExchange ex) throws IOException {
        StringBuilder page = new StringBuilder("<html><head><title>书城</title></head><body>");
        for (JsonObject b : books())
            page.append("<p><a href=\"#\" onclick='androidJS.openReadNative(JSON.stringify({bid:\"").append(b.get("cbid").getAsString())
                    .append("\"}))'>").append(b.get("bookName").getAsString()).append("</a> ").append(b.get("authorName").getAsString())
                    .append(" <a href=\"#\" onclick='androidJS.openBookDownloadNative(JSON.stringify({bid:\"").append(b.get("cbid").getAsString())
                    .append("\"}))'>下载</a></p>");
        try (ex) {
            StandInServer.send(ex, 200, "text/html; charset=utf-8", page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- the books ----

    List<JsonObject> books() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("books")) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject book(String cbid) {
        for (JsonObject b : books()) if (b.get("cbid").getAsString().equals(cbid)) return b;
        throw new Refusal(1003, "book " + cbid + " not found");
    }

    static List<JsonObject> chapters(JsonObject book) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : book.getAsJsonArray("chapters")) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject chapter(JsonObject book, String ccid) {
        for (JsonObject ch : chapters(book)) if (ch.get("ccid").getAsString().equals(ccid)) return ch;
        throw new Refusal(1004, "chapter " + ccid + " not found");
    }

    static String text(JsonObject chapter) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement p : chapter.getAsJsonArray("paragraphs")) sb.append("\u3000\u3000").append(p.getAsString()).append('\n');
        return sb.toString();
    }

    static List<Object> tags(JsonObject book) {
        List<Object> out = new ArrayList<>();
        for (JsonElement t : book.getAsJsonArray("tags")) out.add(o("name", t.getAsString()));
        return out;
    }

    static int price(JsonObject chapter) {
        return chapter.get("price").getAsInt();
    }

    static boolean readable(Reader r, JsonObject chapter) {
        return price(chapter) == 0 || r.bought.contains(chapter.get("ccid").getAsString());
    }

    boolean wholeBookBought(Reader r, JsonObject book) {
        for (JsonObject ch : chapters(book)) if (!readable(r, ch)) return false;
        return true;
    }

    /** The outline: one volume holding the chapters, with the reader's bought state. */
    Map<String, Object> outline(JsonObject book, Reader r) {
        List<Object> list = new ArrayList<>();
        int index = 1, total = 0;
        for (JsonObject ch : chapters(book)) {
            list.add(chapterInfo(book, ch, index++, r));
            total += price(ch);
        }
        String sign = Integer.toHexString(list.size() * 31 + book.get("cbid").getAsString().hashCode());
        return o("bookName", book.get("bookName").getAsString(), "cbid", book.get("cbid").getAsString(),
                "chapterCount", list.size(), "chargeType", total > 0 ? 1 : 0, "price", total, "displayRate", 1, "displayUnit", "书币",
                "rebuildSign", sign,
                "volumeChapters", List.of(o("cvid", book.get("cbid").getAsString() + "01", "volumeName", "正文卷", "volumeSort", 1, "chapters", list)));
    }

    static Map<String, Object> chapterInfo(JsonObject book, JsonObject ch, int index, Reader r) {
        List<JsonObject> all = chapters(book);
        String ccid = ch.get("ccid").getAsString();
        return o("ccid", ccid, "bodyIndex", index, "chapterName", ch.get("name").getAsString(),
                "isCharge", price(ch) > 0 ? 1 : 0, "price", price(ch), "freeStatus", price(ch) > 0 ? 0 : 1,
                "isSubscribe", readable(r, ch) && price(ch) > 0 ? 1 : 0, "wordsCount", text(ch).length(),
                "updateTime", 1700000000000L + index * 86400000L,
                "prevCcid", index > 1 ? all.get(index - 2).get("ccid").getAsString() : "",
                "nextCcid", index < all.size() ? all.get(index).get("ccid").getAsString() : "");
    }

    int indexOf(JsonObject book, String ccid) {
        List<JsonObject> all = chapters(book);
        for (int i = 0; i < all.size(); i++) if (all.get(i).get("ccid").getAsString().equals(ccid)) return i + 1;
        return 0;
    }

    List<Object> accounts(Reader r) {
        return List.of(o("type", 1, "typeName", data.getAsJsonObject("coins").get("typeName").getAsString(),
                "value", String.valueOf(r.coins), "actualValue", r.coins));
    }

    /** Buys chapters with the reader's coins; too few coins buy nothing. */
    void buy(Reader r, List<JsonObject> wanted) {
        int cost = 0;
        List<String> ids = new ArrayList<>();
        for (JsonObject ch : wanted) if (!readable(r, ch)) { cost += price(ch); ids.add(ch.get("ccid").getAsString()); }
        if (cost > r.coins) throw new Refusal(2001, "余额不足");
        r.coins -= cost;
        r.bought.addAll(ids);
    }

    static List<String> ids(Ctx c, String key) {
        List<String> out = new ArrayList<>();
        for (String s : c.list(key)) if (!s.isEmpty()) out.add(s);
        return out;
    }

    // ---- the routes ----

    void on(String path, Route route) {
        routes.put(path, route);
    }

    void register() {
        on("api/v1/book/getbookinfo", (c, r) -> {
            JsonObject b = book(c.s("cbid"));
            String cbid = b.get("cbid").getAsString();
            List<JsonObject> chs = chapters(b);
            int total = 0;
            for (JsonObject ch : chs) total += price(ch);
            int words = 0;
            for (JsonObject ch : chs) words += text(ch).length();
            return o("bid", cbid, "cbid", cbid, "bookName", b.get("bookName").getAsString(),
                    "author", b.get("authorName").getAsString(), "bookCover", c.base + "img/" + cbid + ".png",
                    "status", b.get("status").getAsString(), "categoryName", b.get("categoryName").getAsString(),
                    "subCategoryName", b.get("categoryName").getAsString(), "desc", b.get("description").getAsString(),
                    "bookPrice", total, "chargeType", total > 0 ? 1 : 0, "isCharge", total > 0 ? 1 : 0, "isLimitFree", 0, "limitFreeEndTime", 0,
                    "isSubscribe", wholeBookBought(r, b) ? 1 : 0, "isOnBookShelf", r.shelf.contains(cbid) ? 1 : 0,
                    "format", 1, "words", String.valueOf(words), "displayRate", 1, "displayUnit", "书币",
                    "bookScore", b.get("score").getAsString(), "onShelfTime", "2023-11-14", "copyright", b.get("copyright").getAsString(), "tags", tags(b),
                    "readingRecord", r.progress.get(cbid));
        });
        on("api/v1/chapter/getchapterlist", (c, r) -> outline(book(c.s("cbid")), r));
        on("api/v1/chapter/getchapterlistwithprice", (c, r) -> outline(book(c.s("cbid")), r));
        on("api/v1/chapter/getchaptercontent", (c, r) -> {
            JsonObject b = book(c.s("cbid"));
            JsonObject ch = chapter(b, c.s("ccid"));
            if (!readable(r, ch) && c.i("autoPay", 0) == 1 && r.coins >= price(ch)) buy(r, List.of(ch));
            boolean visible = readable(r, ch);
            String text = text(ch);
            return o("isSubscribe", visible && price(ch) > 0 ? 1 : 0, "isCharge", price(ch) > 0 ? 1 : 0,
                    "chargeType", price(ch) > 0 ? 1 : 0, "price", price(ch), "isVisible", visible ? 1 : 0,
                    // an unbought chapter sends its first paragraph as the buy page's preview
                    "content", visible ? text : text.substring(0, text.indexOf('\n') + 1));
        });
        on("api/v1/chapter/getchapterwithbalance", (c, r) -> {
            JsonObject b = book(c.s("cbid"));
            JsonObject ch = chapter(b, c.s("ccid"));
            Map<String, Object> m = chapterInfo(b, ch, indexOf(b, ch.get("ccid").getAsString()), r);
            m.put("userBalanceList", accounts(r));
            m.put("isLogin", r.key.equals("guest") ? 0 : 1);
            m.put("displayRate", 1);
            m.put("displayUnit", "书币");
            return m;
        });
        on("api/v1/chapter/subscribe", (c, r) -> {
            JsonObject b = book(c.s("cbid"));
            List<JsonObject> wanted = new ArrayList<>();
            for (String id : ids(c, "ccids")) wanted.add(chapter(b, id));
            buy(r, wanted);
            return o("balance", r.coins);
        });
        on("api/v1/book/subscribebook", (c, r) -> {
            buy(r, chapters(book(c.s("cbid"))));
            return o("balance", r.coins);
        });
        on("api/v1/personal/getaccount", (c, r) -> accounts(r));
        on("api/v1/personal/unlimitreadinfo", (c, r) -> o("cbid", c.s("cbid"), "isUnlimited", 0));
        on("api/v1/reading/addreadingprocess", (c, r) -> {
            JsonObject b = book(c.s("cbid"));
            JsonObject ch = chapter(b, c.s("ccid"));
            r.progress.put(b.get("cbid").getAsString(), o("cbid", b.get("cbid").getAsString(), "ccid", ch.get("ccid").getAsString(),
                    "chapterName", ch.get("name").getAsString(), "wordOffset", Long.parseLong(c.s("wordOffset", "0")),
                    "chapterUpdateTime", System.currentTimeMillis(), "createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')));
            return null;
        });
        on("api/v1/reading/getreadingprocess", (c, r) -> r.progress.get(c.s("cbid")));
        on("api/v1/reading/mergereadingprocess", (c, r) -> new ArrayList<>(r.progress.values()));
        on("api/v1/reading/addreadingtime", (c, r) -> {
            r.readTimes.add(new LinkedHashMap<>(c.p));
            return o("total", r.readTimes.size());
        });
        on("api/v1/bookshelf/addbookshelf", (c, r) -> {
            for (String id : ids(c, "cbids")) r.shelf.add(book(id).get("cbid").getAsString());
            return o("count", r.shelf.size());
        });
        on("bookshelf/getbookshelflist", (c, r) -> {
            List<Object> list = new ArrayList<>();
            for (String id : r.shelf) {
                JsonObject b = book(id);
                list.add(o("cbid", id, "bookName", b.get("bookName").getAsString(), "authorName", b.get("authorName").getAsString(),
                        "coverUrl", c.base + "img/" + id + ".png", "readingRecord", r.progress.get(id)));
            }
            return list;
        });
        on("bookshelf/delbookshelf", (c, r) -> {
            r.shelf.removeAll(ids(c, "cbids"));
            return o("count", r.shelf.size());
        });
        on("api/v1/public/cooperatelogin", (c, r) -> {
            String guid = String.valueOf(readers.size() + 80000);
            return o("ywGuid", guid, "ywKey", "yk" + Long.toHexString(System.nanoTime()), "openid", "op" + guid,
                    "autoLoginSessionKey", "as" + guid, "autoLoginKeepTime", 30L * 86400000L, "riskAccount", false);
        });
        on("api/v1/public/autologin", (c, r) -> o("ywGuid", r.key, "ywKey", "yk" + Long.toHexString(System.nanoTime())));
        on("api/v1/public/wxlogin", (c, r) -> { throw new Refusal(1101, "WeChat login is not available"); });
        on("api/v1/fock/getencryprt", (c, r) -> o("keypool", "", "version", "1"));
        on("api/v1/config/getconfig", (c, r) -> o("domainType", 0, "autoBuy", 0));
        on("api/v1/config/getadvertisementconfig", (c, r) -> o("list", List.of()));
        on("api/v1/config/getGlobalPopUpConfig", (c, r) -> o("flag", false));
        on("api/v1/report/addstubdata", (c, r) -> null);
        // EPUB books: none is served here (the EPUB engine is a stand-in)
        on("api/v1/chapter/getepubchapterlist", (c, r) -> { throw new Refusal(1005, "no EPUB edition"); });
        on("api/v1/download/getepubbookfile", (c, r) -> { throw new Refusal(1005, "no EPUB edition"); });
        on("api/v1/download/getauthinfo", (c, r) -> { throw new Refusal(1005, "no EPUB edition"); });
    }
}
