/*
 * Supplies random values by forwarding each call to ThreadLocalRandom.current(), so one shared
 * instance draws from the calling thread's own generator.
 */
package randomthread

import random.util.DelegatingRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : DelegatingRandom() {
    /**
     * A getter rather than a stored field, so every access resolves to the current thread's
     * generator.
     */
    override val delegate: Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }
}
