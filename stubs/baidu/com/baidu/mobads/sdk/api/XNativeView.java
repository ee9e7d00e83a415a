// Stand-in for the Baidu native ad's media view: the placeholder, whose "video" starts when it renders and completes by the clock.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;
import xydj.ads.AdPlaceholder;

public class XNativeView extends FrameLayout {
    private INativeVideoListener videoListener;
    private boolean rendered;

    public XNativeView(Context context) {
        super(context);
        AdPlaceholder.fill(this);
    }

    /**
     * The response is ignored, as are the progress and mute setters below: the view always shows
     * the placeholder, and a video only starts once render is called and completes by the clock.
     */
    public void setNativeItem(NativeResponse response) {
    }

    public void setNativeViewClickListener(INativeViewClickListener listener) {
        setOnClickListener(v -> listener.onNativeViewClick(this));
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        videoListener = listener;
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int height) {
    }

    public void setUseDownloadFrame(boolean use) {
    }

    public void setVideoMute(boolean mute) {
    }

    public void render() {
        if (rendered) return;
        rendered = true;
        AdPlaceholder.onShown(this, () -> {
            if (videoListener == null) return;
            videoListener.onRenderingStart();
            AdPlaceholder.MAIN.postDelayed(() -> videoListener.onCompletion(), AdPlaceholder.VIDEO_MS);
        });
    }

    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView view);
    }
}
