package com.lib.common.ext

/**
 * Stateless no-op, so one shared instance serves every caller.
 */
internal object ShowDialogMessage1 : Function0<Unit> {
    // Default action: does nothing.
    override fun invoke() {
    }
}
