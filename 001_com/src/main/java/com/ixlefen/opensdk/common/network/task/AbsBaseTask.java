/*
 * Base for queued work items. Each task has a name that picks its queue, a priority for ordering,
 * and retry bookkeeping. The retry bookkeeping counts automatic retries up to a cap (three by
 * default) and gives a delay that grows with each try. A task's key joins its name with its
 * creation time, so two tasks of one kind are told apart by when they were made.
 */
package com.ixlefen.opensdk.common.network.task;

import java.io.Serializable;

/**
 * 任务基类：在以任务名命名的队列上执行
 */
public abstract class AbsBaseTask implements Runnable, Serializable, Comparable<AbsBaseTask> {

    public int mPriority;
    public int mFailedType;
    public int mFailedAutoTryTime;
    public int mMaxAutoFailedTime = 3;
    public long mCreateTime = System.currentTimeMillis();
    /** Fetched ahead of need (the next chapters), not for a screen the user waits on. */
    public boolean mRunInBackground;

    public abstract String getTaskName();

    @Override
    public void run() {
    }

    public void setPriority(int priority) {
        mPriority = priority;
    }

    public void setRunInBackground(boolean runInBackground) {
        mRunInBackground = runInBackground;
    }

    public boolean isRunInBackground() {
        return mRunInBackground;
    }

    public int getFailedType() {
        return mFailedType;
    }

    public boolean isReachMaxAutoFailedTime() {
        return mFailedAutoTryTime >= mMaxAutoFailedTime;
    }

    public void addFailedAutoTryTime() {
        mFailedAutoTryTime++;
    }

    public int getDelayTimeWithTryTime() {
        // The delay grows by one second per recorded try: 0 tries gives 1000 ms, and 2 tries gives
        // 3000 ms.
        return (mFailedAutoTryTime + 1) * 1000;
    }

    public String getTaskKey() {
        // Two tasks of one name created in the same millisecond share a key.
        return getTaskName() + "_" + mCreateTime;
    }

    public boolean isSameOfTask(AbsBaseTask task) {
        return task != null && getTaskKey().equals(task.getTaskKey());
    }

    public boolean isSameKindOfTask(AbsBaseTask task) {
        return task != null && getTaskName().equals(task.getTaskName());
    }

    @Override
    public int compareTo(AbsBaseTask o) {
        // A higher priority sorts first: with this at 5 and o at 1, the result is 1 - 5 = -4, so
        // this task comes before o.
        return o.mPriority - mPriority;
    }
}
