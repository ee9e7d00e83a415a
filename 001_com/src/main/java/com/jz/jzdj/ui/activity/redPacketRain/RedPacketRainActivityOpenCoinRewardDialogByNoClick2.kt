/*
 * Handles the retry button of the settlement dialog when nothing was tapped: it closes the dialog,
 * then restarts the countdown or exits, depending on the loaded config, and logs the click.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import android.app.Dialog
import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.lib.common.ext.showToastWithDefaults

/**
 * Function: 结算弹窗·未点击处理逻辑
 * Description: 点击重试按钮后的处理
 *
 */
internal class RedPacketRainActivityOpenCoinRewardDialogByNoClick2(
    private val activity: RedPacketRainActivity,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        val result = activity.viewModel.configLiveData.value
        // If the config has not loaded yet, the value is null, so neither branch runs and only the
        // click is logged.
        result?.let {
            if (it.first) {
                activity.startCountDown(it.second)
            } else {
                showToastWithDefaults("活动加载失败，请稍后重试！")
                activity.finish()
            }
        }
        ActionLogger.reportAction(
            "page_welfare_red_envelope_rain_settlement_retry_click",
            PageSourceManager.getPageSourceOrDefault(""),
            ActionType.EVENT_TYPE_CLICK
        ) {
            putParam("click", "action")
            putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
            putParam("daily_task", "block")
            putParam("red_envelope_rain", "element_type")
            // The coin count is reported as a fixed zero on this path.
            putParam(0, "gold_num")
        }

    }
}
