/*
 * Connects the barrage input dialog's callbacks to the short-video page. Submitted text and input
 * clearing go to the page's view model, and dismissing the dialog refreshes the page's input
 * state. The send and toggle callbacks report click events through ActionLogger, with
 * SendStatReporter or ToggleStatReporter filling in the parameters.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger
/**
 * 弹幕输入框回调：
 * - source == "top" 时按标题栏位置上报；其余统一按底部位置上报。
 */
private class BarrageInputListener(
    private val source: String,
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean
) : BarrageInputDialog.BarrageDismissListener {

    override fun onContentSubmit(content: String) {
        activity.viewModel.sendBarrage(content)
    }

    override fun sendStat() {
        // Only the exact string "top" selects the title-bar event key and block; any other source,
        // including an empty one, is reported as the bottom block.
        val eventKey = when (source) {
            "top" -> "page_drama_detail-title_up-send_danmu_button-click"
            else -> "page_drama_detail-page_below-send_danmu_button-click"
        }
        val block = when (source) {
            "top" -> "title_up"
            else -> "page_below"
        }
        ActionLogger.reportClick(eventKey, activity.describe(), SendStatReporter(block, bean))
    }

    override fun toggleStat() {
        ActionLogger.reportClick(
            "page_preferred_theater-danmu_open_close_button-click", activity.describe(), ToggleStatReporter(activity)
        )
    }

    override fun onInputCleared() {
        activity.viewModel.clearBarrageInput()
    }

    override fun onDismiss() {
        activity.updateBarrageInputState()
    }
}
