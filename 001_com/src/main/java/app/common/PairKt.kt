/*
 * Generic helper that builds a Kotlin Pair from two values.
 */
package app.common

fun <A, B> pairOf(first: A, second: B): Pair<A, B> =
    Pair(first, second)
