/*
 * Handles a task deactivated while in Started, which makes TaskFacade's download loop stop at its
 * next chunk. Activate asks the manager to start again and returns Started, which means a fresh
 * download from byte zero. Remove and Restart work as in the other states, and other actions leave
 * the task here.
 */
package com.ixlefen.opensdk.common.core.task.state;

import com.ixlefen.opensdk.common.core.task.core.TaskStateContext;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;

public class TaskDeactivateStartedState extends AbsTaskState {

	public static final long serialVersionUID = 1L;

	public TaskDeactivateStartedState() {
		super(TaskStateEnum.DeactivateStarted);
	}

	@Override
	public AbsTaskState stateChange(TaskStateContext context) {
		switch (context.getAction()) {
		case Remove:
			context.getTaskManager().removeTask(context.getTask());
			return new TaskRemovedState();
		case Restart:
			context.getTaskManager().restartTask(context.getTask());
			return new TaskPreparedState();
		case Activate:
			context.getTaskManager().startTask(context.getTask());
			return new TaskStartedState();
		default:
			return invalidStateChange(context);
		}
	}
}
