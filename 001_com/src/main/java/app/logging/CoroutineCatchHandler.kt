/*
 * A coroutine exception handler registered under the CoroutineExceptionHandler key, so a coroutine
 * context that contains it sends uncaught failures here. Each exception is wrapped with a fixed
 * message, printed, and reported to Bugly as a caught exception.
 */
package app.logging

import com.lib.common.json.JZCustomException
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineCatchHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        JZCustomException("autoCatchMainScope:自动catch异常的协程scope捕获到异常", exception).apply {
            printStackTrace()
            CrashReport.postCatchedException(this)
        }
    }
}
