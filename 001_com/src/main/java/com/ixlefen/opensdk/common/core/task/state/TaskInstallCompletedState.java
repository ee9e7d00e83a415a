/*
 * Handles actions for a task whose install has completed: stateChange calls the matching task
 * manager method for the task, then returns a new state object for the next state, while any other
 * action goes to invalidStateChange.
 */
package com.ixlefen.opensdk.common.core.task.state;

import com.ixlefen.opensdk.common.core.task.core.TaskStateContext;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;

public class TaskInstallCompletedState extends AbsTaskState{

	
	public static final long serialVersionUID = 1L;

	public TaskInstallCompletedState() {
		super(TaskStateEnum.InstallCompleted);
	}

	@Override
	public AbsTaskState stateChange(TaskStateContext context) {

		switch (context.getAction()) {
		case Remove:
			context.getTaskManager().removeTask(context.getTask());
			return new TaskRemovedState();
		// Restart leads back to the Prepared state.
		case Restart:
			context.getTaskManager().restartTask(context.getTask());
			return new TaskPreparedState();

		case Install:
			context.getTaskManager().installTask(context.getTask());
			return new TaskInstallingState();
			
		case Uninstall:
			context.getTaskManager().uninstallTask(context.getTask());
			return new TaskUninstallState();
		default:
			return invalidStateChange(context);
		}
	}

}
