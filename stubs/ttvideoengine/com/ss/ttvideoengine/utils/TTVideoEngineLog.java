// Stand-in for the engine log: writes to the Android log when turned on.
package com.ss.ttvideoengine.utils;

import android.util.Log;

public class TTVideoEngineLog {
    private static boolean on;

    public static void turnOn(int flag, int level) {
        on = flag != 0;
    }

    public static void i(String tag, String msg) {
        if (on) Log.i(tag, msg);
    }
}
