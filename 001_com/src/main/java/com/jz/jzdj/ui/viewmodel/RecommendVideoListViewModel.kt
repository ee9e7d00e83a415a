/*
 * Drives a paged list of recommended videos and the loading of barrage items for a theater.
 * theaterRecommend fetches page 1, replaces recommendList with it and sets pageIndex to 2, while
 * loadMoreRecommend fetches pageIndex, appends the result and advances the index. Load results go
 * out as Pair values of (success, more pages remain), and recommendVideos is given the shared
 * recommendList itself. A flow of barrage play status is mirrored into hideOverlay, and a true
 * status also emits refreshSignal. Pending content is a one-shot handoff between setPendingContent
 * and takePendingContent.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.model.BarrageModel
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.RecommendVideoBean
import player.formatTimestamp
import player.logMessage
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.showToast
import com.lib.common.ext.toErrorMessage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class RecommendVideoListViewModel : ExpiryVideoRecommendPageViewModel() {
    private val _refreshSignal = MutableLiveData<Unit>()
    val refreshSignal: LiveData<Unit> get() = _refreshSignal
    private val barrageModel = BarrageModel()

    private var pendingContent: String = ""
    /**
     * One-shot read: non-empty content is returned and cleared, so later calls get nothing until
     * setPendingContent stores new text.
     */
    fun takePendingContent(): String {
        if(pendingContent.isEmpty()) return pendingContent
        val copy = pendingContent
        pendingContent = ""
        return copy
    }

    // Falls back to an empty list when the barrage cannot be loaded.
    suspend fun loadBarrage(theaterId:Int): List<DanmakuItemData> =suspendCancellableCoroutine { continuation ->
        viewModelScope.launch {
            // Any Throwable from the load becomes an empty list, so the suspended caller resumes
            // with a list instead of an exception.
            val danmaku = try {
                barrageModel.load(theaterId)
            } catch (e: Throwable) {
                emptyList()
            }
            continuation.resume(danmaku)
        }

    }

    init {
        // This collection lives as long as viewModelScope.
        BarragePlayController.statusFlow
            .onEach { status ->
                hideOverlay.value = status
                if (status) {
                    _refreshSignal.value = Unit
                }

            }
            .launchIn(viewModelScope)
    }
    fun setPendingContent(content: String) {
        pendingContent = content
    }

    /**
     * Next page to request. For example, a non-empty first page sets it to 2, and each non-empty
     * load-more page then moves it to 3, 4 and so on.
     */
    private var pageIndex=1
    private val pageSize=20
    /**
     * The first value is whether the request succeeded, the second is !is_end; onError sets both
     * to false.
     */
    val theaterLoadState = MutableLiveData<Pair<Boolean, Boolean>>()
    val recommendLoadState=MutableLiveData<Pair<Boolean, Boolean>>()
    val emptyState=MutableLiveData<Any>()
    val recommendVideos = MutableLiveData<ArrayList<RecommendVideoBean>>(ArrayList())

    fun theaterRecommend(){
        rxHttpRequest {
            onRequest = {
               val result= TheaterRepository.getRecommendVideos(1,pageSize).await()
                recommendList.clear()

                val theaterVideos = result.list;
                theaterLoadState.value=Pair(true,!result.is_end)
                if (!theaterVideos.isNullOrEmpty()) {
                    cancelCheckTask()

                    val endLonResult = result.earliest_expiry_time
                    logMessage("请求到了新数据:过期时间为 ${formatTimestamp(endLonResult ?: 0)}")
                    // recommendList was cleared above, so page 1 replaces the old items instead of
                    // adding to them.
                    recommendList.addAll(theaterVideos)
                    this@RecommendVideoListViewModel.recommendVideos.value = recommendList
                    pageIndex=2
                }else{
                    emptyState.value=true
                    // An empty first page resets paging, so a later load-more asks for page 1
                    // again.
                    pageIndex=1
                }

                loadingType = 2
                loadingMessage = "加载中....."
                requestCode = "v2/theater/recommend"
            }
            onError = {
                it.toErrorMessage().showToast()
                theaterLoadState.value=Pair(false,false)
            }
        }
    }

    /**
     * An empty page leaves pageIndex unchanged, so the next call repeats the same page number.
     */
    fun loadMoreRecommend(){
        rxHttpRequest {
            onRequest = {
                val result= TheaterRepository.getRecommendVideos(pageIndex,pageSize).await()
                val theaterVideos = result.list;

                if (!theaterVideos.isNullOrEmpty()) {
                    cancelCheckTask()
                    val endLonResult = result.earliest_expiry_time
                    logMessage("请求到了新数据:过期时间为 ${formatTimestamp(endLonResult ?: 0)}")
                    recommendList.addAll(theaterVideos)
                   this@RecommendVideoListViewModel.recommendVideos.value = recommendList
                    pageIndex++
                }

                recommendLoadState.value=Pair(true,!result.is_end)

                loadingType = 2
                loadingMessage = "加载中....."
                requestCode = "v2/theater/recommend"
            }
            onError = {
                it.toErrorMessage().showToast()
                recommendLoadState.value=Pair(false,false)
            }
        }
    }
}
