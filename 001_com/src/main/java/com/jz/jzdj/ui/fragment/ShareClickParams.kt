/*
 * Same click parameters as FollowClickParams but for the share element, built from a plain theater
 * id and number instead of a bean.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

class ShareClickParams(
  private val theaterId: Int,
  private val theaterNumber: Int
) : (ActionLogger.ActionParams) -> Unit {
  override fun invoke(params: ActionLogger.ActionParams) {
    params.putParam(theaterId, "theater_id")
    params.putParam(theaterNumber, "theater_number")
    params.putParam("click", "action")
    // Falls back to an empty string when no page source is set.
    params.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
    params.putParam("theater", "parent_element_type")
    params.putParam(theaterId, "parent_element_id")
    params.putParam("share", "element_id")
    params.putParam(theaterNumber, "element_args-theater_number")
  }
}
