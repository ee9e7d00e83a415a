/*
 * A task list in which every method locks the list object, so calls from different threads don't
 * interleave. New tasks can go at the head or at the end.
 */
package com.ixlefen.opensdk.common.core.task.core;

import com.ixlefen.opensdk.common.core.task.interfaces.ITask;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理器看到的任务列表，新任务在前
 */
public class TaskList {

    public final List<ITask> mTasks = new ArrayList<>();

    public synchronized boolean contains(ITask task) {
        return mTasks.contains(task);
    }

    public synchronized void add(ITask task) {
        mTasks.add(task);
    }

    public synchronized void addAtHead(ITask task) {
        mTasks.add(0, task);
    }

    /**
     * Out-of-range indexes, negatives included, give null instead of throwing.
     */
    public synchronized ITask get(int index) {
        return index >= 0 && index < mTasks.size() ? mTasks.get(index) : null;
    }

    /**
     * Returns a copy, so callers can iterate without holding the lock.
     */
    public synchronized List<ITask> getAll() {
        return new ArrayList<>(mTasks);
    }

    public synchronized int getSize() {
        return mTasks.size();
    }

    public synchronized void remove(ITask task) {
        mTasks.remove(task);
    }

    public synchronized void clear() {
        mTasks.clear();
    }

    /** Puts the task in the place of the one with the same id. */
    public synchronized void replaceTask(ITask task) {
        // Matches by id instead of equals. Only the first match is replaced, and an unknown id
        // changes nothing.
        for (int i = 0; i < mTasks.size(); i++) {
            if (mTasks.get(i).getId() == task.getId()) {
                mTasks.set(i, task);
                return;
            }
        }
    }
}
