/*
 * Fills click-report params for the view-all-theater entry. It takes the theater id and episode
 * number from the bean and uses the activity's describe() as the page.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger

/**
 * 查看全部点击上报 Action。
 */
internal class ViewAllClickReport(
    private val bean: RecommendVideoBean,
    private val activity: VideoCollectionDetailsActivity
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportViewAllClick(reportClick)
    }

    /**
     * 查看全部点击上报。
     */
    private fun reportViewAllClick(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("theater_id", bean.parent_id)
        reportClick.putAny("theater_number", bean.num)
        reportClick.putAny("action", "click")
        reportClick.putAny("page", activity.describe())
        // No parent_element_id is written here. The theater id goes into theater_id and the
        // element-args key below.
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("element_id", "view_all_theater")
        // The theater id and number are sent again as strings. For example, num 5 becomes "5".
        reportClick.putAny("element_args\u2014parent_theater_id", bean.parent_id.toString())
        reportClick.putAny("element_args\u2014parent_theater_number", bean.num.toString())
    }
}
