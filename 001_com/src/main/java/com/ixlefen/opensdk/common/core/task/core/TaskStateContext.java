/*
 * Carries one doAction call into a state's stateChange: the task, the action, and the Manager the
 * state calls back for side effects such as starting a download. The same object is then handed to
 * the listeners with the before and after states filled in.
 */
package com.ixlefen.opensdk.common.core.task.core;

import com.ixlefen.opensdk.common.core.task.interfaces.ITask;

/**
 * 一次状态变化：哪个任务、什么动作、由哪个管理器执行、前后状态
 */
public class TaskStateContext {

    public final ITask task;
    public final TaskActionEnum action;
    public final Manager taskManager;
    /**
     * Both are null while stateChange runs; TaskFacade.doAction sets them after the new state is
     * stored.
     */
    public TaskStateEnum lastState;
    public TaskStateEnum currentState;

    /** What the states ask the task manager to do as they change. */
    public interface Manager {
        void startTask(ITask task);

        void pauseTask(ITask task);

        void resumeTask(ITask task);

        void restartTask(ITask task);

        void finishTask(ITask task);

        void errTask(ITask task);

        void removeTask(ITask task);

        void deactivatePreparedTask(ITask task);

        void deactivateStartedTask(ITask task);

        void installTask(ITask task);

        void installCompleted(ITask task);

        void installFailed(ITask task);

        void uninstallTask(ITask task);
    }

    public TaskStateContext(ITask task, TaskActionEnum action, Manager taskManager) {
        this.task = task;
        this.action = action;
        this.taskManager = taskManager;
    }

    public ITask getTask() {
        return task;
    }

    public TaskActionEnum getAction() {
        return action;
    }

    public Manager getTaskManager() {
        return taskManager;
    }

    public TaskStateEnum getLastState() {
        return lastState;
    }

    public TaskStateEnum getCurrentState() {
        return currentState;
    }
}
