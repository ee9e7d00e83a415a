/*
 * Declares a two-argument function type; invoke takes arg1 and arg2.
 */
package app.functions

public fun interface Function2<in P1, in P2, out R> : kotlin.Function<R> {
    public operator fun invoke(arg1: P1, arg2: P2): R
}
