/*
 * Wraps a throwable in Kotlin's internal Result.Failure and rethrows one held in such a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common

fun createFailure(exception: Throwable): Any =
    Result.Failure(exception)

fun throwOnFailure(value: Any?) {
    if (value is Result.Failure) throw value.exception
}
