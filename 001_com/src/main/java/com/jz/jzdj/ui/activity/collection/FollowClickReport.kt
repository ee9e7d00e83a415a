/*
 * Fills click-report params for the follow button of one episode. The theater id and episode
 * number come from the bean given at construction, and invoke only delegates to the private
 * writer.
 */
package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceManager
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger

/**
 * 追剧点击上报 Action。
 */
internal class FollowClickReport(
    private val bean: RecommendVideoBean
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportFollowClick(reportClick)
    }

    /**
     * 追剧点击上报。
     */
    private fun reportFollowClick(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("theater_id", bean.parent_id)
        reportClick.putAny("theater_number", bean.num)
        reportClick.putAny("action", "click")
        reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportClick.putAny("parent_element_type", "theater")
        // These hold the same values as theater_id and theater_number but are sent as strings via
        // toString. For example, parent_id 12 becomes "12".
        reportClick.putAny("parent_element_id", bean.parent_id.toString())
        reportClick.putAny("element_id", "collect")
        reportClick.putAny("element_args-theater_number", bean.num.toString())
    }
}
