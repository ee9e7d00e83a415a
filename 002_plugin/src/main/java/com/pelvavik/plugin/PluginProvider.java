package com.pelvavik.plugin;

/**
 * 插件提供的广告能力：按广告信息找联盟的AdFactory
 */
public class PluginProvider {

    /**
     * 插件里没有联盟适配，找不到AdFactory
     */
    public AdFactory findFactory(AdInfo adInfo) {
        return null;
    }

    public void notifyMissing(AdInfo adInfo, InternalAdAdapter adapter) {
        adapter.onError(adapter.slotType, -1, "no adapter for platform " + (adInfo == null ? 0 : adInfo.platform));
    }
}
