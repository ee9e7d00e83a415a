/*
 * Loads the barrage for one index into the shared danmaku player, if there is one, then realigns
 * the barrage controller with the engine's playback time.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.BarragePlayController

internal suspend fun loadBarrageData(
    fragment: HotVideoListFragment,
    index: Int
) {
    val danmakuList = fragment.viewModel.fetchBarrage(index)
    BarragePlayController.danmakuPlayer?.updateData(danmakuList)
    // 同步当前播放进度
    val progress = fragment.engine?.currentPlaybackTime ?: 0
    // With no engine, this syncs to 0.
    fragment.barrageController.syncProgress(progress)
    // 如果弹幕展开且视频正在播放，恢复弹幕
    if (fragment.barrageController.isShowing && (fragment.engine?.playbackState == 1)) {
        fragment.barrageController.resumeIfPaused()
    }
}
