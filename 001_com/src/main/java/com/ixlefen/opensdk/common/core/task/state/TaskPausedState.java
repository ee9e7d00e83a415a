/*
 * Handles actions for a paused task, reporting each accepted one to the task manager and returning
 * the next state object.
 */
package com.ixlefen.opensdk.common.core.task.state;

import com.ixlefen.opensdk.common.core.task.core.TaskStateContext;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;

public class TaskPausedState extends AbsTaskState{

	
	public static final long serialVersionUID = 1L;

	public TaskPausedState() {
		super(TaskStateEnum.Paused);
	}

	@Override
	public AbsTaskState stateChange(TaskStateContext context) {
		switch (context.getAction()) {
		// Resume and Restart both return a Prepared state but call different manager methods,
		// resumeTask versus restartTask.
		case Resume:
			context.getTaskManager().resumeTask(context.getTask());
			return new TaskPreparedState();
		case Remove:
			context.getTaskManager().removeTask(context.getTask());
			return new TaskRemovedState();
		case Restart:
			context.getTaskManager().restartTask(context.getTask());
			return new TaskPreparedState();
		// Finish is accepted straight from Paused.
		case Finish:
			context.getTaskManager().finishTask(context.getTask());
			return new TaskFinishedState();
		default:
			return invalidStateChange(context);
		}
	}
}
