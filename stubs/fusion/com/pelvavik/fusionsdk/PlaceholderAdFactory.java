// Stand-in for the Fusion plug-in's network adapters (none is in the tree): the ad factory that the plug-in's PluginProvider finds for
// the network of its ads. Its ads are the plug-in's own (BaseAd), loaded at once; they show the placeholder ad and report show and
// click to the plug-in (its slot counts), and show, click, reward and close to the app.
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
import com.pelvavik.fusionsdk.api.RewardVideoAd;
import com.pelvavik.fusionsdk.api.SplashAd;
import com.pelvavik.fusionsdk.model.VideoOption;
import com.pelvavik.plugin.AdAdapter;
import com.pelvavik.plugin.AdFactory;
import com.pelvavik.plugin.AdInfo;
import com.pelvavik.plugin.AdPlugins;
import com.pelvavik.plugin.BaseAd;
import com.pelvavik.plugin.InternalAdAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import xydj.ads.AdPlaceholder;

/**
 * Registers itself under network 1 in the plug-in provider's factory map, replacing any earlier
 * one, and builds ads whose startRequest marks them loaded without a request. Both kinds report
 * show and click to their adapter before the app's listener. A splash adds a skip label over the
 * placeholder, takes clicks on its first child, and closes once, on skip or after
 * AdPlaceholder.SPLASH_MS, whichever comes first. A reward video calls onReward(null) after
 * onVideoComplete. A native ad builds its view once; render on a view not yet laid out reports
 * width and height 0. The feed video listener is ignored.
 */
public class PlaceholderAdFactory implements AdFactory {
    /** The network of the plug-in's ads (its default ad info, SdkManager.init). */
    private static final int PLATFORM = 1;

    /** The plug-in's InitializerWrapper calls it before the plug-in starts: registers this factory for its network. */
    public void init() {
        AdPlugins.provider.factories.put(PLATFORM, this);
    }

    @Override
    public com.pelvavik.plugin.SplashAd createAd3(Context context, AdInfo adInfo, InternalAdAdapter adapter) {
        return new Screen(context, adInfo, adapter);
    }

    @Override
    public BaseAd createNativeAd(Context context, AdInfo adInfo, InternalAdAdapter adapter) {
        return new Native(context, adInfo, adapter);
    }

    /** A splash or a reward video: the plug-in's single ad (SplashAdLoader), shown in the splash's container or over the activity. */
    static class Screen extends com.pelvavik.plugin.SplashAd implements SplashAd, RewardVideoAd {
        private SplashAd.AdInteractionListener splashListener;
        private RewardVideoAd.AdInteractionListener rewardListener;
        private boolean closed;

        Screen(Context context, AdInfo adInfo, AdAdapter adapter) {
            super(context, adInfo, adapter);
        }

        @Override
        public void startRequest() {
            loadState = STATE_SUCCESS;
        }

        @Override
        public AdAdapter createDefaultAdapter() {
            return new InternalAdAdapter(getAdType());
        }

        @Override
        public int getInteractionType() {
            return 1;
        }

        @Override
        public int getUnionType() {
            return 0;
        }

        @Override
        public void setAdInteractionListener(SplashAd.AdInteractionListener listener) {
            splashListener = listener;
        }

        @Override
        public void setAdInteractionListener(RewardVideoAd.AdInteractionListener listener) {
            rewardListener = listener;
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
                adapter.onAdClick(this);
                if (splashListener != null) splashListener.onAdClicked();
            });
            skip.setOnClickListener(v -> close());
            container.removeAllViews();
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            AdPlaceholder.onShown(view, () -> {
                adapter.onAdShow(this);
                if (splashListener != null) {
                    splashListener.onAdShow();
                    splashListener.onAdExposure();
                }
                AdPlaceholder.MAIN.postDelayed(this::close, AdPlaceholder.SPLASH_MS);
            });
        }

        private void close() {
            if (closed) return;
            closed = true;
            if (splashListener != null) splashListener.onAdClose();
        }

        @Override
        public void showAd(Activity activity) {
            RewardVideoAd.AdInteractionListener l = rewardListener;
            AdPlaceholder.showScreen(activity, new AdPlaceholder.ScreenEvents() {
                @Override
                public void onShow() {
                    adapter.onAdShow(Screen.this);
                    if (l != null) l.onAdShow();
                }

                @Override
                public void onClick() {
                    adapter.onAdClick(Screen.this);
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

    /** A feed ad or a draw video: an ad of the plug-in's native list (NativeAdLoader). */
    static class Native extends BaseAd implements FeedAd, FendeLin {
        private View view;
        private FeedAd.AdInteractionListener feedListener;
        private FendeLin.AdInteractionListener drawListener;
        private FendeLin.VideoListener videoListener;
        private RenderListener renderListener;

        Native(Context context, AdInfo adInfo, AdAdapter adapter) {
            super(context, adInfo, adapter);
        }

        @Override
        public void startRequest() {
            loadState = STATE_SUCCESS;
        }

        @Override
        public AdAdapter createDefaultAdapter() {
            return new InternalAdAdapter(getAdType());
        }

        @Override
        public int getInteractionType() {
            return 1;
        }

        @Override
        public int getUnionType() {
            return 0;
        }

        private void clicked() {
            adapter.onAdClick(this);
            if (feedListener != null) feedListener.onAdClicked();
            if (drawListener != null) drawListener.onAdClicked();
        }

        @Override
        public View getAdView() {
            if (view == null) {
                view = AdPlaceholder.create(context);
                view.setOnClickListener(v -> clicked());
                AdPlaceholder.onShown(view, () -> {
                    adapter.onAdShow(this);
                    if (drawListener != null) drawListener.onAdShow();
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
        public void setAdInteractionListener(FendeLin.AdInteractionListener listener) {
            drawListener = listener;
        }

        @Override
        public void setVideoListener(FendeLin.VideoListener listener) {
            videoListener = listener;
        }

        @Override
        public void setRenderListener(RenderListener listener) {
            renderListener = listener;
        }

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
                    v.setOnClickListener(x -> clicked());
            AdPlaceholder.onShown(container, () -> {
                adapter.onAdShow(this);
                if (feedListener != null) feedListener.onAdShow();
            });
        }

        @Override
        public void setAdInteractionListener(FeedAd.AdInteractionListener listener) {
            feedListener = listener;
        }

        @Override
        public void setVideoListener(FeedAd.VideoListener listener) {
        }
    }
}
