/*
 * Fills an action-log parameter map for a click on the view-all-theater element. The theater id
 * and episode number come from the given RecommendVideoBean, and the page name comes from the
 * activity's describe().
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
internal class LookClickReport(
    private val bean: RecommendVideoBean,
    private val activity: VideoCollectionDetailsActivity,
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportParams: ActionLogger.ActionParams) {
        reportParams.putAny("theater_id", bean.parent_id)
        reportParams.putAny("theater_number", bean.num)
        reportParams.putAny("action", "click")
        reportParams.putAny("page", activity.describe())
        reportParams.putAny("parent_element_type", "theater")
        reportParams.putAny("element_id", "view_all_theater")
        // The element_args values are sent as strings, while theater_id and theater_number above
        // keep the bean's raw types.
        reportParams.putAny("element_args\u2014parent_theater_id", bean.parent_id.toString())
        reportParams.putAny("element_args\u2014parent_theater_number", bean.num.toString())
    }
}
