/*
 * Base for loaders that fetch several ads of one slot at once. load first asks
 * BaseAdLoader.checkSlotLimit whether the slot may request, and only when it agrees does it build
 * a request through the subclass's createRequest and start it. Subclasses supply the loader type,
 * the request and the handling of the loaded ads.
 */
package com.pelvavik.plugin;

import android.content.Context;

import java.util.List;

/**
 * 多条广告的加载：先按广告位限制判断，再发请求
 */
public abstract class MultiAdLoader {
    public final Context context;
    public BaseAdListener adListener;
    public final int slotId;

    public MultiAdLoader(Context context, BaseAdListener adListener, int slotId) {
        this.context = context;
        this.adListener = adListener;
        this.slotId = slotId;
    }

    public abstract int getLoaderType();

    public abstract void onAdsLoaded(List ads);

    public abstract AdRequest createRequest(Context context, int adCount);

    public int getNoAdErrorCode() {
        // The code handed to onError when no factory exists for the slot's network, as
        // NativeAdRequest does through NativeLoadCallback.
        return -2005001;
    }

    public SlotConfig getConfig() {
        // The limit is looked up with the slot id turned into a string, e.g. slot 42 is found
        // under "42".
        return new SlotConfig(slotId, SdkManager.sdkState.slotLimitManager.slotLimits.get(String.valueOf(slotId)));
    }

    public void load(int adCount) {
        if (BaseAdLoader.checkSlotLimit(slotId, getLoaderType(), adListener)) {
            createRequest(context, adCount).start();
        }
    }
}
