package com.pelvavik.fusionsdk;

import android.content.Context;

import com.pelvavik.fusionsdk.api.AdManager;
import com.pelvavik.fusionsdk.api.FusionAdNative;
import com.pelvavik.fusionsdk.model.FusionConfig;
import com.pelvavik.fusionsdk.proto.Initializer;
import com.pelvavik.fusionsdk.proto.Manager;
import com.pelvavik.fusionsdk.proto.ValueSet;
import com.pelvavik.plugin.InitializerWrapper;
import com.pelvavik.plugin.SdkManager;

/**
 * 初始化任务：经插件的InitializerWrapper初始化插件(SdkManager)，记录结果与AdManager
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
        initContext.config = config;
        Context appContext = initContext.appContext != null ? initContext.appContext : context;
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
     * 插件的初始化：SdkManager.init
     */
    static class PluginInitializer implements Initializer, AdManager {
        static final int SDK_VERSION = 1;

        @Override
        public Manager getManager() {
            return this;
        }

        @Override
        public void init(Context appContext, ValueSet config) {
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
            return new PlaceholderAdNative(context);
        }
    }
}
