/*
 * Fills the action-log parameters for a book_operation click on the detail page. The page and
 * theater id come from the activity, and the element id and banner name come from the TheaterBean
 * given to the constructor.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.log.ActionLogger
internal class FillTheaterClickParams(
    private val activity: TheaterDetailActivity,
    private val bean: TheaterBean
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(p1: ActionLogger.ActionParams) {
        activity.apply {
            p1.addClickParams()
        }
    }

    private fun ActionLogger.ActionParams.addClickParams() {
        put("action", "click")
        put("page", activity.pages)
        put("page_args-theater_id", activity.theaterId)
        put("element_type", "book_operation")
        put("element_id", "${bean.c_bid}")
        put("element_args-banner_name", "${bean.c_title}")
    }
}
