/*
 * Handles actions for a task whose install failed in the same way as the completed state, but
 * InstallCompleted is also accepted here, so a failed install can still be moved to the completed
 * state.
 */
package com.ixlefen.opensdk.common.core.task.state;

import com.ixlefen.opensdk.common.core.task.core.TaskStateContext;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;

public class TaskInstallFailedState extends AbsTaskState{

	
	public static final long serialVersionUID = 1L;

	public TaskInstallFailedState() {
		super(TaskStateEnum.InstallFailed);
	}

	@Override
	public AbsTaskState stateChange(TaskStateContext context) {

		// The manager call runs before the new state is built, so if it throws, no next state is
		// returned.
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
		case InstallCompleted:
			context.getTaskManager().installCompleted(context.getTask());
			return new TaskInstallCompletedState();
		
		case Uninstall:
			context.getTaskManager().uninstallTask(context.getTask());
			return new TaskUninstallState();
		default:
			return invalidStateChange(context);
		}
	}
}
