/*
 * Keeps a theater's expiring play URLs fresh. A coroutine started at construction wakes every
 * minute and, once theaterDetail holds a value, calls checkPlayUrlTime. That method compares the
 * earliest expiry with server time and calls fetchPlayUrl when under six minutes remain or when
 * forced. fetchPlayUrl writes matching new URLs into theaterDetail's episodes, caches the whole
 * list in playUrls and sets refreshState to true. replacePlayUrls later applies that cache to a
 * player list and clears it on success.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.PlayUrlBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.lib.base_module.baseUI.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.shortvideo.VideoPlayItem
import player.formatTimestamp
import player.logMessage

/**
 * 处理视频信息的基类
 */
open class ExpiryVideoBaseViewModel : BaseViewModel() {

    // 防盗链 单独的一个请求
    var fetchJob: Job? = null
    /**
     * Latest URL list from fetchPlayUrl; it is refilled on each successful refresh and emptied by
     * a successful replace or a cancel.
     */
    val playUrls: MutableList<PlayUrlBean> = ArrayList()

    // 防盗链刷新后是否有新的播放地址
    val refreshState: MutableLiveData<Boolean> = MutableLiveData(false)
    val theaterDetail: MutableLiveData<TheaterDetailBean> = MutableLiveData()

    /**
     * The loop waits one minute before its first check and runs until viewModelScope is cancelled.
     */
    init {
        // 设置定时任务，每分钟检查一次
        viewModelScope.launch {
            delay(1 * 60 * 1000L)
            while (true) {
                if (theaterDetail.value != null) {
                    logMessage("播放详情：定时任务，每分钟检查一下防盗链")
                    checkPlayUrlTime()
                }
                delay(1 * 60 * 1000L)
            }
        }
    }

    /**
     * 检测轮询，防盗链剩余时间不足6分钟时刷新防盗链
     * @param force 是否强制刷新防盗链
     */
    fun checkPlayUrlTime(force:Boolean = false) {
        val value = theaterDetail.value ?: return
        // A missing expiry becomes 0, so the method returns after logging, even when force is
        // true.
        val expiryTime = value.earliest_expiry_time ?: 0L
        val currentTime = ServerTimePresent.getServiceTime()
        //防盗链剩余过期时间毫秒（<0，过期了，其他，未过期）
        val remainingTime = expiryTime - ServerTimePresent.getServiceTime()
        logMessage(
            "播放详情：服务器时间:${formatTimestamp(currentTime)}")
        logMessage(
            "播放详情：检查防盗链过期时间:${formatTimestamp(expiryTime)}")
        logMessage(
            "播放详情：检查防盗链剩余过期时间:${String.format("%.2f", remainingTime / 1000f)}秒")
        if (expiryTime == 0L) {
            return
        }
        // 强制刷新
        if (force) {
            logMessage("播放详情：强制刷新防盗链触发")
            fetchPlayUrl()
            return
        }

        //6分钟
        val expiredExecuteTime = (6 * 60 * 1000L)
        // Example: an expiry of 300000 ms after server time is below the 360000 ms threshold, so a
        // refresh starts.
        if (remainingTime >= expiredExecuteTime) {
            logMessage("播放详情：防盗链剩余时间充足")
        } else {
            logMessage("播放详情：防盗链时间不充足，触发刷新")
            fetchPlayUrl()
        }

    }

    /**
     * 清除当前页面的防盗链任务
     */
    fun cancelPlayUrlTask() {
        logMessage("播放详情：清除当前页面的防盗链任务")
        fetchJob?.cancel()
        playUrls.clear()
        refreshState.value = false
    }

    /**
     * 获取防盗链播放地址
     */
    fun fetchPlayUrl() {
        //正在刷新
        if (fetchJob?.isActive == true) {
            // A request already in flight is neither restarted nor queued, so repeated triggers
            // during it collapse into one.
            return
        }
        fetchJob = viewModelScope.launch {
            try {
                val value = theaterDetail.value ?: return@launch
                val request = TheaterRepository.fetchPlayListUrls(
                    theaterParentId = value.id,
                ).await()
                //刷新返回的表地址
                val playList = request.list
                //为空就不替换
                if (playList.isNullOrEmpty()) {
                    logMessage("播放详情：空列表，防盗链刷新失败")
                    return@launch
                }
                //视频地址会更新为有效访问地址
                for (theater in value.theaters) {
                    // An episode matches only when parent id, episode id and number all agree;
                    // with several matches the first wins, and a null videoUrl keeps the old
                    // address.
                    val item = playList.firstOrNull {
                        //匹配上了，就替换视频地址
                        value.id == it.theaterParentId && theater.id == it.theaterId && theater.num == it.theaterNum
                    }
                    if (item != null) {
                        theater.son_video_url = item.videoUrl ?: theater.son_video_url
                    }
                }
                playUrls.clear()
                playUrls.addAll(playList)
                //有新的播放地址
                refreshState.value = true

                //更新最近的过期时间
                value.earliest_expiry_time = request.earliestExpiryTime
                val expiryTime = value.earliest_expiry_time ?: 0L
                logMessage(
                    "播放详情：刷新防盗链行为完成，数量：${playList.size} 过期时间: ${formatTimestamp(expiryTime)}")
            } catch (e: Exception) {
                // Any failure is only printed, so playUrls and refreshState keep their previous
                // values.
                e.printStackTrace()
            }
        }
    }

    /**
     * 替换视频播放地址
     * @param playList List<VideoPlayItem> 要替换的播放地址列表
     * @return Boolean 是否替换上了
     */
    fun replacePlayUrls(playList: ArrayList<VideoPlayItem>?):Boolean {
        //有更新的数据
        val replacePlayUrls = player.replacePlayUrls(playList, playUrls, 0)
        // On false the cache and refreshState are left as they are, so the same URLs can be
        // offered again on a later call.
        if (replacePlayUrls) {
            //替换成功后清空缓存
            playUrls.clear()
            //清空后已无新数据
            refreshState.value = false
        }
        logMessage("播放详情：替换列表中的播放地址:$replacePlayUrls")
        return replacePlayUrls
    }


}
