/*
 * Holds the screen state for the theater tab as LiveData: tab config, hot words, the top-right and
 * floating operating slots, VIP gift tips, the last-play bar and the back-to-top button. Each
 * loader runs inside rxHttpRequest, whose onRequest block writes results into the private LiveData
 * and whose onError block writes fallback values. The scroll value pushed into sceneLive drives
 * back-to-top visibility through a forever observer that onCleared removes. The last-play flow
 * waits 500 ms, shows the bar, then starts a 5-second auto-close job that either click cancels
 * before sending its own player event.
 */
package com.jz.jzdj.theatertab.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.lastplay.LastPlayHelper
import lastplay.LastPlayInfo
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.vip.VipGiftsReceiver
import com.jz.jzdj.app.vip.model.VipGiftsTip
import com.jz.jzdj.data.repository.AppRepository
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.search.vm.SearchHotWordVM
import com.jz.jzdj.theatertab.data.TheaterOperateItemData
import com.jz.jzdj.theatertab.model.TheaterTabsConfigBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.createObservable
import com.lib.common.ext.dpToPx
import com.lib.common.ext.errorMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import rxhttp.async
import kotlin.coroutines.resume

class TheaterViewModel : BaseViewModel() {
    val hotWords = MutableLiveData<List<SearchHotWordVM>>()
    val tabsConfig = MutableLiveData<TheaterTabsConfigBean>()
    val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val dismissEvent = MutableLiveData<Unit>()
    /**
     * Holds the pending auto-close coroutine from autoCloseLastPlayInfo, so the click listeners
     * can cancel it and no "auto_close" event follows the user's choice.
     */
    private var loadJob: Job? = null
    val currentScene = MutableLiveData(0)
    val lastPlayInfo = MutableLiveData<LastPlayInfo?>()
    /**
     * Listeners are attached only while primaryClickListener is null, so an info object shown a
     * second time keeps its first pair of listeners. After publishing the info, the auto-close
     * timer is started.
     */
    private fun showLastPlayInfo(info: LastPlayInfo) {
        // 首次展示时才挂上点击回调
        if (info.primaryClickListener == null) {
            info.primaryClickListener = View.OnClickListener {
                loadJob?.cancel()
                // playerEvents pairs a string tag with a payload: "to_player" carries the info,
                // while "close" and "auto_close" carry false.
                _playerEvents.value = "to_player" to info
            }
            info.secondaryClickListener = View.OnClickListener {
                loadJob?.cancel()
                _playerEvents.value = "close" to false
            }
        }
        lastPlayInfo.value = info
        autoCloseLastPlayInfo()
    }

    val showBackToTop = MutableLiveData(false)
    val showMoreArrow = MutableLiveData(false)
    /**
     * Each assignment goes through createObservable, whose lambda copies the value into the
     * matching public LiveData.
     */
    private var mShowBackToTopBtn by createObservable(false) { showBackToTop.value = it }
    private var showMoreTabArrow by createObservable(false) { showMoreArrow.value = it }
    /**
     * The scene value is compared with 662 dp converted by dpToPx. If that conversion used a
     * density of 3, the button would appear once the value passed 1986.
     */
    private val sceneObserver = Observer<Int> {
        val y = it
        setBackToTopVisible(y > dpToPx(662))
    }
    /**
     * observeForever is not bound to any lifecycle, so the observer stays attached until onCleared
     * removes it.
     */
    val sceneLive = MutableLiveData(0).also {
        it.observeForever(sceneObserver)
    }
    val bottomBarVisible = MutableLiveData(false)
    private val _playerEvents = MutableLiveData<Pair<String, Any?>>()
    val playerEvents: LiveData<Pair<String, Any?>> get() = _playerEvents
    private val _vipTip = MutableLiveData<VipGiftsTip>()
    val vipTip: LiveData<VipGiftsTip> get() = _vipTip
    private val _vipGifts = MutableLiveData<Any?>()
    val vipGifts: LiveData<Any?> get() = _vipGifts
    private val _topRightOperate = MutableLiveData<TheaterOperateItemData>()
    val topRightOperate: LiveData<TheaterOperateItemData> get() = _topRightOperate
    private val _suspensionOperate = MutableLiveData<TheaterOperateItemData>()
    val suspensionOperate: LiveData<TheaterOperateItemData> get() = _suspensionOperate
    private val _topRightVisible = MutableLiveData<Boolean>()
    val topRightVisible: LiveData<Boolean> get() = _topRightVisible
    private val _suspensionVisible = MutableLiveData(false)
    val suspensionVisible: LiveData<Boolean> get() = _suspensionVisible

    fun loadTabAndPageData() {
        rxHttpRequest {
            onRequest = {
                // 两个请求并发发起，再依次取结果
                val theaterClassesTask = TheaterRepository.getTheaterClasses().async(this)
                val homePageTask = TheaterRepository.getTheaterHome().async(this)

                tabsConfig.value = theaterClassesTask.await()
                val theaterHomeInfo = homePageTask.await()

                theaterHomeInfo.homePagePositionList?.let { operateInfo ->
                    // 优先查找符合条件的顶部右侧项
                    val topRight = operateInfo.list.find {
                        it.subType == "DisplayPositionClass_TopRight"
                    }

                    if (topRight != null) {
                        // A matching top-right item is hidden while isRankingListV383 is true, and
                        // _topRightOperate is not updated in that case.
                        if (ABTestPresenter.isRankingListV383()) {
                            _topRightVisible.value = false
                        } else {
                            _topRightOperate.value = topRight
                            _topRightVisible.value = true
                        }
                    } else {
                        _topRightVisible.value = false
                    }

                    val suspension = operateInfo.list.find {
                        it.subType == "DisplayPositionClass_Suspension"
                    }

                    if (suspension != null) {
                        // The suspension slot follows the same pattern, gated by isHgBenchmark
                        // instead.
                        if (ABTestPresenter.isHgBenchmark()) {
                            _suspensionVisible.value = false
                        } else {
                            _suspensionOperate.value = suspension
                            _suspensionVisible.value = true
                        }
                    } else {
                        _suspensionVisible.value = false
                    }
                }

                if (ConfigPresenter.isPersonalizeContentEnabled) {
                    // A null hotWordsList leaves hotWords unchanged, while a null inner list
                    // publishes an empty list.
                    theaterHomeInfo.hotWordsList?.let { hotWordsList ->
                        hotWords.value = hotWordsList.list?.map { t -> SearchHotWordVM(t.title, t.image) } ?: emptyList()
                    }
                } else {
                    hotWords.value = emptyList()
                }
            }
            loadingType = 2
            // On failure both slots are hidden and hot words are cleared, but tabsConfig keeps its
            // last value.
            onError = {
                _topRightVisible.value = false
                _suspensionVisible.value = false
                hotWords.value = emptyList()
            }
        }
    }

    fun loadVipGiftsInfo() {
        rxHttpRequest {
            onRequest = {
                val ret = VipRepository.fetchVipGiftsTip().await()
                if (ret.isCheckPassed) {
                    // The tip is published only when isCheckPassed holds, so observers see nothing
                    // otherwise.
                    _vipTip.value = ret
                }
            }
        }
    }

    fun receiveVipGifts() {
        rxHttpRequest {
            onRequest = {
                _vipGifts.value = VipRepository.receiveVipGifts().await()
            }
            // vipGifts carries either the response or an error-message string, which is why its
            // type is Any? and observers must check what they receive.
            onError = {
                _vipGifts.value = it.errorMessage()
            }
        }
    }
    fun reportDragViewOperatingClose() {
        rxHttpRequest {

            // The floating slot is hidden only after the close report succeeds. On failure it is
            // set back to visible.
            onRequest = {
                AppRepository.reportPositionClosed().await()
                _suspensionVisible.value = false
            }
            onError = {
                _suspensionVisible.value = true
            }
        }
    }

    // 设置返回顶部按钮显隐
    fun setBackToTopVisible(visible: Boolean) {
        mShowBackToTopBtn = visible
    }

    // 设置更多Tab箭头显隐
    fun setShowMoreArrow(visible: Boolean) {
        showMoreTabArrow = visible
    }

    fun checkLastPlayInfo() {
        // After a 500 ms delay, a "bottom_view" result shows the bar, clears the stored background
        // time and displays the info. Any other tag hides the bar.
        viewModelScope.launch {
            delay(500)
            LastPlayHelper.resolveLastPlay { pair ->
                when (pair.first) {
                    "bottom_view" -> {
                        bottomBarVisible.value = true
                        LastPlayHelper.clearBackgroundTime()
                        showLastPlayInfo(pair.second)
                    }
                    else -> {
                        bottomBarVisible.value = false
                    }
                }
            }
        }
    }

    fun checkVipGifts() {
        // The gift tip is requested only when VipGiftsReceiver invokes its callback.
        VipGiftsReceiver.whenHit {
            loadVipGiftsInfo()
        }
    }

    override fun onCleared() {
        super.onCleared()
        sceneLive.removeObserver(sceneObserver)
    }

    private fun autoCloseLastPlayInfo() {
        // Five seconds after the bar appears, "auto_close" is emitted, unless a click has already
        // cancelled this job.
        loadJob = viewModelScope.launch {
            delay(5000)
            _playerEvents.value = "auto_close" to false
        }
    }

    /**
     * Bridges the callback-style request into a suspend call. Success resumes with
     * Resource.success wrapping the claim result, and any error resumes with Resource.fail
     * carrying code -1 and the error message.
     */
    suspend fun getNewWelfare(getScene: Int): Resource<DeliveryUserSignInData> = suspendCancellableCoroutine { continuation ->
        rxHttpRequest {
            onRequest = {
                continuation.resume(
                    Resource.success(
                        SignInWelfareRepository.claimDeliveryPrize(getScene).await()
                    )
                )
            }
            onError = {
                continuation.resume(Resource.fail(-1, it.errorMessage()))
            }
        }
    }
}
