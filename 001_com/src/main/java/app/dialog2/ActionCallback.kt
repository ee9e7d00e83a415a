/*
 * Declares a one-method callback that takes no arguments and is invoked when an action is
 * confirmed.
 */
package app.dialog2

interface ActionCallback {
    fun onConfirm()
}
