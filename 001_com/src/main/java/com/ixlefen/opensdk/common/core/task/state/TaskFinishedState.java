/*
 * A completed download can be removed, restarted from Prepared, or installed. Install asks the
 * manager to install and moves to Installing, where TaskFacade's queued InstallCompleted arrives
 * next. Other actions leave the task Finished.
 */
package com.ixlefen.opensdk.common.core.task.state;

import com.ixlefen.opensdk.common.core.task.core.TaskStateContext;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;

public class TaskFinishedState extends AbsTaskState {

	public static final long serialVersionUID = 1L;

	public TaskFinishedState() {
		super(TaskStateEnum.Finished);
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
		case Install:
			context.getTaskManager().installTask(context.getTask());
			return new TaskInstallingState();
		default:
			return invalidStateChange(context);
		}
	}
}
