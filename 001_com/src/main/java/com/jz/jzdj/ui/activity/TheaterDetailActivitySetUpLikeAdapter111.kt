/*
 * Runs when the exposure helper fires for a like-list row. It sends a show report named
 * page_ellatia_detail_theater_show, whose parameters SetUpLikeAdapter1111 fills.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.log.ActionLogger
internal class TheaterDetailActivitySetUpLikeAdapter111(
  private val activity: TheaterDetailActivity,
  private val item: TheaterBean,
) : Function0<Unit> {
  override fun invoke() {
    ActionLogger.reportShow("page_ellatia_detail_theater_show", activity.describe(),
        TheaterDetailActivitySetUpLikeAdapter1111(activity, item))
  }
}
