/*
 * Buffers items in memory and hands them to a background run on the log executor in batches. add
 * and addAll append under a lock on mList and then check a trigger: at least ten items held, or
 * ten seconds passed since the last run ended. When the trigger fires and no run is marked active,
 * the runnable takes a snapshot of the list, clears it, calls flushData with the batch and then
 * postData. The time trigger is checked only when items are added, so nothing flushes while no
 * items arrive.
 */
package com.ixlefen.opensdk.business.api.statistics;

import com.ixlefen.opensdk.common.core.thread.OpenThreadPool;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class CachedLowThreadHandler<T> {

    public static final String TAG = "CachedLowThreadHandler";
    /**
     * A count trigger, reached when the list holds this many items or more.
     */
    public static final int MAX_COUNT = 10;
    /**
     * A time trigger, measured from lastPostTime.
     */
    public static final int MAX_TIME = 10 * 1000; // 10 sec

    public ArrayList<T> mList = new ArrayList<T>();
    /**
     * The time starts at construction, so the first time-based run comes no sooner than ten
     * seconds after the handler is created.
     */
    public long lastPostTime = System.currentTimeMillis();

    /**
     * The flag is set only inside the runnable, so it is false between submit and the start of the
     * run.
     */
    public boolean isThreadRunning;

    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isThreadRunning = true;
            // The held items are moved to a batch under the list lock, so items added during the
            // flush stay for the next run.
            ArrayList<T> batch;
            synchronized (mList) {
                batch = new ArrayList<T>(mList);
                mList.clear();
            }
            flushData(batch);
            // postData runs after flushData, so an upload sees the items just written by this run.
            postData();
            isThreadRunning = false;
            // The time is taken after postData returns, so the ten seconds count from the end of
            // the previous run.
            lastPostTime = System.currentTimeMillis();
        }
    };
    public CachedLowThreadHandler(){


    }

    public void add(T item) {
        try {
            synchronized (mList) {
                mList.add(item);
            }
            checkDoStaff(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addAll(List<T> addList) {
        try {
            synchronized (mList) {
                mList.addAll(addList);
            }
            // No single item goes with a bulk add; canDoStaff ignores its argument anyway.
            checkDoStaff(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean canDoStaff(T t) {
        boolean canRun = false;
        // With MAX_COUNT 10, nine items held four seconds after the last run do not trigger, but a
        // tenth item does; so does any add after ten seconds have passed.
        if (mList.size() >= MAX_COUNT || System.currentTimeMillis() >= (lastPostTime + MAX_TIME)) {
            canRun = true;
        }
        return canRun;
    }

    public void checkDoStaff(T t) {
        if (canDoStaff(t)) {
            doStaff();
        }
    }

    public void doStaff() {
        // A new run is submitted only while no run is marked active; otherwise the items stay in
        // mList for a later trigger.
        if(!isThreadRunning) {
            OpenThreadPool.getLogExecutor().submit(runnable);
        }
    }
    public abstract void postData();
    public abstract void flushData(ArrayList<T> mList);

    public long getYesterdayTime() {
        // Yesterday is taken as today's local midnight minus 86,400,000 ms.
        long yesTime = getTodayTime() - 1000 * 24 * 60 * 60;
        return yesTime;
    }

    public long getTodayTime() {
        // The Calendar uses the default time zone, so "today" begins at local midnight.
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND,
                0);
        todayCalendar.set(Calendar.MILLISECOND, 0);

        long todayTime = todayCalendar.getTimeInMillis();
        return todayTime;
    }

}
