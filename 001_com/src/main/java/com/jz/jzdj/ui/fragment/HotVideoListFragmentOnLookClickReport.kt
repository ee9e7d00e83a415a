/*
 * Fills the click report for the view-all-theater button. It tags the report with the fragment's
 * description as the page and with the item's parent id and number.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
class HotVideoListFragmentOnLookClickReport(
    private val recommendBean: RecommendVideoBean,
    private val fragment: HotVideoListFragment
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("theater_id", recommendBean.parent_id)
        reportClick.putAny("theater_number", recommendBean.num)
        reportClick.putAny("action", "click")
        reportClick.putAny("page", fragment.describe())
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("element_id", "view_all_theater")
        // The parent id and number are repeated here converted to strings, while the theater_ keys
        // above carry them unconverted.
        reportClick.putAny("element_args—parent_theater_id", recommendBean.parent_id.toString())
        reportClick.putAny("element_args—parent_theater_number", recommendBean.num.toString())
    }
}
