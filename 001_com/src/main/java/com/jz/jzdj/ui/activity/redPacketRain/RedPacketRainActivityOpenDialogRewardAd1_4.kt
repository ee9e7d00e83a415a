/*
 * Runs when the ad is closed after the reward arrived: in the activity's lifecycle scope it
 * requests the reward, shows a custom toast with the total coins on success, and then finishes the
 * activity whether or not the result was a success.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import android.view.Gravity
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import app.security.AppUtils
import app.common.logWarn
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBinding
import com.lib.common.util.Toaster
import kotlinx.coroutines.launch

/**
 * Function: 获得奖励并关闭广告后的回调，执行领取奖励的请求
 */
internal class RedPacketRainActivityOpenDialogRewardAd1_4(
    private val activity: RedPacketRainActivity,
    private val baseReward: Int,
) : () -> Unit {
    override fun invoke() {
        logWarn("onRewardArrivedAndClose","zdg")
        activity.lifecycleScope.launch {
            activity.viewModel.fetchReward().onSuccess { result ->
                result?.let {
                    Toaster.showCustomView(false, Gravity.CENTER, null) {
                        ToastTodayTaskAdCompleteBinding.inflate(
                            LayoutInflater.from(AppUtils.getAppContext())
                        ).apply {
                            // The shown amount adds the fetched value to baseReward, e.g.
                            // baseReward 100 and a fetched 50 show "+150"; a null result shows no
                            // toast.
                            tvCoinCount.text = "+${baseReward + it}"
                        }.root
                    }
                }
            }
            activity.finish()
        }
    }
}
