package xydj.server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/** Test helper: what the backend stand-in's report routes received so far, for tests outside its package. */
public final class Received {
    private Received() { }

    public static List<JsonElement> of(StandInServer s) {
        synchronized (s.events) { return new ArrayList<>(s.events); }
    }
}
