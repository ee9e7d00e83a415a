/*
 * Routes the SDK's download confirmation request to PluginRegistry, wrapping the SDK callback so
 * the registry can answer it.
 */
package com.pelvavik.plugin;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * GDT 下载确认监听适配器。
 * <p>
 * 收到 GDT 下载确认回调时，交由 {@link PluginRegistry} 处理下载确认。
 */
public class DownloadConfirmAdapter implements DownloadConfirmListener {
    /**
     * The type argument is not passed on. Only the activity, URL and wrapped callback reach the
     * registry.
     */
    public void onDownloadConfirm(Activity act, int type, String url, DownloadConfirmCallBack confirmCb) {
        PluginRegistry.confirmDownload(act, url, new DownloadConfirmCallbackWrapper(confirmCb));
    }
}
