/*
 * Handles a tap on a recommended-theater row. It reports a cover click to ActionLogger, using the
 * tapped theater's theater_parent_id as both click_theater_id and element_id, then opens
 * ShortVideoActivity2 for that theater.
 */
package com.jz.jzdj.ui.activity

import app.log.PageSourceManager
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.log.ActionLogger
internal class LikeClickHandler(private val activity: TheaterDetailActivity) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        activity.apply {
            p1.onLikeClick()
        }
    }

    private fun BindingAdapter.BindingViewHolder.onLikeClick() {
        val bean = getModel<TheaterBean>()
        // Reporting comes first, so the event is recorded before the player screen is started.
        ActionLogger.reportClick("page_ellatia_detail_click_theater_cover", PageSourceManager.getPageSourceOrDefault("")) {
            putAny("action", "click")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("theater_id", activity.theaterId)
            putAny("page_theater_id", activity.theaterId)
            putAny("element_type", "theater")
            putAny("click_theater_id", bean.theater_parent_id)
            putAny("element_id", bean.theater_parent_id)
        }

        // A null title becomes an empty string, so start always receives a non-null title.
        ShortVideoActivity2.start(bean.theater_parent_id, 20, bean.title ?: "")
    }
}
