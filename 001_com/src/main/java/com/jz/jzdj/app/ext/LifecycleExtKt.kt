/*
 * Runs lifecycle-bound work after a delay, and watches LiveData for a limited window with a
 * callback when no value was accepted in it.
 */
package com.jz.jzdj.app.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T : Number> LifecycleOwner.launchAfterDelay(
	delayTimeMillis: T,
	block: suspend CoroutineScope.() -> Unit
) = lifecycleScope.launch {
	// toLong truncates, so a delay of 1500.9 waits 1500 ms.
	delay(delayTimeMillis.toLong())
	block()
}

fun <T> Pair<TimeoutObserver<T>, Job>.doOnTimeout(onTimeout: () -> Unit) {
	val observer = first
	val waitJob = second
	waitJob.invokeOnCompletion {
		// This fires only when the wait finished normally, not by cancellation, and no value was
		// accepted.
		if (it == null && observer.isTimedOut.not()) {
			onTimeout()
		}
	}
}

/**
 * 用于在规定时间内接收符合条件的数据
 */
fun <T> LiveData<T>.observeWithTimeout(
	owner: LifecycleOwner,
	timeMillis: Long,
	onChanged: (T) -> Boolean
): Pair<TimeoutObserver<T>, Job> {
	val observer = object : TimeoutObserver<T>() {
		override fun onChanged(t: T) {
			// The callback runs on every value, and once it returns true the flag stays true.
			isTimedOut = onChanged.invoke(t) || isTimedOut
		}
	}
	observe(owner, observer)
	val job = owner.lifecycleScope.launch {
		delay(timeMillis)
		removeObserver(observer)
	}
	return observer to job
}
