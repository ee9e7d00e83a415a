/*
 * Builds click parameters for the view_all_theater element on the fixed page
 * page_preferred_theater, from a RecommendVideoBean's parent_id and num.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger

class LookClickParams(private val bean: RecommendVideoBean) : (ActionLogger.ActionParams) -> Unit {
  override fun invoke(params: ActionLogger.ActionParams) {
    params.putParam(bean.parent_id, "theater_id")
    params.putParam(bean.num, "theater_number")
    params.putParam("click", "action")
    params.putParam("page_preferred_theater", "page")
    params.putParam("theater", "parent_element_type")
    params.putParam("view_all_theater", "element_id")
    // Unlike theater_id above, these two values are sent as strings built by templates.
    params.putParam("${bean.parent_id}", "element_args—parent_theater_id")
    params.putParam("${bean.num}", "element_args—parent_theater_number")
  }
}
