/*
 * Fills action-log parameters with a fixed action value and three caller-supplied status strings,
 * which are passed through unchanged under is_hongguo, is_hema and is_aliPay.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger

internal class OtherAppStatusReporter(
    private val isHongguo: String,
    private val isHema: String,
    private val isAliPay: String
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportOtherAppStatus(params)
    }

    private fun reportOtherAppStatus(reportAction: ActionLogger.ActionParams) {
        reportAction.putAny("action", "action")
        reportAction.putAny("is_hongguo", isHongguo)
        reportAction.putAny("is_hema", isHema)
        reportAction.putAny("is_aliPay", isAliPay)
    }
}
