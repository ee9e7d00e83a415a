package com.pelvavik.plugin;

/**
 * 插件内部的广告事件适配：记录最后的错误
 */
public class InternalAdAdapter implements AdAdapter {
    public final int slotType;
    public String errorMsg;

    public InternalAdAdapter(int slotType) {
        this.slotType = slotType;
    }

    @Override
    public void onError(int adType, int index, String msg) {
        errorMsg = msg;
    }
}
