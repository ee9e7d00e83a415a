/*
 * Fills an ActionLogger.ActionParams with a click on the collect element of a theater, taking ids
 * from a RecommendVideoBean and the page from PageSourceManager.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

class FollowClickParams(private val bean: RecommendVideoBean) : (ActionLogger.ActionParams) -> Unit {
  override fun invoke(params: ActionLogger.ActionParams) {
    params.putParam(bean.parent_id, "theater_id")
    params.putParam(bean.num, "theater_number")
    params.putParam("click", "action")
    // An empty string is the fallback page when no page source is set.
    params.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
    params.putParam("theater", "parent_element_type")
    params.putParam(bean.parent_id, "parent_element_id")
    params.putParam("collect", "element_id")
    params.putParam(bean.num, "element_args-theater_number")
  }
}
