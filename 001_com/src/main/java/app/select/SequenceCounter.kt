/*
 * Atomic counter whose next returns the incremented value, so the first call returns 2.
 */
package app.select

import java.util.concurrent.atomic.AtomicLongFieldUpdater

class SequenceCounter() {
    @Volatile
    private var number = 1L

    companion object {
        @JvmField
        val UPDATER: AtomicLongFieldUpdater<SequenceCounter> = AtomicLongFieldUpdater.newUpdater(
            SequenceCounter::class.java,
            "number"
        )
    }

    fun next(): Long {
        return UPDATER.incrementAndGet(this)
    }
}
