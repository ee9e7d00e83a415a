/*
 * Parameters for the show event of the share pop on page_preferred_theater, keyed by theater id
 * and number.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger

class ShareShowParams(
  private val theaterId: Int,
  private val theaterNumber: Int
) : (ActionLogger.ActionParams) -> Unit {
  override fun invoke(params: ActionLogger.ActionParams) {
    params.putParam("show", "action")
    params.putParam(
      "page_preferred_theater",
      "page"
    )
    params.putParam("theater", "parent_element_type")
    params.putParam(theaterId, "parent_element_id")
    params.putParam("share_pop", "element_type")
    params.putParam("share_pop", "element_id")
    params.putParam(theaterId, "theater_id")
    params.putParam(theaterNumber, "theater_number")
    // theaterNumber goes out under three keys: theater_number, parent_theater_number and
    // element_args-parent_theater_number.
    params.putParam(theaterNumber, "parent_theater_number")
    params.putParam(theaterNumber, "element_args-parent_theater_number")
  }
}
