package coroutines.select

import java.util.concurrent.atomic.AtomicLongFieldUpdater

/**
 * Hands out increasing sequence numbers, starting after 1, safely across threads.
 */
internal class SequenceIdGenerator {
   companion object {
      // Looks up the field "number" by name
      private val numberUpdater: AtomicLongFieldUpdater<SequenceIdGenerator> =
         AtomicLongFieldUpdater.newUpdater(SequenceIdGenerator::class.java, "number")
   }

   /**
    * The updater looks this field up by name, so it must stay a volatile Long called number or the
    * lookup fails.
    */
   @Volatile
   private var number: Long = 1

   fun nextId(): Long = numberUpdater.incrementAndGet(this)
}
