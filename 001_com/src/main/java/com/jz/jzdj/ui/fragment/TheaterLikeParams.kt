/*
 * Builds the like-click parameters from a RecommendVideoBean, passing parent_id and num through
 * orZero, unlike FollowClickParams, which sends them as they are.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import app.ui.orZero

class TheaterLikeParams(private val bean: RecommendVideoBean) : (ActionLogger.ActionParams) -> Unit {
  override fun invoke(params: ActionLogger.ActionParams) {
    // status is 2 when bean.is_like is already true and 1 otherwise, so it reflects the bean's
    // state when these params are built.
    params.putParam(if (bean.is_like) 2 else 1, "status")
    params.putParam(bean.parent_id.orZero, "theater_id")
    params.putParam(bean.num.orZero, "theater_number")
    params.putParam("click", "action")
    params.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
    params.putParam("theater", "parent_element_type")//合集
    params.putParam(bean.parent_id.orZero, "parent_element_id")//合集ID
    params.putParam("like", "element_id")
    params.putParam(bean.num.orZero, "element_args-theater_number")
  }
}
