/*
 * Null-defaulting Int extensions: null becomes -1 or 0.
 */
package app.ui

val Int?.orMinusOne get() = this ?: -1
val Int?.orZero get() = this ?: 0
