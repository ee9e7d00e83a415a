/*
 * Toggles the favourite state of the currently loaded theater on tap. It logs a collect click,
 * then calls cancelCollect when isCollect is true and collect otherwise, using the theater's
 * parent id. When no theater is loaded, nothing is logged or sent.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import app.log.PageSourceManager

/**
 * 收藏
 */
class TheaterDetailActivityCollectClickListener(private val activity: TheaterDetailActivity) : ((View) -> Unit) {
    override fun invoke(it: View) {
        val item = activity.viewModel.currentTheater()
        item?.run {
            ActionLogger.reportAction("page_ellatia_detail_click_collections",
                PageSourceManager.getPageSourceOrDefault(""),
                ActionType.EVENT_TYPE_CLICK,
                TheaterDetailActivityCollectReport(activity)
            )
            if (item.isCollect) {
                activity.viewModel.cancelCollect(theater_parent_id)
            } else {
                activity.viewModel.collect(theater_parent_id)
            }
        }
    }
}
