/*
 * Given a failure message, reports a "theater_open_response_failed" action for the activity's
 * page, with RetryFailureReport filling the parameters.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
class RetryFailureAction(private val activity: ShortVideoActivity2) : (String) -> Unit {
    override fun invoke(msg: String) = openFailureAction(msg = msg)

    private fun openFailureAction(msg: String) {
        ActionLogger.reportAction("theater_open_response_failed", activity.describe(), block = RetryFailureReport(activity, msg))
    }
}
