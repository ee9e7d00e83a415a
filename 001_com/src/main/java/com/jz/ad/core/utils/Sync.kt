package com.jz.ad.core.utils

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

object Sync {
    private val mHandler = Handler(Looper.getMainLooper())

    fun checkAndRunOnMain(run: Runnable) {
        if (isMainThread()) {
            run.run()
        } else {
            runOnMain(run)
        }
    }

    fun isMainThread() = Looper.getMainLooper() == Looper.myLooper()

    fun removeRunnable(run: Runnable) {
        // Removes only pending posts of this same Runnable instance. A run already in progress is
        // not stopped.
        mHandler.removeCallbacks(run)
    }

    fun runCoroutines(
        scope: CoroutineScope = MainScope(),
        dispatcher: CoroutineContext = Dispatchers.Default,
        block: (suspend CoroutineScope.() -> Unit)?
    ) {
        scope.launch(dispatcher) {
            block?.invoke(this)
        }
    }

    // Emits the remaining tick count from millisInFuture / period down to 0, one value per period.
    fun runCoroutinesCountDown(
        millisInFuture: Long,
        period: Long = 500L,
        launchScope: CoroutineScope = MainScope(),
        notifyScope: CoroutineScope = MainScope(),
        dispatcher: CoroutineContext = Dispatchers.Default,
        onTick: ((Int) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ): Job {
        // Integer division drops the remainder: millisInFuture 1200 and period 500 give 2, so 2, 1 and
        // 0 are emitted, one more value than the quotient. A period of 0 throws
        // ArithmeticException.
        val total = (millisInFuture / period).toInt()
        return flow {
            var remaining = total
            while (remaining >= 0) {
                emit(remaining)
                delay(period)
                remaining--
            }
        }
            .flowOn(dispatcher)
            .onStart {
                // flowOn moves only the emitting loop to dispatcher. onStart and onTick run on
                // launchScope's dispatcher, the main thread by default.
                onStart?.invoke()
            }.onCompletion {
                // A null cause means the loop ended normally. Cancellation or an error goes to
                // onCancel. Both callbacks run in notifyScope.
                if (it == null) {
                    notifyScope.launch {
                        onFinish?.invoke()
                    }
                } else {
                    notifyScope.launch {
                        onCancel?.invoke()
                    }
                }
            }.onEach {
                onTick?.invoke(it)
            }.launchIn(launchScope)
    }

    fun runOnMain(run: Runnable) {
        mHandler.post(run)
    }

    fun runOnMain(run: Runnable, delayMillis: Long) {
        mHandler.postDelayed(run, delayMillis)
    }
}
