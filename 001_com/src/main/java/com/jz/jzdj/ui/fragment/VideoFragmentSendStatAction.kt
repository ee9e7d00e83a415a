/*
 * Fills a click report for the send-danmu button, tagged with the page source and the recommended
 * video's parent id.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger.ActionParams
import app.log.PageSourceManager
internal class VideoFragmentSendStatAction(
    private val recommendVideoBean: RecommendVideoBean
) : Function1<ActionParams, Unit> {
    override fun invoke(reportClick: ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportClick.putAny("parent_element_type", "theater")
        // The parent id goes in as is here, while the show report converts it to a string first.
        reportClick.putAny("parent_element_id", recommendVideoBean.parent_id)
        reportClick.putAny("element_id", "send_danmu_button")
    }
}
