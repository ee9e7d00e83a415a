/*
 * Handles actions for a task in the uninstalled state, whose enum value is Uninstalled: it can be
 * reinstalled, marked install-completed, restarted to Prepared or removed, each after the matching
 * task manager call.
 */
package com.ixlefen.opensdk.common.core.task.state;

import com.ixlefen.opensdk.common.core.task.core.TaskStateContext;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;

public class TaskUninstallState extends AbsTaskState{

	
	public static final long serialVersionUID = 1L;

	public TaskUninstallState() {
		super(TaskStateEnum.Uninstalled);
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

		case InstallCompleted:
			context.getTaskManager().installCompleted(context.getTask());
			return new TaskInstallCompletedState();
		case Install:
			context.getTaskManager().installTask(context.getTask());
			return new TaskInstallingState();
		// Uninstall again is not accepted here and falls through.
		default:
			return invalidStateChange(context);
		}
	}
}
