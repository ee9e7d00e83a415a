/*
 * Fills the click event for the view-all-theater element, taking the page from the host and the
 * ids from the bean.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
internal class LookClickReport(
    private val bean: com.jz.jzdj.data.response.RecommendVideoBean,
    private val host: HotVideoListFragment,
) : ((ActionLogger.ActionParams) -> Unit) {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("theater_id", bean.parent_id)
        reportClick.putAny("theater_number", bean.num)
        reportClick.putAny("action", "click")
        reportClick.putAny("page", host.describe())
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("element_id", "view_all_theater")
        // Unlike theater_id above, the parent id and the number are sent here as strings through
        // toString.
        reportClick.putAny("element_args—parent_theater_id", bean.parent_id.toString())
        reportClick.putAny("element_args—parent_theater_number", bean.num.toString())
    }
}
