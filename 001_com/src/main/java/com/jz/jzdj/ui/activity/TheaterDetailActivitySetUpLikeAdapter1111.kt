/*
 * Fills the show report for a like-list theater: action show, the activity's page description,
 * element type theater, and the row's theater_parent_id sent as both theater_id and element_id.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.log.ActionLogger.ActionParams

internal class TheaterDetailActivitySetUpLikeAdapter1111(
  private val activity: TheaterDetailActivity,
  private val item: TheaterBean,
) : Function1<ActionParams, Unit> {
  override fun invoke(reportShow: ActionParams) {
    reportShow.putAny("action", "show")
    reportShow.putAny("page", activity.describe())
    reportShow.putAny("element_type", "theater")
    reportShow.putAny("theater_id", item.theater_parent_id)
    reportShow.putAny("element_id", item.theater_parent_id)
  }
}
