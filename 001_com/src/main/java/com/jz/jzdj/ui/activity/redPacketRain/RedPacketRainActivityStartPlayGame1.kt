/*
 * Ends a game round when the rain animation finishes: after a half-second delay, if the game is
 * still playing, it moves to settlement, hides the animation and every falling packet, pauses the
 * sound, counts the packets whose loop flag is set and submits that count to the view model.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import app.common.logWarn
import app.util.DelayUtils
import kotlinx.coroutines.launch

class RedPacketRainActivityStartPlayGame1(
    private val activity: RedPacketRainActivity,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.lifecycleScope.launch {
            DelayUtils.delay(500)
            // Switching the status before anything else means a second end callback finds
            // Settlement and does nothing.
            if (activity.gameStatus == RedPacketRainGameStatus.GamePlaying) {
                activity.gameStatus = RedPacketRainGameStatus.Settlement
                with(activity.binding){
                    lottieAnimation.visibility = View.GONE
                    rainView.children.forEach {
                        it.visibility = View.GONE
                    }
                }
                activity.player.pause()
                /**
                 * 计算点击数
                 */
                val redPacketBeans = activity.binding.rainView.redPacketRainAdapter.redPacketBeans.value
                // For example, ten packets of which three have loop set give clickNum 3.
                var clickNum = 0
                redPacketBeans.forEach { it ->
                    if (it.loop) {
                        clickNum += 1
                    }
                }
                val params = "redPacketBeans:${redPacketBeans.size}-->clickNum:${clickNum}"
                logWarn(params, "zdg")
                activity.viewModel.submitClickCount(clickNum)
            }
        }
    }
}
