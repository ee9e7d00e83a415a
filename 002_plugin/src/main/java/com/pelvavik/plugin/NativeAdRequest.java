/*
 * Builds native ads for one slot. start resolves the slot's AdInfo and looks up the network's
 * AdFactory, then either reports a no-ad error through the callback or creates adCount ads, starts
 * each one's request and passes the whole list to the callback.
 */
package com.pelvavik.plugin;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 原生广告请求：由广告所属联盟的AdFactory出广告，插件里没有该联盟时回调无广告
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
        // One adapter is shared by every ad made below, so all their shows and clicks are counted
        // under the slot, and it also catches the message that notifyMissing writes.
        InternalAdAdapter adapter = new InternalAdAdapter(callback.loader.getLoaderType());
        AdInfo adInfo = BaseAdLoader.adInfoOf(config.slotId);
        AdFactory factory = AdPlugins.provider.findFactory(adInfo);
        if (factory == null) {
            AdPlugins.provider.notifyMissing(adInfo, adapter);
            // errorMsg is read only after notifyMissing, because that call is what stores the
            // message in the adapter.
            callback.onError(callback.loader.getNoAdErrorCode(), adapter.errorMsg);
            return;
        }
        List<BaseAd> ads = new ArrayList<>();
        // An adCount of zero or less gives an empty list, which is still passed to onLoaded.
        for (int i = 0; i < adCount; i++) {
            BaseAd ad = factory.createNativeAd(context, adInfo, adapter);
            ad.startRequest();
            ads.add(ad);
        }
        // This runs as soon as every request has been started; whether they have finished by then
        // depends on startRequest.
        callback.onLoaded(ads);
    }
}
