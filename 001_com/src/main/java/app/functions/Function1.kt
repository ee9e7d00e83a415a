/*
 * Declares a one-argument function type; callers invoke it with arg1.
 */
package app.functions

public fun interface Function1<in P1, out R> : kotlin.Function<R> {
    public operator fun invoke(arg1: P1): R
}
