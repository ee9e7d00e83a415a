// Stand-in for the engine event log internals that a merged lambda class calls; does nothing here.
package com.ss.ttvideoengine.log;

public class EventSaver {
    public static void a(EventSaver saver, String event) {
    }
}
