package com.jz.jzdj.ui.activity.shortvideo

import android.support.v4.media.d_2
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import common.ValueUtils

internal class ShortVideoBarrageInputListener(
    private val bean: TheaterDetailItemBean,
    private val activity: ShortVideoActivity2,
    private val position: String,
) : BarrageInputDialog.InputCallback {

    /**
     * element_id is read from barrageController when this runs: danmu_open if enabled, else
     * danmu_close.
     */
    override fun onDanmuToggle() {
        ActionLogger.reportAction("page_preferred_theater-danmu_open_close_button-click", "page_drama_detail", ActionType.EVENT_TYPE_CLICK) {
            d_2.t("", this, "page", "click", "action")
            putParam("theater", "parent_element_type")
            // A null theater detail is reported through ValueUtils.orDefault, never as null.
            putParam(ValueUtils.orDefault(activity.theaterDetail?.id),"parent_element_id")
            putParam("danmu_open_close_button","element_type")
            val type=if(activity.barrageController.isEnabled()) "danmu_open" else "danmu_close"
            putParam(type,"element_id")
        }

    }

    override fun onTextChanged(text: String) {
        // Each edit overwrites the pending text held on the view model.
        activity.viewModel.pendingText =text
    }
    override fun onSendDanmu() {
        // Any position other than "top" is reported as the below-page button.
        val eventName = if(position =="top") "page_drama_detail-title_up-send_danmu_button-click" else "page_drama_detail-page_below-send_danmu_button-click"
        val elementType =if(position =="top") "title_up" else "page_below"
        ActionLogger.reportAction(eventName, "page_drama_detail", ActionType.EVENT_TYPE_CLICK) {
            putParam(elementType, "block")
            putParam("click", "action")
            putParam("theater", "parent_element_type")
            putParam(bean.parent_id, "parent_element_id")
            putParam("send_danmu_button", "element_id")
        }
    }

    override fun onInputCleared() {
        activity.viewModel.takePendingText()
    }
    /**
     * Closing the input dialog always resumes playback.
     */
    override fun onDismiss() {
        activity.resumePlayer()
    }

}
