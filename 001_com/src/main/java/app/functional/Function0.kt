/*
 * Declares a zero-argument function type whose invoke returns R.
 */
package app.functional

interface Function0<out R> : Function<R> {
    public operator fun invoke(): R
}
