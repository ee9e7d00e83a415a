// Stand-in for the GDT SDK entry: init and start succeed; no ad network is reached.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static String appId;

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        if (listener == null) return;
        if (appId == null) listener.onStartFailed(new IllegalStateException("init first"));
        else listener.onStartSuccess();
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }
}
