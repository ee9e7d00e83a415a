/*
 * Event adapter handed to ad factories: it keeps the last error message so a caller can read it
 * after a failed lookup, and it counts each show and click in the slot store under the ad's
 * position text joined with a SHOW or CLICK suffix.
 */
package com.pelvavik.plugin;

/**
 * 插件内部的广告事件适配：记录最后的错误，广告的展示与点击计入其广告位的次数
 */
public class InternalAdAdapter implements AdAdapter {
    public final int slotType;
    public String errorMsg;

    public InternalAdAdapter(int slotType) {
        this.slotType = slotType;
    }

    @Override
    public void onError(int adType, int index, String msg) {
        // Only the message is kept; adType and index are ignored, and each call overwrites the one
        // before.
        errorMsg = msg;
    }

    @Override
    public void onAdShow(BaseAd ad) {
        SdkManager.sdkState.slotLimitManager.slotStore.increment(ad.adInfo.posText + BaseAdLoader.SHOW, 100);
    }

    @Override
    public void onAdClick(BaseAd ad) {
        SdkManager.sdkState.slotLimitManager.slotStore.increment(ad.adInfo.posText + BaseAdLoader.CLICK, 100);
    }
}
