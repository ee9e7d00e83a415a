package xydj.server;

import java.util.Map;

/**
 * Test code only: the payment service that the backend stand-in lacks (its orders stay unpaid), for a test that
 * needs a paid order: pays the user's waiting order, and its days of VIP begin.
 */
public final class Payments {
    private Payments() { }

    /** Pays the waiting order of the user of a token (as the pay service would report it to the backend). */
    public static void payWaitingOrder(StandInServer s, String token) {
        StandInServer.User u = s.byToken.get(token);
        Map<String, Object> o = VipRoutes.lastUnpaid(u);
        o.put("state", "paid");
        int days = VipRoutes.product(s, (String) o.get("product_id")).get("days").getAsInt();
        u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + days * 86_400_000L;
    }
}
