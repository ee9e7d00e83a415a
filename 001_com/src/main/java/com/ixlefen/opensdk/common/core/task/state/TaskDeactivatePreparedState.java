/*
 * Handles a task that was deactivated before it started. Remove and Restart ask the manager to
 * act, and Restart lands in Prepared with a Start queued if the service is running. Activate
 * returns to Prepared without starting anything, and every other action leaves the task here.
 */
package com.ixlefen.opensdk.common.core.task.state;

import com.ixlefen.opensdk.common.core.task.core.TaskStateContext;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;

public class TaskDeactivatePreparedState extends AbsTaskState {

	public static final long serialVersionUID = 1L;

	public TaskDeactivatePreparedState() {
		super(TaskStateEnum.DeactivatePrepared);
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
			return new TaskPreparedState();
		default:
			return invalidStateChange(context);
		}
	}
}
