// Stand-in for the Baidu native ad loader: each load hands back one placeholder ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import xydj.ads.AdPlaceholder;

public class BaiduNativeManager {
    private final Context context;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
    }

    /**
     * Unlike Baidu's loader, which requests ads over the network and may call onNativeFail or
     * onNoAd, each of these three loads ignores its parameters and place id and posts exactly one
     * placeholder to onNativeLoad on the main thread.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        List<NativeResponse> ads = new ArrayList<>();
        ads.add(new NativeResponse());
        AdPlaceholder.MAIN.post(() -> listener.onNativeLoad(ads));
    }

    public void loadPortraitVideoAd(RequestParameters parameters, PortraitVideoAdListener listener) {
        List<NativeResponse> ads = new ArrayList<>();
        ads.add(new NativeResponse(listener));
        AdPlaceholder.MAIN.post(() -> listener.onNativeLoad(ads));
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        List<ExpressResponse> ads = new ArrayList<>();
        ads.add(new ExpressResponse(context));
        AdPlaceholder.MAIN.post(() -> listener.onNativeLoad(ads));
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message, NativeResponse response);

        void onNoAd(int code, String message, NativeResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface PortraitVideoAdListener extends FeedAdListener {
        void onAdClick();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String message, ExpressResponse response);

        void onNoAd(int code, String message, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
