/*
 * Handles the close button on the coin reward dialog. It schedules the dialog's dismissal, reports
 * the close click with the reward's coin value, then finishes the activity.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import redpacket.RedPacketRainCoinVM

/**
 *
 * @description 金币奖励弹窗关闭按钮点击
 *
 */
internal class OpenCoinRewardDialog3(
    private val activity: RedPacketRainActivity
    , private val reward: RedPacketRainCoinVM
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // The block runs once the lifecycle is at least resumed; if the lifecycle is destroyed
        // first, the block is cancelled without running.
        activity.lifecycleScope.launchWhenResumed {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            ActionLogger.reportAction(
            "page_welfare_red_envelope_rain_settlement_close_click",
                PageSourceManager.getPageSourceOrDefault(""),
                ActionType.EVENT_TYPE_CLICK,
                {
                    putParam("click", "action")
                    putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
                    putParam("daily_task", "block")
                    putParam("red_envelope_rain", "element_type")
                    putParam(reward.coinValue, "gold_num")
                })
            // Called last, so the report is issued before the page starts closing.
            activity.finish()
    }
}
