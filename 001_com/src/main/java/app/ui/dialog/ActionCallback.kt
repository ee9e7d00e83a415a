/*
 * Single-method callback, declared as a fun interface so callers can pass a lambda.
 */
package app.ui.dialog

fun interface ActionCallback {
    fun onComplete()
}
