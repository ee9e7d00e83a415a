/*
 * Pause, resume, restart and remove operations that a task manager exposes for a single task.
 */
package com.ixlefen.opensdk.common.core.task.interfaces;

/**
 * 下载任务管理器对外的操作
 */
public interface ITaskManagerDelegate {

    void pauseTask(ITask task);

    void resumeTask(ITask task);

    void restartTask(ITask task);

    void removeTask(ITask task);
}
