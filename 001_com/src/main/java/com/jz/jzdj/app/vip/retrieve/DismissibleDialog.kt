/*
 * Lets callers close a dialog through one dismiss method, whatever its concrete type.
 */
package com.jz.jzdj.app.vip.retrieve

interface DismissibleDialog {
    fun dismiss()
}
