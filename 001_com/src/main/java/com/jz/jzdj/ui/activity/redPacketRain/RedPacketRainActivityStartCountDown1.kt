/*
 * Counts the shared counter down by one per second, playing a tick and showing the number, then
 * starts the game at zero; a count already at zero starts the game at once.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import app.common.logWarn
import com.jz.jzdj.ui.activity.redPacketRain.media.IPlayer
import app.util.DelayUtils
import kotlin.jvm.internal.Ref

/*
     * 开始倒计时（每隔1s，减一）
     */
internal suspend fun RedPacketRainActivity.startCountDown1(countDown: Ref.LongRef) {
    while (countDown.element > 0) {
        // While not resumed, nothing is decremented, so the countdown pauses.
        if (isResume()) {
            logWarn("player:START_COUNTDOWN", "zdg")
            player.play(IPlayer.SoundType.START_COUNTDOWN)
            binding.tvScore.text = countDown.element.toString()
            countDown.element -= 1
        }
        DelayUtils.delay(1000)
    }
    startPlayGame()
}
