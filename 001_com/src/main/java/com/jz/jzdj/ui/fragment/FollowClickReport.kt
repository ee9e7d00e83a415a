/*
 * Fills the click parameters for collecting a theater, taking the id and number from the bean and
 * the page from PageSourceManager.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
internal class FollowClickReport(
    private val bean: com.jz.jzdj.data.response.RecommendVideoBean,
) : ((ActionLogger.ActionParams) -> Unit) {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("theater_id", bean.parent_id)
        reportClick.putAny("theater_number", bean.num)
        reportClick.putAny("action", "click")
        reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", bean.parent_id)
        reportClick.putAny("element_id", "collect")
        // The theater number is sent twice, once as theater_number and once as the element
        // argument.
        reportClick.putAny("element_args-theater_number", bean.num)
    }
}
