package xydj.server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/** Test helper: what the backend stand-in's report routes received so far, and a user's state, for tests outside its package. */
public final class Received {
    private Received() { }

    public static List<JsonElement> of(StandInServer s) {
        synchronized (s.events) { return new ArrayList<>(s.events); }
    }

    /** The group of an A/B experiment that the stand-in handed out, or null. */
    public static String abGroup(StandInServer s, String experiment) { return s.abGroups.get(experiment); }

    /** The SMS code the stand-in "sent" to a mobile number (it prints it in its log), or null. */
    public static String smsCode(StandInServer s, String mobile) { return s.smsCodes.get(mobile); }

    /** Whether the stand-in still has an account behind that token. */
    public static boolean hasAccount(StandInServer s, String token) { return s.byToken.containsKey(token); }

    /** The coins the stand-in holds for the user of a token. */
    public static int coins(StandInServer s, String token) {
        return s.byToken.get(token).coins;
    }

    /** The texts of the messages the stand-in holds for the user of a token, newest first. */
    public static List<Object> messages(StandInServer s, String token) {
        List<Object> out = new java.util.ArrayList<>();
        for (java.util.Map<String, Object> m : s.byToken.get(token).messages) out.add(m.get("content"));
        return out;
    }

    /** The push token the stand-in holds for the user of a token (v2/token), or null. */
    public static String pushToken(StandInServer s, String token) { return s.byToken.get(token).pushToken; }

    /** The states of the user's VIP orders, newest first. */
    public static List<Object> orderStates(StandInServer s, String token) {
        List<Object> out = new ArrayList<>();
        for (java.util.Map<String, Object> o : s.byToken.get(token).orders) out.add(o.get("state"));
        return out;
    }

    /** The interest and channel ids the user of a token saved. */
    public static java.util.Set<String> interests(StandInServer s, String token) {
        return s.byToken.get(token).interests.keySet();
    }

    /** The dramas the user of a token has liked, and those they follow (their collect list). */
    public static java.util.Set<Integer> likes(StandInServer s, String token) { return s.byToken.get(token).likes.keySet(); }

    public static java.util.Set<Integer> collects(StandInServer s, String token) { return s.byToken.get(token).collects.keySet(); }

    /** The score (1-10) the user of a token gave a drama, or null. */
    public static Integer mark(StandInServer s, String token, int drama) { return s.byToken.get(token).marks.get(drama); }

    /** The drama collections (sets) the user of a token has collected. */
    public static java.util.Set<Integer> setCollects(StandInServer s, String token) { return s.byToken.get(token).setCollects.keySet(); }

    /** The customer-service bot token the stand-in issued to the user of a token, or null. */
    public static String botToken(StandInServer s, String token) { return s.byToken.get(token).botToken; }

    /** The texts of the danmaku users sent for an episode (by its id), in order. */
    public static List<Object> danmaku(StandInServer s, int episodeId) {
        List<Object> out = new ArrayList<>();
        for (java.util.Map<String, Object> m : s.barrage.getOrDefault(episodeId, List.of())) out.add(m.get("content"));
        return out;
    }

    /** Whether the user of a token has the danmaku switch on (barrage/v1/save_switch). */
    /** The user's watch record of a drama: episode number, second, finished (1). */
    public static int[] watched(StandInServer s, String token, int drama) { return s.byToken.get(token).watched.get(drama); }

    public static boolean danmakuOn(StandInServer s, String token) { return s.byToken.get(token).barrageOn; }

    /** The young-mode status the stand-in holds for the user of a token (1 on, 0 off). */
    public static int youngMode(StandInServer s, String token) { return s.byToken.get(token).youngMode; }
}
