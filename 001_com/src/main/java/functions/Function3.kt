/*
 * Function type taking three inputs, P1 to P3, and returning R.
 */
package functions

public fun interface Function3<in P1, in P2, in P3, out R> : Function<R> {
    public operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
