/*
 * Submits one background request that merges reading progress. mergeReadProcess builds the task
 * with a listener and hands it to the shared task handler, which decides when the task runs; the
 * caller gets nothing back.
 */
package com.ixlefen.opensdk.common.utils;

import android.util.Log;

import com.ixlefen.opensdk.common.login.task.OpenMergeReadingProcessTask;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;

/**
 * 阅读进度工具类。
 */

public class ReadProcessUtil {

    /**
     * 提交合并阅读进度的任务，失败时仅打印错误日志。
     */
    public static void mergeReadProcess() {
        OpenMergeReadingProcessTask task = new OpenMergeReadingProcessTask(new INetJsonTaskListener() {

            @Override
            public void onConnectionError(NetProtocolTask task, int errCode, String errMsg) {
                // Failures are only logged under the MergeReadingProcess tag. Nothing is retried
                // or reported to the caller, and a success response is ignored.
                Log.e("MergeReadingProcess", "errCode -> " + errCode + " errMsg -> " + errMsg);
            }

            @Override
            public void onConnectionReceiveData(NetProtocolTask task, String strJson, long nID) {
            }
        });
        TaskHandler.getInstance().addTask(task);
    }

}
