/*
 * Extends the suppressing strategy and picks the Random implementation from the Android SDK level,
 * read by reflection once per process: below 34 gives FallbackRandom, otherwise, including when
 * the level cannot be read, ThreadLocalKTRandom.
 */
package app.random

import app.exception.suppress.SuppressingThrowableStrategy
import app.random.fallback.FallbackRandom
import app.random.threadlocal.ThreadLocalKTRandom
import kotlin.random.Random

internal open class RandomProvider : SuppressingThrowableStrategy() {
    /**
     * Each call builds a new instance; final keeps subclasses from changing the choice.
     */
    final override fun createRandom(): Random {
        val sdkInt = RandomSdkHolder.sdkInt
        // For example, level 33 gives FallbackRandom and level 34 gives ThreadLocalKTRandom.
        return if (sdkInt != null && sdkInt < 34) {
            FallbackRandom()
        } else {
            ThreadLocalKTRandom()
        }
    }

    private object RandomSdkHolder {
        @JvmStatic
        val sdkInt = run {
            // An absent class or field, a non-Int value or a value of zero or below all become
            // null.
            val version = try {
                val clazz = Class.forName("android.os.Build\$VERSION")
                val field = clazz.getField("SDK_INT")
                field.get(null)
            } catch (t: Throwable) {
                null
            }
            if (version is Int) {
                version
            } else {
                null
            }
        }.takeIf { it != null && it > 0 }
    }
}
