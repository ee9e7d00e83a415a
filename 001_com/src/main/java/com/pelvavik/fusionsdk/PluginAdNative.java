/*
 * Turns the media's ad requests into plugin loaders. Each load builds a loader for the code's
 * plugin slot id and wraps the caller's listener, so plugin results are cast or copied into the
 * media's ad types. It then posts the load to TaskExecutor. Splash and reward video share
 * SplashAdLoader. Feed and draw video share NativeAdLoader, which also gets the requested ad
 * count.
 */
package com.pelvavik.fusionsdk;

import android.content.Context;

import com.pelvavik.fusionsdk.api.FeedAd;
import com.pelvavik.fusionsdk.api.FendeLin;
import com.pelvavik.fusionsdk.api.FusionAdNative;
import com.pelvavik.fusionsdk.api.RewardVideoAd;
import com.pelvavik.fusionsdk.api.SplashAd;
import com.pelvavik.fusionsdk.model.AdCode;
import com.pelvavik.plugin.NativeAdListener;
import com.pelvavik.plugin.NativeAdLoader;
import com.pelvavik.plugin.SplashAdListener;
import com.pelvavik.plugin.SplashAdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告加载器：开屏与激励视频交给插件的SplashAdLoader，信息流与Draw视频交给插件的NativeAdLoader，
 * 插件加载的广告即回调给媒体的广告；加载在主线程进行
 */
public class PluginAdNative implements FusionAdNative {
    private final Context context;

    public PluginAdNative(Context context) {
        // Only the application context is kept, so no loader holds an activity. A null context
        // throws here.
        this.context = context.getApplicationContext();
    }

    /**
     * 代码位在插件里的广告位id：代码位的数字，不是数字时取其hash
     */
    public static int slotId(String codeId) {
        // "945" gives 945. "abc" throws NumberFormatException and gives "abc".hashCode(), 96354.
        // Numbers beyond the int range also fall to the hash, and a null id gives the hash of
        // "null".
        try {
            return Integer.parseInt(codeId);
        } catch (NumberFormatException e) {
            return String.valueOf(codeId).hashCode();
        }
    }

    @Override
    public void loadSplashAd(AdCode adCode, final SplashAdLoadListener listener) {
        final SplashAdLoader loader = new SplashAdLoader(context, new SplashAdListener() {
            @Override
            public void onSplashAdLoad(com.pelvavik.plugin.SplashAd ad) {
                // The plugin's ad object is handed on by cast, so it must also implement the
                // media's SplashAd.
                listener.onSplashAdLoad((SplashAd) ad);
            }

            @Override
            public void onError(int adType, int code, String msg) {
                // adType is dropped; only the code and message reach the media.
                listener.onError(code, msg);
            }
        }, slotId(adCode.getCodeId()));
        // The loader is built now, but loading starts only when TaskExecutor runs the posted task.
        TaskExecutor.post(loader::load);
    }

    @Override
    public void loadFeedAd(final AdCode adCode, final FeedAdLoadListener listener) {
        final NativeAdLoader loader = new NativeAdLoader(context, slotId(adCode.getCodeId()), new NativeAdListener() {
            @Override
            public void onNativeAdLoad(List ads) {
                // The raw list is copied unchecked: no element is checked to be a FeedAd until a
                // caller reads it.
                listener.onFeedAdLoad(new ArrayList<FeedAd>(ads));
            }

            @Override
            public void onError(int adType, int code, String msg) {
                listener.onError(code, msg);
            }
        });
        // getAdCount is read inside the task, when it runs, not when the request is made.
        TaskExecutor.post(() -> loader.load(adCode.getAdCount()));
    }

    @Override
    public void loadDrawVideoAd(final AdCode adCode, final FendeLinLoadListener listener) {
        final NativeAdLoader loader = new NativeAdLoader(context, slotId(adCode.getCodeId()), new NativeAdListener() {
            @Override
            public void onNativeAdLoad(List ads) {
                listener.onFendeLinLoad(new ArrayList<FendeLin>(ads));
            }

            @Override
            public void onError(int adType, int code, String msg) {
                listener.onError(code, msg);
            }
        });
        TaskExecutor.post(() -> loader.load(adCode.getAdCount()));
    }

    @Override
    public void loadRewardVideoAd(AdCode adCode, final RewardVideoAdLoadListener listener) {
        final SplashAdLoader loader = new SplashAdLoader(context, new SplashAdListener() {
            @Override
            public void onSplashAdLoad(com.pelvavik.plugin.SplashAd ad) {
                // Reward video goes through the splash loader, and its result is cast to
                // RewardVideoAd.
                listener.onRewardVideoAdLoad((RewardVideoAd) ad);
            }

            @Override
            public void onError(int adType, int code, String msg) {
                listener.onError(code, msg);
            }
        }, slotId(adCode.getCodeId()));
        TaskExecutor.post(loader::load);
    }

    /**
     * No loader or listener is kept in a field, so there is nothing here to release.
     */
    @Override
    public void destroy() {
    }
}
