/*
 * Handles the return button of the settlement dialog: it dismisses the dialog, logs a return-click
 * event with a coin count of zero, and then finishes the activity.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import android.app.Dialog
import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType

/**
 * Function: 结算弹窗·未点击处理逻辑
 * Description: 点击返回按钮后的处理
 *
 */
internal class RedPacketRainActivityOpenCoinRewardDialogByNoClick3(
    private val activity: RedPacketRainActivity,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        ActionLogger.reportAction(
            "page_welfare_red_envelope_rain_settlement_return_click",
            PageSourceManager.getPageSourceOrDefault(""),
            ActionType.EVENT_TYPE_CLICK
        ) {
            putParam("click", "action")
            putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
            putParam("daily_task", "block")
            putParam("red_envelope_rain", "element_type")
            putParam(0, "gold_num")
        }
        // The activity is finished only after the event has been handed to the logger, unlike the
        // retry handler, whose failure branch finishes before reporting.
        activity.finish()
    }
}
