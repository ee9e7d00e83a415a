/*
 * Runs work on one shared cached thread pool, which creates threads on demand and reuses idle
 * ones. runOnThreadPool returns a Future for the Callable's result.
 */
package com.jz.ad.core.utils

import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * 广告sdk线程池
 */
object ThreadUtils {
    private val pool = Executors.newCachedThreadPool()

    @JvmStatic
    fun <T> runOnThreadPool(task: Callable<T>): Future<T> = pool.submit(task)

    /**
     * 经线程池切回主线程执行
     */
    @JvmStatic
    fun runOnUIThreadByThreadPool(run: Runnable) {
        pool.execute { Sync.runOnMain(run) }
    }
}
