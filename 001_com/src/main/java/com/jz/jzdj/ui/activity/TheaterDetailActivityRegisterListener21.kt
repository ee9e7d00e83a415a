/*
 * Fills a click report for the continue element. It matches the collect report key for key except
 * element_type, with the page source defaulting to empty and theaterId sent under two keys.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams
import app.log.PageSourceManager
internal class TheaterDetailActivityRegisterListener21(
  private val activity: TheaterDetailActivity,
) : Function1<ActionParams, Unit> {
  override fun invoke(reportClick: ActionParams) {
    reportClick.putAny("action", "click")
    reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
    reportClick.putAny("theater_id", activity.theaterId)
    reportClick.putAny("page_theater_id", activity.theaterId)
    reportClick.putAny("element_type", "continue")
  }
}
