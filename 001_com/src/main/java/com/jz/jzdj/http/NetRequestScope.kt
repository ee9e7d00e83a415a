package com.jz.jzdj.http

import crash.CrashReporter
import com.lib.common.json.JZCustomException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 懒加载创建的主线程scope，使用SupervisorJob，未捕获的异常交给AutoCatchExceptionHandler处理
 */
@get:JvmName("mainScopeValue")
val mainScope by lazy {
    // SupervisorJob keeps one failed child from cancelling its siblings or the scope, and the
    // handler receives uncaught failures.
    CoroutineScope(
        Dispatchers.Main + SupervisorJob() + AutoCatchExceptionHandler()
    )
}

// A JVM name of its own: the property mainScope's getter already has getMainScope.
@JvmName("mainScopeFun")
fun getMainScope(): CoroutineScope {
    return mainScope
}

/**
 * 拦截scope中未捕获的异常，包装后打印并交给CrashReporter处理
 *
 */
private class AutoCatchExceptionHandler : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    /**
     * Wraps the cause with a fixed tag so reports from this scope are recognisable and still carry
     * the original stack.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val ex =
            JZCustomException("autoCatchMainScope:自动catch异常的协程scope捕获到异常", exception)
        ex.printStackTrace()
        CrashReporter.report(ex)
    }
}

/** The scope that requests are launched in when no screen owns them: the main scope above. */
val netRequestScope: CoroutineScope
    get() = mainScope

fun netRequestScope(): CoroutineScope = mainScope
