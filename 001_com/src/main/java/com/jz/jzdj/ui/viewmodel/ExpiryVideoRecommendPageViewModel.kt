/*
 * Keeps the play URLs of a recommended-video list fresh before they expire. A loop started at
 * construction checks once a minute, while the list has items, the earliest expiry within 20
 * positions of the current play position. If little time remains, it requests new URLs for the ids
 * expiring in that window, writes the returned URL and expiry into matching list items, stores the
 * raw results in playList and sets refreshState true. replacePlayList then applies the stored URLs
 * to the player's list and resets the state; cancelCheckTask cancels a pending request and clears
 * it. curPositionProvider must be set first, since its default of -1 makes every check do nothing.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.PlayUrlBean
import com.jz.jzdj.data.response.RecommendVideoBean
import com.lib.common.ext.toJson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import report.AdShower
import app.shortvideo.VideoPlayItem
import player.formatTimestamp
import player.logMessage
import player.replacePlayUrls

open class ExpiryVideoRecommendPageViewModel : VideoViewModel() {

    companion object

    /**
     * Holds the running refresh request so fetchPlayUrl can skip starting a second one.
     */
    private var checkJob: Job? = null
    /**
     * Latest returned URLs, kept until replacePlayList uses them or cancelCheckTask clears them.
     */
    private val playList = mutableListOf<PlayUrlBean>()

    // Boolean类型, true:刷新数据完成 false 清空数据
    val refreshState: MutableLiveData<Boolean> = MutableLiveData(false)

    //推荐列表数据
    val recommendList: ArrayList<RecommendVideoBean> = arrayListOf()
    //播放位置正在播放的那一集
    var curPositionProvider = { -1 }

    init {
        // The loop lives as long as viewModelScope, so it stops only when the ViewModel is
        // cleared.
        viewModelScope.launch {
            while (true) {
                delay(60 * 1000L)
                if (recommendList.size > 0) {
                    logMessage("推荐：定时任务，每分钟检查一下防盗链")
                    checkPlayUrlTime()
                }
            }
        }
    }

    fun checkPlayUrlTime(forceRefresh: Boolean = false) {
        val expiryTime = getEarliestExpiry()
        val serviceTime = ServerTimePresent.getServiceTime()
        val remainTime = expiryTime - serviceTime
        logMessage("推荐：服务器时间:${formatTimestamp(serviceTime)}")
        logMessage("推荐：检查防盗链的过期时间:${formatTimestamp(expiryTime)}")
        logMessage("推荐：检查防盗链的剩余过期时间:${remainTime}")
        // Zero means no position, an empty list or no positive expiry in the window, so even a
        // forced refresh is skipped.
        if (expiryTime == 0L) {
            return //0L是不刷新的，直接返回
        }
        if (forceRefresh) {
            logMessage("推荐：触发强制刷新防盗链")
            fetchPlayUrl()
            return
        }
        // Example: expiry 1,000,000 and server time 700,000 leave 300,000, below 360,000, so a
        // refresh starts.
        if (remainTime < 60 * 60 * 100L) {
            logMessage("推荐：剩余时间不足，触发刷新防盗链")
            fetchPlayUrl()
        } else {
            logMessage("推荐：剩余时间充足")
        }
    }

    fun cancelCheckTask() {
        logMessage("推荐：清除防盗链任务")
        checkJob?.cancel()
        playList.clear()
        refreshState.value = false
    }

    fun fetchPlayUrl() {
        // A call made while a request is still active is dropped, not queued.
        if (checkJob?.isActive == true) {
            return
        }
        checkJob = viewModelScope.launch {
            try {
                val ids = findExpiringTheaterIds()
                val response = TheaterRepository.fetchPlayListUrls(theaterIds = ids).await()
                val list = response.list
                if (list.isNullOrEmpty()) {
                    logMessage("推荐：刷新防盗链失败，列表为空")
                    return@launch
                }
                // Every matched item gets the response-wide earliest expiry rather than an expiry
                // of its own.
                recommendList.forEach {
                    val findBean = list.firstOrNull { subBean ->
                        it.theater_id == subBean.theaterParentId && it.parent_id == subBean.theaterId && it.num == subBean.theaterNum
                    }
                    findBean?.let { bean ->
                        it.video_url = bean.videoUrl ?: it.video_url
                        it.video_expiry_time = response.earliestExpiryTime ?: it.video_expiry_time
                    }
                }
                playList.clear()
                playList.addAll(list)
                refreshState.value = true
                val earliestExpiryTime = response.earliestExpiryTime ?: 0L
                logMessage("推荐：刷新防盗链成功 请求数量为${ids.size} 返回${list.size}:到期时间为 ${formatTimestamp(earliestExpiryTime)}")
                // A short result is reported, but the partial URLs are still kept and applied.
                if (list.size < ids.size) {
                    AdShower.report(Throwable("推荐：防盗链刷新结果异常，请求数量为${ids.size} 返回${list.size},ids:${ids.toJson()}"))
                }
            } catch (e: Exception) {
                // A failure is only printed, refreshState stays as it was, and the next minute's
                // check can try again.
                e.printStackTrace()
            }
        }

    }

    //当前播放位置的最早过期时间
    fun getEarliestExpiry(): Long {
        // A position past the end, such as 200 with 100 items, gives the range 180..99, which is
        // empty, so the result is 0.
        val midIndex = curPositionProvider()
        if (midIndex < 0) return 0 //"未初始化"
        if (recommendList.isEmpty()) return 0 //列表为空不进行处理、

        val size = recommendList.size
        var minExpiryTime = Long.MAX_VALUE

        // Example: position 5 in 100 items scans 0..25; position 95 scans 75..99.
        val startIndex = if (midIndex - 20 >= 0) midIndex - 20 else 0
        val endIndex = if (midIndex + 20 < size) midIndex + 20 else size - 1

        for (i in startIndex..endIndex) {
            val expiryTime = recommendList[i].video_expiry_time ?: 0L
            if (expiryTime > 0 && expiryTime < minExpiryTime) {
                minExpiryTime = expiryTime
            }
        }
        if (minExpiryTime != Long.MAX_VALUE) {
            return minExpiryTime
        }
        return 0
    }


    /**
     * 找出需要刷新链接的剧ID
     * 策略：从当前播放位置向前/后各扩展20个子集。
     *  - 向前：从 midIndex-20 开始
     *  - 向后：到 midIndex+20 为止
     */
    fun findExpiringTheaterIds(): List<Int> {
        val idSet = mutableListOf<Int>()
        val midIndex = curPositionProvider()
        if (midIndex < 0) return idSet
        if (recommendList.isEmpty()) return idSet //列表为空不进行处理
        val size = recommendList.size
        val startIndex = if (midIndex - 20 >= 0) midIndex - 20 else 0
        val endIndex = if (midIndex + 20 < size) midIndex + 20 else size - 1
        val now = ServerTimePresent.getServiceTime()
        // Ids are added once per item in the window, so the same theater_id can appear more than
        // once.
        for (i in startIndex..endIndex) {
            val b = recommendList[i]
            val expiryTime = b.video_expiry_time ?: 0L
            if (expiryTime == 0L) {
                continue
            }
            //获取剩余时间
            val remainTime = expiryTime - now
            if (remainTime <= 60 * 60 * 100L) {
                idSet.add(b.theater_id)
            }
        }
        return idSet.toList()
    }

    fun replacePlayList(videoPlayList: ArrayList<VideoPlayItem>?): Boolean {
        val replaceUrls = replacePlayUrls(videoPlayList, playList, 1)
        // After a successful replacement, the stored URLs and refreshState are cleared so the same
        // URLs are not applied twice.
        if (replaceUrls) {
            playList.clear()
            refreshState.value = false
        }
        logMessage("推荐：替换播放列表的链接：${replaceUrls}")
        return replaceUrls
    }

}
