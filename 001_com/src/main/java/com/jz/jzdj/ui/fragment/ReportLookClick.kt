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
        params.put("theater_id", bean.parent_id)
        params.put("theater_number", bean.num)
        params.put("action", "click")
        // The page comes from the fragment here, not from EventFactory.
        params.put("page", fragment.pageName())
        params.put("parent_element_type", "theater")
        params.put("element_id", "view_all_theater")
        // These two args go out as strings, while theater_id and theater_number above keep the
        // bean's own types.
        params.put("element_args—parent_theater_id", bean.parent_id.toString())
        params.put("element_args—parent_theater_number", bean.num.toString())
    }

}
