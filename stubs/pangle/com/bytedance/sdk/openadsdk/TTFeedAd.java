// Stand-in for a Pangle/CSJ feed ad: a self-rendered placeholder ad whose "video" starts when shown.
package com.bytedance.sdk.openadsdk;

import xydj.ads.AdPlaceholder;

import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public class TTFeedAd extends TTNativeAd {
    private VideoAdListener videoListener;
    private MediationExpressRenderListener renderListener;

    TTFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    /**
     * Reports video load and, once the view shows, start of play; no pause, progress or completion
     * events follow here.
     */
    public void setVideoAdListener(VideoAdListener listener) {
        videoListener = listener;
        if (listener == null) return;
        AdPlaceholder.MAIN.post(() -> {
            if (videoListener == null) return;
            videoListener.onVideoLoad(this);
            AdPlaceholder.onShown(getAdView(), () -> {
                if (videoListener != null) videoListener.onVideoAdStartPlay(this);
            });
        });
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    /** Placeholder ads are self-rendered; rendering just hands back the placeholder view. */
    public void render() {
        View v = getAdView();
        AdPlaceholder.MAIN.post(() -> {
            if (renderListener != null) renderListener.onRenderSuccess(v, slot.expressWidth, slot.expressHeight, false);
        });
    }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    /** Where an app's own player reports the video of a feed ad. */
    public interface CustomizeVideo {
        String getVideoUrl();

        void reportVideoStart();

        void reportVideoPause(long current);

        void reportVideoContinue(long current);

        void reportVideoAutoStart();

        void reportVideoBreak(long current);

        void reportVideoError(long current, int errorCode, int extraCode);

        void reportVideoStartError(int errorCode, int extraCode);

        void reportVideoFinish();
    }
}
