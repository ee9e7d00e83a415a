/*
 * Fills the cover click report for a like-list row. The detail page's theaterId goes under
 * theater_id and page_theater_id, and the clicked row's theater_parent_id goes under
 * click_theater_id and element_id. The report therefore names both the page's theater and the
 * chosen one.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.log.ActionLogger.ActionParams
import app.log.PageSourceManager
internal class TheaterDetailActivitySetUpLikeAdapter121(
  private val activity: TheaterDetailActivity,
  private val model: TheaterBean,
) : Function1<ActionParams, Unit> {
  override fun invoke(reportClick: ActionParams) {
    reportClick.putAny("action", "click")
    reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
    reportClick.putAny("theater_id", activity.theaterId)
    reportClick.putAny("page_theater_id", activity.theaterId)
    reportClick.putAny("element_type", "theater")
    reportClick.putAny("click_theater_id", model.theater_parent_id)
    reportClick.putAny("element_id", model.theater_parent_id)
  }
}
