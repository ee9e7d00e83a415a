/*
 * Adapts a java.util.Random to kotlin.random.Random. Subclasses supply the delegate, and every
 * override forwards to it, reading delegate again on each call.
 */
package random.util

import kotlin.random.Random

abstract class DelegatingRandom : Random() {
    abstract val delegate: java.util.Random

    /**
     * Keeps the top bitCount bits of a 32-bit int. With bitCount 8, ushr 24 gives 0..255. The mask
     * is all ones for bitCount above 0, and 0 for bitCount 0, so bitCount 0 returns 0.
     */
    override fun nextBits(bitCount: Int): Int =
        delegate.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextBoolean(): Boolean = delegate.nextBoolean()

    override fun nextBytes(array: ByteArray): ByteArray =
        array.apply { delegate.nextBytes(array) }

    override fun nextDouble(): Double = delegate.nextDouble()

    override fun nextFloat(): Float = delegate.nextFloat()

    override fun nextInt(): Int = delegate.nextInt()

    override fun nextLong(): Long = delegate.nextLong()

    override fun nextInt(until: Int): Int = delegate.nextInt(until)
}
