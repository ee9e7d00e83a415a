/*
 * Handles share dialog results for a theater. Choosing a platform reports a click event, then
 * starts the share behavior task and observes its LiveData on the activity. Cancelling reports its
 * own event.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform
import app.shortvideo.TodayTaskObserver
import report.ReportHelper

internal class ShortVideoShareListener(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean,
    private val theaterId: Int,
    private val theaterNumber: Int,
) : ShareDialog.ShareListener {

    override fun onShare(sharePlatform: SharePlatform) {
        // The when has no else branch, so each new SharePlatform value needs a mapping here before
        // this compiles.
        val (elementName, eventName) = when (sharePlatform) {
            SharePlatform.WEI_XIN -> "微信" to "pop_share_wechat"
            SharePlatform.WEI_XIN_PYQ -> "朋友圈" to "pop_share_circle"
        }
        ActionLogger.reportAction(eventName, "page_drama_detail", ActionType.EVENT_TYPE_CLICK) {
            putParam("click", "action")
            putParam("page_drama_detail", "page")
            putParam("theater", "parent_element_type")
            ReportHelper.putIdAndElementType(
                theaterId,
                this,
                "parent_element_id",
                "share_pop_platform",
                "element_type",
            )
            putParam(elementName, "element_id")
            putParam(theaterId, "theater_id")
            putParam(theaterNumber, "theater_number")
            // theaterNumber is logged twice, under theater_number and under the element_args key.
            putParam(theaterNumber, "element_args-parent_theater_number")
        }
        // The task uses the item's bean.id, while the event uses the constructor's theaterId.
        val data = activity.viewModel.shareBehaviorTask(bean.id, 2)
        data.observe(
            activity,
            TodayTaskObserver(0, activity, data),
        )
    }

    override fun onCancel() {
        ActionLogger.reportAction(
            "pop_share_cancel",
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK,
            ShareCancelAction(
                activity,
                theaterId,
                theaterNumber,

                ),
        )
    }
}
