/*
 * Actions fed to TaskFacade.doAction; the current state decides what each one does, if anything.
 */
package com.ixlefen.opensdk.common.core.task.core;

/**
 * 驱动任务状态变化的动作
 */
public enum TaskActionEnum {
    Start, Stop, Resume, Restart, Finish, Error, Progress, Remove, Deactivate, Activate,
    Install, InstallCompleted, InstallFailed, Uninstall
}
