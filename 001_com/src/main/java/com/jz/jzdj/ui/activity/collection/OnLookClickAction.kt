/*
 * Fills click-event parameters for the view_all_theater element on the theater_collection_feed
 * page. It uses the bean's parent_id and num as theater_id and theater_number.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger.ActionParams

class OnLookClickAction(
    private val bean: RecommendVideoBean,
    private val activity: VideoCollectionDetailsActivity
) : Function1<ActionParams, Unit> {
    override fun invoke(params: ActionParams) {
        params.putParam(bean.parent_id, "theater_id")
        params.putParam(bean.num, "theater_number")
        params.putParam("click", "action")
        params.putParam("theater_collection_feed", "page")
        params.putParam("theater", "parent_element_type")
        params.putParam("view_all_theater", "element_id")
        // The same id and number are sent again as strings, under element_args keys for the parent
        // theater.
        params.putParam(bean.parent_id.toString(), "element_args—parent_theater_id")
        params.putParam(bean.num.toString(), "element_args—parent_theater_number")
    }
}
