// Stand-in for a GDT self-rendered ad: a placeholder "video" ad; its media view shows the placeholder, binding reports exposure when shown and clicks when tapped.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdBase;
import xydj.ads.AdPlaceholder;
import java.util.Collections;
import java.util.List;

public class NativeUnifiedADData extends AdBase {
    /** Pattern type of a video ad. */
    public static final int PATTERN_VIDEO = 2;
    private NativeADEventListener eventListener;
    private NativeADMediaListener mediaListener;

    public String getTitle() {
        return "Ad";
    }

    public String getDesc() {
        return "Ad";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImgUrl() {
        return null;
    }

    public List<String> getImgList() {
        return Collections.emptyList();
    }

    public String getButtonText() {
        return "查看详情";
    }

    public boolean isAppAd() {
        return false;
    }

    public int getAppStatus() {
        return 0;
    }

    public int getAdPatternType() {
        // Every ad in this stub is a video ad, while GDT gives the pattern of the ad it served.
        return PATTERN_VIDEO;
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return null;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickViews, List<View> creativeViews) {
        View.OnClickListener click = v -> {
            if (eventListener != null) eventListener.onADClicked();
        };
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(click);
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(click);
        AdPlaceholder.onShown(container, () -> {
            if (eventListener != null) eventListener.onADExposed();
        });
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        mediaListener = listener;
        mediaView.removeAllViews();
        mediaView.addView(AdPlaceholder.create(mediaView.getContext()));
        if (listener != null) {
            listener.onVideoInit();
            listener.onVideoReady();
            AdPlaceholder.onShown(mediaView, () -> {
                if (mediaListener != null) mediaListener.onVideoStart();
            });
        }
    }

    /**
     * Both video controls do nothing in this stub, unlike GDT, where they drive the ad's player.
     */
    public void startVideo() {
    }

    public void stopVideo() {
    }

    public void pauseVideo() {
        if (mediaListener != null) mediaListener.onVideoPause();
    }

    public void destroy() {
        eventListener = null;
        mediaListener = null;
    }
}
