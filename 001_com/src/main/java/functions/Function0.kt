/*
 * Function type with no inputs whose invoke returns a result R.
 */
package functions

public fun interface Function0<out R> : Function<R> {
    public operator fun invoke(): R
}
