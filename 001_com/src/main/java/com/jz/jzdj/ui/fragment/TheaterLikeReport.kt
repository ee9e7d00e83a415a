/*
 * Fills the click event for a theater's like button, passing the bean's ids and number through
 * orZero and taking the page from PageSourceManager.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import app.ui.orZero

internal class TheaterLikeReport(
    private val bean: com.jz.jzdj.data.response.RecommendVideoBean,
) : ((ActionLogger.ActionParams) -> Unit) {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        // Status is read from is_like when the event is built: true gives 2 and false gives 1.
        reportClick.putAny("status", if (bean.is_like) 2 else 1)
        reportClick.putAny("theater_id", bean.parent_id.orZero)
        reportClick.putAny("theater_number", bean.num.orZero)
        reportClick.putAny("action", "click")
        reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", bean.parent_id.orZero)
        reportClick.putAny("element_id", "like")
        reportClick.putAny("element_args-theater_number", bean.num.orZero)
    }
}
