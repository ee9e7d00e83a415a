/*
 * Maps ad network ids to their AdFactory and reports a network that has none to the requesting
 * adapter.
 */
package com.pelvavik.plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 插件提供的广告能力：按广告信息找联盟的AdFactory
 */
public class PluginProvider {
    /** 各联盟(AdInfo.platform)的AdFactory，由联盟适配初始化时(InitializerWrapper)登记 */
    public final Map<Integer, AdFactory> factories = new ConcurrentHashMap<>();

    /**
     * 广告所属联盟的AdFactory，没有登记的联盟为null
     */
    public AdFactory findFactory(AdInfo adInfo) {
        return adInfo == null ? null : factories.get(adInfo.platform);
    }

    public void notifyMissing(AdInfo adInfo, InternalAdAdapter adapter) {
        // The slot type goes in as adType with index -1, so the message ends up in the adapter's
        // errorMsg; a null adInfo is reported as platform 0.
        adapter.onError(adapter.slotType, -1, "no adapter for platform " + (adInfo == null ? 0 : adInfo.platform));
    }
}
