package com.jz.jzdj.ui.activity.shortvideo

import app.analytics.Analytics

class RetrySuccessAction(private val activity: ShortVideoActivity2) : () -> Unit {
    override fun invoke() = openSuccessAction()

    private fun openSuccessAction() {
        // Always reports, unlike the open-request action, which checks shouldRetry first.
        Analytics.reportAction("theater_open_response_success", activity.page, RetrySuccessReport(activity))
    }
}
