/*
 * Wraps any ExecutorService so callers use one type, and builds fixed-size ThreadPoolExecutor
 * instances whose threads come from OpenThreadFactory. Every ExecutorService method forwards
 * unchanged to delegate. The wrapper holds no state of its own besides that reference. The net
 * factory sizes its pool from calculateBestThreadCount, which caches its result in a shared static
 * field. The calculate pool queues waiting work first in, first out, while the download and net
 * pools keep waiting work in a priority queue.
 */
package com.ixlefen.opensdk.common.core.thread;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class OpenThreadExecutor implements ExecutorService {

    public static final String TAG = "OpenReaderExecutor";
    // 线程存活时长
    public static final long KEEP_ALIVE_TIME_MS = TimeUnit.SECONDS.toMillis(60);
    // 自动线程数上限
    public static final int MAXIMUM_AUTOMATIC_THREAD_COUNT = 4;

    public static final String DEFAULT_DOWNLOAD_EXECUTOR_NAME = "download";
    public static final String DEFAULT_CALCULATE_EXECUTOR_NAME = "calculate";
    public static final String DEFAULT_NET_EXECUTOR_NAME = "reader-net";

    /**
     * Zero means not yet computed; after that it keeps min(4, cores) for the process, and two
     * racing first calls just store the same number.
     */
    public static volatile int bestThreadCount;
    public final ExecutorService delegate;

    public OpenThreadExecutor(ExecutorService delegate){
        this.delegate = delegate;
    }

    /**
     * For example, an 8-core device gives min(4, 8) = 4 and a 2-core device gives min(4, 2) = 2.
     */
    public static int calculateBestThreadCount(){
        if(bestThreadCount == 0){
            bestThreadCount = Math.min(MAXIMUM_AUTOMATIC_THREAD_COUNT, Runtime.getRuntime().availableProcessors());
        }
        return bestThreadCount;
    }

    /**
     * Core and maximum sizes are equal, so exactly threadCount threads are kept and the zero
     * keep-alive has no effect; a threadCount below 1 makes the ThreadPoolExecutor constructor
     * throw IllegalArgumentException.
     */
    public static OpenThreadExecutor newCalculateExecutor(final int threadCount){
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threadCount, threadCount,
                0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
                new OpenThreadFactory(DEFAULT_CALCULATE_EXECUTOR_NAME));
        return new OpenThreadExecutor(executor);

    }
    /**
     * The PriorityBlockingQueue has no comparator, so once all threads are busy each queued
     * Runnable must implement Comparable, or queuing throws ClassCastException; the least element
     * runs first.
     */
    public static OpenThreadExecutor newDownLoadExecutor(final int threadCount){
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threadCount, threadCount,
                0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>(),
                new OpenThreadFactory(DEFAULT_DOWNLOAD_EXECUTOR_NAME));
        return new OpenThreadExecutor(executor);
    }

    public static OpenThreadExecutor newNetExecutor(){
        return newNetExecutor(calculateBestThreadCount());
    }

    /**
     * The same Comparable rule as for the download pool applies to tasks queued here.
     */
    public static OpenThreadExecutor newNetExecutor(int threadCount){
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threadCount, threadCount,
                0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>(),
                new OpenThreadFactory(DEFAULT_NET_EXECUTOR_NAME));
        return new OpenThreadExecutor(executor);
    }

    @Override
    public void shutdown(){
        delegate.shutdown();
    }

    @NonNull
    @Override
    public List<Runnable> shutdownNow(){
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown(){
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated(){
        return delegate.isTerminated();
    }


    @Override
    public boolean awaitTermination(long timeout, @NonNull TimeUnit unit) throws InterruptedException{
        return delegate.awaitTermination(timeout, unit);
    }

    @NonNull
    @Override
    public <T> Future<T> submit(@NonNull Callable<T> task) {
        return delegate.submit(task);
    }

    @NonNull
    @Override
    public <T> Future<T> submit(@NonNull Runnable task, T result){
        return delegate.submit(task, result);
    }

    @NonNull
    @Override
    public Future<?> submit(@NonNull Runnable task){
        return delegate.submit(task);
    }

    @NonNull
    @Override
    public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> tasks) throws InterruptedException{
        return delegate.invokeAll(tasks);
    }

    @NonNull
    @Override
    public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> tasks, long timeout, @NonNull TimeUnit unit)
            throws InterruptedException{
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @NonNull
    @Override
    public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException{
        return delegate.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> tasks, long timeout, @NonNull TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException{
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public void execute(@NonNull Runnable command){
        delegate.execute(command);
    }

    @Override
    public String toString(){
        return delegate.toString();
    }

}
