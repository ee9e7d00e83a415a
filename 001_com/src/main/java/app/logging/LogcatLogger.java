/*
 * Sends Logger2 calls to Android logcat under one fixed tag. Each java.util.logging level maps to
 * a logcat priority, and OFF writes nothing.
 */
package app.logging;

import android.util.Log;

import java.util.logging.Level;

public class LogcatLogger implements Logger2 {
    @Override
    public void log(Level level, String msg, Throwable throwable) {
        // Levels are matched by identity: SEVERE gives error, WARNING warn, INFO info and CONFIG
        // debug. Any other level except OFF, such as FINE or ALL, is written as verbose.
        if (level == Level.SEVERE) {
            Log.e("[LiveEventBus]", msg, throwable);
        } else if (level == Level.WARNING) {
            Log.w("[LiveEventBus]", msg, throwable);
        } else if (level == Level.INFO) {
            Log.i("[LiveEventBus]", msg, throwable);
        } else if (level == Level.CONFIG) {
            Log.d("[LiveEventBus]", msg, throwable);
        } else if (level != Level.OFF) {
            Log.v("[LiveEventBus]", msg, throwable);
        }
    }

    @Override
    public void log(Level level, String msg) {
        // The mapping is the same as in the three-argument overload, only without a throwable.
        if (level == Level.SEVERE) {
            Log.e("[LiveEventBus]", msg);
        } else if (level == Level.WARNING) {
            Log.w("[LiveEventBus]", msg);
        } else if (level == Level.INFO) {
            Log.i("[LiveEventBus]", msg);
        } else if (level == Level.CONFIG) {
            Log.d("[LiveEventBus]", msg);
        } else if (level != Level.OFF) {
            Log.v("[LiveEventBus]", msg);
        }
    }
}
