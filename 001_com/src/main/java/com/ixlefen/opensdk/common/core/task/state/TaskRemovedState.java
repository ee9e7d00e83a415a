/*
 * Terminal state for a removed task: stateChange sends every action to invalidStateChange, so no
 * action leads out of Removed.
 */
package com.ixlefen.opensdk.common.core.task.state;

import com.ixlefen.opensdk.common.core.task.core.TaskStateContext;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;

public class TaskRemovedState extends AbsTaskState{
	
	public static final long serialVersionUID = 1L;
	
	public TaskRemovedState() {
		super(TaskStateEnum.Removed);
	}

	@Override
	public AbsTaskState stateChange(TaskStateContext context) {
		return invalidStateChange(context);
	}
}
