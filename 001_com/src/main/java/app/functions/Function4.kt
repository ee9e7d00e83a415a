/*
 * Declares a four-argument function type, usable as a SAM lambda.
 */
package app.functions

public fun interface Function4<in P1, in P2, in P3, in P4, out R> : kotlin.Function<R> {
    public operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4): R
}
