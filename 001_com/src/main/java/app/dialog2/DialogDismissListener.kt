/*
 * Declares one no-argument callback, onDismiss, for implementers to receive.
 */
package app.dialog2

interface DialogDismissListener {
    fun onDismiss()
}
