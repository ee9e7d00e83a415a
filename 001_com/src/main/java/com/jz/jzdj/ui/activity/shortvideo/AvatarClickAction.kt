/*
 * Handles a tap on a list item's avatar. It first opens the detail for the bean's parent_id
 * through the adapter's jumpToDetail with code 7, and only then reports the click.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import app.log.PageSourceManager

internal class AvatarClickAction(
    private val adapter: VideoHotListAdapter,
    private val bean: RecommendVideoBean?
) : (View) -> Unit {
    override fun invoke(view: View) {
        // If the bean is null, the jump still runs, with a null id.
        VideoHotListAdapter.jumpToDetail(adapter, view, bean?.parent_id, 7)
        ActionLogger.reportAction(
            "action_avatar_click",
            PageSourceManager.getPageSourceOrDefault(""),
            ActionType.EVENT_TYPE_CLICK,
            AvatarReportParams(bean)
        )

    }
}
