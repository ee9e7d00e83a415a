/*
 * Keeps four process-wide fixed-size pools, each built only when its holder class is first used,
 * such as through its getter. Background and Log each run one task at a time in submission order.
 * Download runs three tasks at once, and IO runs bestThreadCount at once. All four use
 * OpenThreadFactory for naming and priority.
 */
package com.ixlefen.opensdk.common.core.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OpenThreadPool {

    public static final String TAG = "OpenThreadPool";
    public static final int MAXIMUM_AUTOMATIC_THREAD_COUNT = 4;
    /**
     * The initializer runs while the field is still zero, so the value is computed once at class
     * load.
     */
    public static volatile int bestThreadCount = calculateBestThreadCount();

    public static int calculateBestThreadCount(){
        if(bestThreadCount == 0){
            // The result is at least 9. For example, 8 cores give 2 * max(4, 8) + 1 = 17, and 2
            // cores give 2 * 4 + 1 = 9.
            bestThreadCount = 2 * Math.max(MAXIMUM_AUTOMATIC_THREAD_COUNT, Runtime.getRuntime().availableProcessors()) + 1;
        }
        return bestThreadCount;
    }

    public static class BackgroundExecutorHolder{
        public static final String THREAD_NAME = "Background_Low";
        public static ThreadPoolExecutor mExecutor = new ThreadPoolExecutor(
                1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(Integer.MAX_VALUE),
                new OpenThreadFactory(THREAD_NAME));
    }

    public static ThreadPoolExecutor getBackgroundExecutor(){
        return BackgroundExecutorHolder.mExecutor;
    }

    public static class LogExecutorHolder{
        public static final String THREAD_NAME = "Log";
        public static ThreadPoolExecutor mExecutor = new ThreadPoolExecutor(
                1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(Integer.MAX_VALUE),
                new OpenThreadFactory(THREAD_NAME));
    }
    public static ThreadPoolExecutor getLogExecutor(){
        return LogExecutorHolder.mExecutor;
    }

    public static class DownloadExecutorHolder{
        public static final String THREAD_NAME = "Download";
        public static ThreadPoolExecutor mExecutor = new ThreadPoolExecutor(
                3, 3, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(Integer.MAX_VALUE),
                new OpenThreadFactory(THREAD_NAME));
    }
    public static ThreadPoolExecutor getDownLoadExecutor() {return DownloadExecutorHolder.mExecutor;}

    public static class IOExecutorHolder{
        public static final String THREAD_NAME = "IO";
        public static ThreadPoolExecutor mExecutor = new ThreadPoolExecutor(
                bestThreadCount, bestThreadCount, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(Integer.MAX_VALUE),
                new OpenThreadFactory(THREAD_NAME));
    }
    public static ThreadPoolExecutor getIOExecutor() { return IOExecutorHolder.mExecutor; }
}
