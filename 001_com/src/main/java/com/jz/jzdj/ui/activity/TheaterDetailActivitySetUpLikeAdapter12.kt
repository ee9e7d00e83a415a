/*
 * Handles a click on a like-list row. It first reports a cover click through SetUpLikeAdapter121,
 * with the page source defaulting to empty. It then opens ShortVideoActivity2's play detail for
 * that row's theater_parent_id.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

internal class TheaterDetailActivitySetUpLikeAdapter12(
  private val activity: TheaterDetailActivity,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
  override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
    val model = onClick.getModel<TheaterBean>()
    ActionLogger.reportClick("page_ellatia_detail_click_theater_cover", PageSourceManager.getPageSourceOrDefault(""),
        TheaterDetailActivitySetUpLikeAdapter121(activity, model))
    // A null title is passed as an empty string.
    ShortVideoActivity2.Companion.openPlayDetail(model.theater_parent_id, 20,
        model.title ?: "")
  }
}
