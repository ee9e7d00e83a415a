/*
 * Starts the SDK once. It checks the arguments and the shared SdkState, then records the app
 * context, key and debug flag. It starts the environment info and the background worker, loads a
 * stored comma-separated id set and builds a default AdInfo. Finally it queues a config sync and
 * an init notification on the thread pool. The state flag is set before this setup, so later calls
 * return early.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.UUID;

public class SdkManager {
    public static SdkState sdkState = new SdkState();

    public static boolean isInitialized() {
        // True only when the SDK is not disabled and its state flag exists and is set.
        return !sdkState.disabled
                && sdkState.state != null
                && sdkState.state.get();
    }

    public static void init(Context context, String appKey, boolean debugMode, InitCallback callback) {
        if (context == null || TextUtils.isEmpty(appKey)) {
            // An empty appKey also throws this NullPointerException, even though the message
            // mentions only the context.
            throw new NullPointerException("context is null");
        }
        Context appContext = context.getApplicationContext();

        // SdkContext is set up before the guards below, so even a call that returns early leaves
        // it initialized.
        if (SdkContext.appContext == null) {
            SdkContext.init(appContext);
        }

        // 状态为关闭的不初始化
        if (sdkState.disabled
                // 初始化过了也不初始化
                || sdkState.state == null || sdkState.state.get()
                // 参数无效的不初始化
                || appContext == null
                || TextUtils.isEmpty(appKey)) {
            return;
        }

        // 设置初始化信息
        sdkState.appContext = appContext;
        sdkState.appKey = appKey;
        sdkState.debugMode = debugMode;

        // 先设置初始化状态为true
        sdkState.state.set(true);

        // The state flag is already set at this point, so a later init call stops at the guard
        // even while this setup continues.
        sdkState.disabled = false;

        EventCenter.instance.initListener = new InitEventListener(sdkState);

        EnvironmentInfo.init(appContext);

        boolean workerStarted;
        synchronized (BackgroundWorker.class) {
            // The started flag is read under the BackgroundWorker class lock, and start is called
            // only when that read gives false.
            workerStarted = BackgroundWorker.started.get();
        }
        if (!workerStarted) {
            BackgroundWorker.start(appContext);
        }

        // 读取已保存的逗号分隔列表
        if (!StoredIdSet.loaded) {
            // loaded is set before reading, so a failed read is not retried. Entries are split on
            // commas without trimming, and empty ones are dropped: "a,,b" gives {a, b}. A blank
            // value leaves ids unchanged, and an exception removes the stored preference.
            StoredIdSet.loaded = true;
            try {
                String stored = PluginRegistry.getPreference(SdkContext.appContext, "");
                if (stored != null) {
                    String trimmed = stored.trim();
                    if (!TextUtils.isEmpty(trimmed)) {
                        StoredIdSet.ids = new HashSet<>();
                        if (trimmed.contains(",")) {
                            for (String item : trimmed.split(",")) {
                                if (!TextUtils.isEmpty(item)) {
                                    StoredIdSet.ids.add(item);
                                }
                            }
                        } else {
                            StoredIdSet.ids.add(trimmed);
                        }
                    }
                }
            } catch (Exception e) {
                PluginRegistry.removePreference(SdkContext.appContext, "");
            }
        }

        // 构造默认AdInfo
        String appName = null;
        try {
            appName = appContext.getApplicationInfo().name;
        } catch (Exception ignore) {
        }
        // Default AdInfo for the shared state: platform and SDK type 1, the app key and name, and
        // a fresh random UUID. Sizes, times, price and the other data are zero or null.
        AdInfo defaultAdInfo = new AdInfo();

        defaultAdInfo.platform = 1;
        defaultAdInfo.sdkType = 1;
        defaultAdInfo.appKey = appKey;
        defaultAdInfo.appName = appName;
        defaultAdInfo.flagH = 0;
        defaultAdInfo.flagC = true;
        defaultAdInfo.listener = null;
        defaultAdInfo.callback = null;

        defaultAdInfo.token = null;
        AdInfo.sharedToken = null;
        defaultAdInfo.mode = 1;

        defaultAdInfo.extra = null;
        defaultAdInfo.maxCount = 0;

        defaultAdInfo.extraInfo = null;

        defaultAdInfo.exposure = null;
        defaultAdInfo.materialUrl = null;

        defaultAdInfo.timeout = 0;

        defaultAdInfo.uuid = UUID.randomUUID().toString();

        defaultAdInfo.height = 0;
        defaultAdInfo.width = 0;

        defaultAdInfo.expireTime = 0L;

        defaultAdInfo.loadTime = 0L;

        defaultAdInfo.loadTime = 0L;

        defaultAdInfo.flagX = null;

        defaultAdInfo.priceValue = 0.0;

        defaultAdInfo.setBidType(0);

        defaultAdInfo.flagL = 0L;

        defaultAdInfo.posText = null;
        defaultAdInfo.adStyle = 0;

        if (defaultAdInfo.platform == 0) {
            defaultAdInfo.platform = 1;
        }
        sdkState.adInfo = defaultAdInfo;

        // Both tasks are queued after sdkState.adInfo is set, so they run with the default AdInfo
        // in place.
        ThreadPool.getExecutor().execute(new ConfigSyncTask(sdkState, appContext));

        ThreadPool.getExecutor().execute(new InitNotifyTask(sdkState, callback));
    }
}
