/*
 * Runs a response through the dispatcher's adapter when that adapter is a response parser, and
 * then hands the stored result to the callback. The callback runs on the calling thread, or is
 * posted to the main looper when the adapter's class carries the RunOnMainThread annotation.
 */
package com.pelvavik.plugin;

import android.os.Handler;
import android.os.Looper;

/**
 * 响应分发器。
 * <p>
 * 将响应交给解析器处理，并把结果回调给调用方；
 * 处理器类带有 {@link RunOnMainThread} 注解时在主线程回调。
 */
public class AdDispatcher {
    public ResultCallback callback;
    public Object result = null;
    public RequestHandler adapter;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Does nothing without a callback. Parse exceptions are swallowed, so result keeps its earlier
     * value, which is null on first use. Adapters that are not parsers also leave result
     * unchanged.
     */
    public static void dispatch(AdDispatcher dispatcher, ApiResponse adParam) {
        if (dispatcher.callback != null) {
            try {
                if (dispatcher.adapter instanceof ResponseParser) {
                    dispatcher.result = ((ResponseParser) dispatcher.adapter).parseResponse(adParam);
                }
            } catch (Throwable th) {
            }

            if (!dispatcher.adapter.getClass().isAnnotationPresent(RunOnMainThread.class)) {
                if (dispatcher.callback != null) {
                    dispatcher.callback.onResult(dispatcher.result);
                }
            } else {
                // The posted DispatchResultRunnable receives the whole dispatcher, so it reads
                // result only when the main thread runs it, not at post time.
                dispatcher.mainHandler.post(new DispatchResultRunnable(dispatcher));
            }
        }
    }
}
