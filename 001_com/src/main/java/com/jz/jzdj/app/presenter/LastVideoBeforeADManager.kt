/*
 * Remembers the play item watched just before an ad so its info can be handed back later.
 * recordLastVideoBeforeAd stores a candidate in tempLastVideoInfo, setProgress marks a pending
 * position, and getLastVideoInfo promotes the candidate to lastVideoInfo when its index is one
 * below that position. A stored info is then returned only for a matching vid and position. clear
 * drops both infos but leaves the progress flags untouched.
 */
package com.jz.jzdj.app.presenter

import com.jz.jzdj.ui.activity.shortvideo.LastVideoInfo
import com.jz.jzdj.ui.activity.shortvideo.PlayItem
import com.lib.base_module.User
import com.lib.common.ext.logD

class LastVideoBeforeADManager(val mode : MODEL) {

    var lastVideoInfo: LastVideoInfo? = null
    var tempLastVideoInfo: LastVideoInfo? = null
    var progressPending = false
    var progressPosition = -1

    fun clear(){
        lastVideoInfo = null
        tempLastVideoInfo = null
    }

    fun recordLastVideoBeforeAd(
        vid: Int,
        dramaId: Int,
        dramaNum: Int,
        duration: Int,
        isComplete: Boolean,
        mPlayItemList: ArrayList<PlayItem>
    ) {

        val target = LastVideoInfo(vid, dramaId, duration, dramaNum, isComplete)

        if (User.isVip()) return
        if (mPlayItemList.size == 0) return

        // The last matching item wins. In PLAYER_DETAIL mode a match needs both parent_id and num.
        // Otherwise parent_id or theater_id is enough.
        var index = -1
        mPlayItemList?.forEachIndexed { i, item ->
            if (mode == MODEL.PLAYER_DETAIL) {
                if (item.theaterDetail?.parent_id == vid && item.theaterDetail?.num==dramaNum){
                    index = i
                }
            }else{
                if (item.recommendVideo?.parent_id == vid) {
                    index = i
                }else {
                    if (item.recommendVideo?.theater_id == dramaId) {
                        index = i
                    }
                }
            }
        }
        // With size 5, index 3 passes and item 4 is checked next. Index 4 has no next item, and -1
        // means no match.
        val condition1 = mPlayItemList.size > index + 1
        val condition2 = index >= 0
        var condition3 = false
        if (condition1 && condition2) {
            val nextItem: PlayItem = mPlayItemList.get(index + 1)
            if (nextItem.isAvailable) condition3 = true
        }
        if (condition1 && condition2 && condition3) {
            target.index = index
            tempLastVideoInfo = target
            "vid:$vid ,dramaId:$dramaId,dramaNum:$dramaNum,duration:$duration,isComplete:$isComplete ".logD("LastVideoBeforeADManager")
            "the value set to progress".logD("LastVideoBeforeADManager")
        }
    }

    fun setProgress(position:Int){
        progressPosition = position
        progressPending = true
    }


    fun getLastVideoInfo(vid: Int, position: Int): LastVideoInfo? {
        //如果设置了最后一集或者最后一个之前的缓存进度值，才处理系统广告的逻辑
        if (progressPending) {
            // Example: a candidate at index 2 is promoted after setProgress(3). The pending flag
            // is cleared even without a match, so the check runs once per setProgress.
            if (tempLastVideoInfo?.index == progressPosition - 1) {
                "lastTempLVBAInfo target".logD("LastVideoBeforeADManager")
                lastVideoInfo = tempLastVideoInfo
            }
            progressPending = false
        }

        if (lastVideoInfo?.index == position && lastVideoInfo?.vid == vid) {
            "getLVBAInfo vid:$vid,position:$position duration:${lastVideoInfo?.duration}".logD("LastVideoBeforeADManager")
            return lastVideoInfo
        }
        return null
    }
}
