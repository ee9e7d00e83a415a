/*
 * Reports theater_open_response_success under the activity's page description, and
 * RetryOpenSuccessParams fills the parameters.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
internal class RetryOpenSuccessLogger(private val activity: ShortVideoActivity2) : Function0<Unit> {
    override fun invoke() {
        ActionLogger.reportAction("theater_open_response_success", activity.describe(), RetryOpenSuccessParams(activity))
    }
}
