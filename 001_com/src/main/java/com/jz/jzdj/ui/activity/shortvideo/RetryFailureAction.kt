package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
class RetryFailureAction(private val activity: ShortVideoActivity2) : (String) -> Unit {
    override fun invoke(p1: String) = openFailureAction(it = p1)

    private fun openFailureAction(it: String) {
        // Each call builds a new report that carries that call's failure message.
        ActionLogger.reportAction("theater_open_response_failed", activity.describe(), block = RetryFailureReport(activity, it))
    }
}
