// Stand-in backend, welfare area: sign-in, watch and behaviour tasks, coins, new-user rewards, piggy bank, cash and withdrawal, campaigns.
package xydj.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import xydj.server.StandInServer.Ctx;
import xydj.server.StandInServer.Fail;
import xydj.server.StandInServer.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static xydj.server.StandInServer.o;

final class WelfareRoutes {
    private WelfareRoutes() { }

    static final Map<String, Object> AD = o("ad_type", 5, "ad_id", "reward");

    static JsonObject tasks(StandInServer s) { return s.cat.getAsJsonObject("tasks"); }

    static int task(StandInServer s, String key) { return tasks(s).get(key).getAsInt(); }

    static String today() { return LocalDate.now().toString(); }

    /** The ad that multiplies today's sign-in coins (type 3, multi_val: the coins that many times more), once a day after signing. */
    static Map<String, Object> signAd(StandInServer s, User u) {
        int more = s.cat.getAsJsonObject("sign_in").get("ad_multiple").getAsInt() - 1;
        return o("type", 3, "multi_val", more, "is_show_ad", u.signDays.contains(LocalDate.now()) && !u.claimed.containsKey("sign-ad" + today()));
    }

    /** The watch tasks of the catalogue as {seconds, coins}. */
    static final List<int[]> WATCH = new ArrayList<>();

    /** Index of the first watch task not yet claimed today, or -1 when all are. */
    static int nextWatchTask(User u) {
        for (int i = 0; i < WATCH.size(); i++) if (!u.claimed.containsKey("watch" + i + today())) return i;
        return -1;
    }

    /** Seconds of watching from the watch task before [i] to task [i]: the coin float's round for it. */
    static int roundSeconds(int i) {
        return WATCH.get(i)[0] - (i == 0 ? 0 : WATCH.get(i - 1)[0]);
    }

    /** Days signed in a row up to today or yesterday. */
    static int streak(User u) {
        int n = 0;
        LocalDate d = u.signDays.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        while (u.signDays.contains(d)) { n++; d = d.minusDays(1); }
        return n;
    }

    static int[] rules(StandInServer s, boolean newUser) {
        JsonArray a = s.cat.getAsJsonObject("sign_in").getAsJsonArray(newUser ? "new_user" : "daily");
        int[] out = new int[a.size()];
        for (int i = 0; i < out.length; i++) out[i] = a.get(i).getAsInt();
        return out;
    }

    /** Coins of today's sign-in: the day of the streak in the week's rule. */
    static int todayPrize(StandInServer s, User u) {
        int[] r = rules(s, false);
        boolean signed = u.signDays.contains(LocalDate.now());
        return r[((signed ? streak(u) - 1 : streak(u)) % r.length + r.length) % r.length];
    }

    static Map<String, Object> signDetail(Ctx c, boolean newUser) {
        User u = c.user();
        int[] r = rules(c.s, newUser);
        boolean signed = u.signDays.contains(LocalDate.now());
        int done = newUser ? Math.min(u.signDays.size(), r.length) : streak(u) % r.length + (signed && streak(u) % r.length == 0 ? r.length : 0);
        int current = signed ? done - 1 : done;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < r.length; i++)
            list.add(o("is_sign", i < done, "is_current_day", i == current, "prize_type", 1, "prize_val", r[i], "privilege_cash_val", 0,
                    "sign_type", i < done ? 1 : 0, "day_flag", i < current ? 1 : i > current ? 3 : 0));
        boolean show = !newUser || u.signDays.size() < r.length;
        return o("is_show", show, "can_resign", "0", "top_title", "Signed " + streak(u) + " days in a row",
                "top_desc", signed ? "Come back tomorrow" : "Sign in for " + r[Math.max(0, Math.min(current, r.length - 1))] + " coins",
                "bottom_desc", "Coins: " + u.coins, "is_signed", signed, "list", list, "ad_config", signAd(c.s, u));
    }

    static int signToday(StandInServer s, User u) {
        if (u.signDays.contains(LocalDate.now())) throw new Fail(200, "signed", "Already signed in today");
        u.signDays.add(LocalDate.now());
        int prize = todayPrize(s, u);
        u.claimed.remove("sign" + today());
        u.earn("sign" + today(), prize, "Sign-in");
        return prize;
    }

    static Map<String, Object> behaviour(User u, String key, int coins, String name) {
        int got = u.earn(key + today(), coins, name);
        return o("text", got > 0 ? name + " +" + got + " coins" : name + " done today", "highlight", got > 0 ? "+" + got : "",
                "is_show", true, "is_completed", got == 0, "show_wechat_icon", false);
    }

    static Map<String, Object> welfarePop(Ctx c) {
        User u = c.user();
        List<Object> video = new ArrayList<>();   // status: 1 not reached, 2 to claim, 3 claimed
        for (int i = 0; i < WATCH.size(); i++) {
            int[] t = WATCH.get(i);
            boolean got = u.claimed.containsKey("watch" + i + today());
            video.add(o("status", got ? 3 : u.watchSecondsToday >= t[0] ? 2 : 1, "coin_val", t[1],
                    "seconds", (int) Math.min(u.watchSecondsToday, t[0]), "make", t[0]));
        }
        return o("coin_remain", u.coins, "cash_remain", u.cashCents,
                "newuser_welfare", o("status", u.newUserPrize ? 1 : 0, "coin_val", task(c.s, "new_user_coins"), "is_cash", true, "cash_val", task(c.s, "new_user_cash")),
                "video_task", video, "pop_login_background", c.cover(0), "save_pot", piggy(c.s, u));
    }

    /** The piggy bank saves a tenth of the coins earned, up to its target. */
    static Map<String, Object> piggy(StandInServer s, User u) {
        int earned = 0;
        for (Map<String, Object> f : u.coinFlow) earned += (Integer) f.get("species");
        int saved = Math.min(task(s, "piggy_target"), earned / 10 - u.claimed.getOrDefault("piggy-paid", 0));
        return o("is_show", true, "coin_saved", Math.max(0, saved), "coin_target", task(s, "piggy_target"));
    }

    static double[] stages(StandInServer s) {
        JsonArray a = s.cat.getAsJsonArray("withdraw");
        double[] out = new double[a.size()];
        for (int i = 0; i < out.length; i++) out[i] = a.get(i).getAsDouble();
        return out;
    }

    static void register(StandInServer s) {
        WATCH.clear();
        for (JsonElement e : tasks(s).getAsJsonArray("watch"))
            WATCH.add(new int[]{e.getAsJsonObject().get("seconds").getAsInt(), e.getAsJsonObject().get("coins").getAsInt()});
        s.on("v1/box/info", c -> {
            User u = c.userOrNull();
            int next = u == null ? 0 : nextWatchTask(u);
            long remain = next < 0 || u == null ? 0 : Math.max(0, WATCH.get(next)[0] - u.watchSecondsToday);
            return o("show", next >= 0, "open", next >= 0 && remain == 0, "remain_secs", remain);
        });
        s.on("v1/welfare/config", c -> o("coin_access_config", o("bottom_img_url", c.cover(0),
                "bottom_route_url", "xyshortplay://app.example/app/main?tab_type=welfare", "top_route_url", "xyshortplay://app.example/app/mineIncome?index=1")));
        s.on("v1/welfare/pop", WelfareRoutes::welfarePop);
        s.on("v1/welfare/pop_v2", WelfareRoutes::welfarePop);
        // sign-in
        s.on("v2/sign/pop_win", c -> {
            User u = c.userOrNull();
            boolean signed = u != null && u.signDays.contains(LocalDate.now());
            return o("is_show_new", u != null && !signed && u.signDays.size() < rules(s, true).length, "is_show_daily", u != null && !signed);
        });
        s.on("v2/sign/daily/detail", c -> signDetail(c, false));
        s.on("v2/sign/new_user/detail", c -> signDetail(c, true));
        // sign type 2 makes up a missed day: the detail's can_resign never offers one here. The answer's bean
        // (SignInResultBean) and its ad offer are read by their field names.
        s.on("v3/sign/do", c -> {
            if (c.i("sign_type", 1) == 2) throw new Fail(200, "no_resign", "No missed day to make up");
            int prize = signToday(s, c.user());
            Map<String, Object> ad = signAd(s, c.user());
            return o("prizeType", 1, "prizeVal", prize, "coinAdConfigInfo",
                    o("type", ad.get("type"), "multiVal", ad.get("multi_val"), "isShowAd", ad.get("is_show_ad")));
        });
        s.on("v1/sign/pop-do", c -> {
            User u = c.user();
            int prize = signToday(s, u);
            return o("text", "Signed in: +" + prize + " coins", "highlight_text", "+" + prize, "coin_val", prize,
                    "coin_ad_config_info", signAd(s, u), "is_new_user_sign", u.signDays.size() <= rules(s, true).length);
        });
        s.on("v3/sign/claim", c -> claimSignAd(s, c.user()));
        // the coin float's round (type 3: the next watch task's seconds watched): that task's coins, and the next task's
        // coins and seconds (species, date_time); "200" once today's watch tasks are all done
        s.on("v3/sign/escalation", c -> {
            User u = c.user();
            u.signBoost = c.i("type", 0);
            int done = nextWatchTask(u);
            if (u.signBoost == 3) {
                if (done < 0) throw new Fail(200, "200", "Today's watch tasks are done");
                u.watchSecondsToday = Math.max(u.watchSecondsToday, WATCH.get(done)[0]);
                u.earn("watch" + done + today(), WATCH.get(done)[1], "Watch " + WATCH.get(done)[0] / 60 + " min");
            }
            int next = nextWatchTask(u);
            return o("account_id", u.id, "species", next < 0 ? 0 : WATCH.get(next)[1], "date_time", next < 0 ? 0 : roundSeconds(next));
        });
        s.on("v1/sign/is_sign", c -> { User u = c.userOrNull(); return o("is_sign", u != null && u.signDays.contains(LocalDate.now())); });
        s.on("v1/sign/client/report", c -> { c.user().claimed.put("sign-client" + c.s("type") + today(), 0); return null; });
        // watch tasks
        s.on("v1/sign/theater_task_pop", c -> {
            User u = c.user();
            int next = nextWatchTask(u);
            boolean ready = next >= 0 && u.watchSecondsToday >= WATCH.get(next)[0];
            return o("coin_val", next < 0 ? 0 : WATCH.get(next)[1], "is_pop", ready, "title", "Watch task done",
                    "sub_title", "Watched " + u.watchSecondsToday / 60 + " min today", "prize_text_prefix", "Claim ");
        });
        s.on("v1/sign/day_theater_detail", c -> {
            User u = c.user();
            int next = nextWatchTask(u);
            return o("coin_num", next < 0 ? 0 : WATCH.get(next)[1], "has_coin", next >= 0 && u.watchSecondsToday >= WATCH.get(next)[0]);
        });
        s.on("v3/sign/day_theater_task", c -> claimWatch(c, List.of(String.valueOf(c.i("make", 0)))));
        s.on("v3/sign/sign_multi_stage", c -> claimWatch(c, c.list("makes")));
        s.on("v3/sign/view_ad", c -> o("coin_val", c.user().earn("view-ad" + today(), Math.max(0, Math.min(c.i("coin_val", 0), task(s, "ad"))), "Ad reward")));
        s.on("v3/save_pot/claim", c -> {
            User u = c.user();
            Map<String, Object> p = piggy(s, u);
            int saved = (Integer) p.get("coin_saved");
            if (saved < task(s, "piggy_target")) throw new Fail(200, "not_full", "The piggy bank is not full yet");
            u.claimed.put("piggy-paid", u.claimed.getOrDefault("piggy-paid", 0) + saved);
            u.claimed.remove("piggy" + today());
            return o("coin_val", u.earn("piggy" + today(), saved, "Piggy bank"));
        });
        // tasks
        s.on("v1/task/info", c -> {
            User u = c.userOrNull();
            int next = u == null ? 0 : nextWatchTask(u);
            return o("is_show", true, "coin_val", next < 0 ? 0 : WATCH.get(next)[1], "is_completed", next < 0);
        });
        s.on("v1/task/red_rain", c -> o("red_count", task(s, "red_rain_count"), "countdown_img", c.cover(0), "background_top_img", c.cover(0),
                "background_bottom_img", c.cover(0), "unclicked_img", c.cover(0), "clicked_img", c.cover(0), "retain_pop_img", c.cover(0)));
        s.on("v3/task/red_rain_prize", c -> {
            int clicked = Math.max(0, Math.min(c.i("clicked_red_package_num", 0), task(s, "red_rain_count")));
            int coins = task(s, "red_rain") * clicked / task(s, "red_rain_count");
            int got = c.user().earn("red-rain" + today(), coins, "Red packet rain");
            // an ad doubles coins won today once (type 3: multiply, multi_val 1: the coins once more)
            return o("coin_val", got, "coin_ad_config_info", o("type", 3, "multi_val", 1, "is_show_ad", got > 0));
        });
        s.on("v3/task/theater", c -> {
            User u = c.user();
            return o("coin_val", u.collects.isEmpty() ? 0 : u.earn("follow" + today(), task(s, "follow"), "Follow a drama"));
        });
        s.on("v3/task/like", c -> behaviour(c.user(), "like", task(s, "like"), "Like"));
        s.on("v3/task/share", c -> behaviour(c.user(), "share", task(s, "share"), "Share"));
        s.on("v3/task_ad/claim", c -> {
            User u = c.user();
            // ad types 4 and 5 (a new user's and a daily sign-in's) double today's sign-in coins, as v3/sign/claim does
            if (c.i("ad_type", 0) == 4 || c.i("ad_type", 0) == 5) return claimSignAd(s, u);
            if (c.i("ad_type", 0) != 8) return o("coin_val", u.earn("ad" + c.s("ad_type") + today(), task(s, "ad"), "Ad reward"));
            // ad type 8 doubles today's red packet rain coins, once
            int won = u.claimed.getOrDefault("red-rain" + today(), 0);
            if (won == 0 || u.claimed.containsKey("red-rain-ad" + today())) throw new Fail(200, "no_double", "Nothing to double today");
            return o("coin_val", u.earn("red-rain-ad" + today(), won, "Red packet rain ad bonus"));
        });
        // new-user rewards
        s.on("v1/newuser/info", c -> { User u = c.userOrNull(); return o("is_show", u == null || !u.newUserPrize, "coin_val", task(s, "new_user_coins")); });
        s.on("v2/newuser/info", c -> {
            User u = c.userOrNull();
            return o("is_show", u == null || !u.newUserCash, "cash_val", task(s, "new_user_cash"), "withdraw_desc", "Withdraw from " + stages(s)[0] + " yuan");
        });
        s.on("v2/newuser/prize", c -> {
            User u = c.user();
            if (u.newUserCash) throw new Fail(200, "claimed", "Already opened");
            u.newUserCash = true;
            u.cashCents += task(s, "new_user_cash");
            u.cashFlow.add(0, o("id", String.valueOf(s.ids.incrementAndGet()), "type", 1, "source_type", "New user red packet",
                    "time", System.currentTimeMillis() / 1000, "amount", task(s, "new_user_cash")));
            return o("cash_val", task(s, "new_user_cash"), "desc", "Added to your cash");
        });
        s.on("v1/newuser/prize", c -> {
            User u = c.user();
            if (!u.newUserPrize) { u.newUserPrize = true; u.earn("new-user", task(s, "new_user_coins"), "New user gift"); }
            return null;
        });
        s.on("v1/newuser/get-prize", c -> {
            User u = c.user();
            int got = u.newUserPrize ? 0 : task(s, "new_user_coins");
            if (got > 0) { u.newUserPrize = true; u.earn("new-user", got, "New user gift"); }
            return o("coin_val", got, "new_user_coin", task(s, "new_user_coins"), "button_text", got > 0 ? "Claimed" : "Already claimed",
                    "duration", 3, "is_cash", false, "new_user_cash", task(s, "new_user_cash"));
        });
        s.on("v1/newuser/pop_login_info", c -> {
            User u = c.userOrNull();
            return o("is_pop_login_enabled", u == null || u.mobile == null, "delay_seconds", 3,
                    "coins_claiming_title", "Log in to keep your " + (u == null ? 0 : u.coins) + " coins", "pop_login_background", c.cover(0));
        });
        s.on("v1/newuser/retain", c -> {
            User u = c.userOrNull();
            String coins = String.valueOf(u == null ? 0 : u.coins);
            return o("highlight_words", List.of(coins), "text", "You have " + coins + " coins waiting");
        });
        s.on("v1/newuser/text", c -> o("prefix", "Log in to claim ", "amount", String.valueOf(task(s, "new_user_coins")), "suffix", " coins"));
        s.on("v1/pop-win/info", c -> {
            User u = c.userOrNull();
            boolean signed = u != null && u.signDays.contains(LocalDate.now());
            return o("sign", o("is_show", !signed, "title", "Sign in today", "title_highlight", "+" + (u == null ? rules(s, false)[0] : todayPrize(s, u)), "desc", "Coins every day"),
                    "new_user", o("is_show", c.i("is_login", 0) == 0, "title_image", c.cover(0), "text", "New users get " + task(s, "new_user_coins") + " coins"),
                    "pop_login_background", c.cover(0), "is_show_pop", !signed);
        });
        s.on("v1/red_dot", c -> { c.user().claimed.put("red-dot" + today(), 0); return null; });
        s.on("v1/red_dot/show", c -> { User u = c.userOrNull(); return o("is_show", u != null && !u.claimed.containsKey("red-dot" + today())); });
        // coins and cash
        s.on("v1/spec/records", c -> {
            User u = c.user();
            int p = Math.max(1, c.i("p", 1)), n = Math.max(1, c.i("n", 10)), from = Math.min(u.coinFlow.size(), (p - 1) * n);
            return o("total", u.coins, "list", u.coinFlow.subList(from, Math.min(u.coinFlow.size(), from + n)));
        });
        // the cash record's amounts in cents (type 1 in, else out), as the income page formats them
        s.on("v1/cash/flow", c -> {
            User u = c.user();
            int last = c.i("last_id", 0), limit = Math.max(1, c.i("limit", 10));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : u.cashFlow)
                if ((last == 0 || Ctx.toInt((String) f.get("id"), 0) < last) && list.size() < limit) list.add(f);
            return o("last_id", list.isEmpty() ? 0 : Ctx.toInt((String) list.get(list.size() - 1).get("id"), 0), "list", list);
        });
        // the catalogue's withdrawal amounts (yuan) in cents, as the withdrawal page formats them
        s.on("v2/cash/config/info", c -> {
            User u = c.user();
            double have = (u.cashCents + u.coins * 100.0 / s.cat.get("coins_per_yuan").getAsInt()) / 100;
            List<Object> list = new ArrayList<>();
            int stage = 0;
            for (double a : stages(s)) {
                boolean done = u.claimed.containsKey("withdraw" + stage);
                list.add(o("cash_amount", Math.round(a * 100), "checked", stage == 0, "can_select", !done && have >= a, "desc", done ? "Withdrawn" : "",
                        "tag_name", "", "stage", ++stage, "is_show_ad", false, "is_completed", done, "selected_text", "Withdraw " + a + " yuan", "sub_stage", List.of()));
            }
            return o("alipay", list, "weixin", list, "rules", List.of("Cash and coins (" + s.cat.get("coins_per_yuan").getAsInt() + " a yuan) count together",
                    "Each amount can be withdrawn once"));
        });
        s.on("v1/cash/bindInfo", c -> {
            User u = c.user();
            return o("info", u.alipayId == null ? List.of()
                    : List.of(o("type", 2, "payee_name", u.alipayName, "payee_id", u.alipayId, "change_bind", false, "nickname", u.alipayName)));
        });
        s.on("v1/cash/oauth_bind", c -> {
            User u = c.user();
            if (c.s("auth_code").isEmpty()) throw new Fail(200, "bad_auth", "Authorisation failed");
            u.alipayName = u.nickname;
            u.alipayId = "acct" + Math.floorMod(c.s("auth_code").hashCode(), 1_000_000);
            return o("status", 1, "nickname", u.alipayName);
        });
        s.on("v3/cash/withdrawal", c -> {
            User u = c.user();
            int stage = c.i("stage", 1) - 1;
            double[] st = stages(s);
            if (stage < 0 || stage >= st.length) throw new Fail(200, "bad_stage", "No such amount");
            if (u.alipayId == null) throw new Fail(200, "not_bound", "Bind an account first");
            if (u.claimed.containsKey("withdraw" + stage)) throw new Fail(200, "done", "Already withdrawn");
            int cents = (int) Math.round(st[stage] * 100), perYuan = s.cat.get("coins_per_yuan").getAsInt();
            int fromCoins = Math.max(0, cents - u.cashCents) * perYuan / 100;
            if (fromCoins > u.coins) throw new Fail(200, "not_enough", "Not enough cash or coins");
            u.coins -= fromCoins;
            u.cashCents = Math.max(0, u.cashCents - cents);
            u.claimed.put("withdraw" + stage, cents);
            String id = String.valueOf(s.ids.incrementAndGet());
            u.cashFlow.add(0, o("id", id, "type", 2, "source_type", "Withdrawal (pending)", "time", System.currentTimeMillis() / 1000,
                    "amount", cents, "withdrawal_fail_reasons", List.of()));
            return o("order_id", "W" + id);
        });
        s.on("v1/cash/withdrawal_check", c -> {
            User u = c.user();
            int stage = c.i("stage", 1) - 1;
            String why = u.alipayId == null ? "Bind an account first" : u.claimed.containsKey("withdraw" + stage) ? "Already withdrawn" : null;
            return o("sub_code", why == null ? 0 : 1, "err_msg", why);
        });
        // an invitee binds an inviter's code once (a user who bound one before is an old user); the inviter's check
        // counts the users who bound his code
        s.on("v1/campaign/invitation/bind/code", c -> {
            User u = c.user();
            int inviter = Ctx.toInt(c.s("invitation_code").replaceAll("\\D", ""), -1);
            if (inviter == u.id || s.byToken.values().stream().noneMatch(x -> x.id == inviter)) throw new Fail(200, "bad_code", "Invitation code not found");
            boolean old = u.claimed.containsKey("invited-by");
            if (!old) {
                u.claimed.put("invited-by", inviter);
                u.earn("invited", task(s, "share"), "Invitation");
            }
            return o("is_old_user", old);
        });
        s.on("v1/campaign/cash_coupon/check", c -> {
            User u = c.user();
            return o("new_num", s.byToken.values().stream().distinct().filter(x -> Integer.valueOf(u.id).equals(x.claimed.get("invited-by"))).count());
        });
    }

    /** Today's sign-in coins once more (the ad multiple less the sign-in itself), once a day. */
    static Map<String, Object> claimSignAd(StandInServer s, User u) {
        if (!u.signDays.contains(LocalDate.now())) throw new Fail(200, "not_signed", "Sign in first");
        int extra = todayPrize(s, u) * (s.cat.getAsJsonObject("sign_in").get("ad_multiple").getAsInt() - 1);
        return o("coin_val", u.earn("sign-ad" + today(), extra, "Sign-in ad bonus"));
    }

    static Map<String, Object> claimWatch(Ctx c, List<String> makes) {
        User u = c.user();
        int coins = 0;
        for (int i = 0; i < WATCH.size(); i++)
            if ((makes.contains(String.valueOf(WATCH.get(i)[0])) || makes.contains("0")) && u.watchSecondsToday >= WATCH.get(i)[0])
                coins += u.earn("watch" + i + today(), WATCH.get(i)[1], "Watch " + WATCH.get(i)[0] / 60 + " min");
        if (coins == 0) throw new Fail(200, "not_done", "Keep watching to finish the task");
        return o("account_id", String.valueOf(u.id), "species", u.coins, "date_time", (int) (System.currentTimeMillis() / 1000),
                "coin_value", coins, "ad_info", AD);
    }
}
