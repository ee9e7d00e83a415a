/*
 * Acts as a coroutine exception handler that does work only on API 26 and 27, where it forwards
 * the exception to the platform's uncaught-exception pre-handler. findPreHandler finds that
 * handler's getter by reflection once and keeps the result in preHandler.
 */
package app.coroutines

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AndroidUncaughtHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Starts as this, which means "not looked up yet". After the first lookup it holds the Method
     * or null, so a failed lookup is never retried.
     */
    @Volatile
    private var preHandler: Any? = this

    fun findPreHandler(): Method? {
        if (preHandler != this) return if (preHandler != null) preHandler as Method else null
        return try {
            val declaredMethod = Thread::class.java.getDeclaredMethod(
                "getUncaughtExceptionPreHandler"
            )
            // Only a public static getter is accepted, because handleException invokes it with a
            // null receiver.
            val ph = if (Modifier.isPublic(declaredMethod.modifiers)
                && Modifier.isStatic(declaredMethod.modifiers)
            ) declaredMethod else null
            preHandler = ph
            ph
        } catch (t: Throwable) {
            preHandler = null
            null
        }
    }

    // on API 26 and 27 the exception is also passed to the platform's pre-handler
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..<Build.VERSION_CODES.P)
            (findPreHandler()?.invoke(null) as? Thread.UncaughtExceptionHandler)?.uncaughtException(
                Thread.currentThread(), exception
            )
    }
}
