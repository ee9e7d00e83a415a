// Stand-in for the Baidu portrait (draw) video view: the placeholder, whose "video" plays by the clock.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;
import xydj.ads.AdPlaceholder;

public class FeedPortraitVideoView extends FrameLayout {
    private IFeedPortraitListener listener;
    private boolean playing;
    private final Runnable complete = () -> {
        playing = false;
        if (listener != null) listener.playCompletion();
    };

    public FeedPortraitVideoView(Context context) {
        super(context);
        AdPlaceholder.fill(this);
    }

    public void setAdData(NativeResponse response) {
    }

    public void setFeedPortraitListener(IFeedPortraitListener listener) {
        this.listener = listener;
    }

    public void setUseDownloadFrame(boolean use) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressHeightInDp(int height) {
    }

    public void setVideoMute(boolean mute) {
    }

    public void setCanClickVideo(boolean can) {
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * No video plays in this stub: it reports playRenderingStart, then playCompletion after
     * AdPlaceholder.VIDEO_MS, whereas Baidu's view reports completion when the ad's video ends.
     */
    public void play() {
        if (playing) return;
        playing = true;
        if (listener != null) listener.playRenderingStart();
        AdPlaceholder.MAIN.postDelayed(complete, AdPlaceholder.VIDEO_MS);
    }

    public void stop() {
        if (!playing) return;
        playing = false;
        AdPlaceholder.MAIN.removeCallbacks(complete);
        if (listener != null) listener.playPause();
    }
}
