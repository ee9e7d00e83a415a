/*
 * Backs a real-time hot video ranking screen built on the inherited recommend view model.
 * loadHotList fetches the list, clears the shared play-URL timer, sets the expiry time and
 * publishes the bean to recommendBigBeanLiveData, and getHotListItems turns that bean into at most
 * ten ranked rows. Danmaku items are loaded per theater through a suspending wrapper that turns
 * any failure into an empty list. A collected BarragePlayController flow fires refreshSignal each
 * time it emits true, and a pending content string is stored by setPendingContent and handed out
 * once by takePendingContent.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.model.BarrageModel
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.jz.jzdj.data.vm.HotListItemVM
import com.jz.xydj.R
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.errorMessageOf
import com.lib.common.ext.showErrorToast
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import player.formatTimestamp
import player.logMessage

class HotVideoListViewModel : ExpiryVideoRecommendViewModel() {
    override fun getDefaultRecommendType(): RecommendEnum {
        return RecommendEnum.HOTVIDEO
    }

    /**
     * The first value is true after any successful request, even an empty one, and false on error;
     * the second is false on both paths here.
     */
    var loadingState = MutableLiveData<Pair<Boolean, Boolean>>()
    var pageState = MutableLiveData<Pair<Boolean, Boolean>>()
    var emptyEvent = MutableLiveData<Any>()
    val emptyFlag = MutableLiveData<Boolean>()

    // Read by the item binding: the row's info hides with emptyFlag, the mask shows while the top list is open.
    val infoHidden: LiveData<Boolean> get() = emptyFlag
    val maskVisible: LiveData<Boolean> get() = followedLiveData

    /** The row's play-state icon: a play sign while paused, none while playing. */
    val statusIconRes = MutableLiveData<Int>()

    fun updatePlayState(playing: Boolean) {
        statusIconRes.value = if (playing) 0 else android.R.drawable.ic_media_play
    }
    private val refreshTrigger = MutableLiveData<Unit>()
    val refreshSignal: LiveData<Unit>
        get() = refreshTrigger

    private val barrageModel = BarrageModel()
    private var pendingContent: String = ""
    init {
        // The flow is collected in viewModelScope, so collection ends when the view model is
        // cleared, and false emissions are ignored.
        BarragePlayController.barrageOnFlow().onEach {
            if (it) refreshTrigger.value = Unit
        }.launchIn(viewModelScope)
    }

    /** 获取并清空 pendingContent */
    fun takePendingContent(): String {
        // An empty string is returned as is without a write, so repeated calls after one take keep
        // returning empty.
        if (pendingContent.isEmpty()) return pendingContent
        val content = pendingContent
        pendingContent = ""
        return content
    }

    fun getHotListItems(): List<HotListItemVM> {
        // The rows are rebuilt from the current bean on every call, and the result is an empty
        // list before any successful load.
        return recommendBigBeanLiveData.value?.let {
            convertToItems(it)
        } ?: ArrayList()
    }

    /** 弹幕拉取，失败时返回空列表 */
    suspend fun loadBarrage(theaterId: Int): List<DanmakuItemData> {
        // The load runs in its own viewModelScope coroutine, and both outcomes resume the
        // continuation exactly once, so callers never see an exception from barrageModel.load.
        return suspendCancellableCoroutine<List<DanmakuItemData>> { c ->
            viewModelScope.launch {
                kotlin.runCatching {
                    barrageModel.load(theaterId)
                }.onSuccess {
                    c.resume(it)
                }.onFailure {
                    c.resume(emptyList())
                }
            }
        }
    }

    /** 写入 pendingContent */
    fun setPendingContent(content: String) {
        pendingContent = content
    }

    fun loadHotList() {
        rxHttpRequest {
            onRequest = {
                val list = TheaterRepository.getRealTimeHotVideos().await()
                if (list.list.isNullOrEmpty()) {
                    //列表为空
                    emptyEvent.value = true
                } else {
                    //清空公共的定时器任务
                    clearPlayUrlTask()
                    //初始化过期时间
                    expiryTime = list.earliest_expiry_time ?: 0
                    // A missing earliest_expiry_time falls back to 0, both for the stored
                    // expiryTime and for the logged timestamp.
                    logMessage("data load init expiryTime: ${formatTimestamp(list.earliest_expiry_time ?: 0L)}")
                    recommendBigBeanLiveData.value = list
                }
                loadingState.value = Pair(true, false)
            }
            // On failure, a toast is shown and the empty event and the bean are left unchanged.
            onError = {
                showErrorToast(errorMessageOf(it))
                loadingState.value = Pair(false, false)
            }
            requestCode = "v1/theater/real_time_hot_list"
            loadingMessage = "加载中....."
            loadingType = 2
        }
    }

    fun convertToItems(bigBean: RecommendVideoBigBean): List<HotListItemVM> {
        val list = ArrayList<HotListItemVM>()
        // Only indexes 0 to 9 produce rows, and later entries are skipped. For example, a list of
        // 15 gives ten rows with positions 1 to 10, and a null list gives an empty result.
        bigBean.list?.forEachIndexed { index, it ->
            if (index > 9) return@forEachIndexed
            // Only ranks 1 to 3 get a medal icon; 0 means there is no icon.
            val iconResId = when (index) {
                0 -> R.mipmap.icon_hot_top1
                1 -> R.mipmap.icon_hot_top2
                2 -> R.mipmap.icon_hot_top3
                else -> 0
            }
            val isTopThree = index <= 2 // 前3名
            // A null cover becomes an empty string. The hot value drops the 热度值 prefix, so
            // "热度值52万" becomes "52万", and a null num_desc falls back to the fixed default.
            list.add(
                HotListItemVM(
                    position = index + 1, // 1-10
                    topIcon = iconResId,
                    topCover = it.cover_url ?: "",
                    topName = it.title,
                    topHotValue = (it.num_desc ?: "热度值113万").replace("热度值", ""),
                    topIconVisible = isTopThree,
                    theaterParentId = it.parent_id,
                    theaterId = it.theater_id,
                    num = it.num,
                    materialId = it.material_id
                )
            )

        }
        return list
    }
}
