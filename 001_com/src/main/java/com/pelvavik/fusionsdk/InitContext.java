/*
 * Carries the application context and a FusionConfig into the plugin's init as a ValueSet.
 * InitTask sets config before init. Until then, both lookups give null or false.
 */
package com.pelvavik.fusionsdk;

import android.content.Context;

import com.pelvavik.fusionsdk.model.FusionConfig;
import com.pelvavik.fusionsdk.proto.ValueSet;

/**
 * 初始化参数：应用Context与FusionConfig
 */
public class InitContext implements ValueSet {
    public static final String KEY_APP_ID = "appId";
    public static final String KEY_LIMIT_PERSONAL_ADS = "limitPersonalAds";

    public final Context appContext;
    public FusionConfig config;

    public InitContext(Context context) {
        // A null context leaves appContext null, and InitTask then falls back to the context it
        // was given.
        appContext = context == null ? null : context.getApplicationContext();
    }

    @Override
    public String stringValue(String key) {
        return config != null && KEY_APP_ID.equals(key) ? config.getAppId() : null;
    }

    @Override
    public boolean booleanValue(String key) {
        return config != null && KEY_LIMIT_PERSONAL_ADS.equals(key) && config.isLimitPersonalAds();
    }
}
