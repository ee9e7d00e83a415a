/*
 * Handles events from the barrage input dialog for one episode item. Toggling barrage and sending
 * each report an analytics event. Draft text is stored on the activity's view model and taken from
 * it, and dismissing the dialog resumes playback. position decides which send event is reported,
 * and bean supplies its parent id.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType

internal class ShortVideoBarrageInputListener(
    private val bean: TheaterDetailItemBean,
    private val activity: ShortVideoActivity2,
    private val position: String,
) : BarrageInputDialog.DialogListener {

    override fun onStatusChanged() {
        ActionLogger.reportAction("page_preferred_theater-danmu_open_close_button-click", "page_drama_detail", ActionType.EVENT_TYPE_CLICK) {
            putParam("click", "action")
            putParam("theater", "parent_element_type")
            // A null theater detail is reported as 0, never as null.
            putParam(activity.theaterDetail?.id ?: 0,"parent_element_id")
            putParam("danmu_open_close_button","element_type")
            // The value is read when the callback runs, so the logged id follows whatever
            // barrageController.isEnabled reports at that moment.
            val type=if(activity.barrageController.isEnabled) "danmu_open" else "danmu_close"
            putParam(type,"element_id")
        }

    }

    override fun onDraftSaved(text: String) {
        // The unsent text is kept on the view model for the next input.
        activity.viewModel.setPendingComment(text)
    }
    override fun onSubmitted() {
        // Only the exact string "top" selects the title-bar event and block. Any other position,
        // such as "bottom", falls to page_below.
        val eventName = if(position =="top") "page_drama_detail-title_up-send_danmu_button-click" else "page_drama_detail-page_below-send_danmu_button-click"
        val elementType =if(position =="top") "title_up" else "page_below"
        ActionLogger.reportAction(eventName, "page_drama_detail", ActionType.EVENT_TYPE_CLICK) {
            putParam(elementType, "block")
            putParam("click", "action")
            putParam("theater", "parent_element_type")
            // Unlike onStatusChanged, which logs the activity's theaterDetail id, the send event
            // uses the item's parent_id.
            putParam(bean.parent_id, "parent_element_id")
            putParam("send_danmu_button", "element_id")
        }
    }

    override fun onInserted() {
        activity.viewModel.consumePendingComment()
    }
    override fun onDismiss() {
        activity.resumePlayer()
    }

}
