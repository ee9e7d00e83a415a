/*
 * Fetches barrage data for a position, loads it into the controller and aligns it with playback.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.delay

internal suspend fun ShortVideoActivity2.loadBarrage(position: Int) {
    val data = viewModel.loadBarrage(position)
    barrageController.updateDanmakuData(data.toMutableList())
    // With no player, the barrage seeks to time 0.
    barrageController.seekDanmaku((player?.currentPlaybackTime ?: 0).toLong())
    // Resume barrage only while the engine reports playback state 1
    if (barrageController.isEnabled && player?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING) {
        barrageController.startDanmaku()
    }
}
