/*
 * Tracks short-drama viewing for the app: it counts per-episode playback seconds, keeps a
 * cumulative watch time per vid that decides when the rating prompt shows, stores the last watched
 * episode for the history LiveData and widget, and reports exposure events. startWatchVideo
 * creates or reuses a VideoWatchStatBean keyed by source, vid and episode number, and a coroutine
 * ticks it every second until stopWatchVideo clears isPlaying; the duration is then reported
 * through ActionLogger. The cumulative map and the last-watched record load lazily from
 * user-scoped SPUtils on first access and are written back by saveWatchTimeMap and
 * recordLastVideoState. startWatchVideo and stopWatchVideo must be paired with the same vid,
 * theaterNumber and source.
 */
package com.jz.jzdj.app.presenter

import android.text.TextUtils
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.MarkConfig
import com.jz.jzdj.data.response.VideoWatchStatBean
import com.jz.jzdj.http.getMainScope
import com.jz.jzdj.log.ActionLogger
import com.jz.remote.config.RemoteConfig
import com.lib.common.ext.LogUtil
import com.lib.common.ext.getGson
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object VideoWatchPresent {

    private val requestScope = getMainScope()

    /**
     * 用户看剧的统计的信息
     * */
    @Keep
    data class WatchDramaInfo(
        var vid: Int = 0,
        var dramaId: Int = 0,
        var duration: Int = 0,
        var videoName: String = "",
        var img: String = "",
        var dramaNum: Int = 0,
        var totalNum: Int = 0
    )
    /**
     * Read from global, not user-scoped, preferences when the object initializes;
     * saveLastRecommendTheaterId compares against it to skip redundant writes.
     */
    private var lastRecommendTheaterId = SPUtils.getGlobalValue("last_recommend_theater_id", 0)
    /**
     * True until the first getWatchDramaLiveData call, so the saved last-watched record is read
     * from disk at most once.
     */
    private var recordLoaded = true
    /**
     * Counts exposures reported in this process and is never reset; reportVideoExpose uses every
     * tenth one to set the daily job flag.
     */
    private var videoExposeCount = 0

    private var watchDramaLiveData = MutableLiveData<WatchDramaInfo>()

    data class WatchVideoTotalTimeInfo(
        val vid: Int,
        /**
         * 看剧时长
         * */
        var watchTime: Int = 0,
        /**
         * 是否显示过评价 1过 0没过
         * */
        var isShowMark: Int = 0,
        var updateTime: Long = System.currentTimeMillis(),
    ) {
        // Also refreshes updateTime, which addWatchTimeInfo uses to pick the least recently
        // updated entry to evict.
        fun addWatchTime(second: Int) {
            watchTime += second
            updateTime = System.currentTimeMillis()
        }
    }

    /**
     * Always reach this through getWatchTimeMap so the lazy load from preferences runs first.
     */
    private val watchTimeMap = mutableMapOf<Int, WatchVideoTotalTimeInfo>()

    /**
     * Sessions started by startWatchVideo; stopWatchVideo removes the matching bean.
     */
    private var watchStatBeans = mutableListOf<VideoWatchStatBean>()

    /**
     * Maps each source to the last "vid:episode" key it exposed, so the same episode exposed again
     * on the same page is not reported twice.
     */
    private val lastExposeKeys = hashMapOf<Int, String>()

    private var mapLoaded = false

    /**
     * Inserts the entry, then caps the map at 100: when a 101st vid is added, the entry with the
     * smallest updateTime is removed, leaving 100. Nothing is persisted here; that waits for
     * saveWatchTimeMap.
     */
    private fun addWatchTimeInfo(item: WatchVideoTotalTimeInfo): WatchVideoTotalTimeInfo {
        getWatchTimeMap()[item.vid] = item
        logMessage("新增了${item.vid}的剧统计时长任务")
        if (getWatchTimeMap().size > 100) {
            var minValue: Long = Long.MAX_VALUE
            var key: Int = -1
            getWatchTimeMap().forEach {
                if (it.value.updateTime < minValue) {
                    minValue = it.value.updateTime
                    key = it.key
                }
            }
            if (key > -1) {
                getWatchTimeMap().remove(key)
            }
            logMessage("播放剧超过了次数,删除了${key}的剧统计")
        }
        return item
    }

    /**
     * 重置全部的看剧时长信息
     * */
    fun resetAllWatchTime() {
        // Keeps every vid entry but zeroes its time and prompt flag, then persists the whole map.
        getWatchTimeMap().forEach {
            it.value.isShowMark = 0
            it.value.watchTime = 0
        }
        saveWatchTimeMap()
    }

    /**
     * 根据剧id过滤成统计相关的信息
     * */
    private fun filterStatMapByTheater(
        map: HashMap<String, String>, vid: String?
    ): HashMap<String, String>? {
        // A null or empty vid returns the map unchanged. When the map's from_theater_id equals
        // vid, null is returned, so no extra stat fields are attached to the report.
        vid ?: return map
        if (vid.isEmpty()) {
            return map
        }
        return if (vid == map["from_theater_id"]) {
            null
        } else map
    }

    /**
     * Only on the first call, parses the saved JSON record and publishes it only if vid and
     * dramaId are nonzero. A parse failure is printed and the LiveData stays empty. LiveData.value
     * must be set on the main thread.
     */
    fun getWatchDramaLiveData(): MutableLiveData<WatchDramaInfo> {
        if (recordLoaded) {
            recordLoaded = false
            val record: String = SPUtils.getUserValue("record_watch_info", "")
            if (TextUtils.isEmpty(record).not()) {
                try {
                    val mData = getGson().fromJson(record, WatchDramaInfo::class.java)
                    if (mData.vid != 0 && mData.dramaId != 0) {
                        watchDramaLiveData.value = mData
                        WidgetManager.notifyHistoryWidget()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return watchDramaLiveData
    }

    /**
     * 获得剧统计的播放时长
     * */
    fun getWatchTime(vid: Int): Int {
        // An untracked vid yields 0.
        val time = getWatchTimeMap()[vid]?.watchTime ?: 0
        logMessage("获取${vid}的剧统计时长为：${time}")
        return time
    }

    /**
     * Gson turns the JSON object into a generic Map with string keys, so each value is
     * re-serialized, parsed as WatchVideoTotalTimeInfo and re-keyed by its own vid. mapLoaded is
     * set before parsing, so a failure is not retried; entries parsed before the exception are
     * kept.
     */
    private fun getWatchTimeMap(): MutableMap<Int, WatchVideoTotalTimeInfo> {
        if (mapLoaded.not()) {
            mapLoaded = true
            val mapJson: String = SPUtils.getUserValue("user_watch_video_time_map", "")
            if (TextUtils.isEmpty(mapJson).not()) {
                try {
                    val mData: Map<*, *> = getGson().fromJson(mapJson, Map::class.java)
                    mData.forEach {
                        val value = it.value
                        val item =
                            getGson().fromJson(value.toJson(), WatchVideoTotalTimeInfo::class.java)
                        watchTimeMap[item.vid] = item
                        logMessage("找到了缓存的播放信息 vid:${item.vid} watchTime:${item.watchTime}")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return watchTimeMap
    }

    /**
     * 设置isShowMark的状态
     * @param vid
     * @param isMark 是否已经评价过了,评价过就不再提示了
     * @param shouldMark 是否还需要显示(比如弹起了评价的面板)
     * */
    fun shouldShowMark(vid: Int, isMark: Int, shouldMark: Boolean): Boolean {
        // Returns false for a non-positive vid, an untracked vid, an already shown prompt, or
        // isMark == 1. In that last case it first records the vid as marked. Otherwise it returns
        // whether watchTime has reached the threshold. It flags the prompt as shown only when
        // shouldMark is true, so a check with shouldMark false can return true repeatedly.
        if (vid <= 0) {
            return false
        }
        val item = getWatchTimeMap()[vid] ?: return false
        if (isMark == 1) {
            item.isShowMark = 1
            return false
        }
        if (item.isShowMark == 1) {
            return false
        }
        /**
         * mark_config
         * {"type":1,"show_list_num":5,"scoring_pop_win_time":20}
         * type 1按看剧时长
         * */
        val mark_config = RemoteConfig.get(
            "mark_config",
            MarkConfig(
                type = 1, point = 5, scoringPopWinTime = 20
            )
        )
        // Type 1 takes minutes from remote config, and any other type falls back to 20 minutes.
        // Example: scoringPopWinTime 20 gives 1200 seconds, so a watchTime of 1250 reaches it.
        val minusTime = if (mark_config.type == 1) {
            mark_config.scoringPopWinTime * 60 //by default 20 minutes
        } else {
            20 * 60
        }
        val reachedTime = item.watchTime >= minusTime
        if (reachedTime && shouldMark) {
            item.isShowMark = 1
        }
        return reachedTime
    }

    /**
     * A null message is logged as "null"; with LogSwitch.videoWatchLog on it goes to Log.e,
     * otherwise to LogUtil.
     */
    fun logMessage(message: String?) {
        val msg = message ?: "null"
        if (LogSwitch.videoWatchLog) {
            Log.e("VideoWatchPresent", msg)
        } else {
            LogUtil.log(msg, "VideoWatchPresent")
        }
    }

    /**
     * Flags the vid only in memory; it is persisted on the next saveWatchTimeMap.
     */
    fun markShown(vid: Int) {
        if (vid <= 0) {
            return
        }
        val item = getWatchTimeMap()[vid] ?: return
        item.isShowMark = 1
    }

    /**
     * 记录最后一次的播放状态
     * @param vid
     * @param dramaId
     * @param duration
     * @param isComplete 是否完成观看
     * */
    fun recordLastVideoState(
        vid: Int, dramaId: Int, duration: Int, videoName: String, img: String, dramaNum: Int, totalNum: Int, isComplete: Boolean
    ) {
        // Zero vid or dramaId is ignored, matching the check that getWatchDramaLiveData applies
        // when reloading.
        if (vid == 0 || dramaId == 0) {
            return
        }

        val watchDramaInfo = WatchDramaInfo(vid, dramaId, duration, videoName, img, dramaNum, totalNum)
        // The record is saved before the LiveData and widget update. The server upload runs
        // asynchronously, and a failure is only logged.
        SPUtils.putUserValue("record_watch_info", watchDramaInfo.toJson())
        watchDramaLiveData.value = watchDramaInfo
        WidgetManager.notifyHistoryWidget()
        requestScope.launch {
            try {
                val saveResult = TheaterRepository.saveWatchProgress(vid, dramaId, duration, isComplete).await()
                logMessage("播放短剧 上报结果:$saveResult 剧id${vid} id为${dramaId} 时长为${duration} 秒 完播:$isComplete")
            } catch (e: Exception) {
                logMessage("播放短剧 上报结果: err:${e.message} 剧id${vid} id为${dramaId} 时长为${duration} 秒 完播:$isComplete")
            }
        }
    }

    /**
     * Serializes the whole map; the Int keys become JSON strings, which is why loading rebuilds
     * keys from each item's vid.
     */
    fun saveWatchTimeMap() {
        SPUtils.putUserValue("user_watch_video_time_map", getGson().toJson(getWatchTimeMap()))
    }

    /**
     * 保存最后一次的推荐剧id
     * */
    fun saveLastRecommendTheaterId(id: Int) {
        // Logged before validation; negative or unchanged ids are not stored.
        LogUtil.log("lastRecommendTheaterId save value:$id", "getSortList")
        if (id < 0 || id == lastRecommendTheaterId) {
            return
        }
        lastRecommendTheaterId = id
        SPUtils.putGlobalValue("last_recommend_theater_id", id)
    }

    /**
     * 开始播放视频，这个方法要跟 stopWatchVideo 成对调用
     * */
    fun startWatchVideo(
        vid: Int,
        theaterNumber: Int,
        point: Int = 0,
        source: Int,
        statMap: HashMap<String, String> = hashMapOf()
    ) {
        /**
         * 曝光
         * */
        reportVideoExpose(vid, theaterNumber, source)
        // Reuses an existing bean for the same source, vid and episode, so a new statMap is
        // ignored then. lock is 1 when the episode is past point: with point 5, episode 6 gives 1
        // and episode 5 gives 0.
        val statBean: VideoWatchStatBean =
            if (watchStatBeans.any { it.source == source && it.theater_id == vid && it.theater_number == theaterNumber }) {
                watchStatBeans.find { it.source == source && it.theater_id == vid && it.theater_number == theaterNumber }!!
            } else {
                VideoWatchStatBean(
                    vid,
                    0,
                    theaterNumber,
                    if (theaterNumber > point) 1 else 0,
                    source,
                    false,
                    statMap = statMap
                ).also {
                    watchStatBeans.add(it)
                }
            }
        // A bean already playing returns here, so a second tick loop is never started for it.
        if (statBean.isPlaying) {
            return
        }
        var totalInfo: WatchVideoTotalTimeInfo? = null
        // Only source 1 accumulates into watchTimeMap, so only detail-page watching feeds the
        // rating prompt.
        if (source == 1) {
            //只统计详情页的时长
            totalInfo = getWatchTimeMap()[vid] ?: addWatchTimeInfo(
                WatchVideoTotalTimeInfo(
                    vid
                )
            )
        }
        statBean.isPlaying = true
        // Ticks once per second while isPlaying stays true. A delay already running when
        // stopWatchVideo is called still finishes and adds one more second before the loop exits.
        requestScope.launch {
            while (statBean.isPlaying) {
                delay(1000)
                statBean.theater_duration += 1
                totalInfo?.addWatchTime(1)
                logMessage("${vid}:$theaterNumber source:$source 播放时长${statBean.theater_duration}")
            }
            // Zero-second sessions are not reported. For source 1, the duration is also added to
            // the global detail_watch_video_time total.
            if (statBean.theater_duration > 0) {
                val page = when (source) {
                    1 -> {
                        val i =
                            SPUtils.getGlobalValue("detail_watch_video_time", 0)
                        SPUtils
                            .putGlobalValue("detail_watch_video_time", i + statBean.theater_duration)
                        "page_drama_detail"
                    }

                    2 -> {
                        "page_rank"
                    }

                    3 -> {
                        "theater_collection_feed"
                    }

                    4 -> {
                        "page_young_drama_detail"
                    }

                    else -> {
                        "page_preferred_theater"
                    }
                }
                logMessage("上报看剧时长：${statBean.theater_duration}")
                ActionLogger.reportAction("action_episode_view", page) {
                        putAny("page", page)
                        putAny("theater_id", statBean.theater_id)
                        putAny("theater_number", statBean.theater_number)
                        putAny("theater_duration", statBean.theater_duration)
                        putAny("lock", statBean.lock)
                        putAny("complete", statBean.isComplete)
                        // Extra stat fields are appended as strings unless filterStatMapByTheater
                        // drops them by returning null.
                        val filteredMap =
                            filterStatMapByTheater(statBean.statMap, statBean.theater_id.toString())
                        filteredMap
                            ?.keys
                            ?.forEach { key ->
                                putAny(key, "${filteredMap[key]}")
                            }
                    }
            }
        }
    }

    fun stopWatchVideo(
        vid: Int, theaterNumber: Int, source: Int, complete: Boolean
    ) {
        // Ends the session by removing the bean, setting its completion flag and clearing
        // isPlaying, which stops the tick loop. The map is saved even when no matching session
        // exists.
        val it =
            watchStatBeans.find { it.source == source && it.theater_id == vid && it.theater_number == theaterNumber }
        if (it != null) {
            watchStatBeans.remove(it)
            it.isComplete = if (complete) 1 else 0
            it.isPlaying = false
        }
        saveWatchTimeMap()
    }

    /**
     * 曝光
     * */
    fun reportVideoExpose(vid: Int, theaterNumber: Int, source: Int) {
        // Example: source 1 exposing 12:3 twice reports only once, but 12:3, then 12:4, then 12:3
        // reports all three.
        val lastKey = "$vid:$theaterNumber"
        val lastExposeKey = lastExposeKeys[source]
        if (lastExposeKey == lastKey) {
            return
        }
        val page = when (source) {
            1 -> "page_drama_detail"
            2 -> "page_rank"
            3 -> "theater_collection_feed"
            4 -> "page_young_drama_detail"
            else -> "page_preferred_theater"
        }
        ActionLogger.reportShow("theater_play_show", page) {
            putAny("theater_id", vid)
            putAny("theater_number", theaterNumber)
        }
        lastExposeKeys[source] = lastKey
        videoExposeCount += 1
        logMessage("剧播放的曝光统计 vid:$vid theater_number:$theaterNumber source:$source videoExposeNum:$videoExposeCount")
        // Set on every reported exposure: true on the 10th, 20th and later multiples of ten, false
        // otherwise.
        FloatGoldJobPresent.dailyJobCompleted.value = videoExposeCount % 10 == 0 && videoExposeCount > 0
    }
}
