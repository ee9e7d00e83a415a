/*
 * Handles a tap on the drama title. It opens the detail for the bean's parent_id and then reports
 * the click using TitleReportParams.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import app.log.PageSourceManager

internal class TitleClickAction(
    private val adapter: VideoHotListAdapter,
    private val bean: RecommendVideoBean?
) : (View) -> Unit {
    override fun invoke(view: View) {
        // This is the same jump as the avatar tap, but with code 9 instead of 7. A null bean
        // passes a null id.
        VideoHotListAdapter.jumpToDetail(adapter, view, bean?.parent_id, 9)
        ActionLogger.reportAction(
            "page_recommand_click_drama_name",
            PageSourceManager.getPageSourceOrDefault(""),
            ActionType.EVENT_TYPE_CLICK,
            TitleReportParams(bean)
        )
    }
}
