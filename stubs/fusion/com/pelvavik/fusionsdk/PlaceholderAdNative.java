// Stand-in for the Fusion SDK's ad delivery (the plug-in's network adapters are not in the tree): each load passes the plug-in's slot request limit, then succeeds with placeholder ads that report show, click, reward and close.
package com.pelvavik.fusionsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvavik.fusionsdk.api.FeedAd;
import com.pelvavik.fusionsdk.api.FendeLin;
import com.pelvavik.fusionsdk.api.FusionAdNative;
import com.pelvavik.fusionsdk.api.RewardVideoAd;
import com.pelvavik.fusionsdk.api.SplashAd;
import com.pelvavik.fusionsdk.model.AdCode;
import com.pelvavik.fusionsdk.model.VideoOption;
import com.pelvavik.plugin.BaseAdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import xydj.ads.AdPlaceholder;

public class PlaceholderAdNative implements FusionAdNative {
    private final Context context;

    public PlaceholderAdNative(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The plug-in's slot id of a code: the number it names, else its hash. */
    private static boolean passesLimit(AdCode code, OnError onError) {
        int slot;
        try {
            slot = Integer.parseInt(code.getCodeId());
        } catch (NumberFormatException e) {
            slot = String.valueOf(code.getCodeId()).hashCode();
        }
        return BaseAdLoader.checkSlotLimit(slot, 0, (type, c, msg) -> onError.onError(c, msg));
    }

    /** The app's load listeners' onError, which takes no ad type. */
    private interface OnError {
        void onError(int code, String msg);
    }

    private static <T> List<T> ads(AdCode code, Supplier<T> make) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < Math.max(1, code.getAdCount()); i++) list.add(make.get());
        return list;
    }

    @Override
    public void loadSplashAd(AdCode adCode, SplashAdLoadListener listener) {
        if (passesLimit(adCode, listener::onError)) AdPlaceholder.MAIN.post(() -> listener.onSplashAdLoad(new Splash()));
    }

    @Override
    public void loadFeedAd(AdCode adCode, FeedAdLoadListener listener) {
        if (passesLimit(adCode, listener::onError)) AdPlaceholder.MAIN.post(() -> listener.onFeedAdLoad(ads(adCode, Feed::new)));
    }

    @Override
    public void loadDrawVideoAd(AdCode adCode, FendeLinLoadListener listener) {
        if (passesLimit(adCode, listener::onError))
            AdPlaceholder.MAIN.post(() -> listener.onFendeLinLoad(ads(adCode, () -> new Draw(context))));
    }

    @Override
    public void loadRewardVideoAd(AdCode adCode, RewardVideoAdLoadListener listener) {
        if (passesLimit(adCode, listener::onError)) AdPlaceholder.MAIN.post(() -> listener.onRewardVideoAdLoad(new Reward()));
    }

    @Override
    public void destroy() {
    }

    /** What every placeholder answers alike. */
    abstract static class Placeholder {
        boolean destroyed;

        public int getInteractionType() {
            return 1;
        }

        public int getUnionType() {
            return 0;
        }

        public int getEcpm() {
            return 100;
        }

        public boolean isValid() {
            return !destroyed;
        }

        public void destroy() {
            destroyed = true;
        }
    }

    static class Splash extends Placeholder implements SplashAd {
        private AdInteractionListener listener;
        private boolean closed;

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showAd(ViewGroup container) {
            Context c = container.getContext();
            FrameLayout view = AdPlaceholder.create(c);
            TextView skip = new TextView(c);
            skip.setText("跳过");
            skip.setTextColor(Color.WHITE);
            skip.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
            view.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            view.getChildAt(0).setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
            skip.setOnClickListener(v -> close());
            container.removeAllViews();
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            AdPlaceholder.onShown(view, () -> {
                if (listener != null) {
                    listener.onAdShow();
                    listener.onAdExposure();
                }
                AdPlaceholder.MAIN.postDelayed(this::close, AdPlaceholder.SPLASH_MS);
            });
        }

        private void close() {
            if (closed) return;
            closed = true;
            if (listener != null) listener.onAdClose();
        }
    }

    static class Reward extends Placeholder implements RewardVideoAd {
        private AdInteractionListener listener;

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showAd(Activity activity) {
            AdInteractionListener l = listener;
            AdPlaceholder.showScreen(activity, new AdPlaceholder.ScreenEvents() {
                @Override
                public void onShow() {
                    if (l != null) l.onAdShow();
                }

                @Override
                public void onClick() {
                    if (l != null) l.onAdClicked();
                }

                @Override
                public void onComplete() {
                    if (l == null) return;
                    l.onVideoComplete();
                    l.onReward(null);
                }

                @Override
                public void onSkip() {
                }

                @Override
                public void onClose() {
                    if (l != null) l.onAdClose();
                }
            });
        }
    }

    static class Draw extends Placeholder implements FendeLin {
        private final Context context;
        private View view;
        private AdInteractionListener listener;
        private VideoListener videoListener;
        private RenderListener renderListener;

        Draw(Context context) {
            this.context = context;
        }

        @Override
        public View getAdView() {
            if (view == null) {
                view = AdPlaceholder.create(context);
                view.setOnClickListener(v -> {
                    if (listener != null) listener.onAdClicked();
                });
                AdPlaceholder.onShown(view, () -> {
                    if (listener != null) listener.onAdShow();
                    if (videoListener != null) videoListener.onVideoAdStartPlay();
                });
            }
            return view;
        }

        @Override
        public void render() {
            View v = getAdView();
            if (videoListener != null) videoListener.onVideoLoad();
            if (renderListener != null) renderListener.onRenderSuccess(v, v.getWidth(), v.getHeight());
        }

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setVideoListener(VideoListener listener) {
            videoListener = listener;
        }

        @Override
        public void setRenderListener(RenderListener listener) {
            renderListener = listener;
        }
    }

    static class Feed extends Placeholder implements FeedAd {
        private AdInteractionListener listener;

        @Override
        public String getTitle() {
            return "Ad";
        }

        @Override
        public String getDesc() {
            return "Ad";
        }

        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        public String getImageUrl() {
            return null;
        }

        @Override
        public List<String> getImageUrls() {
            return Collections.emptyList();
        }

        @Override
        public String getButtonText() {
            return "查看详情";
        }

        @Override
        public int getCreativeType() {
            return 0;
        }

        @Override
        public int getDownloadStatus() {
            return 0;
        }

        @Override
        public String getAppName() {
            return "";
        }

        @Override
        public String getAppVersion() {
            return "";
        }

        @Override
        public String getDeveloperName() {
            return "";
        }

        @Override
        public String getPrivacyUrl() {
            return "";
        }

        @Override
        public String getPermissionsUrl() {
            return "";
        }

        @Override
        public String getDescriptionUrl() {
            return "";
        }

        @Override
        public Map<String, String> getPermissionsMap() {
            return Collections.emptyMap();
        }

        /** An image ad: no video view. */
        @Override
        public View getVideoView() {
            return null;
        }

        @Override
        public void setVideoOption(VideoOption videoOption) {
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews) {
            if (clickViews != null)
                for (View v : clickViews)
                    v.setOnClickListener(x -> {
                        if (listener != null) listener.onAdClicked();
                    });
            AdPlaceholder.onShown(container, () -> {
                if (listener != null) listener.onAdShow();
            });
        }

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setVideoListener(VideoListener listener) {
        }
    }
}
