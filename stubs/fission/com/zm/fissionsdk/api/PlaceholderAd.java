// Stand-in for a ZM Fission ad (native, splash or reward video): the placeholder view or page, reporting show, click, reward and close; no revenue (eCpm 0).
package com.zm.fissionsdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.zm.fissionsdk.api.interfaces.IFissionNative;
import com.zm.fissionsdk.api.interfaces.IFissionRewardVideo;
import com.zm.fissionsdk.api.interfaces.IFissionSplash;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import xydj.ads.AdPlaceholder;

/**
 * One object serves as native, reward video and splash ad, keeping the last listener set for each.
 * Native and splash listeners are read when an event fires, so one set after getExpressView still
 * takes effect; showReward captures the reward listener when called. The express view is built
 * once and reused; a null context before that gives null. Bidding, download, video and mute calls
 * do nothing, and getVideoView gives null. A splash closes after AdPlaceholder.SPLASH_MS unless
 * destroy ran first, as both set one closed flag; completion always verifies the reward as valid
 * with type 0.
 */
final class PlaceholderAd implements IFissionNative, IFissionRewardVideo, IFissionSplash {
    private final FissionSlot slot;
    private NativeExpressInteractionListener expressListener;
    private NativeInteractionListener nativeListener;
    private RewardVideoInteractionListener rewardListener;
    private SplashInteractionListener splashListener;
    private View expressView;
    private boolean closed;

    PlaceholderAd(FissionSlot slot) {
        this.slot = slot;
    }

    @Override
    public int getECpm() {
        return 0;
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public void setDownloadListener(AppDownloadListener listener) {
    }

    @Override
    public void onBidSuccess(String price) {
    }

    @Override
    public void onBidFail(String price, String reason) {
    }

    @Override
    public void destroy() {
        closed = true;
    }

    @Override
    public void setNativeExpressListener(NativeExpressInteractionListener listener) {
        expressListener = listener;
    }

    @Override
    public void setVideoListener(VideoListener listener) {
    }

    @Override
    public View getExpressView(Context context) {
        if (expressView == null && context != null) {
            FrameLayout view = AdPlaceholder.create(context);
            view.setOnClickListener(v -> {
                if (expressListener != null) expressListener.onClick(v);
            });
            AdPlaceholder.onShown(view, () -> {
                if (expressListener != null) expressListener.onShow();
            });
            expressView = view;
        }
        return expressView;
    }

    @Override
    public void setNativeInteractionListener(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                             List<View> directDownloadViews, View dislikeView, NativeInteractionListener listener) {
        nativeListener = listener;
        View.OnClickListener click = v -> {
            if (nativeListener != null) nativeListener.onClick(v);
        };
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(click);
        AdPlaceholder.onShown(container, () -> {
            if (nativeListener != null) nativeListener.onShow();
        });
    }

    @Override
    public void setVideoMute(boolean mute) {
    }

    @Override
    public View getVideoView(Context context, FissionVideoOption option) {
        return null;
    }

    @Override
    public String getTitle() {
        return "Ad";
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public String getBtnText() {
        return "查看详情";
    }

    @Override
    public List<String> getImageList() {
        return Collections.emptyList();
    }

    @Override
    public int getMaterialType() {
        return 0;
    }

    @Override
    public String getAppName() {
        return null;
    }

    @Override
    public String getAppIcon() {
        return null;
    }

    @Override
    public int getMaterialWidth() {
        return 0;
    }

    @Override
    public int getMaterialHeight() {
        return 0;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public String getAppVersion() {
        return null;
    }

    @Override
    public String getDeveloperName() {
        return null;
    }

    @Override
    public String getPrivacyUrl() {
        return null;
    }

    @Override
    public String getPermissionUrl() {
        return null;
    }

    @Override
    public String getFunctionDescUrl() {
        return null;
    }

    @Override
    public Map<String, String> getPermissionsMap() {
        return null;
    }

    @Override
    public void setRewardInteractionListener(RewardVideoInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showReward(Activity activity) {
        RewardVideoInteractionListener l = rewardListener;
        AdPlaceholder.showScreen(activity, new AdPlaceholder.ScreenEvents() {
            @Override
            public void onShow() {
                if (l != null) l.onShow();
            }

            @Override
            public void onClick() {
                if (l != null) l.onClick(null);
            }

            @Override
            public void onComplete() {
                if (l == null) return;
                l.onVideoComplete();
                l.onRewardVerify(true, 0, null);
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onClose() {
                if (l != null) l.onClose();
            }
        });
    }

    @Override
    public void setSplashInteractionListener(SplashInteractionListener listener) {
        splashListener = listener;
    }

    @Override
    public void showSplash(ViewGroup container) {
        FrameLayout view = AdPlaceholder.create(container.getContext());
        view.setOnClickListener(v -> {
            if (splashListener != null) splashListener.onClick(v);
        });
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdPlaceholder.onShown(view, () -> {
            if (splashListener != null) {
                splashListener.onPresent();
                splashListener.onShow();
            }
            AdPlaceholder.MAIN.postDelayed(() -> {
                if (closed) return;
                closed = true;
                if (splashListener != null) splashListener.onClose();
            }, AdPlaceholder.SPLASH_MS);
        });
    }
}
