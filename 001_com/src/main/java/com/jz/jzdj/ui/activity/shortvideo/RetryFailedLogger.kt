/*
 * Reports theater_open_response_failed under the activity's page description, and
 * RetryFailedParams puts the received message into the parameters.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
internal class RetryFailedLogger(private val activity: ShortVideoActivity2) : Function1<String, Unit> {
    override fun invoke(msg: String) {
        ActionLogger.reportAction("theater_open_response_failed", activity.describe(), block = RetryFailedParams(activity, msg))
    }
}
