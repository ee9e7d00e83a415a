package xydj.server;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test helper: makes the backend stand-in fail a path from now on, as a failing backend would (a refusal in the
 * app's envelope, or an answer that lacks what the stand-in would give), for tests of the app's error paths. Each
 * gives the count of the path's requests from then on.
 */
public final class Faults {
    private Faults() { }

    /** The stand-in refuses [path] [times] times (every time when negative) with [code] and [msg], then answers again. */
    public static AtomicInteger refuse(StandInServer s, String path, int times, String code, String msg) {
        StandInServer.Route answer = s.routes.get(path);
        AtomicInteger calls = new AtomicInteger();
        s.on(path, c -> {
            if (times >= 0 && calls.incrementAndGet() > times) return answer.answer(c);
            if (times < 0) calls.incrementAndGet();
            throw new StandInServer.Fail(200, code, msg);
        });
        return calls;
    }

    /** The stand-in answers [path] 401 "Unauthorized" from now on, whatever the token, as a backend that refuses it to every user. */
    public static AtomicInteger unauthorized(StandInServer s, String path) {
        AtomicInteger calls = new AtomicInteger();
        s.on(path, c -> { calls.incrementAndGet(); throw new StandInServer.Fail(401, "Unauthorized", "token missing or expired"); });
        return calls;
    }

    /** The stand-in answers [path] [times] times with play URLs that expired an hour ago (as a page left open that long holds), then as before. */
    public static AtomicInteger expiredPlayUrls(StandInServer s, String path, int times) {
        StandInServer.Route answer = s.routes.get(path);
        AtomicInteger calls = new AtomicInteger();
        s.on(path, c -> {
            if (calls.incrementAndGet() <= times) c.urlExpiry = System.currentTimeMillis() - 3_600_000L;
            return answer.answer(c);
        });
        return calls;
    }

    /** Counts [path]'s requests from now on; the stand-in answers them as before. */
    public static AtomicInteger count(StandInServer s, String path) {
        return refuse(s, path, 0, "", "");
    }

    /** The stand-in answers [path] with [data] in its envelope. */
    public static AtomicInteger answer(StandInServer s, String path, Object data) {
        AtomicInteger calls = new AtomicInteger();
        s.on(path, c -> { calls.incrementAndGet(); return data; });
        return calls;
    }
}
