/*
 * Adapts plugin-level native ad callbacks to the public NativeAdListener. Loaded plugin ads are
 * wrapped in NativeAdWrapper, and for show and click events the public ad object is fetched back
 * from the plugin ad's field named parent.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.nativ.NativeAd;
import com.pelvavik.fusionsdk.ads.nativ.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 原生广告回调适配器。
 * <p>
 * 将插件层的原生广告回调转发给 {@link NativeAdListener}，
 * 加载成功的广告包装为 {@link NativeAdWrapper}。
 */
public class NativeAdListenerAdapter implements NativeAdCallback {
    public NativeAdListener listener;

    public NativeAdListenerAdapter(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow(PluginNativeAd nativeAd) {
        if (this.listener != null) {
            // The public ad comes from the plugin ad's parent field through reflection, so the
            // listener can be handed the same object it received at load time.
            NativeAd nativeAdWrapper = (NativeAd) ReflectUtils.getFieldValue(nativeAd, "parent", NativeAd.class);
            this.listener.onAdShow(nativeAdWrapper);
        }
    }

    @Override
    public void onAdClicked(PluginNativeAd nativeAd) {
        if (this.listener != null) {
            this.listener.onAdClicked((NativeAd) ReflectUtils.getFieldValue(nativeAd, "parent", NativeAd.class));
        }
    }

    @Override
    public void onError(int adType, int subtype, String desc) {
        NativeAdListener l = this.listener;
        if (l != null) {
            l.onError(adType, subtype, desc);
        }
    }

    @Override
    public void onNativeAdLoad(List ads) {
        // The listener always gets a list. Null or empty input gives an empty list, and null
        // entries are skipped, so two ads and one null give two wrappers.
        ArrayList wrapperList = new ArrayList();
        if (ads != null && ads.size() > 0) {
            for (Object ad : ads) {
                if (ad != null) {
                    NativeAdWrapper wrapperAd = new NativeAdWrapper((PluginNativeAd) ad);
                    wrapperList.add(wrapperAd);
                }
            }
        }
        NativeAdListener l = this.listener;
        if (l != null) {
            l.onNativeAdLoad(wrapperList);
        }
    }
}
