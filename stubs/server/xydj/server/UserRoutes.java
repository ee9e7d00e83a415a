// Stand-in backend, user area: device, SMS-code and one-key login, account, profile, teen mode, interests.
package xydj.server;

import xydj.server.StandInServer.Ctx;
import xydj.server.StandInServer.Fail;
import xydj.server.StandInServer.User;

import com.google.gson.JsonObject;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static xydj.server.StandInServer.o;

final class UserRoutes {
    private UserRoutes() { }

    /** The account as the app's UserBean reads it. */
    static Map<String, Object> userBean(User u) {
        long now = System.currentTimeMillis() / 1000;
        int watchTask = WelfareRoutes.nextWatchTask(u);
        return o("user_id", String.valueOf(u.id), "token", u.token, "nickname", u.nickname, "avatar", u.avatar,
                "mobile", u.mobile == null ? "" : u.mobile, "species", String.valueOf(u.coins),
                "cash_remain", String.format("%.2f", u.cashCents / 100.0),
                "vip_status", u.vip() ? 2 : (u.vipUntil > 0 ? 3 : 1), "vip_expired_timestamp", u.vipUntil / 1000,
                "current_timestamp", now, "register_time", u.created / 1000, "device_register_timestamp", u.created / 1000,
                "link_id", "", "link_name", "", "ad_num", 0, "ad_pull_num", 0, "ecpm", 0, "ecpm_avg", 0,
                "user_daily_task_coin", watchTask < 0 ? 0 : WelfareRoutes.WATCH.get(watchTask)[1],
                "user_daily_is_receive", watchTask < 0,
                "user_next_task_specie", watchTask < 0 ? 0 : WelfareRoutes.WATCH.get(watchTask)[1],
                "user_next_task_time", watchTask < 0 ? 0 : WelfareRoutes.roundSeconds(watchTask));
    }

    /** Logs in the user of a mobile number: the device's guest account takes the number, or the number's account is used. */
    static Map<String, Object> loginMobile(Ctx c, String mobile) {
        User u = c.s.byMobile.get(mobile);
        if (u == null) {
            u = c.userOrNull();
            if (u == null || u.mobile != null) u = c.s.newUser(null);
            u.mobile = mobile;
            c.s.byMobile.put(mobile, u);
        }
        return userBean(u);
    }

    /**
     * The link that a mini program leaves on the clipboard, which the device login reports (`report_link_url`: text
     * naming the mini program, holding an app link): the login answer names the collection, drama or welfare page it
     * opens, with the mini program's welcome pop (`pop_config`, JSON text); other text names nothing.
     */
    static Map<String, Object> miniProgramLink(Ctx c) {
        String text = c.s("report_link_url");
        Matcher m = Pattern.compile("xyshortplay://\\S+").matcher(text);
        if (!text.contains("MiniProgram") || !m.find()) return o();
        URI link;
        try { link = URI.create(m.group()); } catch (IllegalArgumentException notALink) { return o(); }
        Map<String, String> q = new HashMap<>();
        for (String kv : String.valueOf(link.getRawQuery()).split("&"))
            if (kv.indexOf('=') > 0) q.put(kv.substring(0, kv.indexOf('=')), URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8));
        int set = 0, drama = Ctx.toInt(q.getOrDefault("theater_id", q.get("collected_parent_id")), 0), welfare = 0;
        switch (String.valueOf(link.getPath())) {
            case "/app/collectionDetails":
                int id = Ctx.toInt(q.get("collection_id"), 0);
                for (JsonObject each : c.s.list("collections")) if (each.get("id").getAsInt() == id) set = id;
                break;
            case "/app/main":
                if ("welfare".equals(q.get("tab_type"))) welfare = Math.max(1, Ctx.toInt(q.get("page_source"), 1));
                break;
        }
        if (c.s.drama(drama) == null) drama = 0;
        if (set == 0 && drama == 0 && welfare == 0) return o();
        String pic = c.base + "img/0.png";
        return o("set_id", set, "theater_parent_id", drama, "welfare_page_source", welfare, "scheme", link.toString(),
                "pop_config", c.s.gson.toJson(o("picture", pic, "button_picture", pic, "is_new_type", false)));
    }

    static void register(StandInServer s) {
        s.on("user/v3/account/login", c -> {
            String device = c.s("device", c.header("device_id"));
            User u = s.byDevice.get(device);
            Map<String, Object> bean = userBean(u != null ? u : s.newUser(device));
            bean.putAll(miniProgramLink(c));
            return bean;
        });
        s.on("user/v1/sms/code", c -> {
            String mobile = c.s("mobile");
            if (!mobile.matches("1\\d{10}")) throw new Fail(200, "bad_mobile", "Enter an 11-digit mobile number");
            String code = String.format("%04d", ThreadLocalRandom.current().nextInt(10000));
            s.smsCodes.put(mobile, code);
            System.out.println("SMS code for " + mobile + ": " + code);
            return null;
        });
        s.on("user/v1/account/sms/login", c -> {
            String mobile = c.s("mobile");
            if (!c.s("code").equals(s.smsCodes.get(mobile))) throw new Fail(200, "bad_code", "Wrong verification code");
            s.smsCodes.remove(mobile);
            return loginMobile(c, mobile);
        });
        s.on("user/v1/account/umeng/login", c -> {
            String t = c.s("token");
            if (t.isEmpty()) throw new Fail(200, "bad_token", "One-key login gave no token");
            return loginMobile(c, "139" + String.format("%08d", Math.floorMod(t.hashCode(), 100_000_000)));
        });
        s.on("user/v1/account/detail", c -> userBean(c.user()));
        s.on("user/v1/account/login_out", c -> {
            User u = c.user();
            s.byToken.remove(u.token);
            User guest = s.newUser(null);   // the device goes on as a new guest
            if (u.device != null) s.byDevice.put(u.device, guest);
            return userBean(guest);
        });
        s.on("user/v1/account/remove", c -> {
            User u = c.user();
            s.byToken.remove(u.token);
            if (u.mobile != null) s.byMobile.remove(u.mobile);
            if (u.device != null) s.byDevice.remove(u.device);
            return null;
        });
        s.on("user/v1/pack", c -> o("user_group", c.user().orders.isEmpty() ? 1 : 2));
        s.on("app/user/v1/get_info", c -> {
            User u = c.user();
            return o("avatar", u.avatar, "nickname", u.nickname, "gender", u.gender, "birthday", u.birthday,
                    "avatar_audit_status", 0, "nickname_audit_status", 0, "alert_msg", null);
        });
        s.on("app/user/v1/save_info", c -> {
            User u = c.user();
            u.nickname = c.s("nickname", u.nickname);
            u.avatar = c.s("avatar", u.avatar);
            u.gender = c.i("gender", u.gender);
            u.birthday = c.i("birthday", (int) u.birthday);
            return null;
        });
        s.on("app/user/v1/get_upload_token", c -> {
            User u = c.user();
            return o("token", Long.toHexString(u.token.hashCode()), "file_name", "avatar/" + u.id + ".png", "uri", "avatar/" + u.id + ".png", "host", c.base);
        });
        s.on("api/v1/client/upload", c -> {
            User u = c.user();
            u.avatar = c.base + "img/avatar" + u.id + ".png";
            return u.avatar;
        });
        s.on("v1/teenager_mode/status", c -> {
            User u = c.user();
            if (c.method.equals("POST")) {
                // turning it on keeps the (hashed) password sent; while it is on, a change (off, or on past the time limit) needs it
                if (u.youngMode == 1 && !c.s("password").equals(u.youngPassword)) throw new Fail(200, "bad_password", "Wrong password");
                u.youngMode = c.i("status", u.youngMode);
                u.youngPassword = u.youngMode == 1 ? c.s("password") : null;
            }
            return o("status", u.youngMode);
        });
        // the teenager-mode sheet: shown to a user once a day, while young mode is off
        s.on("v1/user/teenager_mode", c -> {
            User u = c.userOrNull();
            return o("is_show", u != null && u.youngMode == 0 && u.claimed.putIfAbsent("teen-dialog" + WelfareRoutes.today(), 0) == null ? 1 : 0);
        });
        for (String p : List.of("v1/user_perference/list", "v1/user_perference/alert"))
            s.on(p, c -> {
                User u = c.userOrNull();
                List<Object> list = new ArrayList<>();
                for (var i : s.list("interests")) {
                    String id = i.get("id").getAsString();
                    list.add(o("id", id, "name", i.get("name").getAsString(), "checked", u != null && u.interests.containsKey(id)));
                }
                return o("list", list, "sex_channel_setting", o("channel_title", "I like watching",
                        "sex_channel_list", List.of(o("id", "m", "name", "Male channel"), o("id", "f", "name", "Female channel"))));
            });
        s.on("v1/user_perference/save", c -> {
            User u = c.user();
            u.interests.clear();
            for (String id : c.list("choose_ids")) u.interests.put(id, "choose");
            for (String id : c.list("sex_channel_ids")) u.interests.put(id, "channel");
            return null;
        });
        s.on("v1/user_preference/pop_report", c -> { c.user().claimed.put("interest-pop", 0); return null; });
        // customer service: the user's access token to the chat bot, for this device (the chat page is the bot vendor's)
        s.on("v1/bot/token", c -> {
            User u = c.user();
            u.botToken = Integer.toHexString((u.token + "/" + c.s("foreign_id")).hashCode());
            return o("form_id", "standin-bot", "token", u.botToken);
        });
    }
}
