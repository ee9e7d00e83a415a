/*
 * Function type taking one input P1 and returning a result R.
 */
package functions

public fun interface Function1<in P1, out R> : Function<R> {
    public operator fun invoke(p1: P1): R
}
