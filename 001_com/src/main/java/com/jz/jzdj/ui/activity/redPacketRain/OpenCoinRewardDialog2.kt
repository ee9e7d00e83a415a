/*
 * Handles the double button on the coin reward dialog. If the reward's ad info allows an ad, it
 * opens a rewarded ad for the coin value and closes the dialog from either callback. Otherwise it
 * shows a toast, closes the dialog and finishes the activity. In both cases the double click is
 * reported afterwards with the coin value.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import app.log.PageSourceManager
import app.security.logD
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.lib.common.ext.showToastWithDefaults
import redpacket.RedPacketRainCoinVM

/**
 *
 * @description 金币奖励弹窗翻倍按钮点击：可展示广告时播放激励广告，否则提示并关闭页面
 *
 */
internal class OpenCoinRewardDialog2(
    private val activity: RedPacketRainActivity, private val reward: RedPacketRainCoinVM,
) : (Dialog) -> Unit{
    override fun invoke(dialog: Dialog) {
        // Dismissal waits until the activity is at least resumed, and is skipped if the dialog is
        // no longer showing.
        val closeDialog = {
            activity.lifecycleScope.launchWhenResumed {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
        if (reward.adInfo.isShowAd()) {
            activity.openDialogRewardAd(
                reward.coinValue,
                {
                    closeDialog()
                    logD("ad show and CoinRewardDialog is Close", "zdg")
                },
                {
                    closeDialog()
                })
        } else {
            showToastWithDefaults("\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
            closeDialog()
            // finish() does not end this method, so the click report below still runs on this
            // path.
            activity.finish()
        }
        ActionLogger.reportAction(
            "page_welfare_red_envelope_rain_settlement_double_click",
            PageSourceManager.getPageSourceOrDefault(""),
            ActionType.EVENT_TYPE_CLICK,
            {
                putParam("click", "action")
                putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
                putParam("daily_task", "block")
                putParam("red_envelope_rain", "element_type")
                putParam(reward.coinValue, "gold_num")
            })
    }
}
