/*
 * The single entry point for scheduling: a lazily created shared instance hands each task, with an
 * optional delay in milliseconds, to whichever handler the dispatcher picks for it.
 */
package com.ixlefen.opensdk.common.network.task;

import com.ixlefen.opensdk.common.network.dispatcher.ReaderQueueDispatcher;

/**
 * 任务入口：把任务交给其名字的队列
 */
public class TaskHandler {

    public static TaskHandler mInstance;

    public static synchronized TaskHandler getInstance() {
        if (mInstance == null) {
            mInstance = new TaskHandler();
        }
        return mInstance;
    }

    public void addTask(AbsBaseTask task) {
        addTask(task, 0);
    }

    public void addTask(AbsBaseTask task, long delay) {
        // A null task is ignored and nothing is scheduled.
        if (task == null) {
            return;
        }
        ReaderQueueDispatcher.getInstance().getReaderHandler(task).addTask(task, delay);
    }
}
