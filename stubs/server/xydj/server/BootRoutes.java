// Stand-in backend, boot area: config, time, A/B groups, versions, push token, reports, pop-ups, and the ad SDK's /sdk/* and event receive.
package xydj.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import xydj.server.StandInServer.Ctx;
import xydj.server.StandInServer.User;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static xydj.server.StandInServer.o;

final class BootRoutes {
    private BootRoutes() { }

    /** Compares dotted versions: negative when a is older than b. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Ctx.toInt(i < x.length ? x[i] : "0", 0) - Ctx.toInt(i < y.length ? y[i] : "0", 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /** Records a report in the server's event list (shown in its log) and answers nothing. */
    static Object report(Ctx c) {
        synchronized (c.s.events) { c.s.events.add(c.json != null ? c.json : c.s.gson.toJsonTree(c.p)); }
        return null;
    }

    /** The ad SDK's type number for a scene, read from its name: splash 1, feed 2, draw 3, interstitial 4, reward video 5, banner 6. */
    static int adType(String scene) {
        if (scene.contains("splash")) return 1;
        if (scene.contains("draw")) return 3;
        if (scene.contains("interstitial") || scene.contains("insert")) return 4;
        if (scene.contains("video")) return 5;
        if (scene.contains("banner")) return 6;
        return 2;
    }

    /** The networks of an ad place's waterfall, in order: its "adn", one or a list; CSJ (1) unless named. */
    static List<Integer> adns(JsonObject place) {
        List<Integer> named = new java.util.ArrayList<>();
        if (!place.has("adn")) named.add(1);
        else if (place.get("adn").isJsonArray()) for (JsonElement a : place.getAsJsonArray("adn")) named.add(a.getAsInt());
        else named.add(place.get("adn").getAsInt());
        return named;
    }

    /** The code (addi) of the i-th network of a scene's waterfall. */
    static String addi(String scene, int i) {
        return "stand-in-" + scene + (i == 0 ? "" : "-" + i);
    }

    static void register(StandInServer s) {
        s.on("config/common", c -> o("ad_style", 0, "init_page", "theater",
                "mark_config", o("type", 1, "point", 20, "scoring_pop_win_time", 20), "unlogin_daily_show_text", "Watch to earn coins"));
        // the remote config's settings come in groups, which the app merges into one object
        s.on("v1/config/common_config", c -> o("common", s.routes.get("config/common").answer(c)));
        s.on("v1/config/user_config", c -> {
            User u = c.userOrNull();
            // the bottom feed's refresh times by ecpm, where the catalogue gives them ("feed_refresh")
            return o("ecpm_config", o("ecpm_list", s.cat.has("feed_refresh") ? s.cat.get("feed_refresh") : List.of()),
                    "barrage_config", o("status", u == null || u.barrageOn));
        });
        s.on("v1/config/oaid_cert", c -> o("content", ""));
        s.on("v1/get_current_time", c -> o("current_time", System.currentTimeMillis()));   // milliseconds, as ServerTimePresent reads it
        // the app's ad places of the catalogue (ad_id names the ad SDK's scene) and their switches (1 = on); a VIP ("No
        // ads") gets the same places with the app's "no ad" id, -10000 (an empty list would be a failed request to the app)
        s.on("v1/ad/config", c -> {
            User u = c.userOrNull();
            List<Object> places = new java.util.ArrayList<>();
            Map<String, Integer> switches = new LinkedHashMap<>();
            for (JsonElement e : s.cat.getAsJsonArray("ad_places")) {
                JsonObject p = e.getAsJsonObject();
                // a place in a list of videos ("rules") has an ad page before the start-th video and every interval-th after
                if (p.has("trigger"))
                    places.add(o("id", p.get("id"), "ad_id", u != null && u.vip() ? "-10000" : p.get("scene").getAsString(),
                            "type", p.get("type"), "trigger", p.get("trigger"), "ad_put_rules_info", p.get("rules")));
                if (p.has("switch")) switches.put(p.get("switch").getAsString(), 1);
            }
            return o("list", places, "agg_sdk_new_b_list", List.of(), "switch_configs", switches);
        });
        s.on("v2/ad/feed_refresh_config", c -> o("ecpm_list", List.of()));
        s.on("get_ab_id", c -> o("ab_id", "ab" + Math.floorMod(c.header("device_id").hashCode(), 1000)));
        // each experiment's group from the device's ab_id, unless the catalogue's "ab_groups" fixes it (the standard one
        // fixes GroMore's to A: a random device of group B whose groups came before the networks' accounts would start
        // GroMore alone at its first start); the stand-in keeps the groups it handed out
        s.on("abtest/v2/get_exp_group", c -> {
            Map<String, String> groups = new LinkedHashMap<>();
            String ab = c.header("ab_id");
            JsonObject fixed = s.cat.has("ab_groups") ? s.cat.getAsJsonObject("ab_groups") : new JsonObject();
            for (String k : c.list("keys"))
                groups.put(k, fixed.has(k) ? fixed.get(k).getAsString() : Math.floorMod((ab + k).hashCode(), 2) == 0 ? "A" : "B");
            s.abGroups.putAll(groups);
            return o("groups", s.gson.toJson(groups));
        });
        // The old A/B config (OldABTestRequester): each experiment's group from the device's ab_id, as above.
        s.on("api/mygroupv4", c -> {
            String ab = c.header("ab_id");
            return o("xxxType", Math.floorMod((ab + "xxxType").hashCode(), 2) == 0 ? "A" : "B",
                    "agg_sdk_new", Math.floorMod((ab + "agg_sdk_new").hashCode(), 2) == 0 ? "A" : "B");
        });
        for (String p : List.of("v2/app/version", "v1/app/check_version"))
            s.on(p, c -> {
                JsonObject v = s.cat.getAsJsonObject("app_version");
                User u = c.userOrNull();
                boolean newer = compare(c.header("version_name"), v.get("version").getAsString()) < 0;
                boolean rejected = u != null && u.rejectedVersion == v.get("id").getAsInt() && p.startsWith("v2");
                return o("id", v.get("id"), "title", v.get("title"), "desc", v.get("desc"), "force", false,
                        "show", newer && !rejected, "download", c.base + v.get("download").getAsString());
            });
        s.on("v1/app/reject_version", c -> { c.user().rejectedVersion = s.cat.getAsJsonObject("app_version").get("id").getAsInt(); return null; });
        s.on("v1/boot/isShow", c -> { User u = c.userOrNull(); return u == null || !u.bootUpdated; });
        s.on("v1/boot/userUpdate", c -> { c.user().bootUpdated = c.i("status", 1) != 0; return true; });
        s.on("v2/token", c -> {
            User u = c.user();
            if (c.method.equals("DELETE")) u.pushToken = null;
            else if (!c.s("token").isEmpty()) u.pushToken = c.s("token");
            return u.pushToken;
        });
        for (String p : List.of("v1/report/active", "v1/report/game_addiction", "v1/user/action/mode", "v1/user/action/common_burying",
                "receive"))
            s.on(p, BootRoutes::report);
        s.on("feedback/v1/report/imei", c -> { report(c); return o("is_report", true, "scheme", ""); });
        s.on("cloud/v1/position_closed/report", c -> { c.user().closedPositions.add(c.i("position", c.i("type", 0))); return null; });
        s.on("cloud/v1/user/app_scoring_pop_win", c -> {
            User u = c.userOrNull();
            boolean pop = u != null && !u.rated && (u.watched.size() >= 2 || c.i("watch_theater_time", 0) > 600);
            return o("is_pop", pop, "is_first_pop", pop && !u.claimed.containsKey("rate-pop"));
        });
        s.on("cloud/v1/user/report_app_scoring_pop_win", c -> { User u = c.user(); u.rated = true; u.claimed.put("rate-pop", 0); return null; });
        // the ad SDK's host: one placeholder strategy for each scene asked for (the ad SDK stand-ins fill it; adn 11 for
        // the scenes that use GroMore, the A/B group is_use_gromore_ad_new B) and the network account that it names,
        // the event settings, and how long a loaded ad stays valid
        s.on("sdk/v3/ad/st_detail", c -> {
            List<Object> details = new java.util.ArrayList<>();
            List<String> scenes = new java.util.ArrayList<>(List.of(c.s("phy_scene", "all").split(",")));
            // the full update ("all") gives every ad place's scene
            if (scenes.remove("all"))
                for (JsonElement e : s.cat.getAsJsonArray("ad_places")) scenes.add(e.getAsJsonObject().get("scene").getAsString());
            Map<String, List<Integer>> adnOf = new LinkedHashMap<>();
            for (JsonElement e : s.cat.getAsJsonArray("ad_places"))
                adnOf.put(e.getAsJsonObject().get("scene").getAsString(), adns(e.getAsJsonObject()));
            for (String scene : scenes) {
                List<Object> waterfall = new java.util.ArrayList<>();
                List<Integer> named = adnOf.getOrDefault(scene, List.of(1));
                for (int i = 0; i < named.size(); i++)
                    waterfall.add(o("adn", named.get(i), "addi", addi(scene, i), "ecpm", 100 - i, "render_type", 1, "ad_sub_type", 0));
                waterfall.add(o("adn", 11, "addi", "stand-in-gromore-" + scene, "ecpm", 100, "render_type", 1, "ad_sub_type", 0));
                details.add(o("adscene", scene, "valid_period", 600, "adpos_id", "pos-" + scene, "ad_type", adType(scene),
                        "strategy", o("waterfall", waterfall, "bidding", List.of())));
            }
            // each network's account: the catalogue's "adn_accounts" may name one (an empty one: the network has no account)
            JsonObject accounts = s.cat.has("adn_accounts") ? s.cat.getAsJsonObject("adn_accounts") : new JsonObject();
            java.util.Set<Integer> all = new java.util.TreeSet<>(List.of(1, 11));
            adnOf.values().forEach(all::addAll);
            List<Object> adns = new java.util.ArrayList<>();
            for (int adn : all) {
                String id = String.valueOf(adn);
                adns.add(o("adn_id", id, "app_id", accounts.has(id) ? accounts.get(id).getAsString()
                        : adn == 1 ? "stand-in-csj" : adn == 11 ? "stand-in-gromore" : "stand-in-" + adn));
            }
            return o("details", details, "first_details", c.b("need_first_ad") ? details : List.of(), "adns", adns);
        });
        // the Fusion SDK's slot config, which its start hands its plug-in: the limits (the plug-in's userClickLimit, userShowLimit,
        // userRequestLimit ...) that a place's "fusion_slot_limit" gives each Fusion code (adn 10) of its waterfall
        s.on("sdk/v1/fusion/slot_config", c -> {
            List<Object> slots = new java.util.ArrayList<>();
            for (JsonElement e : s.cat.getAsJsonArray("ad_places")) {
                JsonObject p = e.getAsJsonObject();
                List<Integer> named = adns(p);
                for (int i = 0; i < named.size(); i++)
                    if (named.get(i) == 10 && p.has("fusion_slot_limit"))
                        slots.add(o("slotId", addi(p.get("scene").getAsString(), i), "slotLimit", p.get("fusion_slot_limit")));
            }
            return o("slots", slots);
        });
        s.on("sdk/v2/ad/common_config", c -> o("black_id_list", List.of(), "event_report_interval", 30, "event_report_max_byte_size", 65536));
        s.on("sdk/v1/ad/ex", c -> o("ex", 3600, "ad_type", 0));
    }

}
