/*
 * Starts a handler thread named fusion-plugin and publishes its Handler for plugin work, once
 * while started stays true.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 插件的后台线程
 */
public class BackgroundWorker {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static Handler handler;

    public static synchronized void start(Context context) {
        // The check and the set sit inside one synchronized method, so two callers can't start two
        // threads. Resetting started lets a later call start a new thread.
        if (started.get()) {
            return;
        }
        HandlerThread thread = new HandlerThread("fusion-plugin");
        thread.start();
        handler = new Handler(thread.getLooper());
        started.set(true);
    }
}
