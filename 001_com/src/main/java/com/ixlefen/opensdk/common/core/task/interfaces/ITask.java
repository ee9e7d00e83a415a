/*
 * The read-only view of a task that TaskFacade lists, searches and reports to listeners.
 */
package com.ixlefen.opensdk.common.core.task.interfaces;

import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;

/**
 * 可被任务管理器驱动的任务
 */
public interface ITask {

    long getId();

    String getName();

    String getFilePath();

    TaskStateEnum getState();
}
