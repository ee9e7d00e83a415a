/*
 * A task state as an object. stateChange maps an action to the next state object and calls the
 * Manager for side effects on the way. It is Serializable so that a serialized AbsTask can keep
 * its state.
 */
package com.ixlefen.opensdk.common.core.task.state;

import com.ixlefen.opensdk.common.core.task.core.TaskStateContext;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;

import java.io.Serializable;

/**
 * 任务的一个状态：按动作给出下一个状态
 */
public abstract class AbsTaskState implements Serializable {

    public static final long serialVersionUID = 1L;

    public final TaskStateEnum mState;

    public AbsTaskState(TaskStateEnum state) {
        mState = state;
    }

    public TaskStateEnum getState() {
        return mState;
    }

    /**
     * Called under the task's lock; the returned object becomes the task's state.
     */
    public abstract AbsTaskState stateChange(TaskStateContext context);

    /** An action this state does not take leaves the task where it is. */
    public AbsTaskState invalidStateChange(TaskStateContext context) {
        // The same object comes back, so doAction stores it again and listeners of this state are
        // still called.
        return this;
    }
}
