/*
 * Builds Handler-backed main dispatchers: MAIN_DISPATCHER wraps an asynchronous Handler on the
 * main Looper, and from wraps any given Handler with an optional name. createHandler chooses how
 * to get an asynchronous Handler by API level.
 */
package app.coroutine.android

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerContext

@JvmField
val MAIN_DISPATCHER: MainDispatcher? = try {
    // Any failure while creating the handler or context leaves MAIN_DISPATCHER null instead of
    // failing initialization.
    HandlerContext(createHandler(Looper.getMainLooper(), true))
} catch (t: Throwable) {
    null
}

@Volatile
private var choreographer: Choreographer? = null

@VisibleForTesting
fun createHandler(looper: Looper, async: Boolean) = if (async) {
    when {
        // API 28 and later call the static createAsync through reflection.
        Build.VERSION.SDK_INT >= 28 -> Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null, looper) as Handler

        else -> {
            // Earlier levels use the three-argument constructor with the async flag set to true;
            // if that constructor is absent, a plain Handler is returned.
            try {
                @Suppress("DEPRECATION")
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)

            } catch (e: NoSuchMethodException) {
                // Fallback to synchronous
                Handler(looper)
            }
        }
    }
} else Handler(looper)

@JvmOverloads
fun from(handler: Handler, name: String? = null): MainDispatcher =
    HandlerContext(handler, name)
