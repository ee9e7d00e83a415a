/*
 * Fills action-log parameters for a return through an outside link with the link's theater parent
 * id and set id.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import app.outlink.OutLinkInfo

internal class CheckOutLinkJumpReporter(val outLinkInfo: OutLinkInfo) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportCheckOutLinkAction(params)
    }

    /**
     * 外链回流
     */
    private fun reportCheckOutLinkAction(reportAction: ActionLogger.ActionParams) {
        reportAction.putAny("theater_id", outLinkInfo.theaterParentId)
        reportAction.putAny("set_id", outLinkInfo.setId)
        // The source is always the literal "link", so every report built here carries the same
        // tag.
        reportAction.putAny("source", "link") // 外链进来
    }
}
