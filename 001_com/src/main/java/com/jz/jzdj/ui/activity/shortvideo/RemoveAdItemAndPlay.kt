/*
 * Rebuilds the playlist with only items of kind 0 or 100 and resumes at the kind-0 item whose
 * episode number matches the target. The adapter is emptied and refilled around a 200 ms pause,
 * then the list scrolls to that index and hands it to lastPlayTime.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.shortvideo.VideoPlayItem
import com.jz.jzdj.ad.core.AdManager
import com.lib.common.ext.LogUtil
import kotlinx.coroutines.delay

suspend fun removeAdItemAndPlay(activity: ShortVideoActivity2, jumpNum: Int) {
    var currentVideoPosition = 0
    var selectNum = jumpNum
    resetAdState(activity)

    // A negative jumpNum means take the item after the current one, or the one before at the list
    // end. A null detail gives -1, and with no neighbour the negative jumpNum stays.
    if (jumpNum < 0) {
        var newDetail = getItems(activity).getOrNull(getCurrentPosition(activity) + 1) ?:
        getItems(activity).getOrNull(getCurrentPosition(activity) - 1)
        if (newDetail!=null){
            selectNum=newDetail.detail?.num?:-1
        }
    }
    // The snapshot is taken before clear, which would otherwise lose the kept items.
    val keptItems = mutableListOf<VideoPlayItem>()
    getItems(activity).filter { it.kind == 0 || it.kind == 100 }
        .forEach { keptItems.add(it) }
    getItems(activity).clear()

    // Empty the adapter first, then re-insert the kept items after a short delay
    getAdapter(activity)?.models = getItems(activity)

    delay(200)
    getItems(activity).addAll(keptItems)
    getPlayer(activity).setPlaylist(getItems(activity))
    getAdapter(activity)?.models = getItems(activity)

    // The last match wins, and with no match the position stays 0.
    getItems(activity).forEachIndexed { index, it ->
        if ((it.kind == 0 ) && it.detail?.num == selectNum) {
            currentVideoPosition = index
        }
    }
    LogUtil.log("changePageAndPlay:${currentVideoPosition}", "vipChange")
    if (!AdManager.isDetailBottomAdEnabled()){
        activity.binding.adContainer.removeAllViews()
    }
    activity.binding.recyclerView.scrollToPosition(currentVideoPosition)
    lastPlayTime(activity,currentVideoPosition,true)
}
