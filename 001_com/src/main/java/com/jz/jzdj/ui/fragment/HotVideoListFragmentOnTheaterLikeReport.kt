/*
 * Fills the click report for a theater's like button. It records a like status and passes the id
 * and number through NullSafeExt.asSafe before putting them.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.lib.common.ext.NullSafeExt

class HotVideoListFragmentOnTheaterLikeReport(
    private val recommendBean: RecommendVideoBean
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        // The status is 2 when the bean's is_like is true and 1 otherwise, read at the moment the
        // report is filled.
        reportClick.putAny("status", if (recommendBean.is_like) 2 else 1)
        reportClick.putAny("theater_id", NullSafeExt.asSafe(recommendBean.parent_id))
        reportClick.putAny("theater_number", NullSafeExt.asSafe(recommendBean.num))
        reportClick.putAny("action", "click")
        reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", NullSafeExt.asSafe(recommendBean.parent_id))
        reportClick.putAny("element_id", "like")
        reportClick.putAny("element_args-theater_number", NullSafeExt.asSafe(recommendBean.num))
    }
}
