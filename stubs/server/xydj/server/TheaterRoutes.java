// Stand-in backend, theater area: tabs, lists, detail, episodes, playback, actions, collections, rankings, search, danmaku.
package xydj.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import xydj.server.StandInServer.Ctx;
import xydj.server.StandInServer.Fail;
import xydj.server.StandInServer.User;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static xydj.server.StandInServer.o;
import static xydj.server.StandInServer.page;
import static xydj.server.StandInServer.lastPage;

/**
 * Answers the app's theater requests from the dramas, collections, rankings and categories that
 * the StandInServer lists. theater() turns one drama's JSON into the many overlapping keys the
 * app's beans read, and episode() and videoUrl() build each episode from its id, which is the
 * drama id * 1000 + n. register() binds each path to a handler. Per-user state (watched, unlocked,
 * likes, collects, marks, appoints) lives in the User objects that the handlers change, so a save
 * or like changes what later theater() calls report. v1/video/play_url gives a URL only to a VIP
 * user or for an episode number within the free or unlocked count.
 */
final class TheaterRoutes {
    private TheaterRoutes() { }

    static List<Integer> classes(JsonObject d) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("classes")) out.add(e.getAsInt());
        return out;
    }

    static int id(JsonObject d) { return d.get("id").getAsInt(); }

    /**
     * A drama in the keys that the app's theater beans read (extra keys are ignored by each bean); is_over 2 finished, 1 running.
     * A drama still being released (its catalogue "update": the episodes it will have, and how many come out daily at what
     * time) has its episodes so far out of that total, update status 1 and its daily update (up_config); the others status 0.
     */
    static Map<String, Object> theater(Ctx c, JsonObject d, User u) {
        JsonObject update = d.getAsJsonObject("update");
        int id = id(d), released = d.get("episodes").getAsInt(), free = d.get("free").getAsInt();
        int total = update == null ? released : update.get("total").getAsInt();
        List<Object> upConfig = update == null ? List.of() : List.of(o("theater_parent_id", id, "num", update.get("num").getAsInt(),
                "update_type", 1, "status", 1, "theater_parent_update_time", LocalDate.now().atTime(LocalTime.parse(
                        update.get("time").getAsString())).atZone(ZoneId.systemDefault()).toEpochSecond()));
        boolean vipDrama = d.get("vip").getAsBoolean();
        int unlocked = Math.max(free, u == null ? 0 : u.unlocked.getOrDefault(id, 0));
        List<Object> cls = new ArrayList<>(), names = new ArrayList<>();
        for (int k : classes(d)) {
            String n = c.s.className(k);
            cls.add(o("id", k, "class_name", n, "tag_name", n, "name", n));
            names.add(n);
        }
        int[] w = u == null ? null : u.watched.get(id);
        int collected = u != null && u.collects.containsKey(id) ? 1 : 0;
        int likeNum = d.get("likes").getAsInt() + (u != null && u.likes.containsKey(id) ? 1 : 0);
        String cover = c.cover(id);
        return o("id", id, "theater_parent_id", id, "parent_id", id, "title", d.get("title").getAsString(),
                "introduction", d.get("intro").getAsString(), "descrip", d.get("intro").getAsString(),
                "cover_url", cover, "image", cover, "bg_color", d.get("color").getAsString(),
                "total", total, "theater_parent_total", total, "current_num", released, "num", w == null ? 1 : w[0],
                "is_over", d.get("over").getAsBoolean() ? 2 : 1, "status", 1,
                "score", String.valueOf(d.get("score").getAsDouble()), "mark_number", d.get("views").getAsInt() / 100,
                "views_number", d.get("views").getAsInt(), "num_desc", d.get("views").getAsInt() / 1000 + "k views",
                "like_num", likeNum, "collect_number", d.get("views").getAsInt() / 20 + collected,
                "is_collect", collected, "checkpoint", free, "unlock_num", unlocked, "vip_checkpoint", free,
                "is_vip_theater", vipDrama, "pay_type", vipDrama ? 1 : 2, "show_vip_tip", vipDrama ? 1 : 0,
                "class_two", cls, "tags", cls, "theme", names, "class_name", String.join(" ", names.toArray(new String[0])),
                "latest_watch_theater_id", w == null ? 0 : id * 1000 + w[0], "latest_watch_second", w == null ? 0 : w[1],
                "latest_watch_is_complete", w == null ? 0 : w[2],
                "is_mark", u != null && u.marks.containsKey(id) ? 1 : 0,
                "share_url", c.base + "share/" + id, "share_title", d.get("title").getAsString(), "share_cover", cover,
                "share_introduction", d.get("intro").getAsString(), "share_num", 0, "is_share", "1",
                "is_show_ai_icon", false, "theater_parent_update_daily_status", update == null ? 0 : 1, "up_config", upConfig,
                "desc_tags", names, "is_recommend", 0, "type", 1, "theater_parent_num", total);
    }

    /**
     * An episode's video: its length in seconds rides in ?duration=N, which the video-engine stand-in plays for, and the
     * URL is signed until the answer's expiry (&expires=, in ms, the unit the app compares its server time with).
     */
    static String videoUrl(Ctx c, JsonObject d, int eid) {
        return c.base + "video/" + eid + ".mp4?duration=" + d.get("seconds").getAsInt() + "&expires=" + c.urlExpiry;
    }

    /** Episode n of a drama: its id is drama id * 1000 + n. */
    static Map<String, Object> episode(Ctx c, JsonObject d, int n, User u) {
        int id = id(d), eid = id * 1000 + n;
        return o("id", eid, "theater_id", eid, "num", n, "parent_id", id, "son_title", d.get("title").getAsString() + " " + n,
                "son_cover_url", c.cover(id), "vframe0_image_url", c.cover(id), "tx_id", "v" + eid,
                "son_video_url", videoUrl(c, d, eid), "video_url", videoUrl(c, d, eid),
                "duration", d.get("seconds").getAsInt(), "like_num", u != null && u.likes.containsKey(eid) ? 1 : 0,
                "is_like", u != null && u.likes.containsKey(eid), "created_at", "", "updated_at", "",
                "video_expiry_time", c.urlExpiry);
    }

    static Map<String, Object> detail(Ctx c, JsonObject d, User u) {
        Map<String, Object> m = theater(c, d, u);
        List<Object> eps = new ArrayList<>();
        for (int n = 1; n <= d.get("episodes").getAsInt(); n++) eps.add(episode(c, d, n, u));
        m.put("theaters", eps);
        m.put("earliest_expiry_time", c.urlExpiry);
        return m;
    }

    /** A drama as a feed item of episode n (RecommendVideoBean). */
    static Map<String, Object> feedItem(Ctx c, JsonObject d, User u) {
        Map<String, Object> m = theater(c, d, u);
        int[] w = u == null ? null : u.watched.get(id(d));
        m.putAll(episode(c, d, w == null ? 1 : w[0], u));
        m.put("parent_id", id(d));
        m.put("material_id", id(d));
        return m;
    }

    static List<JsonObject> sorted(StandInServer s, String order) {
        List<JsonObject> ds = s.list("dramas");
        ds.sort(Comparator.comparingDouble((JsonObject d) -> d.get(order).getAsDouble()).reversed());
        return ds;
    }

    /** Dramas of a category (0 = all), optionally also of the second-level categories given. */
    static List<JsonObject> ofClass(StandInServer s, int classId, List<String> more) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : s.list("dramas")) {
            List<Integer> cl = classes(d);
            if ((classId <= 0 || cl.contains(classId)) && more.stream().allMatch(x -> cl.contains(Ctx.toInt(x, -1)))) out.add(d);
        }
        return out;
    }

    static List<Object> items(Ctx c, List<JsonObject> ds, User u) {
        List<Object> out = new ArrayList<>();
        for (JsonObject d : ds) out.add(theater(c, d, u));
        return out;
    }

    static JsonObject collection(StandInServer s, int id) {
        for (JsonObject set : s.list("collections")) if (set.get("id").getAsInt() == id) return set;
        throw new Fail(200, "not_found", "no collection " + id);
    }

    static List<JsonObject> dramasOf(StandInServer s, JsonObject set) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : set.getAsJsonArray("dramas")) out.add(s.drama(e.getAsInt()));
        return out;
    }

    static Map<String, Object> collectionBean(Ctx c, JsonObject set, User u) {
        List<Object> list = new ArrayList<>();
        for (JsonObject d : dramasOf(c.s, set)) list.add(feedItem(c, d, u));
        int id = set.get("id").getAsInt();
        return o("id", id, "set_id", id, "title", set.get("title").getAsString(), "bg_color", set.get("color").getAsString(),
                "cover_url", list.isEmpty() ? "" : ((Map<?, ?>) list.get(0)).get("cover_url"),
                "is_set_collect", u != null && u.setCollects.containsKey(id) ? 1 : 0, "list", list, "total", list.size(),
                "next_id", 0, "is_end", true, "earliest_expiry_time", c.urlExpiry);
    }

    static boolean matches(JsonObject d, StandInServer s, String text) {
        String t = text.toLowerCase();
        if (d.get("title").getAsString().toLowerCase().contains(t) || d.get("intro").getAsString().toLowerCase().contains(t)) return true;
        for (int k : classes(d)) if (s.className(k).toLowerCase().contains(t)) return true;
        return false;
    }

    static Map<String, Object> searchItem(Ctx c, JsonObject d, User u, String text) {
        List<String> names = new ArrayList<>();
        for (int k : classes(d)) names.add(c.s.className(k));
        return o("id", String.valueOf(id(d)), "title", d.get("title").getAsString(), "classes", names,
                "introduction", d.get("intro").getAsString(), "cover_url", c.cover(id(d)), "total", d.get("episodes").getAsInt(),
                "score_str", String.valueOf(d.get("score").getAsDouble()), "is_collect", u != null && u.collects.containsKey(id(d)),
                "is_full_match_search", d.get("title").getAsString().equalsIgnoreCase(text),
                "pv_str", d.get("views").getAsInt() / 1000 + "k", "is_over", d.get("over").getAsBoolean(),
                "current_num", d.get("episodes").getAsInt(), "tags", List.of(), "high_light", List.of(text));
    }

    static void register(StandInServer s) {
        s.on("cloud/v2/theater/classes", c -> {
            // each tab: its layout (show_type), its row of sub-categories (alg_class) and the filter sheet's channel (da_class)
            List<Object> cats = new ArrayList<>();
            for (JsonObject k : s.list("categories")) cats.add(o("id", k.get("id"), "class_name", k.get("name")));
            List<Object> list = new ArrayList<>(List.of(o("id", 0, "class_name", "All", "show_type", "StaggeredFeeds2Col",
                    "alg_class", cats, "da_class", List.of(o("title", "Categories", "list", cats)))));
            for (JsonObject k : s.list("categories")) list.add(o("id", k.get("id"), "class_name", k.get("name"),
                    "show_type", "NormalFeeds3ColNoDes", "alg_class", cats, "da_class", List.of(o("title", "Categories", "list", cats))));
            list.add(o("id", 900, "class_name", "Books", "show_type", "Bookstore"));   // the reader's bookstore (TheaterTab.Book)
            return o("list", list, "type", 2, "default_select_id", 0);
        });
        s.on("cloud/v2/theater/home_page", c -> {
            List<JsonObject> all = ofClass(s, c.i("theater_class_id", 0), c.list("class2_ids"));
            // each item is a theater, and also the typed entry {type, theater} that the theater tab reads
            List<Object> list = new ArrayList<>();
            for (JsonObject d : page(all, c, 10)) {
                Map<String, Object> t = theater(c, d, c.userOrNull());
                Map<String, Object> item = new java.util.LinkedHashMap<>(t);
                item.put("type", "Theater");
                // on a typed entry "theme" is a theme card (none here); its theater's theme is the class names in one line
                item.remove("theme");
                Map<String, Object> card = new java.util.LinkedHashMap<>(t);
                card.put("theme", t.get("class_name"));
                item.put("theater", card);
                list.add(item);
            }
            return o("list", list, "position", List.of(), "theme", List.of(), "is_end", lastPage(all, c, 10));
        });
        s.on("v1/theater_home_page_parts", c -> {
            List<Object> words = new ArrayList<>();
            for (JsonElement w : s.cat.getAsJsonArray("hot_words")) words.add(o("title", w.getAsString()));
            List<Object> ops = new ArrayList<>();
            for (JsonObject set : s.list("collections"))
                ops.add(o("sub_type", "collection", "id", set.get("id"), "title", set.get("title"), "image", c.cover(0),
                        "jump_links", "xyshortplay://app.example/home/collection?id=" + set.get("id"),
                        "show_page", o("page_collect", false, "page_me", false, "page_theater", true)));
            return o("hot_words_list", o("list", words), "home_page_position_list", o("list", ops));
        });
        s.on("v2/theater/recommend", c -> {
            List<JsonObject> all = sorted(s, "views");
            List<Object> list = new ArrayList<>();
            for (JsonObject d : page(all, c, 10)) list.add(feedItem(c, d, c.userOrNull()));
            return o("list", list, "feed_list", list, "total", all.size(), "is_end", lastPage(all, c, 10));
        });
        s.on("v1/theater/real_time_hot_list", c -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject d : sorted(s, "views")) {
                Map<String, Object> m = feedItem(c, d, c.userOrNull());
                m.put("theater_id", id(d) * 1000 + 1);
                m.put("class_two", ((List<?>) m.get("class_two")));
                list.add(m);
            }
            // the top ten reads list, the player pages below it read feed_list
            return o("u_time", System.currentTimeMillis() / 1000, "list", list, "feed_list", list);
        });
        s.on("cloud/v1/first_level_ranking/list", c -> {
            List<Object> tabs = new ArrayList<>();
            boolean first = true;
            for (JsonObject r : s.list("rankings")) {
                List<Object> second = new ArrayList<>(List.of(o("second_id", 0, "second_name", "All", "is_default_selection", true)));
                for (JsonObject k : s.list("categories")) second.add(o("second_id", k.get("id"), "second_name", k.get("name"), "is_default_selection", false));
                tabs.add(o("id", r.get("id"), "name", r.get("name"), "is_default_selection", first, "kind", 1, "kind_type", 1,
                        "general_class", second, "rule_detail_desc", "Ordered by " + r.get("order").getAsString()));
                first = false;
            }
            tabs.add(o("id", 399, "name", "Collections", "is_default_selection", false, "kind", 2, "kind_type", 2, "general_class", List.of()));
            return o("list", tabs, "rank_rule_desc", "Updated as viewers watch");
        });
        s.on("cloud/v1/first_level_ranking/detail", c -> {
            List<Object> list = new ArrayList<>();
            if (c.i("id", 0) == 399) {
                for (JsonObject set : s.list("collections"))
                    list.add(o("set_id", set.get("id"), "title", set.get("title"), "cover_url", c.cover(0),
                            "left_desc", set.getAsJsonArray("dramas").size() + " dramas", "right_desc", ""));
            } else {
                String order = "views";
                for (JsonObject r : s.list("rankings")) if (r.get("id").getAsInt() == c.i("id", 0)) order = r.get("order").getAsString();
                for (JsonObject d : sorted(s, order)) {
                    int k = c.i("second_id", 0);
                    if (k > 0 && !classes(d).contains(k)) continue;
                    Map<String, Object> m = theater(c, d, c.userOrNull());
                    m.put("left_desc", m.get("num_desc"));
                    m.put("right_desc", order + " " + d.get(order).getAsString());
                    list.add(m);
                }
            }
            return o("list", list, "left_icon", "", "left_color", "#FF6600", "right_icon", "", "right_color", "#999999");
        });
        s.on("v1/find_tab/list", c -> o("list", s.list("find_tabs"), "default_select_id", s.list("find_tabs").get(0).get("id")));
        s.on("v1/theater/banner", c -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject d : sorted(s, "score").subList(0, 2))
                list.add(o("id", id(d), "title", d.get("title"), "image", c.cover(id(d)),
                        "jump_links", "xyshortplay://app.example/home/playDetail?theater_id=" + id(d)));
            return o("list", list);
        });
        s.on("cloud/v1/desktop/theater/recommend", c -> o("list", items(c, sorted(s, "likes").subList(0, 3), c.userOrNull())));
        s.on("v1/theater_parent_set/list", c -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject set : page(s.list("collections"), c, 10)) list.add(collectionBean(c, set, c.userOrNull()));
            return o("list", list, "is_end", lastPage(s.list("collections"), c, 10));
        });
        s.on("v1/theater_parent_set/detail", c -> collectionBean(c, collection(s, c.i("id", 0)), c.userOrNull()));
        s.on("v1/theater_parent_set/user_detail", c -> collectionBean(c, collection(s, c.i("id", 0)), c.userOrNull()));
        s.on("v1/theater_parent_set/doing_look", c -> {
            User u = c.user();
            int id = collection(s, c.i("target_id", 0)).get("id").getAsInt();
            if (c.i("category", 1) == 1) u.setCollects.put(id, System.currentTimeMillis()); else u.setCollects.remove(id);
            return null;
        });
        for (String p : List.of("v2/theater_parent/detail", "v1/basic_mode/theater_parent/detail"))
            s.on(p, c -> detail(c, s.dramaOf(c.i("theater_parent_id", 0)), c.userOrNull()));
        s.on("v2/theater_parent/detail_v2", c -> theater(c, s.dramaOf(c.i("theater_parent_id", 0)), c.userOrNull()));
        s.on("v1/theater/parent/basic", c -> {
            JsonObject d = s.dramaOf(c.i("theater_parent_id", 0));
            return o("theater_parent_id", String.valueOf(id(d)), "title", d.get("title"), "cover_url", c.cover(id(d)));
        });
        s.on("v1/theater/detail/recommend", c -> {
            int parent = c.i("theater_parent_id", 0), after = c.i("page_last_id", 0);
            List<Object> list = new ArrayList<>();
            for (JsonObject d : sorted(s, "score"))
                if (id(d) != parent && id(d) > after) list.add(theater(c, d, c.userOrNull()));
            return o("list", list);
        });
        s.on("v1/theater/class/recommend", c -> {
            JsonObject self = s.dramaOf(c.i("theater_id", 0));
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject d : sorted(s, "score"))
                if (d != self && classes(d).stream().anyMatch(classes(self)::contains)) all.add(d);
            List<Object> list = new ArrayList<>();
            for (JsonObject d : page(all, c, 3)) list.add(theater(c, d, c.userOrNull()));
            return o("list", list, "total", all.size());
        });
        s.on("v1/theater/jump_list", c -> {
            List<Object> list = new ArrayList<>();
            JsonObject self = s.dramaOf(c.i("theater_parent_id", 0));
            for (JsonObject d : s.list("dramas"))
                if (d != self && classes(d).stream().anyMatch(classes(self)::contains)) list.add(theater(c, d, c.userOrNull()));
            return o("jump_list", list);
        });
        s.on("v1/theater_parent/hot", c -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject d : page(sorted(s, "views"), c, 3))
                if (id(d) != c.i("theater_parent_id", 0)) list.add(detail(c, d, c.userOrNull()));
            return o("list", list);
        });
        s.on("v1/theater_parent/hot/report", c -> null);
        s.on("v1/video/play_url", c -> {
            List<Object> list = new ArrayList<>();
            List<String> ids = c.list("theater_ids");
            if (ids.isEmpty() || c.i("theater_parent_id", 0) > 0) {
                JsonObject d = s.dramaOf(c.i("theater_parent_id", 0));
                for (int n = 1; n <= d.get("episodes").getAsInt(); n++) ids.add(String.valueOf(id(d) * 1000 + n));
            }
            User u = c.userOrNull();
            for (String e : ids) {
                int eid = Ctx.toInt(e, 0);
                JsonObject d = s.dramaOf(eid);
                boolean open = eid % 1000 <= Math.max(d.get("free").getAsInt(), u == null ? 0 : u.unlocked.getOrDefault(id(d), 0))
                        || (u != null && u.vip());
                list.add(o("theater_parent_id", id(d), "theater_id", eid, "theater_num", eid % 1000,
                        "video_url", open ? videoUrl(c, d, eid) : "", "video_expiry_time", c.urlExpiry));
            }
            return o("earliest_expiry_time", c.urlExpiry, "list", list);
        });
        s.on("v1/theater/watch/save", c -> {
            User u = c.user();
            JsonObject d = s.dramaOf(c.i("theater_parent_id", 0));
            int num = c.i("theater_id", id(d) * 1000 + 1) % 1000;
            int[] before = u.watched.remove(id(d));
            u.watched.put(id(d), new int[]{Math.max(1, num), c.i("second", 0), c.i("is_complete", 0)});
            u.watchSecondsToday += Math.max(0, c.i("second", 0) - (before != null && before[0] == num ? before[1] : 0));
            return null;
        });
        s.on("v1/theater/recent_look", c -> {
            User u = c.user();
            JsonObject d = s.dramaOf(c.i("target_id", 0));
            if (!u.watched.containsKey(id(d))) u.watched.put(id(d), new int[]{1, 0, 0});
            return null;
        });
        // an ad watched for a locked episode: that episode (and those before it) unlock for this user
        s.on("v1/theater/save", c -> {
            User u = c.user();
            JsonObject d = s.dramaOf(c.i("theater_parent_id", 0));
            if (!d.get("vip").getAsBoolean()) u.unlocked.merge(id(d), Math.min(c.i("num", 1), d.get("episodes").getAsInt()), Math::max);
            u.watched.remove(id(d));
            u.watched.put(id(d), new int[]{Math.max(1, c.i("num", 1)), 0, 0});
            return detail(c, d, u);
        });
        s.on("v1/theater/like", c -> {
            User u = c.user();
            int target = c.i("target_id", 0);
            s.dramaOf(target);
            // kind names what is liked (2 a drama's episode, 3 an ad's material); a second like takes it back
            if (u.likes.remove(target) == null) u.likes.put(target, System.currentTimeMillis());
            return null;
        });
        s.on("v1/theater/share", c -> { s.dramaOf(c.i("target_id", 0)); c.user(); return null; });
        s.on("v1/theater/doing_look_v2", c -> {
            User u = c.user();
            int id = id(s.dramaOf(c.i("target_id", 0)));
            if (c.i("category", 1) == 1) u.collects.put(id, System.currentTimeMillis()); else u.collects.remove(id);
            return u.collects.containsKey(id) ? "collected" : "removed";
        });
        s.on("v3/theater/collect/record", c -> {
            User u = c.user();
            if (c.method.equals("POST")) return c.s("collect_source");
            List<Integer> ids = new ArrayList<>(u.collects.keySet());
            java.util.Collections.reverse(ids);
            List<Object> list = new ArrayList<>();
            for (int id : page(ids, c, 20)) {
                Map<String, Object> t = theater(c, s.drama(id), u);
                t.put("record_id", String.valueOf(id));   // the id a cancel names (v2/theater/collect/cancel)
                list.add(t);
            }
            return o("total", ids.size(), "list", list);
        });
        s.on("v1/theater/appoint", c -> {
            User u = c.user();
            int id = id(s.dramaOf(c.i("theater_parent_id", 0)));
            if (u.appoints.remove(id) == null) u.appoints.put(id, System.currentTimeMillis());
            return null;
        });
        s.on("v1/theater/appointment", c -> {
            User u = c.userOrNull();
            int id = id(s.dramaOf(c.i("theater_parent_id", 0)));
            int others = 0;
            for (User x : s.byToken.values()) if (x.appoints.containsKey(id)) others++;
            return o("theater_parent_id", id, "is_appointment", u != null && u.appoints.containsKey(id) ? 1 : 0, "total_appointment", others);
        });
        s.on("v1/theater/mark", c -> {
            User u = c.user();
            u.marks.put(id(s.dramaOf(c.i("theater_parent_id", 0))), Math.max(1, Math.min(10, c.i("score", 0))));
            return null;
        });
        s.on("v1/theater/get_mark", c -> {
            User u = c.userOrNull();
            Integer m = u == null ? null : u.marks.get(id(s.dramaOf(c.i("theater_parent_id", 0))));
            return o("score", m == null ? 0 : m);
        });
        s.on("cloud/v1/theater_parent/scoring_rule", c -> o("rule", "Give a drama 1 to 10 points; its score is the viewers' average."));
        s.on("v1/feedback/tags", c -> {
            List<Object> list = new ArrayList<>();
            int n = 1;
            for (JsonElement t : s.cat.getAsJsonArray("feedback_tags")) list.add(o("id", n++, "name", t.getAsString()));
            return o("list", list);
        });
        s.on("v1/user_feedback", c -> {
            User u = c.user();
            u.messages.add(0, o("mid", String.valueOf(s.ids.incrementAndGet()), "content", "Thanks for your feedback: " + c.s("feedback_content"),
                    "auto_renew_date", 0, "mtime", System.currentTimeMillis() / 1000, "readed", 0, "type", 1, "link_url", ""));
            return null;
        });
        for (String p : List.of("v1/basic_mode/theater_parent/list", "v1/teenager_mode/theater/parent/list"))
            s.on(p, c -> {
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject d : s.list("dramas")) if (!p.contains("teenager") || !classes(d).contains(2)) all.add(d);
                return o("list", items(c, page(all, c, 10), null), "total", all.size());
            });
        // the hot list: the most watched first, a page at a time
        s.on("theater/hot", c -> {
            List<JsonObject> all = sorted(s, "views");
            return o("list", items(c, page(all, c, 20), c.userOrNull()), "total", all.size());
        });
        // the drama of the oldest share page opened and not yet claimed by an app; none: no ids
        s.on("v1/ref_theater", c -> {
            Integer id = s.referrals.poll();
            if (id == null) return o("theater_parent_id", 0, "set_id", 0, "schema", null);
            return o("theater_parent_id", id, "set_id", 0, "schema", "xyshortplay://app.example/home/playDetail?theater_id=" + id);
        });
        // search
        s.on("v3/search", c -> {
            String text = c.s("text");
            User u = c.userOrNull();
            List<Object> found = new ArrayList<>(), similar = new ArrayList<>(), rec = new ArrayList<>();
            for (JsonObject d : s.list("dramas")) {
                if (matches(d, s, text)) found.add(searchItem(c, d, u, text));
                else rec.add(searchItem(c, d, u, text));
            }
            return o("book", o("list", List.of()), "theater", o("search_data", found, "similar_data", similar,
                    "recommend_data", found.isEmpty() ? rec : List.of()));
        });
        s.on("v3/search/suggest", c -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject d : s.list("dramas"))
                if (!c.s("text").isEmpty() && matches(d, s, c.s("text")))
                    list.add(o("id", id(d), "type", "theater", "type_text", "Drama", "title", d.get("title")));
            return o("list", list);
        });
        s.on("v1/theater/hot_words", c -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement w : s.cat.getAsJsonArray("hot_words")) list.add(o("title", w.getAsString(), "font_color", "#FF6600"));
            return o("list", list);
        });
        s.on("v1/rank/list", c -> {
            List<Object> lists = new ArrayList<>();
            for (JsonObject r : s.list("rankings")) {
                List<Object> ts = new ArrayList<>();
                for (JsonObject d : sorted(s, r.get("order").getAsString())) {
                    List<Object> cls = new ArrayList<>();
                    for (int k : classes(d)) cls.add(o("class_name", s.className(k)));
                    ts.add(o("theater_parent_id", id(d), "title", d.get("title"), "cover_url", c.cover(id(d)),
                            "class_two", cls, "num_desc", d.get(r.get("order").getAsString()).getAsString()));
                }
                lists.add(o("id", r.get("id"), "name", r.get("name"), "theater_parent_info", ts));
            }
            return o("list", lists);
        });
        // danmaku
        s.on("barrage/v1/get_info", c -> {
            JsonObject d = s.dramaOf(c.i("theater_id", 0));
            List<Object> list = new ArrayList<>();
            int n = 0, len = d.get("seconds").getAsInt() * 1000;
            for (JsonElement b : s.cat.getAsJsonArray("barrage"))
                list.add(o("content", b.getAsString(), "offset_mill_seconds", (long) (++n) * len / 5));
            for (Map<String, Object> m : s.barrage.computeIfAbsent(c.i("theater_id", 0), k -> new java.util.concurrent.CopyOnWriteArrayList<>())) list.add(m);
            return o("list", list);
        });
        s.on("barrage/v2/report_audit", c -> {
            User u = c.user();
            s.barrage.computeIfAbsent(c.i("theater_id", 0), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(o("content", c.s("content"), "offset_mill_seconds", (long) c.i("offset_milli_seconds", c.i("offset_mill_seconds", c.i("play_time", 0)))));
            int got = u.earn("barrage" + java.time.LocalDate.now(), 5, "Danmaku");
            return o("text", got > 0 ? "+" + got + " coins" : "Sent", "highlight", got > 0 ? "+" + got : "", "is_show", got > 0,
                    "is_completed", got == 0, "show_wechat_icon", false);
        });
        s.on("barrage/v1/save_switch", c -> { c.user().barrageOn = c.b("status"); return null; });
        s.on("pop/v1/get_pop_win", c -> {
            User u = c.userOrNull();
            int pos = c.i("position", 0);
            if (pos == 9) {
                List<Object> list = new ArrayList<>();
                for (JsonObject d : s.list("dramas")) if (d.get("vip").getAsBoolean()) list.add(o("cover_url", c.cover(id(d)), "title", d.get("title"), "id", id(d)));
                return o("title", "VIP dramas", "desc", "Unlock every episode with VIP", "theaters", list);
            }
            // the launch-VIP offer of the lock (position 8): its group picks the play page's lock dialog; the catalogue's
            // ab_groups "vip_unlock_launch" fixes it, else M (the control group)
            if (pos == 8) {
                JsonObject fixed = s.cat.has("ab_groups") ? s.cat.getAsJsonObject("ab_groups") : new JsonObject();
                return o("id", pos, "type", 1, "title", "VIP from today", "desc", "Every episode, no ads", "picture", c.cover(0),
                        "user_group", 1, "expr_group", fixed.has("vip_unlock_launch") ? fixed.get("vip_unlock_launch").getAsString() : "M");
            }
            if (u != null && u.closedPositions.contains(pos)) return null;
            return o("id", pos, "type", 1, "title", "Sign in today", "picture", c.cover(0), "desc", "Coins for every day you sign in",
                    "jump_url", "xyshortplay://app.example/app/main?tab_type=welfare", "effective_start_time", 0,
                    "effective_end_time", System.currentTimeMillis() / 1000 + 86400);
        });
    }
}
