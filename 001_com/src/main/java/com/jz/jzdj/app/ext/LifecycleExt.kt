/*
 * Delays and LiveData deadlines tied to a LifecycleOwner. observeWithTimeout returns the observer
 * and its timeout job, and doOnTimeoutException then checks both.
 */
package com.jz.jzdj.app.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 延迟多久之后执行操作
 */
fun <T : Number> LifecycleOwner.countDownTimer(
    delayTimeMillis: T,
    block: suspend CoroutineScope.() -> Unit,
): Job {
    // lifecycleScope cancels this job when the owner is destroyed, so block may never run.
    return lifecycleScope.launch {
        delay(delayTimeMillis.toLong())
        block()
    }
}

fun <T> Pair<TimeoutObserver<T>, Job>.doOnTimeoutException(onTimeout: () -> Unit) {
    val (observer, job) = this
    job.invokeOnCompletion {
        // A null cause means the delay ran to the end; a cancelled job skips onTimeout, and so
        // does an observer that already accepted a value.
        if (it == null && !observer.isTimedOut) {
            onTimeout()
        }
    }
}

/**
 * 订阅超时Observer
 */
fun <T> LiveData<T>.observeWithTimeout(
    owner: LifecycleOwner,
    timeoutMillis: Long,
    onChanged: (value: T?) -> Boolean,
): Pair<TimeoutObserver<T>, Job> {
    val observer = object : TimeoutObserver<T>() {
        override fun onChanged(value: T) {
            // Once onChanged returns true the flag stays true, but the observer stays registered
            // until the timeout removes it.
            isTimedOut = onChanged.invoke(value) || isTimedOut
        }
    }
    observe(owner, observer)
    val timeoutJob = owner.lifecycleScope.launch {
        delay(timeoutMillis)
        removeObserver(observer)
    }
    return observer to timeoutJob
}
