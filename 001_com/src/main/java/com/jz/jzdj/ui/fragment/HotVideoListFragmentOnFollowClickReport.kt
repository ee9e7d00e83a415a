/*
 * Fills the click report for a theater item's collect button. It uses the item's parent id and
 * number and the current page source.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
class HotVideoListFragmentOnFollowClickReport(
    private val recommendBean: RecommendVideoBean
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("theater_id", recommendBean.parent_id)
        reportClick.putAny("theater_number", recommendBean.num)
        reportClick.putAny("action", "click")
        // The page value comes from PageSourceManager, falling back to an empty string, unlike the
        // look-click report, which uses the fragment's description.
        reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", recommendBean.parent_id)
        reportClick.putAny("element_id", "collect")
        reportClick.putAny("element_args-theater_number", recommendBean.num)
    }
}
