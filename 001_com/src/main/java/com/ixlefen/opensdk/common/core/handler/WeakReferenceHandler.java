/*
 * Dispatches messages on the main looper to a callback that is only weakly held. Once the callback
 * has been collected, messages are dropped without error, so the caller must keep its own strong
 * reference to the callback while messages are still expected.
 */
package com.ixlefen.opensdk.common.core.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 主线程 Handler，消息交给弱引用的 Callback，不拖住页面
 */
public class WeakReferenceHandler extends Handler {

    public final WeakReference<Handler.Callback> mCallback;

    public WeakReferenceHandler(Handler.Callback callback) {
        super(Looper.getMainLooper());
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Handler.Callback callback = mCallback.get();
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
