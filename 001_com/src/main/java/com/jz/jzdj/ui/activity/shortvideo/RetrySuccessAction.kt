/*
 * Reports a "theater_open_response_success" action for the activity's page, with
 * RetrySuccessReport filling the parameters.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
class RetrySuccessAction(private val activity: ShortVideoActivity2) : () -> Unit {
    override fun invoke() = openSuccessAction()

    private fun openSuccessAction() {
        ActionLogger.reportAction("theater_open_response_success", activity.describe(), block = RetrySuccessReport(activity))
    }
}
