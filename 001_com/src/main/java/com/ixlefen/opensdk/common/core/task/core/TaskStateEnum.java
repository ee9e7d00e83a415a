/*
 * The states a task can be in; each AbsTaskState object reports exactly one of them.
 */
package com.ixlefen.opensdk.common.core.task.core;

/**
 * 下载任务的状态
 */
public enum TaskStateEnum {
    Prepared, Started, Paused, Finished, Failed, Removed,
    Installing, InstallCompleted, InstallFailed, Uninstalled,
    DeactivatePrepared, DeactivateStarted
}
