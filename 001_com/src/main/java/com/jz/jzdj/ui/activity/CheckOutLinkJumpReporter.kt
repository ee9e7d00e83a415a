package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import app.outlink.OutLinkInfo

/**
 * Fills the external link return event with theater_id and set_id from outLinkInfo; source is
 * always "link".
 */
internal class CheckOutLinkJumpReporter(val outLinkInfo: OutLinkInfo) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(p1: Builder2) {
        reportCheckOutLinkAction(p1)
    }

    /**
     * 外链回流
     */
    private fun reportCheckOutLinkAction(reportAction: Builder2) {
        reportAction.put("theater_id", outLinkInfo.theaterParentId)
        reportAction.put("set_id", outLinkInfo.setId)
        reportAction.put("source", "link") // 外链进来
    }
}
