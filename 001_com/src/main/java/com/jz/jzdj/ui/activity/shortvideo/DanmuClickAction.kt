/*
 * Handles a tap on a list item's danmu button. At tap time it reads the item bound to the holder,
 * passes its bean to the adapter's onDanmuClick, and then reports the click.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import app.log.PageSourceManager
import app.shortvideo.VideoPlayItem

internal class DanmuClickAction(
    private val holder: BindingAdapter.BindingViewHolder,
    private val adapter: VideoHotListAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        val item = holder.getModel<VideoPlayItem>()
        // With no bean, neither the callback nor the report runs. A null onDanmuClick skips only
        // the callback, and the report still goes out.
        item.bean?.let { data ->
            adapter.onDanmuClick?.invoke(data)
            ActionLogger.reportAction(
                "page_rank-danmu_button-click",
                PageSourceManager.getPageSourceOrDefault(""),
                ActionType.EVENT_TYPE_CLICK,
                DanmuReportParams(data)
            )
        }
    }
}
