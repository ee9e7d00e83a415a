/*
 * Handles actions for a started task, reporting each accepted action to the task manager and
 * returning the next state object; Finish, Stop, Error, Deactivate and Remove all leave Started.
 */
package com.ixlefen.opensdk.common.core.task.state;

import com.ixlefen.opensdk.common.core.task.core.TaskStateContext;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;

public class TaskStartedState extends AbsTaskState{

	
	public static final long serialVersionUID = 1L;

	public TaskStartedState() {
		super(TaskStateEnum.Started);
	}

	@Override
	public AbsTaskState stateChange(TaskStateContext context) {

		switch (context.getAction()) {
		case Finish:
			context.getTaskManager().finishTask(context.getTask());
			return new TaskFinishedState();
			
		case Remove:
			context.getTaskManager().removeTask(context.getTask());
			return new TaskRemovedState();
			
		case Stop:
			context.getTaskManager().pauseTask(context.getTask());
			return new TaskPausedState();

		// Deactivate uses the started-specific manager call, unlike deactivatePreparedTask in
		// Prepared.
		case Deactivate:
			context.getTaskManager().deactivateStartedTask(context.getTask());
			return new TaskDeactivateStartedState();
			
		case Error:
			context.getTaskManager().errTask(context.getTask());
			return new TaskFailedState();
			
		// Progress returns this same instance without a manager call, so progress updates keep the
		// current state object.
		case Progress:
			return this;
		default:
			return invalidStateChange(context);
		}
	}

}
