// Stand-in for the engine event manager internals that a merged lambda class calls; reports nothing.
package com.ss.ttvideoengine.log;

import org.json.JSONObject;

public class VideoEventManager {
    public static void b(JSONObject event) {
    }
}
