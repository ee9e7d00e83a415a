/*
 * Supplies the no-watch-ad click parameters as value-then-key putParam calls, taking the theater
 * id from the activity's possibly null theaterDetail.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.lib.common.ext.orDefault

class ShortVideoActivity2InitAdapter8Report(
    private val activity: ShortVideoActivity2
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportAction: ActionLogger.ActionParams) {
        reportAction.putParam("click", "action")
        reportAction.putParam("page_drama_detail", "page")
        reportAction.putParam("theater", "parent_element_type")
        reportAction.putParam(
            activity.theaterDetail?.id.orDefault(),
            "parent_element_id"
        ) // 剧id
        // Unlike the danmu reports, this one sets page and element_type but sets no block or
        // element_id.
        reportAction.putParam("no_watch_ad", "element_type")
    }
}
