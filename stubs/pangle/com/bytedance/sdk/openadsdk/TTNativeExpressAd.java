// Stand-in for a Pangle/CSJ template ad: render hands back the placeholder view; showing it reports the impression and a tap the click.
package com.bytedance.sdk.openadsdk;

import xydj.ads.AdPlaceholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TTNativeExpressAd extends AdBase {
    private final Context context;
    private FrameLayout view;
    private AdInteractionListener listener;
    private ExpressVideoAdListener videoListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, AdSlot slot) {
        super(slot);
        this.context = context;
    }

    /**
     * A fixed mode here; real ads report their own.
     */
    public int getImageMode() {
        return TTAdConstant.IMAGE_MODE_LARGE_IMG;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = AdPlaceholder.create(context);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(v, getInteractionType());
            });
            AdPlaceholder.onShown(view, () -> {
                if (listener != null) listener.onAdShow(view, getInteractionType());
            });
        }
        return view;
    }

    /**
     * Always reports render success with the slot's requested size; onRenderFail is never called
     * here.
     */
    public void render() {
        View v = getExpressAdView();
        AdPlaceholder.MAIN.post(() -> {
            if (listener != null) listener.onRenderSuccess(v, slot.expressWidth, slot.expressHeight);
        });
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoAdListener(ExpressVideoAdListener listener) {
        this.videoListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /**
     * Does nothing here; the real ad uses this to set its carousel interval.
     */
    public void setSlideIntervalTime(int intervalMs) {
    }

    public void destroy() {
        listener = null;
        videoListener = null;
        view = null;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }
}
