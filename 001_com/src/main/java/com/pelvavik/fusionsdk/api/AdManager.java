/*
 * Ad manager from the plugin, which reports the SDK version and creates ad loaders.
 */
package com.pelvavik.fusionsdk.api;

import android.content.Context;

import com.pelvavik.fusionsdk.proto.Manager;

/**
 * 广告管理
 */
public interface AdManager extends Manager {

    int getSdkVersion();

    FusionAdNative createAdNative(Context context);
}
