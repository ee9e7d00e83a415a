/*
 * Declares a zero-argument function type whose invoke returns R.
 */
package app.functions

public fun interface Function0<out R> : kotlin.Function<R> {
    public operator fun invoke(): R
}
