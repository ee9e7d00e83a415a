package com.jz.jzdj.ui.utils

/**
 * Visitor mode: the main page was opened by a user who has not logged in (no bound mobile).
 */
object VisitorModeHelper {
    var started = false
        private set

    fun start() {
        started = true
    }
}
