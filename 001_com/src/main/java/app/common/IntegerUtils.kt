/*
 * Nullable Int helpers that replace null with -1 or with 0.
 */
package app.common

fun Int?.intOrNegativeOne(): Int = this ?: -1

fun Int?.intOrZero(): Int = this ?: 0
