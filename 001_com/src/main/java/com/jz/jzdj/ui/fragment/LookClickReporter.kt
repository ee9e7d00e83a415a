/*
 * Fills the log parameters for a click on the view_all_theater element of page_rank. The theater
 * id and number come from the bean. Each putParam call takes the value first and the key second.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger

class LookClickReporter(val bean: RecommendVideoBean, val fragment: HotVideoListFragment) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam(this.bean.parent_id, "theater_id")
        params.putParam(this.bean.num, "theater_number")
        params.putParam("click", "action")
        params.putParam("page_rank", "page")
        params.putParam("theater", "parent_element_type")
        params.putParam("view_all_theater", "element_id")
        // These two keys repeat the id and number as strings, and their separator is an em dash,
        // so queries must match it exactly.
        params.putParam(this.bean.parent_id.toString(), "element_args—parent_theater_id")
        params.putParam(this.bean.num.toString(), "element_args—parent_theater_number")
    }
}
