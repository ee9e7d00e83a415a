/*
 * Loads one ad for a slot. load first checks that the SDK is initialized and that the slot is
 * under its request, show and click limits, counting the request when it is. It then asks the
 * subclass's createAd for an ad built on adInfoOf's copy of the default network and app key. It
 * starts that ad's request and hands the ad to dispatchAdLoaded. Each failure goes to the
 * listener, if there is one, and ends the load.
 */
package com.pelvavik.plugin;

import android.content.Context;

/**
 * 单条广告的加载：先按广告位限制判断，再创建广告
 */
public abstract class BaseAdLoader {
    /** 广告位展示、点击次数的计数键(广告位id之后) */
    public static final String SHOW = "_show";
    public static final String CLICK = "_click";

    public final Context context;
    public BaseAdListener listener;
    public final int slotId;
    public int slotType;

    public BaseAdLoader(Context context, BaseAdListener listener, int slotId) {
        this.context = context;
        this.listener = listener;
        this.slotId = slotId;
        // Called from the constructor, so an override runs before the subclass's own fields are
        // set and must not depend on them.
        this.slotType = getLoaderType();
    }

    public int getLoaderType() {
        return 1;
    }

    public boolean skipCache() {
        return false;
    }

    public abstract void dispatchAdLoaded(BaseAd baseAd);

    public abstract BaseAd createAd(Context appContext, AdInfo adInfo, int showSequence, int showCount);

    public abstract int getNoAdErrorCode();

    public abstract int getRequestErrorCode();

    /**
     * A null ad is skipped. Otherwise the ad gets sort index 0 and the adapter as its listener.
     */
    public void setupAd(BaseAd ad, AdInfo adInfo, InternalAdAdapter adapter, int slotType) {
        if (ad != null) {
            ad.sortIndex = 0;
            ad.setAdListener(adapter);
        }
    }

    public void load() {
        if (!checkSlotLimit(slotId, slotType, listener)) {
            return;
        }
        BaseAd ad = null;
        // Anything createAd throws, Errors included, is reported with the request error code and
        // the throwable's text.
        try {
            ad = createAd(context, adInfoOf(slotId), 0, 1);
        } catch (Throwable e) {
            if (listener != null) {
                listener.onError(slotType, getRequestErrorCode(), String.valueOf(e));
            }
            return;
        }
        if (ad == null) {
            if (listener != null) {
                listener.onError(slotType, getNoAdErrorCode(), "no ad");
            }
            return;
        }
        // The request starts before dispatch, so the receiver already gets a started ad.
        ad.startRequest();
        dispatchAdLoaded(ad);
    }

    /**
     * 一次加载的广告信息：联盟与应用取自插件的默认广告信息，广告位为所加载的
     */
    public static AdInfo adInfoOf(int slotId) {
        // Only platform, app key and slot text are copied. Every other field keeps its default,
        // such as ecpmRatio -1.
        AdInfo defaults = SdkManager.sdkState.adInfo;
        AdInfo adInfo = new AdInfo();
        adInfo.platform = defaults.platform;
        adInfo.appKey = defaults.appKey;
        adInfo.posText = String.valueOf(slotId);
        return adInfo;
    }

    /**
     * 广告位的请求、展示或点击次数达到限制时回调错误并返回false，否则计一次请求
     */
    public static boolean checkSlotLimit(int slotId, int slotType, BaseAdListener listener) {
        // Code -1 means the SDK is not initialized yet.
        if (!SdkManager.isInitialized()) {
            if (listener != null) {
                listener.onError(slotType, -1, "sdk not init");
            }
            return false;
        }
        SlotLimitManager limits = SdkManager.sdkState.slotLimitManager;
        String key = String.valueOf(slotId);
        // A slot without a limit entry is never refused, but its request is still counted.
        SlotLimit limit = limits.slotLimits.get(key);
        // Three keys are checked: the slot key for requests, plus _show and _click; slot 88 checks
        // "88", "88_show" and "88_click".
        if (limit != null && (limits.isLimitReached(key, limit.requestLimit)
                || limits.isLimitReached(key + SHOW, limit.showLimit) || limits.isLimitReached(key + CLICK, limit.clickLimit))) {
            if (listener != null) {
                // The store's code string becomes the error code.
                listener.onError(slotType, Integer.parseInt(limits.slotStore.code), "slot limit reached");
            }
            return false;
        }
        // The request is counted with type 100 only after the checks pass, so a refused request is
        // not counted.
        limits.slotStore.increment(key, 100);
        return true;
    }
}
