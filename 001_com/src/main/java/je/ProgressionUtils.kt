package je

import kotlin.PublishedApi

/**
 * Result is in [0, c) for positive c. Operands are reduced first so the subtraction cannot
 * overflow. Example: (2, 7, 4) gives mod(2 - 3, 4) = 3.
 */
public fun differenceModulo(a: Int, b: Int, c: Int): Int {
    return mod(mod(a, c) - mod(b, c), c)
}

/**
 * Calculates the difference between two [Long] values modulo the given [Long] value.
 *
 * The modulus [c] must be positive. See [mod] for the definition.
 */
public fun differenceModulo(a: Long, b: Long, c: Long): Long {
    return mod(mod(a, c) - mod(b, c), c)
}

/**
 * Calculates the final element of a bounded arithmetic progression.
 *
 * This function is used to calculate an integral last progression element of progression with known [start],
 * [endInclusive] values and a non-zero [step].
 *
 * @param start first element of the progression
 * @param endInclusive ending bound for the progression
 * @param step increment, or difference of successive elements in the progression, defined with signum ([Int.sign]).
 * @return the final element of the progression or [endInclusive] if the difference `endInclusive - start` precisely
 * equals to some multiple of [step]
 */
@PublishedApi
internal fun getProgressionLastElement(start: Int, endInclusive: Int, step: Int): Int = when {
    // If start >= endInclusive, endInclusive is returned unchanged. Example: start 1, end 9, step
    // 3 gives 9 - mod(0 - 1, 3) = 9 - 2 = 7, for 1, 4, 7.
    step > 0 -> if (start >= endInclusive) endInclusive else endInclusive - differenceModulo(endInclusive, start, step)
    // Example: start 10, end 1, step -4 gives 1 + mod(2 - 1, 4) = 2, for 10, 6, 2.
    step < 0 -> if (start <= endInclusive) endInclusive else endInclusive + differenceModulo(start, endInclusive, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

/**
 * Calculates the final element of a bounded arithmetic progression.
 *
 * This function is used to calculate an integral last progression element of progression with known [start],
 * [endInclusive] values and a non-zero [step].
 *
 * @param start first element of the progression
 * @param endInclusive ending bound for the progression
 * @param step increment, or difference of successive elements in the progression, defined with signum ([Long.sign]).
 * @return the final element of the progression or [endInclusive] if the difference `endInclusive - start` precisely
 * equals to some multiple of [step]
 */
@PublishedApi
internal fun getProgressionLastElement(start: Long, endInclusive: Long, step: Long): Long = when {
    // Same rule as the Int version, using Long arithmetic.
    step > 0 -> if (start >= endInclusive) endInclusive else endInclusive - differenceModulo(endInclusive, start, step)
    step < 0 -> if (start <= endInclusive) endInclusive else endInclusive + differenceModulo(start, endInclusive, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

/**
 * Remainder of [a] divided by [b], shifted into the range of [b] when negative.
 */
public fun mod(a: Int, b: Int): Int {
    // Kotlin % keeps the dividend's sign. Example: -7 % 3 = -1, shifted to 2. b must be positive.
    val remainder = a % b
    return if (remainder < 0) remainder + b else remainder
}

/**
 * Remainder of [a] divided by [b], shifted into the range of [b] when negative.
 */
public fun mod(a: Long, b: Long): Long {
    // Same shift as the Int version.
    val remainder = a % b
    return if (remainder < 0L) remainder + b else remainder
}
