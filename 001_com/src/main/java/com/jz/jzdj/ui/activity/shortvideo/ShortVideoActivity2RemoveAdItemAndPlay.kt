/*
 * Rebuilds the activity's video list without ad entries and resumes playback. It clears ad state,
 * picks the episode num to play, and empties the list and adapter. After waiting 200 ms, it
 * refills the player engine and the adapter with the kept items, then scrolls to and plays the
 * matching position.
 */
package com.jz.jzdj.ui.activity.shortvideo

import adsdk.AdSdkLoader
import app.common.logWarn
import kotlinx.coroutines.delay
import app.shortvideo.VideoPlayItem

/**
 * 移除列表中的广告条目，延迟后重新填充剧集列表，并跳转到指定集数播放
 */
private suspend fun ShortVideoActivity2.removeAdItemAndPlay(index: Int) {
    clearAdState()
    var nextPlayIndex = index
    // A negative index means no target was given, so the next item's num is used, else the
    // previous item's; e.g. at position 3, item 4's num is taken. A null theaterItem gives -1, and
    // with no neighbour the negative index is kept.
    if (index < 0) {
        val item = videoList.getOrNull(currentPosition + 1) ?: videoList.getOrNull(currentPosition - 1)
        if (item != null) {
            nextPlayIndex = item.theaterItem?.num ?: -1
        }
    }
    val updatedList = arrayListOf<VideoPlayItem>().apply {
        videoList.forEach {
            // 仅保留 viewType 为 0 或 100 的条目
            if (it.itemType == 0 || it.itemType == 100) {
                add(it)
            }
        }
    }
    videoList.clear()
    videoAdapter?.models = videoList
    // The empty list is pushed to the adapter first, and only after the 200 ms suspension are the
    // filtered items added back into the same list instance.
    delay(200)
    videoList.addAll(updatedList)
    playerEngine.setDataList(videoList)
    videoAdapter?.models = videoList
    var playIndex = 0
    // return@forEachIndexed only skips to the next element, so a later type-0 item with the same
    // num overwrites playIndex and the last match wins; if nothing matches, position 0 is played.
    videoList.forEachIndexed { i, v ->
        if (v.itemType == 0 && v.theaterItem?.num == nextPlayIndex) {
            playIndex = i
            return@forEachIndexed
        }
    }
    logWarn("changePageAndPlay:$playIndex", "vipChange")
    if (!AdSdkLoader.isSupportGroMore()) {
        binding.fracProgress.removeAllViews()
    }
    binding.rvContent.scrollToPosition(playIndex)
    changePageAndPlay(playIndex, true)
}
