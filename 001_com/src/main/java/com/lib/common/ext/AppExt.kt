package com.lib.common.ext

import android.app.Activity
import android.app.Application
import android.content.Context
import app.common.AppContextUtils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/** The application, set at start through AppContextUtils.setAppContext. */
object AppContext {
    @JvmStatic
    fun get(): Application = AppContextUtils.getAppContext()

    @JvmStatic
    fun getAppContext(): Application = AppContextUtils.getAppContext()

    @JvmStatic
    fun getContext(): Application = AppContextUtils.getAppContext()
}

val appContext: Application get() = AppContextUtils.getAppContext()

fun appContext(): Application = AppContextUtils.getAppContext()

@JvmName("appContextOf")
fun getAppContext(): Application = AppContextUtils.getAppContext()

fun getTopActivity(): Activity? = AppContextUtils.getTopActivity()

fun currentActivity(): Activity? = AppContextUtils.getTopActivity()

/** A scope for the app's lifetime on the main thread; one failing job does not cancel the others. */
val appScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

fun appScope(): CoroutineScope = appScope

@JvmName("appScopeOf")
fun getAppScope(): CoroutineScope = appScope

fun commScope(): CoroutineScope = appScope

fun getMainScope(): CoroutineScope = mainScope

fun getGson(): Gson = gson

/** A flow of events: no replay, a buffer so that tryEmit from callbacks does not drop. */
fun <T> mutableEventFlow(): MutableSharedFlow<T> = MutableSharedFlow(extraBufferCapacity = 16)

fun <T> createFlow(): MutableSharedFlow<T> = mutableEventFlow()

fun <T> createStateFlow(initial: T? = null): MutableStateFlow<T?> = MutableStateFlow(initial)

/** A property that calls [onChange] with each new value. */
fun <T> createObservable(initial: T, onChange: (T) -> Unit): ReadWriteProperty<Any?, T> =
    Delegates.observable(initial) { _, _, new -> onChange(new) }

fun Class<out Activity>.start() = startActivity(this)

fun statusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

fun getStatusBarHeight(context: Context): Int = statusBarHeight(context)
