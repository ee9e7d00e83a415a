/*
 * Handles actions for a prepared task: Start moves it to Started, Stop to Paused, Error to Failed,
 * Deactivate to a deactivated-prepared state and Remove to Removed, each after the matching task
 * manager call.
 */
package com.ixlefen.opensdk.common.core.task.state;

import com.ixlefen.opensdk.common.core.task.core.TaskStateContext;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;

public class TaskPreparedState extends AbsTaskState{

	
	public static final long serialVersionUID = 1L;

	public TaskPreparedState() {
	        super(TaskStateEnum.Prepared);
	    }
	@Override
	public AbsTaskState stateChange(TaskStateContext context) {
		switch (context.getAction())
		{
		case Error:
			context.getTaskManager().errTask(context.getTask());
			return new TaskFailedState();
		// Stop maps to pauseTask, so a stopped task ends up Paused.
		case Stop:
			context.getTaskManager().pauseTask(context.getTask());
			return new TaskPausedState();
		case Start:
			context.getTaskManager().startTask(context.getTask());
			return new TaskStartedState();
		case Remove:
			context.getTaskManager().removeTask(context.getTask());
			return new TaskRemovedState();
		case Deactivate:
			context.getTaskManager().deactivatePreparedTask(context.getTask());
			return new TaskDeactivatePreparedState();
		default:
			return invalidStateChange(context);
		}
	}

}
