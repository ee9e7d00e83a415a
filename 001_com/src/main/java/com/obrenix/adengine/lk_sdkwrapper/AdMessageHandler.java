/*
 * Handles messages for one ad view on the given looper. Code 101 drives the skip countdown, 102
 * applies a data map now or defers it until the view is ready, and 103 resets the download
 * variables on the view's tracker. Throwables are swallowed silently, so a bad message leaves no
 * trace.
 */
package com.obrenix.adengine.lk_sdkwrapper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

public final class AdMessageHandler extends Handler {

    public final AdLoadCallback adView;

    public AdMessageHandler(AdLoadCallback adView, Looper looper) {
        super(looper);
        this.adView = adView;
    }

    public final void handleMessage(Message message) {
        try {
            switch (message.what) {
                case 101:
                    // skip countdown, one tick per second
                    if (this.adView.skipTime > 0) {
                        --this.adView.skipTime;
                        if (this.adView.soundController != null && this.adView.soundController.tracker != null) {
                            this.adView.soundController.tracker.setVariable("skip_time", "" + this.adView.skipTime);
                        }

                        if (this.adView.handler != null) {
                            this.adView.handler.sendEmptyMessageDelayed(101, 1000L);
                        }
                    }
                    break;
                case 102:
                    final HashMap data = (HashMap) message.obj;
                    // Only one deferred task is kept, so a second 102 that arrives before the view
                    // is ready replaces the first.
                    if (this.adView.ready) {
                        this.adView.applyData(data);
                    } else {
                        // applied once the view is ready
                        this.adView.pendingTask = new Runnable() {
                            public final void run() {
                                AdMessageHandler.this.adView.applyData(data);
                            }
                        };
                    }
                    break;
                case 103:
                    AdLoadCallback.DownloadState state = (AdLoadCallback.DownloadState) message.obj;
                    if (this.adView.soundController != null && this.adView.soundController.tracker != null) {
                        this.adView.soundController.tracker.setVariable("download_state", "0");
                        this.adView.soundController.tracker.setVariable("download_progress", "0");
                    }
                    break;
            }
        } catch (Throwable e) {
        }
    }
}
