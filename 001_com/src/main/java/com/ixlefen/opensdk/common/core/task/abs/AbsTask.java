/*
 * Base task with an id, a name, a target file and a replaceable state object, and getState takes
 * its answer from that object alone. TaskFacade.doAction reads and swaps the state under the
 * task's own lock. The task is Serializable together with its state.
 */
package com.ixlefen.opensdk.common.core.task.abs;

import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;
import com.ixlefen.opensdk.common.core.task.interfaces.ITask;
import com.ixlefen.opensdk.common.core.task.state.AbsTaskState;
import com.ixlefen.opensdk.common.core.task.state.TaskPreparedState;

import java.io.Serializable;

/**
 * 任务基类：编号、名字、文件与当前状态
 */
public abstract class AbsTask implements ITask, Serializable {

    public static final long serialVersionUID = 1L;

    public long mId;
    public String mName;
    public String mFilePath;
    /**
     * Every new task begins in the Prepared state.
     */
    public AbsTaskState mTaskState = new TaskPreparedState();

    @Override
    public long getId() {
        return mId;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getFilePath() {
        return mFilePath;
    }

    @Override
    public TaskStateEnum getState() {
        return mTaskState.getState();
    }

    public AbsTaskState getTaskState() {
        return mTaskState;
    }

    public void setTaskState(AbsTaskState state) {
        mTaskState = state;
    }
}
