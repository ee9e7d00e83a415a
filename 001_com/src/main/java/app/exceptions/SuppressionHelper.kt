package app.exceptions

import he.k_2
import java.lang.reflect.Method
import kotlin.random.Random
import ye.b_2

open class SuppressionHelper {

  // Resolved reflectively; each stays null when the runtime has no such method.
  object ReflectedMethods {
    @JvmField
    val addSuppressedMethod: Method?

    @JvmField
    val getSuppressedMethod: Method?

    init {
      // Looked up once, when this object is first used, and reused afterwards.
      val methods = Throwable::class.java.methods

      addSuppressedMethod = methods.firstOrNull {
        it.name == "addSuppressed" && k_2.C(it.parameterTypes) == Throwable::class.java }

      getSuppressedMethod = methods.firstOrNull { it.name == "getSuppressed" }
    }
  }

  open fun createRandom(): Random = b_2()

  open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
    // Does nothing when the method was not found, so the exception is then dropped.
    ReflectedMethods.addSuppressedMethod?.invoke(cause, exception)
  }
}
