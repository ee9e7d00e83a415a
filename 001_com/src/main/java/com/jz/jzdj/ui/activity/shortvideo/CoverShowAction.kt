/*
 * Reports that a list item's cover was shown, as a show-type event. It takes no arguments when
 * run, so the bean and holder captured at construction supply the id and position to
 * CoverShowReportParams.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import app.log.PageSourceManager

internal class CoverShowAction(
    private val bean: RecommendVideoBean?,
    private val holder: BindingAdapter.BindingViewHolder
) : () -> Unit {
    override fun invoke() {
        ActionLogger.reportAction(
            "page_rank_theater_cover_show",
            PageSourceManager.getPageSourceOrDefault(""),
            ActionType.EVENT_TYPE_SHOW,
            CoverShowReportParams(
                bean, holder
            )
        )
    }
}
