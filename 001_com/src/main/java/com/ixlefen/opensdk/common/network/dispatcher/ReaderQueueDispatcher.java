/*
 * Keeps one TaskQueue per task name in a lazily created singleton. A queue is made the first time
 * a name is requested and reused after that.
 */
package com.ixlefen.opensdk.common.network.dispatcher;

import com.ixlefen.opensdk.common.network.task.AbsBaseTask;
import com.ixlefen.opensdk.common.network.task.TaskQueue;

import java.util.HashMap;
import java.util.Map;

public class ReaderQueueDispatcher {
    public Map<String, TaskQueue> map = new HashMap<>();

    public static ReaderQueueDispatcher mInstance;

    public synchronized static ReaderQueueDispatcher getInstance() {
        if (null == mInstance) {
            mInstance = new ReaderQueueDispatcher();
        }
        return mInstance;
    }

    /**
     * Synchronized so that two callers with the same name cannot each create a queue. Tasks with
     * equal getTaskName() share one queue, and this class never removes entries.
     */
    public synchronized TaskQueue getReaderHandler(AbsBaseTask task) {
        TaskQueue taskqueue = map.get(task.getTaskName());
        if (taskqueue == null) {
            taskqueue = new TaskQueue(task.getTaskName());
            map.put(task.getTaskName(), taskqueue);
        }
        return taskqueue;
    }
}
