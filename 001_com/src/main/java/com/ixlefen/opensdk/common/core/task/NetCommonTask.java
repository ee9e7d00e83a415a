/*
 * A task with a download URL, which TaskFacade's download loop updates as it runs: mSize gets the
 * reported length and mCurrentSize gets the bytes written so far.
 */
package com.ixlefen.opensdk.common.core.task;

import com.ixlefen.opensdk.common.core.task.abs.AbsTask;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;

/**
 * 下载任务：地址、大小与已下载的量
 */
public class NetCommonTask extends AbsTask {

    public static final long serialVersionUID = 1L;

    public String mDownloadUrl;
    public long mSize;
    public long mCurrentSize;
    public int mVersion;
    public boolean mRunInBackground;

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public long getSize() {
        return mSize;
    }

    public long getCurrentSize() {
        return mCurrentSize;
    }

    public int getVersion() {
        return mVersion;
    }

    public boolean isRunInBackground() {
        return mRunInBackground;
    }

    /**
     * True once the file is downloaded or installed. Installing and InstallFailed don't count as
     * finished.
     */
    public boolean hasFinish() {
        TaskStateEnum state = getState();
        return state == TaskStateEnum.Finished || state == TaskStateEnum.InstallCompleted;
    }
}
