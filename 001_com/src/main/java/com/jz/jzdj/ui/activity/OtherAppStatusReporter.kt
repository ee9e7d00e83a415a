package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger

internal class OtherAppStatusReporter(
    private val isHongguo: String,
    private val isHema: String,
    private val isAliPay: String
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(p1: Builder2) {
        reportOtherAppStatus(p1)
    }

    /**
     * Values are sent as the given strings; the key is_aliPay is mixed-case and must match
     * exactly.
     */
    private fun reportOtherAppStatus(reportAction: Builder2) {
        reportAction.put("action", "action")
        reportAction.put("is_hongguo", isHongguo)
        reportAction.put("is_hema", isHema)
        reportAction.put("is_aliPay", isAliPay)
    }
}
