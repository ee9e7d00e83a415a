// Stand-in for a GDT interstitial or full-screen video: a full-screen placeholder that reports exposure, click, completion and the close.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.content.Context;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdBase;
import xydj.ads.AdPlaceholder;

public class UnifiedInterstitialAD extends AdBase {
    private final Context context;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;

    public UnifiedInterstitialAD(Context context, String posId, UnifiedInterstitialADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The option is ignored in this stub, while GDT applies it to the video.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    /**
     * Unlike GDT, no ad is requested: receive, cached and render success always follow, and onNoAD
     * and onRenderFail are never called.
     */
    public void loadAD() {
        AdPlaceholder.MAIN.post(() -> {
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show() {
        if (context instanceof Activity) show((Activity) context);
    }

    public void show(Activity activity) {
        AdPlaceholder.showScreen(activity, new AdPlaceholder.ScreenEvents() {
            @Override
            public void onShow() {
                listener.onADOpened();
                listener.onADExposure();
                if (mediaListener != null) mediaListener.onVideoStart();
            }

            @Override
            public void onClick() {
                listener.onADClicked();
            }

            @Override
            public void onComplete() {
                if (mediaListener != null) mediaListener.onVideoComplete();
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onClose() {
                listener.onADClosed();
            }
        });
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public void destroy() {
        mediaListener = null;
    }
}
