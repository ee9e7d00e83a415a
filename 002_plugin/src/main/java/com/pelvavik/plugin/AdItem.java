/*
 * Base state of one ad: its context, info, adapter, optional reporter and listener, handler, timer
 * task and host activity. Its load state starts at loading; isLoadSuccess and isLoadFailed only
 * compare it.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import java.util.TimerTask;

/**
 * 一条广告的状态
 */
public abstract class AdItem {
    public static final int STATE_LOADING = 0;
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAILED = 2;

    public Context context;
    public AdInfo adInfo;
    public AdAdapter adapter;
    public AdEventReporter callback;
    public AdEventListener eventListener;
    public Handler handler;
    public TimerTask task;
    public Activity activity;
    public boolean destroyed;
    public boolean resetDone;
    public int loadState = STATE_LOADING;

    public AdItem(Context context, AdInfo adInfo, AdAdapter adAdapter) {
        this.context = context;
        this.adInfo = adInfo;
        this.adapter = adAdapter;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setEventListener(AdEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Does nothing without a task. The task stays referenced after cancelling.
     */
    public void cancelTimeout() {
        if (task != null) {
            task.cancel();
        }
    }

    public boolean isLoadSuccess() {
        return loadState == STATE_SUCCESS;
    }

    public boolean isLoadFailed() {
        return loadState == STATE_FAILED;
    }

    /**
     * Returns 0 when there is no info.
     */
    public int getAdType() {
        return adInfo == null ? 0 : adInfo.adStyle;
    }

    /**
     * A null info or an expiry of 0 keeps the ad valid until it is destroyed. With an expiry 1000
     * ms in the past, the ad is invalid.
     */
    public boolean isValid() {
        return !destroyed && (adInfo == null || adInfo.expireTime <= 0 || adInfo.expireTime > System.currentTimeMillis());
    }
}
