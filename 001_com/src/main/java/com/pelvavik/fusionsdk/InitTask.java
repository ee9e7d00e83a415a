/*
 * Runs the ad plugin's start-up in a fixed order. It puts the config on the InitContext, fetches
 * and stores the slot configuration, registers PlaceholderAdFactory as an init listener, then
 * inits the plugin through InitializerWrapper. The outcome goes to SdkInitState: state 2 and
 * initResult true on success, state 3 otherwise. On success the manager also goes to
 * AdManagerHolder. The slot fetch is a blocking network call, which Android refuses on the main
 * thread, so run belongs on a worker.
 */
package com.pelvavik.fusionsdk;

import android.content.Context;

import com.lib.base_module.api.AppHosts;
import com.pelvavik.fusionsdk.api.AdManager;
import com.pelvavik.fusionsdk.api.FusionAdNative;
import com.pelvavik.fusionsdk.model.FusionConfig;
import com.pelvavik.fusionsdk.proto.Initializer;
import com.pelvavik.fusionsdk.proto.Manager;
import com.pelvavik.fusionsdk.proto.ValueSet;
import com.pelvavik.plugin.InitializerWrapper;
import com.pelvavik.plugin.PluginRegistry;
import com.pelvavik.plugin.SdkManager;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 初始化任务：取广告服务给本应用的广告位配置存入插件的存储，登记联盟适配，经插件的InitializerWrapper
 * 初始化插件(SdkManager)，记录结果与AdManager
 */
public class InitTask implements Runnable {
    private final InitContext initContext;
    private final Context context;
    private final FusionConfig config;

    public InitTask(InitContext initContext, Context context, FusionConfig config) {
        this.initContext = initContext;
        this.context = context;
        this.config = config;
    }

    @Override
    public void run() {
        // This must come first: PluginInitializer reads the app id through
        // initContext.stringValue, which returns null while config is null.
        initContext.config = config;
        Context appContext = initContext.appContext != null ? initContext.appContext : context;
        saveSlotConfig(appContext);
        // 联盟适配(插件里没有，此为替身的广告工厂)：InitializerWrapper初始化插件前调用其init，向PluginProvider登记
        PluginRegistry.addInitListenerClass(PlaceholderAdFactory.class.getName());
        boolean success = false;
        try {
            Initializer initializer = new InitializerWrapper(new PluginInitializer());
            initializer.init(appContext, initContext);
            success = initializer.isInitSuccess();
            if (success) {
                AdManagerHolder.instance = (AdManager) initializer.getManager();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        SdkInitState.initResult = success;
        SdkInitState.state = success ? 2 : 3;
    }

    /**
     * 广告位配置：广告服务给出各代码位的限制，按插件的广告位id存入插件读取的存储(ConfigSyncTask读取的键，插件隐藏的字符串在此为空)；
     * 取不到时插件沿用已存的
     */
    static void saveSlotConfig(Context context) {
        Request request = new Request.Builder().url(AppHosts.INSTANCE.getAPI_URL() + "sdk/v1/fusion/slot_config").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Expects {"data":{"slots":[...]}}. A missing level, a null body or a network error
            // ends in the catch, and nothing is stored.
            JSONArray slots = new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("slots");
            for (int i = 0; i < slots.length(); i++) {
                JSONObject slot = slots.getJSONObject(i);
                // Each slotId is rewritten as the plugin's id in string form: "102" stays "102",
                // while a non-numeric id becomes the decimal text of its hash.
                slot.put("slotId", String.valueOf(PluginAdNative.slotId(slot.getString("slotId"))));
            }
            // This is reached only after every slot has been converted, so a failure partway
            // stores nothing.
            PluginRegistry.putPreference(context, "", new JSONObject().put("slots", slots).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 插件的初始化：SdkManager.init
     */
    static class PluginInitializer implements Initializer, AdManager {
        static final int SDK_VERSION = 1;

        @Override
        public Manager getManager() {
            // One object serves as both the Initializer and the AdManager that run puts in
            // AdManagerHolder.
            return this;
        }

        @Override
        public void init(Context appContext, ValueSet config) {
            // The app id comes from the ValueSet, so InitContext must already hold its config.
            SdkManager.init(appContext, config.stringValue(InitContext.KEY_APP_ID), false, null);
        }

        @Override
        public boolean isInitSuccess() {
            return SdkManager.isInitialized();
        }

        @Override
        public int getSdkVersion() {
            return SDK_VERSION;
        }

        @Override
        public FusionAdNative createAdNative(Context context) {
            return new PluginAdNative(context);
        }
    }
}
