/*
 * Backs a video playback screen with LiveData for notice visibility, follow state, the share icon,
 * the danmaku hint and behavior-task results. Server calls are built inside rxHttpRequest or
 * rxHttpRequestCallBack blocks, each with an onRequest body, a loading message and a request code.
 * Like, share and share-icon logic is handed to one FuncMenuBehaviorHelper instance. Share-task
 * results are held back until the app has gone to the background and come back to the front.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.player.barrage.BarragePlayController
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.gold.behavior.FuncMenuBehaviorHelper
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.data.repository.PushRepository
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.repository.UserRepository
import com.jz.remote.config.RemoteConfig
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.awaitFront
import kotlinx.coroutines.launch

open class VideoViewModel : BaseViewModel() {

    // 公告是否显示
    var noticeLiveData = MutableLiveData<Boolean>()

    val followedLiveData = MutableLiveData(false)

    private val _shareIconLiveData = MutableLiveData(R.mipmap.icon_share)
    val playIconRes: LiveData<Int> get() = _shareIconLiveData

    /** True while danmaku is on; the recommend holder then hides its danmaku hint. */
    val hideOverlay = MutableLiveData(BarragePlayController.isBarrageOn())

    private val _taskResultLiveData = MutableLiveData<BehaviorTaskResultData?>()
    val taskResultLiveData: LiveData<BehaviorTaskResultData?> get() = _taskResultLiveData

    private val behaviorHelper = FuncMenuBehaviorHelper()

    /**
     * 等待后台状态（最长2秒），回到前台后再通知UI
     */
    fun delayShareTaskTip(result: BehaviorTaskResultData) {
        // The work runs in viewModelScope, so a pending tip is dropped if the ViewModel is cleared
        // before the app returns to the front.
        viewModelScope.launch {
            awaitBackgroundWithTimeout(2000L)
            awaitFront()
            _taskResultLiveData.value = result
        }
    }

    /**
     * 关注剧
     */
    fun followTheater(
        kind: Int,
        targetId: Int,
        error: MutableLiveData<String>,
        useDefaultToast: Boolean
    ): MutableLiveData<String>? {
        // On success, the repository result is written into iAwaitLiveData. On failure, the
        // caller's error LiveData receives "error". The method returns whatever
        // rxHttpRequestCallBack yields.
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value =
                    TheaterRepository.followTheater(kind, targetId, syncFollow = useDefaultToast)
            }

            loadingMessage = "."
            requestCode = "v1/boot/isShow"
            onError = {
                error.value = "error"
            }
        }
    }

    // 备案信息展示时长（毫秒）
    fun getFilingShowMillis(): Int {
        // 获取配置的备案展示秒数，默认5秒
        val displaySeconds = RemoteConfig.getValue("filing_show_second", 5) as Number
        // The configured seconds become milliseconds. The default of 5 gives 5000, and a
        // configured 2.5 is truncated by toInt to 2, giving 2000.
        return displaySeconds.toInt() * 1000  // 转换为毫秒
    }

    /**
     * 点赞
     */
    suspend fun likeTheater(theaterId: Int, kind: Int, liked: Boolean): Any {
        // A null result from the helper is mapped to Unit, so callers always get a non-null value.
        return behaviorHelper.like(theaterId, kind, liked) ?: Unit
    }

    /**
     * 分享
     */
    fun shareTheater(theaterId: Int, kind: Int): LiveData<Any> {
        // Each call creates a fresh LiveData that is returned before the share finishes, so
        // callers must observe this returned instance to see the result.
        val shareResultLiveData = MutableLiveData<Any>()
        viewModelScope.launch {
            val result = behaviorHelper.share(theaterId, kind)
            shareResultLiveData.value = result ?: Unit
        }
        return shareResultLiveData
    }

    fun updateShareIcon(special: Boolean) {
        // The helper chooses the icon resource, and observers of playIconRes see the change.
        _shareIconLiveData.value = behaviorHelper.shareIconRes(special)
    }

    /**
     * 初始化/获取公告状态
     */
    fun showNotice() {
        rxHttpRequest {
            onRequest = {
                noticeLiveData.value = PushRepository.fetchBootShow().await()
            }
            loadingMessage = "."
            requestCode = "v1/boot/isShow"
        }
    }

    /**
     * 取消关注剧
     */
    fun unfollowTheater(
        kind: Int,
        targetId: Int,
        error: MutableLiveData<String>
    ): MutableLiveData<String>? {
        return rxHttpRequestCallBack {
            // This uses the same repository call as followTheater, with false as its third
            // argument.
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.followTheater(kind, targetId, false)
            }
            loadingMessage = "."
            requestCode = "v1/boot/isShow"
            onError = {
                error.value = "error"
            }
        }
    }

    /**
     * 保存观看进度
     */
    private fun recordVideo(
        vid: Int,
        dramaId: Int,
        duration: Int,
        isComplete: Boolean
    ) {
        rxHttpRequest {
            // Progress values are passed through unchanged, and the call is awaited inside the
            // request block.
            onRequest = {
                TheaterRepository.saveWatchProgress(vid, dramaId, duration, isComplete)
                    .await()
            }
            loadingMessage = "."
            requestCode = "v1/theater/watch/save"
        }
    }

    /**
     * 记录观看历史
     */
    private fun recordWatchVideo(dramaId: Int) {
        // No loading message or request code is set, so whatever defaults rxHttpRequest has apply
        // here.
        rxHttpRequest {
            onRequest = {
                TheaterRepository.recordWatch(dramaId = dramaId.toString()).await()
            }
        }
    }

    private fun report(deviceId: String, linkId: String, userId: String) {
        rxHttpRequest {
            onRequest = {
                UserRepository.reportGameAddiction(deviceId, linkId, userId).await()
            }
            loadingType = 0
            loadingMessage = "."
            requestCode = "v1/report/game_addiction"
        }
    }

}
