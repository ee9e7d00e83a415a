/*
 * A single-method contract for objects that can be dismissed on request.
 */
package app.ui

interface Dismissable {
    fun dismiss()
}
