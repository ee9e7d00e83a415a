/*
 * Keeps a local ordered cache of tasks beside a TaskFacade that does the task work. Most calls
 * pass straight to the facade, while index, list and count reads come from the cache. startService
 * clears the cache, starts the facade, then rebuilds the cache from the facade's tasks, pausing
 * those in the first four states. stopService stops the facade and then empties the cache. Removal
 * comes in background-thread forms (removeTask, removeAll) and a same-thread form
 * (removeTaskSync).
 */
package com.ixlefen.opensdk.common.core.task.abs;

import android.content.Context;

import com.ixlefen.opensdk.common.core.task.core.TaskFacade;
import com.ixlefen.opensdk.common.core.task.core.TaskList;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;
import com.ixlefen.opensdk.common.core.task.interfaces.ITask;
import com.ixlefen.opensdk.common.core.task.interfaces.ITaskManagerDelegate;
import com.ixlefen.opensdk.common.core.task.interfaces.ITaskStateChangeListener;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsTaskManagerDelegate implements ITaskManagerDelegate {

    public TaskFacade managerFacade;
    public TaskList tasksCache;

    public AbsTaskManagerDelegate(int maxTasks) {
        managerFacade = new TaskFacade(maxTasks);
        // createTaskList is an overridable hook called from the constructor, so an override runs
        // before the subclass's own fields are set; the base version ignores maxTasks.
        tasksCache = createTaskList(maxTasks);
    }

    public TaskList createTaskList(int maxTasks) {
        return new TaskList();
    }

    public void activateTasks() {
        managerFacade.activateTasks();
    }

    public boolean createTask(ITask task) {
        // The contains check runs first, so a task already cached is never passed to the facade.
        // New tasks go to the head, so getTask(0) returns the most recently created one.
        if (!tasksCache.contains(task) && managerFacade.createTask(task)) {
            tasksCache.addAtHead(task);
            return true;
        }
        return false;
    }

    public void deactivateTasks() {
        managerFacade.deactivateTasks();
    }

    public boolean existTask(String taskName) {
        return managerFacade.existTask(taskName);
    }

    public int getActiveTaskCount() {
        return managerFacade.getActiveTaskCount();
    }

    public List<ITask> getInstalledTasks() {
        return managerFacade.getInstalledTasks();
    }

    /**
     * The index follows cache order: head insertions from createTask and tail appends from
     * reproduceActiveTasks.
     */
    public ITask getTask(int index) {
        return tasksCache.get(index);
    }

    public List<ITask> getTasks() {
        return tasksCache.getAll();
    }

    public int getTasksCount() {
        return tasksCache.getSize();
    }

    public boolean isStarted() {
        return managerFacade.isStarted();
    }

    public void notifyInstallComplete(ITask installTask) {
        managerFacade.notifyInstallComplete(installTask);
    }

    public void pauseTask(ITask task) {
        managerFacade.pauseTask(task);
    }

    public void registerStateChangeListener(TaskStateEnum stateWanted,
                                            ITaskStateChangeListener listener) {
        managerFacade.registerStateChangeListener(stateWanted, listener);
    }

    public void registerStateChangeListener(TaskStateEnum[] statesWanted,
                                            ITaskStateChangeListener listener) {
        managerFacade.registerStateChangeListener(statesWanted, listener);
    }

    public void removeAll() {
        if (tasksCache.getSize() == 0) {
            return;
        }
        // Removal happens off the caller's thread, so the list may still hold tasks after this
        // returns. Each task held at the call leaves the list only after it has been passed to the
        // facade.
        final List<ITask> tasksToRemove = new ArrayList<ITask>(tasksCache.getAll());
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (ITask taskToRemove : tasksToRemove) {
                    managerFacade.removeTask(taskToRemove);
                    tasksCache.remove(taskToRemove);
                }
            }
        }).start();
    }

    public void removeStateChangeListener(TaskStateEnum stateWanted,
                                          ITaskStateChangeListener listener) {
        managerFacade.removeStateChangeListener(stateWanted, listener);
    }

    public void removeStateChangeListener(TaskStateEnum[] statesWanted,
                                          ITaskStateChangeListener listener) {
        managerFacade.removeStateChangeListener(statesWanted, listener);
    }

    public void removeTask(final ITask task) {
        if (task == null) {
            return;
        }
        // The cache is updated at once; the facade removal runs on a background thread
        tasksCache.remove(task);
        new Thread(new Runnable() {
            @Override
            public void run() {
                managerFacade.removeTask(task);
            }
        }).start();
    }

    public void removeTaskSync(final ITask task) {
        if (task == null) {
            return;
        }
        // Unlike removeTask, both the cache and facade removals finish before this returns.
        tasksCache.remove(task);
        managerFacade.removeTask(task);
    }

    public void replaceTask(ITask task) {
        // Only the cache is changed; the facade is not told.
        tasksCache.replaceTask(task);
    }

    /**
     * Synchronized like startService and stopService, so a rebuild cannot interleave with them on
     * this instance.
     */
    public synchronized void reproduceActiveTasks() {
        List<ITask> amendTasks = managerFacade.getTasks();
        if (amendTasks == null) {
            return;
        }
        for (ITask amendTask : amendTasks) {
            // Tasks in the first four states get paused
            int ordinal = amendTask.getState().ordinal();
            if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3) {
                pauseTask(amendTask);
            }
            // Tasks already cached keep their place. New ones are appended at the tail, unlike
            // createTask's head insertion.
            if (!tasksCache.contains(amendTask)) {
                tasksCache.add(amendTask);
            }
        }
    }

    public void resumeTask(ITask task) {
        managerFacade.resumeTask(task);
    }

    public abstract void restartTask(ITask taskStartWith);

    public void setConcurrentTasksQuantity(int quantity) {
        managerFacade.setConcurrentTasksQuantity(quantity);
    }

    public synchronized boolean startService(Context context) {
        // Returns false without touching the cache when the facade already reports started, so a
        // second call does not wipe the list.
        if (isStarted()) {
            return false;
        }
        // The cache is cleared before the facade starts, so the following rebuild fills it only
        // from the facade's task list.
        tasksCache.clear();
        managerFacade.startService(context);
        reproduceActiveTasks();
        return true;
    }

    public synchronized void stopService() {
        managerFacade.stopService();
        tasksCache.clear();
    }

    public void updateTask(ITask task) {
        managerFacade.updateTask(task);
    }
}
