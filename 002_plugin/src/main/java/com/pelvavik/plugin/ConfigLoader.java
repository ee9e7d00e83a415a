/*
 * Loads the stored configuration string once into the shared ConfigHolder, then schedules a
 * ConfigFetcher whose result goes to a ConfigCallback on the same holder. A stored value that
 * AdUtils.isValid rejects is discarded and deleted.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.text.TextUtils;

public class ConfigLoader {
    public static final ConfigHolder configHolder = new ConfigHolder();

    public static void init(Context context) {
        if (configHolder == null || context == null) {
            return;
        }
        if (configHolder.loaded) {
            return;
        }
        // The stored value is read through SdkContext.appContext, not through the passed context.
        // If that is still null, the method returns without setting loaded, so a later call can
        // retry.
        Context appContext = SdkContext.appContext;
        if (appContext == null) {
            return;
        }
        try {
            String configStr = PluginRegistry.getPreference(appContext, "");
            if (!TextUtils.isEmpty(configStr)) {
                if (!AdUtils.isValid(configStr)) {
                    PluginRegistry.removePreference(appContext, "");
                    configStr = null;
                }
            } else {
                configStr = null;
            }

            if (!TextUtils.isEmpty(configStr)) {
                if (AdUtils.isValid(configStr)) {
                    configHolder.config = configStr;
                }
            }
        } catch (Throwable ignored) {
        }
        PluginRegistry.schedule(new ConfigCallback(configHolder), new ConfigFetcher(appContext));
        configHolder.loaded = true;
    }
}
