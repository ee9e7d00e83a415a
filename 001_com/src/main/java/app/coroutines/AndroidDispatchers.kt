/*
 * Builds coroutine dispatchers that post work to Android Handlers. The main dispatcher wraps an
 * async Handler on the main looper, made by createHandler. The from function wraps any Handler the
 * caller supplies. createHandler picks its approach by API level: the static createAsync factory
 * on API 28 and later, otherwise the three-argument constructor, and a plain Handler when that
 * constructor is missing.
 */
package app.coroutines

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerContext

object AndroidDispatchers {

    @Volatile
    private var choreographer: Choreographer? = null

    // main-thread dispatcher backed by an async handler, or null if it cannot be created
    @JvmField
    val main: DelayedDispatcher? = runCatching {
        HandlerContext(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

    @VisibleForTesting
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler = if (async) 
        when {
            // Called by reflection with a null receiver because createAsync is static.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> 
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            else -> (try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Null here makes the elvis operator fall back to an ordinary Handler.
                null
            })?.newInstance(looper, null, true) ?: Handler(looper)
        } else Handler(looper)

    @JvmStatic
    @JvmOverloads
    fun from(handler: Handler, name: String? = null): DelayedDispatcher =
        HandlerContext(handler, name)
}
