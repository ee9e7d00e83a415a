/*
 * Loader of type 3 for native ads. createRequest builds a NativeAdRequest whose NativeLoadCallback
 * holds this loader and the requested count. Loaded items are handed to the NativeAdListener as
 * one list.
 */
package com.pelvavik.plugin;

import android.content.Context;

import java.util.List;

public class NativeAdLoader extends MultiAdLoader {

    /**
     * 构造器
     *
     * @param context    appContext
     * @param slotId     slotId
     * @param adListener adListener
     */
    public NativeAdLoader(Context context, int slotId, NativeAdListener adListener) {
        super(context, adListener, slotId);
    }

    @Override
    public int getLoaderType() {
        return 3;
    }

    @Override
    public void onAdsLoaded(List nativeAdItemList) {

        // Nothing is delivered when no listener was given.
        if (adListener != null) {
            ((NativeAdListener) adListener).onNativeAdLoad(nativeAdItemList);
        }
    }

    @Override
    public AdRequest createRequest(Context context, int adCount) {
        return new NativeAdRequest(context, getConfig(), new NativeLoadCallback(this, adCount), adCount);
    }
}
