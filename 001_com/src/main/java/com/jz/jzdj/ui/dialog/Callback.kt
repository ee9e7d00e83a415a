/*
 * Declares a single action with no arguments and no result, for a caller to run.
 */
package com.jz.jzdj.ui.dialog

interface Callback {
    fun run()
}
