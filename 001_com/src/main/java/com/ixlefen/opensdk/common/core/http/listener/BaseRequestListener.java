/*
 * Base OkHttp callback that by default moves results onto the main thread. Failures are posted as
 * MSG_REQUEST_FAILURE messages to a main-looper Handler, which hands every message to the
 * subclass's doHandleMessage. Calling setCallBackNotMainLooper before the call completes makes
 * failures go straight to onFailure(Exception) on OkHttp's thread instead.
 */
package com.ixlefen.opensdk.common.core.http.listener;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class BaseRequestListener implements Callback {

    public static final int MSG_REQUEST_FAILURE = 0;
    public static final int MSG_REQUEST_ERROR = 1;
    public static final int MSG_REQUEST_SUCCESS_OBJ = 2;

    /**
     * The handler is bound to the main looper when it is constructed, so its messages are
     * delivered there whichever thread created the listener.
     */
    public Handler mMainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            doHandleMessage(msg);
        }
    };

    public boolean isCallBackOnMainLooper = true;

    /**
     * 在非主线程回调
     */
    public void setCallBackNotMainLooper() {
        this.isCallBackOnMainLooper = false;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        if (isCallBackOnMainLooper) {
            // The exception travels as the message obj. On this path onFailure(Exception) is not
            // called, so doHandleMessage must unpack the exception itself.
            mMainHandler.obtainMessage(MSG_REQUEST_FAILURE, e).sendToTarget();
        } else {
            onFailure(e);
        }
    }

    /**
     * 请求出错回调方法
     */
    public abstract void onError(int erroCode, String errorMsg);

    public abstract void onFailure(Exception e);

    public abstract void doHandleMessage(Message msg);

}
