/*
 * Keeps the play links of a loaded short-video list fresh before their anti-leech expiry. A loop
 * started at construction checks once a minute, and when the earliest expiry is near, fetchPlayUrl
 * requests new URLs for every theater id in the loaded list. The new URLs are patched into the
 * list items in place, kept in playUrlList, and signalled through playListReady. replacePlayList
 * then applies them to a player list and resets both. An expiryTime of 0 turns the checks off.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.PlayUrlBean
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.lib.common.ext.toJson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import report.AdShower
import app.shortvideo.VideoPlayItem
import player.formatTimestamp
import player.logMessage
import player.replacePlayUrls

open class ExpiryVideoRecommendViewModel : VideoViewModel() {
    //视频列表
    val recommendBigBeanLiveData: MutableLiveData<RecommendVideoBigBean> = MutableLiveData()

    //防盗链的到期时间
    var expiryTime = 0L
    private var fetchJob: Job? = null
    val playUrlList = mutableListOf<PlayUrlBean>()
    val playListReady = MutableLiveData<Boolean>(false)
    /**
     * Set once at construction from the overridable getDefaultRecommendType, it decides whether
     * fetchPlayUrl reads feed_list or list.
     */
    private var recommendType: RecommendEnum = getDefaultRecommendType()

    open fun getDefaultRecommendType(): RecommendEnum {
        return RecommendEnum.CONLLECTIONDETAILS
    }

    init {
        // Runs in viewModelScope, so the loop ends when the view model is cleared; the first check
        // comes one minute after creation.
        viewModelScope.launch {
            //定时任务，每分钟执行一次
            delay(60000)
            while (true) {
                //再次判断列表是否加载成功，获取影片列表失败就没必要去启动刷新链接了
                if (recommendBigBeanLiveData.value != null) {
                    logMessage("榜单合集：定时任务，每分钟检查一下防盗链")
                    checkPlayUrlTime()
                }
                delay(60000)
            }
        }
    }


    enum class RecommendEnum {
        HOTVIDEO,//推荐列表热播短剧
        CONLLECTIONDETAILS,//合集详情
    }

    //检查播放列表的时效性
    fun checkPlayUrlTime(force: Boolean = false) {
        val expiry = expiryTime
        val serviceTime = ServerTimePresent.getServiceTime()
        val remaining = expiry - ServerTimePresent.getServiceTime()
        logMessage("榜单合集：当前服务器时间:${formatTimestamp(serviceTime)}")
        logMessage("榜单合集：检查防盗链的过期时间:${formatTimestamp(expiry)}")
        logMessage("榜单合集：检查防盗链的剩余过期时间:${remaining}")
        // Zero means no fetch has set an expiry yet or clearPlayUrlTask reset it, so even a forced
        // refresh does nothing.
        if (expiry == 0L) return
        if (force) {
            logMessage("榜单合集：触发强制刷新防盗链")
            fetchPlayUrl()
            return
        }
        // The threshold is 6*60*10*100 = 360000. A remaining value of 400000 is kept until a later
        // tick finds it under 360000, and an already expired link gives a negative remaining,
        // which also refreshes.
        if (remaining < 6 * 60 * 10 * 100) {
            logMessage("榜单合集：剩余时间不足，触发刷新防盗链")
            fetchPlayUrl()
        } else {
            logMessage("榜单合集：剩余时间充足")
        }
    }

    fun clearPlayUrlTask() {
        logMessage("榜单合集：清除防盗链任务")
        expiryTime = 0
        // Cancelling stops an in-flight fetch at its next suspension, so it cannot refill the list
        // after the reset.
        fetchJob?.cancel()
        playUrlList.clear()
        playListReady.value = false
    }

    //刷新防盗链
    fun fetchPlayUrl() {
        // Only one fetch runs at a time; calls made while one is active are dropped, not queued.
        if (fetchJob != null && fetchJob!!.isActive) return
        fetchJob = viewModelScope.launch {
            try {
                val recommendVideoBigBean = recommendBigBeanLiveData.value ?: return@launch
                val videoList = when (recommendType) {
                    RecommendEnum.HOTVIDEO -> recommendVideoBigBean.feed_list
                    RecommendEnum.CONLLECTIONDETAILS -> recommendVideoBigBean.list
                }
                val ids = (videoList?.map { it.theater_id } ?: emptyList()).toList()
                if (ids.isEmpty()) return@launch
                val resp = TheaterRepository.fetchPlayListUrls(theaterIds = ids).await()
                val respPlayUrlList = resp.list
                if (respPlayUrlList.isNullOrEmpty()) {
                    logMessage("榜单合集：刷新防盗链失败，列表为空")
                    return@launch
                }
                //更新链接
                val playUrls = videoList
                if (!playUrls.isNullOrEmpty()) {
                    playUrls.forEach { old ->
                        val match = respPlayUrlList.find {
                            // The item's theater_id is matched against theaterParentId and its
                            // parent_id against theaterId, plus the episode number; a null
                            // videoUrl keeps the old link.
                            old.theater_id == it.theaterParentId && old.parent_id == it.theaterId && old.num == it.theaterNum
                        }
                        if (match != null) {
                            old.video_url = match.videoUrl ?: old.video_url
                        }
                    }
                }
                playUrlList.clear()
                playUrlList.addAll(respPlayUrlList)
                playListReady.value = true
                //更新失效时间
                expiryTime = resp.earliestExpiryTime ?: 0
                logMessage("榜单合集：刷新防盗链成功 请求数量为${ids.size} 返回${respPlayUrlList.size}:到期时间为 ${formatTimestamp(expiryTime)}")
                //请求数量和返回数量不一致，出错了
                if (respPlayUrlList.size < ids.size) {
                    AdShower.report(Throwable("榜单合集：防盗链刷新结果异常，请求数量为${ids.size} 返回${respPlayUrlList.size},ids:${ids.toJson()}"))
                }
            } catch (e: Exception) {
                // On failure expiryTime and playUrlList keep their earlier values, so a later
                // check may try again.
                e.printStackTrace()
            }
        }
    }

    //如果当前列表获取到了最新的PlayUrl，就替换当前的链接
    fun replacePlayList(playList: ArrayList<VideoPlayItem>?): Boolean {
        val result = replacePlayUrls(playList, playUrlList, 1)
        // On success the stored URLs are used up, so the same batch is not applied twice.
        if (result == true) {
            playUrlList.clear()
            playListReady.value = false
        }
        logMessage("榜单合集：替换播放列表的链接：$result")
        return result
    }
}
