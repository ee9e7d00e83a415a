/*
 * Runs the tasks of one name in submission order on one daemon thread named after the queue, each
 * after its own delay in milliseconds.
 */
package com.ixlefen.opensdk.common.network.task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 一个任务名的队列：同名任务按序在一个线程上执行
 */
public class TaskQueue {

    public final String mName;
    public final ScheduledExecutorService mExecutor;

    public TaskQueue(final String name) {
        mName = name;
        mExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "TaskQueue-" + name);
            // The thread is a daemon, so a pending task does not keep the process alive.
            t.setDaemon(true);
            return t;
        });
    }

    public void addTask(AbsBaseTask task, long delay) {
        mExecutor.schedule(() -> {
            try {
                task.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }, delay, TimeUnit.MILLISECONDS);
    }
}
