/*
 * Keeps one shared action string; each mark call replaces the previous value, which get returns.
 */
package com.lib.base_module.util

object InBackgroundActionManager {
    private var inBackgroundAction: String = ""
    fun getBackgroundAction() = inBackgroundAction
    fun markBackgroundAction(action: String) {
        inBackgroundAction = action
    }
}
