/*
 * Called by TaskFacade.doAction after a change, for each state the listener registered for, on the
 * thread that ran the action.
 */
package com.ixlefen.opensdk.common.core.task.interfaces;

import com.ixlefen.opensdk.common.core.task.core.TaskStateContext;

public interface ITaskStateChangeListener {

    void stateChanged(TaskStateContext context);
}
