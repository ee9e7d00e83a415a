/*
 * Exposes the SDK's static entry points. init checks its arguments and, only while
 * SdkInitState.state is 0 or 3, sets it to 1 and submits an InitTask to TaskExecutor.executor,
 * keeping the Future in SdkInitState.future. start reads the same state and initResult to pick a
 * task: StartBeforeInitTask while state is 0, StartWhenReadyTask once a result exists, otherwise
 * StartAsyncTask on the executor. The two methods lock on different classes, so start never waits
 * for an init call in progress.
 */
package com.pelvavik.fusionsdk.api;

import android.content.Context;
import android.text.TextUtils;

import com.pelvavik.fusionsdk.AdManagerHolder;
import com.pelvavik.fusionsdk.InitContext;
import com.pelvavik.fusionsdk.InitTask;
import com.pelvavik.fusionsdk.SdkInitState;
import com.pelvavik.fusionsdk.SdkStartLock;
import com.pelvavik.fusionsdk.StartAsyncTask;
import com.pelvavik.fusionsdk.StartBeforeInitTask;
import com.pelvavik.fusionsdk.StartWhenReadyTask;
import com.pelvavik.fusionsdk.TaskExecutor;
import com.pelvavik.fusionsdk.model.FusionConfig;

/**
 * 入口类
 */
public class AdSdk {

    /**
     * 异步回调接口
     */
    public interface Callback {

        void onSuccess();

        void onFail(int errorCode, String message);

    }

    public static AdManager getAdManager() {
        return AdManagerHolder.instance;
    }


    /**
     * 广告sdk初始化
     *
     * @param config  应用配置信息
     */
    public static void init(Context context, FusionConfig config) {
        InitContext initContext = new InitContext(context);
        synchronized (SdkInitState.class) {
            // Bad input is only printed, not thrown: init returns with the state unchanged and the
            // caller gets no signal.
            try {
                if (context == null) {
                    throw new RuntimeException("context不能为空");
                }
                if (config == null) {
                    throw new RuntimeException("初始化参数不能为空");
                }
                if (TextUtils.isEmpty(config.getAppId())) {
                    throw new RuntimeException("appId不能为空");
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return;
            }
            // 仅在状态为0或3时提交初始化任务
            switch (SdkInitState.state) {
                case 0:
                case 3:
                    // 初始化任务异步执行
                    SdkInitState.state = 1;
                    SdkInitState.future = TaskExecutor.executor.submit(new InitTask(initContext, context, config));
                    break;
            }
        }
    }

    /**
     * 启动sdk
     *
     * @param callback 回调
     */
    public static void start(Callback callback) {
        synchronized (SdkStartLock.class) {
            switch (SdkInitState.state) {
                case 0:
                    // 尚未调用init
                    TaskExecutor.post(new StartBeforeInitTask(callback));
                    break;
                default:
                    if (SdkInitState.initResult != null) {
                        TaskExecutor.post(new StartWhenReadyTask(callback));
                    } else {
                        // 在线程池中异步执行启动操作
                        TaskExecutor.executor.execute(new StartAsyncTask(callback));
                    }
                    break;
            }
        }
    }
}
