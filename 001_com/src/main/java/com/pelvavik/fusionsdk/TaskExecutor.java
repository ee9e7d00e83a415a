/*
 * Pairs a single-thread executor for background work with a main-looper Handler; post queues a
 * task on the main thread.
 */
package com.pelvavik.fusionsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 初始化与启动任务依次在同一线程执行，回调切回主线程
 */
public class TaskExecutor {
    /**
     * With one worker thread, submitted tasks run one at a time in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        mainHandler.post(task);
    }
}
