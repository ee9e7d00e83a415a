/*
 * A failed download accepts only Remove, which goes to Removed, and Restart, which returns to
 * Prepared and lets the manager queue a new Start. Any other action, such as Resume, keeps the
 * task Failed.
 */
package com.ixlefen.opensdk.common.core.task.state;

import com.ixlefen.opensdk.common.core.task.core.TaskStateContext;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;

public class TaskFailedState extends AbsTaskState {

	public static final long serialVersionUID = 1L;

	public TaskFailedState() {
		super(TaskStateEnum.Failed);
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

		default:
			return invalidStateChange(context);
		}
	}
}
