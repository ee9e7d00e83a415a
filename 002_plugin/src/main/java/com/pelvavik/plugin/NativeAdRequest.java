package com.pelvavik.plugin;

import android.content.Context;

/**
 * 原生广告请求：由联盟的AdFactory出广告，插件里没有时回调无广告
 */
public class NativeAdRequest extends AdRequest {
    public final Context context;
    public final SlotConfig config;
    public final NativeLoadCallback callback;
    public final int adCount;

    public NativeAdRequest(Context context, SlotConfig config, NativeLoadCallback callback, int adCount) {
        this.context = context;
        this.config = config;
        this.callback = callback;
        this.adCount = adCount;
    }

    @Override
    public void start() {
        InternalAdAdapter adapter = new InternalAdAdapter(callback.loader.getLoaderType());
        AdInfo adInfo = SdkManager.sdkState.adInfo;
        if (AdPlugins.provider.findFactory(adInfo) == null) {
            AdPlugins.provider.notifyMissing(adInfo, adapter);
            callback.onError(callback.loader.getNoAdErrorCode(), adapter.errorMsg);
        }
    }
}
