/*
 * Connects the barrage input dialog to the short-video screen: draft text is stored on the
 * screen's view model and consumed when the dialog inserts it, closing the dialog resets the
 * screen's input state, and toggle and send actions are reported as click events.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel

/**
 * 弹幕输入框监听实现
 */
class BarrageDialogListener(
    private val position: String,
    private val activity: ShortVideoActivity2,
    private val theaterItem: TheaterDetailItemBean,
) : BarrageInputDialog.DialogListener {
    override fun onInserted() {
        (activity.viewModel as ShortVideoViewModel).consumePendingText()
    }

    override fun onStatusChanged() {
        ActionLogger.reportClick(
            "page_preferred_theater-danmu_open_close_button-click",activity.describe(),DanmuToggleClickStat(activity))
    }

    override fun onSubmitted() {
        // Only "top" selects the title-bar event key and block; any other position value falls to
        // the below-page variants.
        val eventKey = if (position == "top") {
            "page_drama_detail-title_up-send_danmu_button-click"
        } else {
            "page_drama_detail-page_below-send_danmu_button-click"
        }
        val block = if (position == "top") "title_up" else "page_below"
        ActionLogger.reportClick(
            eventKey,activity.describe(),SendDanmuClickStat(block, theaterItem))
    }

    override fun onDraftSaved(content: String) {
        (activity.viewModel as ShortVideoViewModel).setPendingText(content)
    }

    override fun onDismiss() {
        activity.resetBarrageInput()
    }
}
