/*
 * Handles actions while a task is installing: the install outcome arrives as InstallCompleted or
 * InstallFailed, and each is reported to the task manager before the matching state is returned;
 * Remove and Restart are also accepted.
 */
package com.ixlefen.opensdk.common.core.task.state;

import com.ixlefen.opensdk.common.core.task.core.TaskStateContext;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;

public class TaskInstallingState extends AbsTaskState{

	
	public static final long serialVersionUID = 1L;

	public TaskInstallingState() {
		super(TaskStateEnum.Installing);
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
			
		case InstallFailed:
			context.getTaskManager().installFailed(context.getTask());
			return new TaskInstallFailedState();
		// Install and Uninstall are not accepted while installing and fall through here.
		default:
			return invalidStateChange(context);
		}
	}
}
