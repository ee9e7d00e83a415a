/*
 * Holds the display-ready values for one ranking row, together with its click listener. It also
 * owns an exposure helper that reports a cover-shown event once the row is exposed.
 */
package com.jz.jzdj.ui.activity.rank.model

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import android.graphics.drawable.Drawable
import android.view.View
import com.jz.jzdj.log.expose.ExposeEventHelper

class RankListItemVm(
    val parentId: Int,
    val index: String,
    val icon: Drawable?,
    val cover: String,
    val title: String,
    val tags: List<String>,
    val description: String,
    val hot: String,
    val onClick: View.OnClickListener
) {
    /**
     * The reported position is the index text, which toVm builds as a 1-based string. The
     * theater_id sent is parentId, not theaterId.
     */
    val expose = ExposeEventHelper {
        ActionLogger.reportShow(
            "page_real_time_hot_theater_cover_show",
            PageSourceManager.getPageSourceOrDefault("")
        ) {
            putAny("position", index)
            putAny("theater_id", parentId)
        }
    }
}
