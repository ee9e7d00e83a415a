/*
 * Reads the saved config string and, for each entry of its slots array, updates that slot's limits
 * by its slotId. Afterwards it notifies EventCenter's init listener, if one is set.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 同步配置：读取已保存的广告位配置，更新各广告位的限制
 */
public class ConfigSyncTask implements Runnable {
    private final SdkState sdkState;
    private final Context context;

    public ConfigSyncTask(SdkState sdkState, Context context) {
        this.sdkState = sdkState;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            String config = PluginRegistry.getPreference(context, "");
            if (!TextUtils.isEmpty(config)) {
                JSONArray slots = new JSONObject(config).optJSONArray("slots");
                // A config with no slots array updates nothing.
                for (int i = 0; slots != null && i < slots.length(); i++) {
                    JSONObject slot = slots.getJSONObject(i);
                    sdkState.slotLimitManager.updateSlotLimit(slot.optString("slotId"), slot);
                }
            }
        } catch (Exception ignored) {
        }
        if (EventCenter.instance.initListener != null) {
            EventCenter.instance.initListener.onConfigSynced();
        }
    }
}
