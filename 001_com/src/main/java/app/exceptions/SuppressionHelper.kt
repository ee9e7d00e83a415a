/*
 * Attaches suppressed exceptions through reflection and provides an overridable random source.
 * ReflectedMethods looks up addSuppressed and getSuppressed on Throwable once, on first access.
 * addSuppressedSafely then records exception on cause, or does nothing if the lookup found no
 * method.
 */
package app.exceptions

import java.lang.reflect.Method
import kotlin.random.Random

open class SuppressionHelper {

  // Resolved reflectively; each stays null when the runtime has no such method.
  object ReflectedMethods {
    @JvmField
    val addSuppressedMethod: Method?

    @JvmField
    val getSuppressedMethod: Method?

    init {
      val methods = Throwable::class.java.methods

      addSuppressedMethod = methods.firstOrNull {
        // Matches only the overload whose single parameter is exactly Throwable.
        it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }

      getSuppressedMethod = methods.firstOrNull { it.name == "getSuppressed" }
    }
  }

  open fun createRandom(): Random = Random.Default

  open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
    ReflectedMethods.addSuppressedMethod?.invoke(cause, exception)
  }
}
