/*
 * Coroutine exception handler that, on API 26 and 27 only, passes an uncaught coroutine exception
 * to the handler returned by Thread.getUncaughtExceptionPreHandler, found by reflection, and
 * otherwise does nothing. The Method is looked up on the first call in that range and cached in a
 * volatile field, so later calls skip reflection.
 */
package app.coroutine.android

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AndroidExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    @Volatile
    private var _preHandler: Any? = this // uninitialized marker

    // Looks up Thread.getUncaughtExceptionPreHandler() once and caches it (null if not public static or missing)
    fun getUncaughtExceptionPreHandler(): Method? {
        val methodOrThis = _preHandler
        // Any value other than the marker, including null, means a lookup already happened.
        if (methodOrThis != this) return methodOrThis as Method?
        val method: Method? = try {
            Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").also { m ->
                check(Modifier.isPublic(m.modifiers) && Modifier.isStatic(m.modifiers))
            }
        } catch (t: Throwable) {
            // A missing method, an access failure or a failed modifier check all become null,
            // which is cached so later calls do not repeat the lookup.
            null
        }
        _preHandler = method
        return method
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        //IntRange: 26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28
        val handler = Build.VERSION.SDK_INT.let {v -> if(Build.VERSION_CODES.O<=v&&v<Build.VERSION_CODES.P)  getUncaughtExceptionPreHandler()?.invoke(null) else null }
        // A null result, or one that is not an UncaughtExceptionHandler, leaves the exception
        // unhandled here.
        if (handler is Thread.UncaughtExceptionHandler) {
            handler.uncaughtException(Thread.currentThread(), exception)
        }
    }
}
