/*
 * Gives each thread its own java.util.Random, created on that thread's first delegate read, so
 * concurrent calls never share one instance.
 */
package random.util

import java.util.Random

class ThreadLocalRandomSource : DelegatingRandom() {
    @JvmField
    val implStorage: RandomThreadLocal = RandomThreadLocal()

    override val delegate: Random
        get() = implStorage.get()

    class RandomThreadLocal : ThreadLocal<Random>() {
        public override fun initialValue(): Random = Random()
    }
}
