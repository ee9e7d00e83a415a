/*
 * Looks up the plugin registered for a mode and ad type and calls it with a single map of named
 * arguments. The map is built from a fixed positional parameter array plus a freshly generated id.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * 广告 View 调用器。
 * <p>
 * 查找对应的插件，并以参数映射调用插件。
 */
public class AdViewInvoker implements PluginInvoker {
    /**
     * 调用插件
     * @param modeType 模式类型
     * @param adType 广告类型
     * @param params 参数
     * @return 调用结果；找不到插件时为 false
     */
    @Override
    public boolean invoke(int modeType, int adType, Object... params) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // The lookup result is an array whose slot 0 is the plugin's class loader and slot 1 its
        // PluginInfo. A null result means no plugin is registered, and the method returns false
        // without touching params.
        Object[] mappedPlugins = PluginRegistry.findPlugin(modeType, adType);
        if (mappedPlugins == null) return false;

        ClassLoader classLoader = (ClassLoader) mappedPlugins[0];
        PluginInfo pluginFactory = (PluginInfo) mappedPlugins[1];

        // 取出调用参数
        Context originalCtx = (Context) params[0];
        // params must have at least six entries in this order: context, AdInfo, primary view,
        // secondary view, data object and an Integer strategy. A wrong type throws
        // ClassCastException, and a null strategy throws on unboxing.
        AdInfo adEntity = (AdInfo) params[1];
        // A new id is drawn on every call, so repeated invocations for the same ad carry different
        // ids.
        String adModeSID = IdGenerator.instance.nextId(2);
        View primaryView = (View) params[2];
        View secondaryView = (View) params[3];
        Object secondaryViewContext = params[4];
        int dispatchStrategy = (Integer) params[5];

        // 构建插件调用参数映射
        HashMap adRunAttributes = new HashMap<>();
        adRunAttributes.put(PluginParamKeys.CONTEXT, originalCtx);
        adRunAttributes.put(PluginParamKeys.AD_SLOT, adEntity.getAdSlot());
        adRunAttributes.put(PluginParamKeys.DATA, secondaryViewContext);
        adRunAttributes.put(PluginParamKeys.SECONDARY_VIEW, secondaryView);
        adRunAttributes.put(PluginParamKeys.PRIMARY_VIEW, primaryView);
        adRunAttributes.put(PluginParamKeys.SLOT_EXTRA, adEntity.slotExtra);
        adRunAttributes.put(PluginParamKeys.GENERATED_ID, adModeSID);
        adRunAttributes.put(PluginParamKeys.STRATEGY, dispatchStrategy);
        // The plugin receives one argument, the whole map, not the individual values.
        Object[] argsList = new Object[1];
        argsList[0] = adRunAttributes;
        return PluginRegistry.callPlugin(modeType, adType, pluginFactory.target, argsList);
    }
}
