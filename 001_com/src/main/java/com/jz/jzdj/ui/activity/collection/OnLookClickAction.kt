package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger.ActionParams

class OnLookClickAction(
    private val bean: RecommendVideoBean,
    private val activity: VideoCollectionDetailsActivity
) : Function1<ActionParams, Unit> {
    /**
     * Report for the view-all click on the theater collection feed. Values are put first and keys
     * second.
     */
    override fun invoke(params: ActionParams) {
        params.put(bean.parent_id, "theater_id")
        params.put(bean.num, "theater_number")
        params.put("click", "action")
        params.put("theater_collection_feed", "page")
        params.put("theater", "parent_element_type")
        params.put("view_all_theater", "element_id")
        params.put(bean.parent_id.toString(), "element_args—parent_theater_id")
        params.put(bean.num.toString(), "element_args—parent_theater_number")
    }
}
