/*
 * Handles a like tap by reporting the click event, then running the activity's theaterLike for the
 * item in a lifecycle-bound coroutine.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class LikeTheaterAction(private val activity: ShortVideoActivity2) :
    (TheaterDetailItemBean?, Int) -> Unit {
    override fun invoke(bean: TheaterDetailItemBean?, id: Int) {
        activity.run {
            val logAction = LikeLogAction(activity,bean)
            ActionLogger.reportAction(
                "page_drama_detail_click_like",
                "page_drama_detail",
                ActionType.EVENT_TYPE_CLICK,
                logAction
            )
            // The event is sent even for a null item, but theaterLike only runs when an item
            // exists.
            if(null!=bean) lifecycleScope.launch { theaterLike(bean) }
        }
    }
}
