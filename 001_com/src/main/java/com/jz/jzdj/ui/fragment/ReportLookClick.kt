/*
 * Fills the parameters for a click on a theater's view_all_theater element, from the bean's
 * parent_id and num.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.RecommendVideoBean

class ReportLookClick(
    private val bean: RecommendVideoBean,
    private val fragment: VideoFragment
) : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        reportLookClick(params)
    }

    private fun reportLookClick(params: ActionLogger.ActionParams) {
        params.putAny("theater_id", bean.parent_id)
        params.putAny("theater_number", bean.num)
        params.putAny("action", "click")
        // The page comes from fragment.describe() rather than from PageSourceManager.
        params.putAny("page", fragment.describe())
        params.putAny("parent_element_type", "theater")
        params.putAny("element_id", "view_all_theater")
        // These two keys contain an em dash rather than a hyphen, and their values are sent as
        // strings.
        params.putAny("element_args—parent_theater_id", bean.parent_id.toString())
        params.putAny("element_args—parent_theater_number", bean.num.toString())
    }

}
