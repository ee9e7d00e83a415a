/*
 * Holds failed tasks so they can run again. Type 1 tasks below their auto-retry limit go back onto
 * a priority queue after a delay, and a consumer blocked in waitToGetAutoFailedTask takes them
 * from there. Type 2 tasks wait in a map keyed by task key until onTaskSuccess removes them. One
 * shared instance from getInstance owns both collections.
 */
package com.ixlefen.opensdk.common.network.fail;

import com.ixlefen.opensdk.common.network.task.AbsBaseTask;
import com.ixlefen.opensdk.common.network.task.IOTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * 处理自动重试和手动重试的任务
 */
public class TaskFailedMemManager {
    public static TaskFailedMemManager mInstance;

    public static TaskFailedMemManager getInstance() {
        synchronized (TaskFailedMemManager.class) {
            if (mInstance == null) {
                synchronized (TaskFailedMemManager.class) {
                    mInstance = new TaskFailedMemManager();
                }
            }
            return mInstance;
        }
    }

    public PriorityBlockingQueue<AbsBaseTask> mAutoFailedTaskQueue = new PriorityBlockingQueue<>();

    public Map<String, AbsBaseTask> mManualFailedTaskMap = new HashMap<>();

    /**
     * Returns true only when a type 1 task is scheduled for a retry. Type 2 tasks, other types and
     * type 1 tasks at their limit all return false.
     */
    public synchronized boolean addFailedTaskToRelivePool(final AbsBaseTask failedTask) {
        if (failedTask.getFailedType() == 1) {
            if (!failedTask.isReachMaxAutoFailedTime()) {

                // Removes any queued copy of the same task first. The queue's iterator walks a
                // snapshot, so removing inside the loop is allowed.
                for (AbsBaseTask autoFailedTask : mAutoFailedTaskQueue) {
                    if (autoFailedTask.isSameOfTask(failedTask)) {
                        mAutoFailedTaskQueue.remove(autoFailedTask);
                    }
                }

                IOTask task = new IOTask() {
                    @Override
                    public void run() {
                        // The task re-enters the queue only when this delayed task runs, so the
                        // delay below is computed from the retry count before this attempt.
                        super.run();
                        mAutoFailedTaskQueue.add(failedTask);
                        failedTask.addFailedAutoTryTime();
                    }
                };

                int delayTime = failedTask.getDelayTimeWithTryTime();
                TaskHandler.getInstance().addTask(task, delayTime);

                return true;
            }
        } else if (failedTask.getFailedType() == 2) {
            // A later failure with the same key replaces the earlier entry.
            mManualFailedTaskMap.put(failedTask.getTaskKey(), failedTask);
            failedTask.addFailedAutoTryTime();
        }

        return false;
    }

    /**
     * Later getInstance calls create a fresh manager with empty collections.
     */
    public void doRelease() {
        synchronized (TaskFailedMemManager.class) {
            mInstance = null;
        }
    }

    public synchronized ArrayList<AbsBaseTask> getKindManualFailedTask(AbsBaseTask task) {
        ArrayList<AbsBaseTask> list = new ArrayList<AbsBaseTask>();
        Iterator<Entry<String, AbsBaseTask>> it = mManualFailedTaskMap.entrySet().iterator();
        while (it.hasNext()) {
            Entry<String, AbsBaseTask> entry = it.next();
            AbsBaseTask failedTask = entry.getValue();
            if (failedTask.isSameKindOfTask(task)) {
                list.add(failedTask);
            }
        }

        return list;
    }

    public synchronized AbsBaseTask getManualFailedTask(String key) {
        return mManualFailedTaskMap.get(key);
    }

    public synchronized void onTaskSuccess(AbsBaseTask task) {
        if (task.getFailedType() == 2) {
            mManualFailedTaskMap.remove(task.getTaskKey());
        }
    }

    /**
     * Blocks until a retried type 1 task is available; an interrupt escapes unchecked.
     */
    public AbsBaseTask waitToGetAutoFailedTask() {
        try {
            return mAutoFailedTaskQueue.take();
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
