package com.pelvavik.plugin;

/**
 * 插件提供的广告能力
 */
public class PluginProvider {
}
