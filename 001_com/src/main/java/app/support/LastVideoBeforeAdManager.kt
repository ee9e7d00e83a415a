/*
 * Remembers, for non-VIP users, which video was playing right before an item with isTypeOneOrTwo
 * set, so its info can be handed back later. recordLastVideoBeforeAd finds the video in the play
 * list and keeps a temporary record. getLastVideoBeforeAdInfo promotes that record when
 * pendingRestore is set and lastPlayedIndex is one past it. It then returns the stored record only
 * for a matching vid and position.
 */
package app.support

import app.common.logWarn
import app.shortvideo.LastVideoBeforeAdInfo
import app.shortvideo.VideoPlayItem
import com.jz.jzdj.app.presenter.MODEL
import com.lib.base_module.User

internal class LastVideoBeforeAdManager(val mode: MODEL) {
    /**
     * The record that is returned; it changes only through promotion from lastTempLvbaInfo.
     */
    var lastLvbaInfo: LastVideoBeforeAdInfo? = null
    var lastTempLvbaInfo: LastVideoBeforeAdInfo? = null
    /**
     * Must be set to true from outside for a promotion to be attempted; the next lookup clears it.
     */
    var pendingRestore = false
    /**
     * Compared against the temporary record's index plus one; it starts at -1.
     */
    var lastPlayedIndex = -1

    fun recordLastVideoBeforeAd(
        vid: Int,
        dramaId: Int,
        dramaNum: Int,
        duration: Int,
        isComplete: Boolean,
        playItems: ArrayList<VideoPlayItem>,
    ) {
        // Built before the VIP and empty-list checks, so it is discarded when either returns
        // early.
        val lvbaInfo = LastVideoBeforeAdInfo(
            vid = vid,
            dramaId = dramaId,
            duration = duration,
            dramaNum = dramaNum,
            isComplete = isComplete
        )

        // VIP 用户不进行记录
        if (User.isVip()) {
            return
        }

        // 异常数据判断并验证
        if (playItems.size == 0) {
            return
        }

        var targetPosition = -1
        // Scans the whole list without stopping, so the last match wins. In detail mode, parent_id
        // must equal vid and num must equal dramaNum. Otherwise, either parent_id equals vid or
        // theater_id equals dramaId.
        playItems.forEachIndexed { index, videoPlayItem ->
            if (mode == MODEL.PLAYER_DETAIL) {
                if (videoPlayItem.theaterItem?.parent_id == vid) {
                    if (videoPlayItem.theaterItem?.num == dramaNum) {
                        targetPosition = index
                    }
                }
            } else {
                if (videoPlayItem.recommendVideo?.parent_id == vid) {
                    targetPosition = index
                } else {
                    if (videoPlayItem.recommendVideo?.theater_id == dramaId) {
                        targetPosition = index
                    }
                }
            }
        }

        // 当前位置加一，检测下一项的类型
        if (playItems.size > targetPosition + 1 && targetPosition >= 0) {
            if (playItems[targetPosition + 1].isTypeOneOrTwo == true) {
                // Stores the matched position, not the following item's position.
                lvbaInfo.selectedIndex = targetPosition
                lastTempLvbaInfo = lvbaInfo
                logWarn("vid:$vid ,dramaId:$dramaId,dramaNum:$dramaNum,duration:$duration,isComplete:$isComplete ", "LastVideoBeforeADManager")
                logWarn("the value set to progress", "LastVideoBeforeADManager")
            }
        }

    }

    fun getLastVideoBeforeAdInfo(vid: Int, position: Int): LastVideoBeforeAdInfo? {
        if (pendingRestore) {
            // For example, a record at index 3 is promoted only when lastPlayedIndex is 4;
            // otherwise the previous lastLvbaInfo stays.
            if (lastTempLvbaInfo?.selectedIndex == lastPlayedIndex - 1) {
                logWarn("lastTempLVBAInfo target", "LastVideoBeforeADManager")
                lastLvbaInfo = lastTempLvbaInfo
            }
            // Cleared whether or not the promotion happened, so it is tried once per set.
            pendingRestore = false
        }

        // Both selectedIndex and vid must match; with no stored record the result is null.
        if (lastLvbaInfo?.selectedIndex == position && lastLvbaInfo?.vid == vid) {
            logWarn("getLVBAInfo vid:$vid,position:$position duration:${lastLvbaInfo?.duration}", "LastVideoBeforeADManager")
            return lastLvbaInfo
        }
        return null
    }
}
