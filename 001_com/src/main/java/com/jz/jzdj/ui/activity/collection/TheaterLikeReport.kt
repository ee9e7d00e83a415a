/*
 * Fills an action-log parameter map for a like click on a theater. The id and episode number come
 * from the given RecommendVideoBean.
 */
package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceManager
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
internal class TheaterLikeReport(
    private val bean: RecommendVideoBean,
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportParams: ActionLogger.ActionParams) {
        reportParams.putAny("theater_id", bean.parent_id)
        reportParams.putAny("theater_number", bean.num)
        reportParams.putAny("action", "click")
        // The page comes from PageSourceManager.getPageSourceOrDefault(""), with an empty-string
        // default, because this class holds no activity to call describe() on.
        reportParams.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportParams.putAny("parent_element_type", "theater")
        reportParams.putAny("parent_element_id", bean.parent_id)
        reportParams.putAny("element_id", "like")
        reportParams.putAny("element_args-theater_number", bean.num)
    }
}
