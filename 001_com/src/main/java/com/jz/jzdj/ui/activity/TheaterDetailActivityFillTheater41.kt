/*
 * Fills a click report for a book operation element: it sets action and page, passes the detail
 * page's theaterId as a page argument, and sends the clicked item's c_bid and c_title as the
 * element id and banner name.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.log.ActionLogger.ActionParams

internal class TheaterDetailActivityFillTheater41(
  private val activity: TheaterDetailActivity,
  private val info: TheaterBean,
) : Function1<ActionParams, Unit> {
  override fun invoke(reportClick: ActionParams) {
    reportClick.putAny("action", "click")
    reportClick.putAny("page", activity.describe())
    reportClick.putAny("page_args-theater_id", activity.theaterId)
    reportClick.putAny("element_type", "book_operation")
    reportClick.putAny("element_id", info.c_bid.toString())
    reportClick.putAny("element_args-banner_name", info.c_title.toString())
  }
}
