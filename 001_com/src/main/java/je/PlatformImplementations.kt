/*
 * Overridable platform hooks: a thread-local random source, and adding a suppressed exception
 * through reflection. SuppressedMethods looks up Throwable's methods once, when the class is
 * initialized. If addSuppressed is not found, addSuppressed here does nothing.
 */
package je

import kotlin.jvm.JvmField
import kotlin.random.Random
import random.util.ThreadLocalRandomSource
import java.lang.reflect.Method

open class PlatformImplementations {

    public open fun defaultRandom(): Random =
        ThreadLocalRandomSource()

    public open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    object SuppressedMethods {
        // Looked up by reflection; null where the runtime does not provide them
        @JvmField
        val addSuppressedMethod: Method?

        @JvmField
        val getSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            // Requiring exactly one Throwable parameter selects the addSuppressed(Throwable)
            // signature.
            addSuppressedMethod = throwableMethods.firstOrNull { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }
            getSuppressedMethod = throwableMethods.firstOrNull { it.name == "getSuppressed" }
        }
    }

}
