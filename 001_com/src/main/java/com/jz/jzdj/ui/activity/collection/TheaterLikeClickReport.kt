/*
 * Fills click-report params for the like button of one episode. The theater id and episode number
 * come from the bean given at construction, and invoke only delegates to the private writer.
 */
package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceManager
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger

/**
 * 点赞点击上报 Action。
 */
internal class TheaterLikeClickReport(
    private val bean: RecommendVideoBean
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportTheaterLikeClick(reportClick)
    }

    /**
     * 点赞点击上报。
     */
    private fun reportTheaterLikeClick(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("theater_id", bean.parent_id)
        reportClick.putAny("theater_number", bean.num)
        reportClick.putAny("action", "click")
        reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportClick.putAny("parent_element_type", "theater")
        // Unlike FollowClickReport, this parent_element_id and the element arg below are written
        // as raw bean values, not converted with toString.
        reportClick.putAny("parent_element_id", bean.parent_id)
        reportClick.putAny("element_id", "like")
        reportClick.putAny("element_args-theater_number", bean.num)
    }
}
