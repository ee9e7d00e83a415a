/*
 * Remembers the video shown just before an ad slot in the play list, so it can be found again
 * after the ad. saveLastVideoInfo stages a candidate in tempVideoInfo, setPendingPosition marks
 * the position being switched to, and getLastVideoInfo promotes the candidate when that position
 * comes right after it, then matches by position and vid. mode decides whether list items are
 * matched as theater episodes or as recommended videos.
 */
package app.player

import app.common.logWarn
import com.jz.jzdj.app.presenter.MODEL
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.lib.base_module.User
import player.LastVideoBeforeAdInfo
import app.shortvideo.VideoPlayItem

class LastVideoBeforeAdManager(@JvmField val mode: MODEL) {
    /**
     * Confirmed candidate, the one getLastVideoInfo returns.
     */
    @JvmField
    var lastVideoInfo: LastVideoBeforeAdInfo? = null
    /**
     * Candidate staged by saveLastVideoInfo that is not yet tied to a switch.
     */
    @JvmField
    var tempVideoInfo: LastVideoBeforeAdInfo? = null
    /**
     * Set by setPendingPosition and cleared by the next getLastVideoInfo call, so each pending
     * position is checked once.
     */
    @JvmField
    var pendingSwitch = false
    @JvmField
    var pendingPosition = -1

    /**
     * Leaves pendingSwitch and pendingPosition unchanged.
     */
    fun reset() {
        lastVideoInfo = null
        tempVideoInfo = null
    }

    fun saveLastVideoInfo(
        vid: Int,
        dramaId: Int,
        dramaNum: Int,
        duration: Int,
        isShowComplete: Boolean,
        playItemList: ArrayList<VideoPlayItem>
    ) {
        val info = LastVideoBeforeAdInfo(vid, dramaId, duration, dramaNum, isShowComplete)
        // VIP users and an empty list never stage anything.
        if (User.isVipUser()) return
        if (playItemList.size == 0) return
        var adResultPos = -1
        // There is no break, so the last matching index wins. Detail mode needs both parent_id ==
        // vid and num == dramaNum, while other modes accept parent_id == vid or theater_id ==
        // dramaId.
        playItemList.forEachIndexed { index, playItem ->
            if (mode == MODEL.PLAYER_DETAIL) {
                if (playItem.theaterItem?.parent_id == vid && playItem.theaterItem?.num == dramaNum) {
                    adResultPos = index
                }
            } else {
                if (playItem.recommendVideo?.parent_id == vid) adResultPos =
                    index else if (playItem.recommendVideo?.theater_id == dramaId) adResultPos = index
            }
        }

        // Keep the video only when the next item in the list is an ad
        if (playItemList.size > adResultPos + 1 && adResultPos >= 0 && playItemList[adResultPos + 1].isTypeOneOrTwo()) {
            // For example, a match at index 3 in a five-item list is staged with position 3 only
            // if item 4 passes isTypeOneOrTwo; a match at the last index stages nothing.
            info.position = adResultPos
            tempVideoInfo = info
            logWarn("vid:$vid ,dramaId:$dramaId," +
                    "dramaNum:$dramaNum,duration:$duration,isComplete:$isShowComplete " +
                    "", "LastVideoBeforeADManager")
            logWarn("the value set to progress", "LastVideoBeforeADManager")
        }
    }

    fun setPendingPosition(d: Int) {
        pendingPosition = d
        pendingSwitch = true
    }

    fun getLastVideoInfo(vid: Int, position: Int): LastVideoBeforeAdInfo? {
        if (pendingSwitch) {
            // With pendingPosition 4, only a candidate at position 3 is promoted; otherwise
            // lastVideoInfo keeps its earlier value.
            if (tempVideoInfo != null && tempVideoInfo!!.position == pendingPosition - 1) {
                logWarn("lastTempLVBAInfo target", "LastVideoBeforeADManager")
                lastVideoInfo = tempVideoInfo
            }
            pendingSwitch = false
        }
        // Both position and vid must match. The info stays stored, so repeated calls keep
        // returning it.
        if (lastVideoInfo != null && lastVideoInfo!!.position == position && lastVideoInfo!!.vid == vid) {
            logWarn(
                "getLVBAInfo vid:${vid},position:${position} duration:${lastVideoInfo?.duration}",
                "LastVideoBeforeADManager"
            )
            return lastVideoInfo
        } else {
            return null
        }
    }
}
