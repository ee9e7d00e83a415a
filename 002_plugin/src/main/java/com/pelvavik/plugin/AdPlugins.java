/*
 * Holds the process-wide plugin provider; the field can be replaced.
 */
package com.pelvavik.plugin;

/**
 * 当前的插件提供者
 */
public class AdPlugins {
    public static PluginProvider provider = new PluginProvider();
}
