/*
 * Callback pair for a dialog: one call on confirm, one on dismiss.
 */
package app.dialog

interface DialogCallback {
    fun onConfirm()
    fun onDismiss()
}
