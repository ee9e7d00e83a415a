// Stand-in backend, VIP area: status, goods, benefits, orders (which stay unpaid: no payment service here), retention offers, redeem codes.
package xydj.server;

import com.google.gson.JsonObject;
import xydj.server.StandInServer.Ctx;
import xydj.server.StandInServer.Fail;
import xydj.server.StandInServer.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static xydj.server.StandInServer.o;

final class VipRoutes {
    private VipRoutes() { }

    /** A goods item; checked is the one the page selects first (the catalogue's default). */
    static Map<String, Object> goods(JsonObject g, boolean checked) {
        int days = g.get("days").getAsInt();
        double price = g.get("price").getAsDouble(), market = g.get("market_price").getAsDouble();
        return o("product_id", g.get("product_id").getAsString(), "product_name", g.get("name").getAsString(),
                "price", g.get("price").getAsString(), "market_price", g.get("market_price").getAsString(),
                "daily_price", String.format("%.2f", price / days), "tag", g.get("tag").getAsString(),
                "tag_selected", g.get("tag").getAsString(), "checked", checked, "default_select", checked,
                "timeout_seconds", 0, "auto_rene", false, "desc", days + " days of VIP",
                "amount_saved", String.format("%.2f", market - price), "limited_time_price", g.get("price").getAsString(),
                "limited_time_amount_saved", "0", "limited_time_price_seconds", 0, "duration", days,
                "pay_way", "all", "pay_method", "alipay", "rich_desc", o("text", days + " days"), "brief_rich_desc", o("text", days + " days"));
    }

    static JsonObject product(StandInServer s, String id) {
        for (JsonObject g : s.list("vip_goods")) if (g.get("product_id").getAsString().equals(id)) return g;
        throw new Fail(200, "no_goods", "no product " + id);
    }

    /** The best offer: the goods item marked default. */
    static Map<String, Object> recommended(StandInServer s) {
        for (JsonObject g : s.list("vip_goods")) if (g.has("default")) return goods(g, true);
        return goods(s.list("vip_goods").get(0), true);
    }

    /** The user's paid order of renewing goods whose renewal is on, or null. */
    static Map<String, Object> renewing(User u) {
        for (Map<String, Object> o : u.orders) if (Boolean.TRUE.equals(o.get("sign")) && "paid".equals(o.get("state"))) return o;
        return null;
    }

    /** The renewal price that the offer to keep auto-renewal gives: 70% of the order's. */
    static String retainPrice(Map<String, Object> o) {
        return new java.math.BigDecimal((String) o.get("amount")).multiply(new java.math.BigDecimal("0.7"))
                .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    static Map<String, Object> lastUnpaid(User u) {
        for (Map<String, Object> o : u.orders) if ("unpaid".equals(o.get("state"))) return o;
        return null;
    }

    /** A new order for a product; it stays unpaid, since no payment service answers here. */
    static Map<String, Object> order(Ctx c, boolean sign) {
        User u = c.user();
        JsonObject g = product(c.s, c.s("product_id"));
        String id = "VO" + u.id + "-" + (u.orders.size() + 1);
        u.orders.add(0, o("order_id", id, "product_id", g.get("product_id").getAsString(), "product_name", g.get("name").getAsString(),
                "amount", g.get("price").getAsString(), "pay_type", c.i("pay_way", 1), "sign", sign, "state", "unpaid",
                "time", System.currentTimeMillis() / 1000, "theater_id", c.i("theater_id", 0)));
        return payParams(u.orders.get(0));
    }

    /**
     * The pay answer of an order: a WeChat order (pay type 1) gets its prepay for the WeChat app (prepay id from the
     * order's id, signed by no merchant key); an Alipay one an empty order string.
     */
    static Map<String, Object> payParams(Map<String, Object> o) {
        Object id = o.get("order_id"), type = o.get("pay_type");
        String nonce = Integer.toHexString(id.hashCode()), time = String.valueOf(o.get("time"));
        Map<String, Object> wx = !Integer.valueOf(1).equals(type) ? null : o("appid", "YOUR_WX_APP_ID", "partnerid", "stand-in",
                "prepayid", "wx" + id, "package_value", "Sign=WXPay", "noncestr", nonce, "timestamp", time,
                "sign", Integer.toHexString((id + nonce + time).hashCode()));
        return o("pay_way", type, "order_id", id, "ali_pay_param", "", "wx_pay_param", wx);
    }

    /**
     * The offer to stay, for a user with a waiting order: when that order is of other goods than the best offer,
     * the best offer itself (type 2, goods); else its text (type 1).
     */
    static Map<String, Object> retrieve(Ctx c, String title) {
        User u = c.userOrNull();
        Map<String, Object> waiting = u == null || u.vip() ? null : lastUnpaid(u), best = recommended(c.s);
        boolean goods = waiting != null && !best.get("product_id").equals(waiting.get("product_id"));
        return o("item", best, "type", goods ? 2 : 1, "is_pop", waiting != null, "user_group", 1, "title", title,
                "highlight_title", "", "sub_title", "Your order is waiting", "contents", List.of("All episodes", "No ads"),
                "discount_price", recommended(c.s).get("price"), "discount_desc", "");
    }

    static void register(StandInServer s) {
        s.on("v1/vip/info", c -> {
            User u = c.userOrNull();
            long until = u == null ? 0 : u.vipUntil;
            return o("status", u != null && u.vip() ? 2 : (until > 0 ? 3 : 1), "current_timestamp", System.currentTimeMillis() / 1000,
                    "expired_timestamp", until / 1000, "is_show_renew", false);
        });
        s.on("v1/vip/goods/list", c -> {
            List<Object> items = new ArrayList<>();
            for (JsonObject g : s.list("vip_goods")) items.add(goods(g, g.has("default") && g.get("default").getAsBoolean()));
            return o("user_group", 1, "darpu_range", "", "items", items);
        });
        s.on("v1/vip/goods/recommend", c -> o("item", recommended(s), "promotion_desc", "Most chosen"));
        s.on("v1/vip/benefits", c -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject b : s.list("vip_benefits")) list.add(o("image", c.cover(0), "title", b.get("title"), "desc", b.get("desc")));
            return o("info", list, "detail_info", list);
        });
        s.on("v1/vip/rules", c -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject r : s.list("vip_rules")) list.add(o("title", r.get("title"), "link_url", c.base + r.get("link_url").getAsString()));
            return list;
        });
        s.on("v1/vip/pay", c -> order(c, false));
        s.on("v1/vip/sign_pay", c -> order(c, true));
        s.on("v1/vip/pay_continue", c -> {
            Map<String, Object> o = lastUnpaid(c.user());
            if (o == null) throw new Fail(200, "no_order", "No order waits for payment");
            return payParams(o);
        });
        s.on("v1/vip/order/buy_status", c -> {
            for (Map<String, Object> o : c.user().orders)
                if (o.get("order_id").equals(c.s("order_id")))
                    return o("is_success", "paid".equals(o.get("state")), "product_name", o.get("product_name"), "amount", o.get("amount"),
                            "is_agreement_order", o.get("sign"));
            throw new Fail(200, "no_order", "no order " + c.s("order_id"));
        });
        s.on("v1/vip/order/cancel", c -> {
            Map<String, Object> o = lastUnpaid(c.user());
            if (o != null) o.put("state", "cancelled");
            return null;
        });
        s.on("v1/vip/order/buylist", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> o : c.user().orders)
                if ("paid".equals(o.get("state"))) list.add(o("product_name", o.get("product_name"), "pay_way", String.valueOf(o.get("pay_type")),
                        "pay_time", o.get("time"), "valid_start_time", o.get("time"), "valid_end_time", o.get("time")));
            return o("last_id", 0, "page", 1, "list", list);
        });
        s.on("v1/vip/order/wait_pay", c -> {
            Map<String, Object> o = lastUnpaid(c.user());
            // the order's amount in cents, as the waiting-order dialog formats it
            return o("has_order", o != null, "order_detail", o == null ? null : o("order_id", o.get("order_id"), "product_name", o.get("product_name"),
                    "amount", new java.math.BigDecimal((String) o.get("amount")).movePointRight(2).intValue(), "pay_type", o.get("pay_type")));
        });
        s.on("v1/vip/order/wait_pay_detail", c -> {
            User u = c.user();
            Map<String, Object> o = lastUnpaid(u);
            if (o == null) throw new Fail(200, "no_order", "No order waits for payment");
            JsonObject g = product(s, (String) o.get("product_id"));
            return o("account", u.mobile == null ? u.nickname : u.mobile, "order_time", o.get("time"), "product_name", o.get("product_name"),
                    "price", o.get("amount"), "market_price", g.get("market_price").getAsString(), "pay_type", o.get("pay_type"),
                    "desc", g.get("days").getAsInt() + " days of VIP", "has_tag", false);
        });
        s.on("v1/vip/stay_pop", c -> retrieve(c, "Don't miss the rest of this drama"));
        s.on("v1/vip/persuade_stay_pop", c -> retrieve(c, "Stay with VIP"));
        s.on("v1/vip/destination_stay_pop", c -> retrieve(c, "Finish your order"));
        s.on("v1/vip/origin_stay_pop", c -> {
            Map<String, Object> r = retrieve(c, "Back to the original price");
            r.put("type", 1);
            r.put("background_uri", c.cover(0));
            return r;
        });
        s.on("v1/vip/stay_pop_meta", c -> {
            User u = c.userOrNull();
            return o("device_first_pop", u == null || u.orders.isEmpty(), "show_reduce_price_pop", false,
                    "theater_unlock_times", u == null ? 0 : u.watched.size());
        });
        // keeping the auto-renewal when about to cancel it: its next renewals cost the offer's price (once per user)
        s.on("v1/vip/retain_good", c -> {
            User u = c.user();
            Map<String, Object> o = renewing(u);
            if (o == null || u.claimed.containsKey("renew-retained")) throw new Fail(200, "no_offer", "No offer for this renewal");
            u.claimed.put("renew-retained", 0);
            o.put("amount", retainPrice(o));
            return "Your renewal continues at " + o.get("amount");
        });
        // the user's auto-renewal (a paid order of renewing goods); renew_status 2 is renewing
        s.on("v1/vip/renew_detail", c -> {
            User u = c.user();
            Map<String, Object> o = renewing(u);
            if (o == null) return o("renew_status", 0, "cancel_pop_status", false);
            int days = product(s, (String) o.get("product_id")).get("days").getAsInt();
            String next = java.time.LocalDate.ofEpochDay(((Number) o.get("time")).longValue() / 86_400 + days).toString();
            boolean offer = !u.claimed.containsKey("renew-retained");
            return o("renew_status", 2, "name", o.get("product_name"), "status", "Renewing", "date", next, "amount", o.get("amount"),
                    "pay_type", Integer.valueOf(2).equals(o.get("pay_type")) ? "Alipay" : "WeChat Pay", "product_id", o.get("product_id"),
                    "cancel_pop_status", offer, "pop_content", !offer ? null : o("title", "Stay with auto-renewal",
                            "black_title", "Your next renewals cost", "red_title", "Keep it", "real_price", retainPrice(o),
                            "coupon_desc", o.get("amount"), "effective", "From your next renewal"));
        });
        s.on("v1/vip/renew_cancel", c -> {
            for (Map<String, Object> x : c.user().orders) if (Boolean.TRUE.equals(x.get("sign"))) x.put("sign", false);
            return null;
        });
        s.on("v1/vip/alipay/market_consult", c -> o("operation_tip", "Pay with Alipay", "operation_desc", "No payment is taken on this stand-in"));
        s.on("v1/cash/alipay/app/authparam", c -> o("auth_info", "", "user_id", String.valueOf(c.user().id)));
        s.on("v1/pay/vip_recommend_pop", c -> {
            User u = c.userOrNull();
            return o("vip_recommend_type", c.i("vip_recommend_type", 1), "price_off_duration_seconds", 0,
                    "has_pop", u != null && !u.vip() && u.watched.size() >= 2, "goods_item", recommended(s), "user_group", 1);
        });
        s.on("v1/vip_present/check_and_info", c -> {
            User u = c.userOrNull();
            boolean can = u != null && !u.claimed.containsKey("vip-present") && u.mobile != null;
            return o("title", "A day of VIP for new members", "vip_count", 1, "check_result", can ? 1 : 0, "is_check_passed", can);
        });
        s.on("v1/vip_present/receive_vip", c -> {
            User u = c.user();
            if (u.mobile == null || u.claimed.containsKey("vip-present")) throw new Fail(200, "not_allowed", "The gift is for members who have not had it");
            u.claimed.put("vip-present", 1);
            u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + 86400_000L;
            return o("receivable", "received", "expiry", 1);
        });
        s.on("v1/vip/redeem/exchange", c -> {
            User u = c.user();
            String code = c.s("redeem_code").toUpperCase();
            JsonObject codes = s.cat.getAsJsonObject("redeem_codes");
            if (!codes.has(code) || u.claimed.containsKey("redeem-" + code)) return o("success", false, "message", "This code is not valid");
            u.claimed.put("redeem-" + code, 0);
            u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + codes.get(code).getAsInt() * 86400_000L;
            return o("success", true, "message", codes.get(code).getAsInt() + " days of VIP added");
        });
        // the lock dialog's link to more VIP dramas (the app names no drama; a named one shows the VIP tag only if VIP)
        s.on("cloud/v1/theater/vip_jump", c -> {
            int id = c.i("theater_parent_id", c.i("theater_id", 0));
            boolean vipTag = id == 0 || s.dramaOf(id).get("vip").getAsBoolean();
            return o("show_vip_tip", vipTag ? 1 : 2, "desc", "More VIP dramas",
                    "jump_url", "xyshortplay://app.example/app/main?tab_type=theater");
        });
    }
}
