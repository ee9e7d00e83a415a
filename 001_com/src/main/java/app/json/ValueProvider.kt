/*
 * Exposes one read-only value of type T.
 */
package app.json

interface ValueProvider<T> {
    val value: T
}
