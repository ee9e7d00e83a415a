// Stand-in backend, records area: a user's follows, likes, watch history, appointments, book shelf and messages.
package xydj.server;

import com.google.gson.JsonObject;
import xydj.server.StandInServer.Ctx;
import xydj.server.StandInServer.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static xydj.server.StandInServer.o;
import static xydj.server.StandInServer.page;

final class RecordRoutes {
    private RecordRoutes() { }

    /** Ids of a record map, newest first. */
    static List<Integer> newest(Map<Integer, ?> m) {
        List<Integer> ids = new ArrayList<>(m.keySet());
        Collections.reverse(ids);
        return ids;
    }

    /** A record row (CollectTheaterBean, HistoryBean, LikeItTheaterBean ...) of a drama. */
    static Map<String, Object> row(Ctx c, int dramaId, User u, long time) {
        JsonObject d = c.s.dramaOf(dramaId);
        Map<String, Object> m = TheaterRoutes.theater(c, d, u);
        m.put("record_id", String.valueOf(dramaId));
        m.put("created_at", new java.sql.Timestamp(time).toString().substring(0, 19));
        m.put("last_three_day", System.currentTimeMillis() - time < 3 * 86400_000L);
        return m;
    }

    static Map<String, Object> rows(Ctx c, User u, Map<Integer, Long> records, int size) {
        List<Integer> ids = newest(records);
        List<Object> list = new ArrayList<>();
        for (int id : page(ids, c, size)) list.add(row(c, id, u, records.get(id)));
        return o("total", ids.size(), "list", list);
    }

    /** The collect tab's row of a collected collection (type 2): its id, cover, title and number of dramas. */
    static Map<String, Object> setRow(Ctx c, int setId, long time) {
        JsonObject set = TheaterRoutes.collection(c.s, setId);
        List<JsonObject> dramas = TheaterRoutes.dramasOf(c.s, set);
        return o("type", 2, "theater_parent_set_id", setId, "record_id", "set" + setId, "title", set.get("title").getAsString(),
                "image", dramas.isEmpty() ? c.cover(0) : c.cover(TheaterRoutes.id(dramas.get(0))), "theater_parent_num", dramas.size(),
                "created_at", new java.sql.Timestamp(time).toString().substring(0, 19), "is_recommend", 0);
    }

    static void register(StandInServer s) {
        // the collect tab: followed dramas and collected collections (type 2), newest first
        s.on("v2/theater/collect/record_pre", c -> {
            User u = c.user();
            List<long[]> all = new ArrayList<>();   // {time, id, type}
            for (int id : newest(u.collects)) all.add(new long[]{u.collects.get(id), id, 1});
            for (int id : newest(u.setCollects)) all.add(new long[]{u.setCollects.get(id), id, 2});
            all.sort(Comparator.comparingLong((long[] r) -> r[0]).reversed());
            List<Object> rows = new ArrayList<>();
            for (long[] r : page(all, c, 20)) rows.add(r[2] == 2 ? setRow(c, (int) r[1], r[0]) : row(c, (int) r[1], u, r[0]));
            Map<String, Object> m = o("total", all.size(), "list", rows);
            if (((List<?>) m.get("list")).isEmpty()) {   // nothing followed: recommend the best rated
                List<Object> rec = new ArrayList<>();
                for (JsonObject d : TheaterRoutes.sorted(s, "score").subList(0, 3)) {
                    Map<String, Object> r = row(c, TheaterRoutes.id(d), u, System.currentTimeMillis());
                    r.put("is_recommend", 1);
                    rec.add(r);
                }
                m.put("list", rec);
            }
            return m;
        });
        s.on("v1/theater/collect/delete_pre", c -> {
            User u = c.user();
            u.collects.remove(c.i("id", 0));
            return rows(c, u, u.collects, 20);
        });
        s.on("v2/theater/collect/cancel", c -> {
            User u = c.user();
            if (c.b("is_all")) { u.collects.clear(); u.setCollects.clear(); }
            for (String id : c.list("id_list"))
                if (id.startsWith("set")) u.setCollects.remove(Ctx.toInt(id.substring(3), 0)); else u.collects.remove(Ctx.toInt(id, 0));
            return null;
        });
        s.on("v1/theater/customized_for_you", c -> {
            User u = c.userOrNull();
            List<Object> list = new ArrayList<>();
            for (JsonObject d : TheaterRoutes.sorted(s, "likes"))
                if (u == null || !u.collects.containsKey(TheaterRoutes.id(d))) {
                    Map<String, Object> m = TheaterRoutes.theater(c, d, u);
                    m.put("ranking_str", "Liked by " + d.get("likes").getAsInt());
                    m.put("like_num_str", String.valueOf(d.get("likes").getAsInt()));
                    m.put("play_amount_str", m.get("num_desc"));
                    list.add(m);
                }
            return o("list", list);
        });
        s.on("v2/like/record", c -> { User u = c.user(); return rows(c, u, likedDramas(u), 20); });
        s.on("v2/like/recent_look_list", c -> {
            User u = c.user();
            Map<Integer, Long> seen = new java.util.LinkedHashMap<>();
            for (int id : u.watched.keySet()) seen.put(id, System.currentTimeMillis());
            Map<String, Object> m = rows(c, u, seen, 20);
            for (Object r : (List<?>) m.get("list")) {
                @SuppressWarnings("unchecked") Map<String, Object> row = (Map<String, Object>) r;
                row.put("num", u.watched.get((Integer) row.get("id"))[0]);
            }
            return m;
        });
        s.on("v2/theater/look/record/delete", c -> {
            User u = c.user();
            if (c.b("is_delete_all")) u.watched.clear();
            for (String id : c.list("theater_parent_ids")) u.watched.remove(Ctx.toInt(id, 0));
            return null;
        });
        s.on("v1/appoint/record", c -> { User u = c.user(); return rows(c, u, u.appoints, 20); });
        s.on("cloud/v1/theater/collect/book_list", c -> o("list", List.of()));
        s.on("cloud/v1/theater/collect/book_del", c -> { c.user(); return null; });
        // messages
        s.on("user/v1/message/isnew", c -> {
            User u = c.user();
            return o("isnew", u.messages.stream().anyMatch(m -> Integer.valueOf(0).equals(m.get("readed"))) ? 1 : 0);
        });
        s.on("user/v1/message/get", c -> {
            User u = c.user();
            return o("msg_list", page(u.messages, c, 20), "is_end", StandInServer.lastPage(u.messages, c, 20));
        });
        s.on("user/v1/message/readed", c -> {
            List<String> mids = c.list("mids");
            for (Map<String, Object> m : c.user().messages) if (mids.isEmpty() || mids.contains(String.valueOf(m.get("mid")))) m.put("readed", 1);
            return null;
        });
        s.on("user/v1/message/reddot/click", c -> { c.user(); return null; });
    }

    /** Dramas the user liked, or liked an episode of. */
    static Map<Integer, Long> likedDramas(User u) {
        Map<Integer, Long> out = new java.util.LinkedHashMap<>();
        for (Map.Entry<Integer, Long> e : u.likes.entrySet()) out.put(e.getKey() >= 1000 ? e.getKey() / 1000 : e.getKey(), e.getValue());
        return out;
    }
}
