/*
 * Each timer tick hands work to the activity's lifecycle coroutine scope. While the game is
 * playing, the tick adds every unmuted packet whose delay has been reached to the rain view, then
 * advances the shared elapsed counter.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.databinding.ActivityRedPacketRainBinding
import kotlinx.coroutines.launch
import redpacket.PlaybackConfig
import redpacket.RedPacketRainConfig
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicLong

class RedPacketRainTimerTask(
    private val activity: RedPacketRainActivity,
    private val elapsedCounter: AtomicLong,
    private val packets: List<PlaybackConfig>,
    private val rewardPair:Pair<Boolean,RedPacketRainConfig>,
) : TimerTask() {
    override fun run() {
        // Launching in lifecycleScope moves the work from the Timer thread onto the main thread,
        // where the view can be changed.
        activity.lifecycleScope.launch {
            if (activity.gameStatus == RedPacketRainGameStatus.GamePlaying) {
                val currentTimeMillis = elapsedCounter.get()
                for (packetBean in packets) {
                    if (!packetBean.mute && packetBean.delay <= currentTimeMillis) {
                        ((activity.getBinding()) as ActivityRedPacketRainBinding).rainView.addRedPacket(
                            packetBean,
                            rewardPair.second.downDuration,
                            rewardPair.second.clickDuration
                        )
                    }
                }
                // The counter advances only inside the playing check, so elapsed time stays frozen
                // in any other status. For example, 500 becomes 510.
                elapsedCounter.set(currentTimeMillis + 10)
            }
        }
    }
}
