package com.jz.jzdj.ui.activity.shortvideo

import app.analytics.Analytics

class RetryOpenRequestAction(private val activity: ShortVideoActivity2) : () -> Unit {
    override fun invoke() = opensRetryAction()

    private fun opensRetryAction() {
        when {
            // The open-request event is reported only when the activity says a retry should
            // happen.
            activity.shouldRetry() -> Analytics.reportAction("theater_open_request", activity.page, RetryOpenRequestReport(activity))
            else -> Unit
        }
    }
}
