/*
 * ShortVideoViewModel backs the short-video play page and its young-mode variant, holding the
 * LiveData their layouts and holders bind to and starting network calls through rxHttpRequest or
 * rxHttpRequestCallBack, whose results come back through helper objects handed this ViewModel.
 * Playback speed is cached in currentSpeedRate: applySpeedRate publishes it to _speedValue and
 * _speedLabel, enterSpeedMode plays the long-press rate without touching the cache, and
 * applyEngineSpeed later restores the cached rate. Several suspend functions wrap callback-style
 * requests in suspendCancellableCoroutine and pass the continuation on so the caller resumes when
 * the request ends. The theater's parent id and title come from the first jump-list item, falling
 * back to theaterBasic. Watch time is gathered by the resume/pause timer into watchDuration.
 */
package com.jz.jzdj.ui.viewmodel

import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.os.SystemClock
import com.jz.jzdj.data.response.TheaterDetailItemBean
import androidx.lifecycle.viewModelScope
import com.lib.common.ext.AppContext
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.gold.behavior.FuncMenuBehaviorHelper
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.model.BarrageModel
import com.jz.jzdj.app.player.lastplay.LastPlayHelper
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.app.vip.VipGiftsReceiver
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.data.response.OperationConfigBean
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsBean
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.RecommendTextData
import com.jz.jzdj.data.response.RecommendVipBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.TheaterBasic
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.jz.jzdj.data.response.VipUnlockWithLaunchVipVM
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.ui.utils.PublishLiveData
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.remote.config.RemoteConfig
import com.jz.xydj.R
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.lib.base_module.User
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.repository.UserRepository
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.awaitFront
import com.ss.ttvideoengine.TTVideoEngine
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Extends ExpiryVideoBaseViewModel; all LiveData writes below happen from viewModelScope or
 * request callbacks, so they share one instance's state.
 */
class ShortVideoViewModel : ExpiryVideoBaseViewModel() {
    /**
     * Filled only by loadTheaterBasic; a fallback for getTheaterParentId and getTheaterTitle when
     * jumpTheaterList has no first item.
     */
    private var theaterBasic: TheaterBasic? = null
    /**
     * True from enterSpeedMode until applyEngineSpeed; read through isSpeedModeOn.
     */
    private var isSpeedMode = false

    /**
     * The chosen rate; null until applySpeedRate gets a value, after which getSpeedRate returns it
     * without asking SpeedController again.
     */
    private var currentSpeedRate: SpeedRate? = null

    var isPageReady = false

    /** Set while the engine plays the page's episode; the pause button shows only then. */
    var isPlaying = false

    /** Set once the jump list is loaded; the next stop then leaves the play button hidden. */
    var hasLoadedJumpList = false

    var isScrollGuideShown = false
    /**
     * Starts at -1 before any position is recorded.
     */
    var currentPosition = -1
    val theaterRecommend = MutableLiveData<TheaterDetailRecommendBean>()
    val collectionEnabled = MutableLiveData<Boolean>()

    /** True for a VIP theater watched by a non-member: the page then shows no draw ad (ShortVideoDetailObserver). */
    @JvmField
    val likeStateLiveData = MutableLiveData<Boolean>()
    val vipRecommend = MutableLiveData<RecommendVipBean>()
    val vipGoods = MutableLiveData<VipGoodsListBean>()
    val vipOrderStatus = MutableLiveData<VipOrderStatus>()
    val vipStatus = MutableLiveData<VipStatusBean>()
    /**
     * Its first item outranks theaterBasic as the source of parent id and title.
     */
    val jumpTheaterList = PublishLiveData<List<JumpTheaterItemBean>>()
    val isCollected = MutableLiveData(false)
    val isFollowing = MutableLiveData(false)
    val isLiked = MutableLiveData(false)
    val isAutoPlay = MutableLiveData(true)
    val errorMessage = MutableLiveData<String>()
    val recommendTextData = MutableLiveData<RecommendTextData>()
    val toastEvent = MutableLiveData<Any>()
    val operationConfig = MutableLiveData<OperationConfigBean>()
    val isVipPopupShown = MutableLiveData<Boolean>()

    val isUnlocked = MutableLiveData(false)
    val isSpeedEnabled = MutableLiveData(false)
    val currentOrderId = MutableLiveData<String>()
    val memberActivities = MutableLiveData<MemberActivitiesBean>()
    /**
     * Milliseconds of elapsedRealtime added by pauseWatchTimer; it only grows.
     */
    val watchDuration = MutableLiveData(0L)
    val highlightText = MutableLiveData<SpannableStringBuilder>()
    val firstWelfareGoods = MutableLiveData<FirstWelfareRetrieveGoodsBean>()
    val shareLoadingLive = MutableLiveData<Boolean>()
    val shareResultLive = MutableLiveData<Any>()

    // The page's binding (activity_short_video) reads these.
    val adVisibleData = MutableLiveData(false)
    val vipFlagData = MutableLiveData(false)
    val titleData = MutableLiveData<String>()
    val loadingData = MutableLiveData(false)
    val priceData = MutableLiveData<String>()

    // The detail holder's binding (holder_play_video_detail_v2) reads these.
    val showAd = MutableLiveData(false)
    val hideControls = MutableLiveData(false)
    val showTip = MutableLiveData(false)
    val openBarrageTask = MutableLiveData(false)
    val tipText = MutableLiveData<String>()

    /**
     * Holds either a numeric label such as "1.5X" or the speed_title string, as chosen in
     * applySpeedRate.
     */
    private val _speedLabel = MutableLiveData<String>()
    val speedLabel: LiveData<String> get() = _speedLabel

    /**
     * Starts from the switch's current state, then follows the flow collected in init.
     */
    private val isBarrageEnabled = MutableLiveData(BarragePlayController.isBarrageOn())

    /**
     * Pulsed with Unit each time the barrage switch reports on.
     */
    private val _loadEvent = MutableLiveData<Unit>()
    val loadEvent: LiveData<Unit> get() = _loadEvent

    /**
     * 倍速值
     */
    private val _speedValue = MutableLiveData<Float>()
    val speedValue: LiveData<Float> get() = _speedValue

    private val _shareIcon = MutableLiveData(R.mipmap.icon_share)
    val shareIcon: LiveData<Int> get() = _shareIcon

    private val _shareTaskResult = MutableLiveData<BehaviorTaskResultData>()
    val shareTaskResult: LiveData<BehaviorTaskResultData> get() = _shareTaskResult

    val vipUnlockWithLaunch = MutableLiveData<VipUnlockWithLaunchVipVM?>()

    val userGroup = MutableLiveData<Int>()

    // 剧目订阅状态
    val isSubscribed = MutableLiveData(false)

    private val barrageModel = BarrageModel()

    /**
     * An empty string means nothing is pending.
     */
    private var pendingComment: String = ""

    private val funcMenuHelper = FuncMenuBehaviorHelper()

    /**
     * The collection runs in viewModelScope, so it ends when the ViewModel is cleared, and it runs
     * on the main dispatcher, which the direct .value writes need.
     */
    init {
        // 订阅弹幕开关流，打开时通知上层加载弹幕
        BarragePlayController.barrageOnFlow().onEach { enabled ->
            isBarrageEnabled.value = enabled
            // Only an "on" value triggers a load event; "off" just updates isBarrageEnabled.
            if (enabled) {
                _loadEvent.value = Unit
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The config value is read in seconds with a default of 5, so with nothing set the result is 5
     * * 1000 = 5000 ms.
     */
    fun getFilingShowMillis(): Int {
        // filing_show_second 为秒，这里转换为毫秒
        val sec = RemoteConfig.get("filing_show_second", 5)
        return sec * 1000
    }

    /**
     * 弹幕开关流
     */
    fun getBarrageEnabledFlow(): Flow<Boolean> {
        return BarragePlayController.barrageOnFlow()
    }

    /**
     * Reads the switch directly instead of isBarrageEnabled, so it holds even before the flow has
     * emitted.
     */
    fun isBarrageSwitchOn(): Boolean = BarragePlayController.isBarrageOn()

    fun reportDetailRecommendShow() {
        // Fire-and-forget: the request's result is not kept.
        rxHttpRequest(DetailRecommendShowRequest)
    }


    /**
     * 收藏剧集
     *
     * @param vid 视频ID，必传
     * @param from 来源类型，必传
     * @param error 错误回调，可选
     * @param useDefaultToast 是否使用默认Toast
     * @param isAutoCollect 是否为自动预定，默认为false
     */
    fun followTheater(
        vid: Int,
        from: Int,
        error: MutableLiveData<String>? = null,
        useDefaultToast: Boolean,
        isAutoCollect: Boolean = false
    ): MutableLiveData<String>? {
        // A null error is replaced by a fresh MutableLiveData, so the request always has an error
        // target; unFollowTheater passes its error through as given.
        return rxHttpRequestCallBack(
            FollowTheaterRequest(vid, useDefaultToast, isAutoCollect, from, error ?: MutableLiveData())
        )
    }

    /**
     * 取消收藏剧集
     *
     * @param vid 视频ID，必传
     * @param from 来源类型，必传
     * @param error 错误回调，可选
     */
    fun unFollowTheater(
        vid: Int, from: Int, error: MutableLiveData<String>? = null
    ): MutableLiveData<String>? {
        return rxHttpRequestCallBack(UnFollowTheaterRequest(vid, from, error))
    }

    /**
     * A null result from the helper is turned into Unit, so callers always get a non-null value.
     */
    suspend fun likeTheater(theaterId: Int, kind: Int, liked: Boolean): Any =
        funcMenuHelper.like(theaterId, kind, liked) ?: Unit

    /** 分享行为上报 */
    fun shareBehaviorTask(theaterId: Int, theaterParentId: Int): LiveData<Any> {
        // The LiveData is returned at once and filled later when the share call finishes; a null
        // result is posted as Unit.
        val shareLiveData = MutableLiveData<Any>()
        viewModelScope.launch {
            val result = funcMenuHelper.share(theaterId, theaterParentId)
            shareLiveData.value = result ?: Unit
        }
        return shareLiveData
    }

    fun updateShareIcon(isLiked: Boolean) {
        _shareIcon.value = funcMenuHelper.shareIconRes(isLiked)
    }

    fun saveTheaterAd(
        theaterParentId: Int, theaterId: Int, num: Int,
    ): MutableLiveData<TheaterDetailBean>? {
        return rxHttpRequestCallBack(TheaterAdSaveRequest(theaterParentId, theaterId, num))
    }

    /** 延迟一下，再展示分享任务结果提示
     */
    fun delayShareTaskTip(result: BehaviorTaskResultData) {
        // Both suspend calls must return, in order, before the result is posted; the job is tied
        // to the ViewModel's scope.
        viewModelScope.launch {
            awaitBackgroundWithTimeout(2000)

            // 等待应用回到前台
            awaitFront()

            // 更新 UI
            _shareTaskResult.value = result
        }
    }

    /**
     * Resolves to the barrage items for id, or to an empty list when loading throws, so callers
     * never see the failure.
     */
    suspend fun loadBarrage(id: Int): List<DanmakuItemData> =
        suspendCancellableCoroutine { continuation ->
            viewModelScope.launch {
                runCatching { barrageModel.load(id) }
                    .onSuccess { continuation.resume(it) }
                    .onFailure { continuation.resume(emptyList()) }
            }
        }

    /**
     * 加载跳转剧目列表
     */
    fun loadJumpList() {
        // Either gate stops the request, leaving jumpTheaterList as it was.
        if (YoungModeHelper.isYoungMode()) return
        if (!ConfigPresenter.isPersonalizeContentEnabled) return
        rxHttpRequest {
            onRequest = { ShortVideoViewModelLoadJumpListCoroutine(this@ShortVideoViewModel)() }
        }
    }

    /**
     * 从逗号分隔的 id 中取第一个，加载该剧的基础信息
     */
    fun loadTheatersFromIds(ids: String?) {
        if (ids == null) return
        if (YoungModeHelper.isYoungMode()) return
        if (!ConfigPresenter.isPersonalizeContentEnabled) return

        // Example: "12, ,34," splits to ["12", " ", "34", ""], blanks drop out, giving ["12",
        // "34"], and only "12" is loaded; items are not trimmed.
        val theaterIds = ids.split(",").mapNotNull { it.takeIf { it.isNotBlank() } }
        if (theaterIds.isNotEmpty()) loadTheaterBasic(theaterIds[0])
    }

    /**
     * 加载短剧基础信息
     */
    fun loadTheaterBasic(shortId: String) {
        rxHttpRequest {
            onRequest = {
                theaterBasic = TheaterRepository.getTheaterBasic(shortId).await()
            }
        }
    }

    /**
     * 获取原价挽回商品
     */
    suspend fun loadOriginalPriceGoods() =
        suspendCancellableCoroutine<Any?> { continuation ->
            viewModelScope.launch {
                // The helper gets the continuation and is responsible for resuming the caller with
                // the goods or null.
                awaitOriginalPriceRetrieveGoods(continuation, this@ShortVideoViewModel)
            }
        }

    //新人福利
    suspend fun fetchNewWelfare(getScene: Int) =
        suspendCancellableCoroutine<Resource<DeliveryUserSignInData>> { continuation ->
            rxHttpRequest {
                // The request body and the error handler both get the continuation, so success and
                // failure each resume the waiting caller.
                onRequest = { ShortVideoViewModelGetNewWelfare2Coroutine(getScene, continuation)() }
                onError = { ShortVideoViewModelGetNewWelfare2Error(continuation)(it) }
            }
        }

    /**
     * 修改倍速
     */
    fun changeSpeed(
        fromPlayer: TTVideoEngine?,
        rate: SpeedRate,
        parent: ViewGroup,
    ) {
        viewModelScope.launch {
            changeSpeedAndHide(fromPlayer, this@ShortVideoViewModel, rate, parent)
        }
    }

    /**
     * 初始化倍速
     */
    fun initSpeed(mPlayer: TTVideoEngine?) {
        // The custom speed is published to the LiveData even when there is no player; the engine
        // is set only when one is given.
        val normalSpeed = SpeedController.getCustomSpeed()
        applySpeedRate(normalSpeed)
        mPlayer?.let { SpeedController.applyPlaybackSpeed(it, normalSpeed) }
    }

    /**
     * 获取挽回弹窗商品
     */
    suspend fun loadRetrieveGoods() =
        suspendCancellableCoroutine<Any> { continuation ->
            viewModelScope.launch {
                // Overload resolution picks the one-argument loadRetrieveGoods here, not a
                // recursive call of this no-argument function.
                loadRetrieveGoods(continuation)
            }
        }

    /**
     * 获取首次福利商品
     */
    fun loadFirstWelfareVipData() {
        rxHttpRequest {
            onRequest = {
                fetchFirstWelfareVipData(this@ShortVideoViewModel)
            }
            // Shows a loading message while the request runs; requestCode tags the call.
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/stay_pop"
        }
    }

    fun loadRecommendText() {
        rxHttpRequest {
            onRequest = RecommendTextLoader(this@ShortVideoViewModel)
            requestCode = "v1/newuser/retain"
        }
    }

    fun showNotice() {
        rxHttpRequest {
            onRequest = ShowNoticeLoader(this@ShortVideoViewModel)
            onError = { }
            loadingMessage = "."
            requestCode = "v1/boot/isShow"
        }
    }

    fun showScrollOrSpeedGuide(parent: ViewGroup) {
        viewModelScope.launch {
            ScrollOrSpeedGuideLoader(parent)(this)
        }
    }

    suspend fun createVipOrder(payWay: Int, productId: String?) =
        suspendCancellableCoroutine<Any> { continuation ->
            rxHttpRequest(CreateVipOrderRequestConfig(payWay, productId ?: "", this, continuation))
        }

    suspend fun createVipSignOrder(payWay: Int, productId: String?) =
        suspendCancellableCoroutine<Any> { continuation ->
            rxHttpRequest(CreateVipSignOrderRequestConfig(payWay, productId ?: "", this, continuation))
        }

    /**
     * 获取当前速度值
     */
    fun getSpeedRate(): SpeedRate {
        // Example: on first call the cache is null, so the custom speed is fetched and stored by
        // applySpeedRate; later calls return the cached rate until applySpeedRate changes it.
        return currentSpeedRate ?: SpeedController.getCustomSpeed().also { applySpeedRate(it) }
    }

    /**
     * 记录看了多少个视频
     */
    fun recordWatchVideo(total: Int) {
        // A zero count sends nothing.
        if (total == 0) return
        rxHttpRequest(RecordWatchVideoRequest(total))
    }

    /**
     * 获取当前剧的 theaterParentId，取不到时为 -1
     */
    fun getTheaterParentId(): Int {
        // Example: with an empty jump list and theaterBasic null, "-1" parses to -1; a non-numeric
        // theaterParentId also yields -1 via toIntOrNull.
        val first = jumpTheaterList.value?.firstOrNull()
        if (first != null) return first.theater_parent_id
        val theaterParentId = theaterBasic?.theaterParentId ?: "-1"
        return theaterParentId.toIntOrNull() ?: -1
    }

    fun getTheaterTitle(): String {
        // Same precedence as getTheaterParentId: jump-list title, then theaterBasic title, then an
        // empty string.
        return jumpTheaterList.value?.firstOrNull()?.title ?: theaterBasic?.title ?: ""
    }

    fun receiveVipGift(duration: Long) {
        VipGiftsReceiver.addWatchDuration(duration)
    }

    fun claimVipGift(value: Int) {
        VipGiftsReceiver.addTheater(value)
    }

    /**
     * 查询订单支付状态
     */
    fun loadVipOrderStatus(orderId: String) {
        rxHttpRequest {
            onRequest = { ShortVideoViewModelGetVipOrderStatusCoroutine(this@ShortVideoViewModel, orderId)() }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/order/buy_status"
        }
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderId: String?) {
        // A null or empty id sends no request.
        if (orderId.isNullOrEmpty()) return
        rxHttpRequest { onRequest = { cancelOrderAndPost(this@ShortVideoViewModel) } }
    }

    /**
     * 获取VIP弹窗推荐数据
     */
    fun loadVipRecommend(useCache: Boolean = false) {
        rxHttpRequest {
            onRequest = { fetchVipRecommendBean(useCache) }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/goods/recommend"
        }
    }

    /**
     * 获取会员状态
     */
    fun loadVipStatus() {
        rxHttpRequest {
            onRequest = { ShortVideoViewModelGetVipStatusCoroutine(this@ShortVideoViewModel)() }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/info"
        }
    }

    /**
     * 获取会员列表
     */
    fun loadVipGoods(limit: Int = 0, useCache: Boolean = false) {
        rxHttpRequest {
            onRequest = { ShortVideoViewModelGetVipGoodsCoroutine(this@ShortVideoViewModel)() }
        }
    }

    /**
     * 获取用户分组
     */
    fun loadUserGroup() {
        rxHttpRequest {
            onRequest = { fetchUserGroup(this@ShortVideoViewModel) }
        }
    }

    /**
     * 获取VIP优惠券信息
     */
    fun loadVipCouponInfo() {
        // Users on the VIP channel get no coupon request.
        if (User.isVipChannel()) return
        rxHttpRequest {
            onRequest = { fetchVipCouponInfo(this@ShortVideoViewModel) }
            loadingType = 0
            requestCode = "v1/pay/vip_recommend_pop"
        }
    }

    /**
     * 获取VIP解锁数据
     */
    fun loadVipUnlockWithLaunch() {
        rxHttpRequest {
            onRequest = { fetchVipUnlockWithLaunch() }
            onError = VipUnlockWithLaunchErrorHandler(this@ShortVideoViewModel)
        }
    }

    /**
     * A null rate clears currentSpeedRate and leaves _speedValue unchanged; unless defaultSpeed is
     * itself null, it leaves _speedLabel unchanged too.
     */
    internal fun applySpeedRate(speedRate: SpeedRate?) {
        currentSpeedRate = speedRate
        speedRate?.let { _speedValue.value = it.rate }

        // default rate shows the speed title, otherwise the numeric rate like "1.5X"
        if (speedRate != SpeedController.defaultSpeed) {
            // The label comes from the Float, so 1.5 gives "1.5X" and 2.0 gives "2.0X".
            speedRate?.let { _speedLabel.value = "${it.rate}X" }
        } else {
            _speedLabel.value = AppContext.getAppContext().getString(R.string.speed_title)
        }
    }

    /**
     * 将当前倍速应用到播放器
     */
    fun applyEngineSpeedIfSet(mPlayer: TTVideoEngine?) {
        mPlayer?.let { SpeedController.applyPlaybackSpeed(it, getSpeedRate()) }
    }

    /**
     * 退出倍速模式，恢复当前选择的倍速
     */
    fun applyEngineSpeed(mPlayer: TTVideoEngine?) {
        // Goes through getSpeedRate, so the cached choice, not the long-press rate, goes back to
        // the engine, and the barrage speed is synced even without a player.
        val speed = getSpeedRate()
        mPlayer?.let { SpeedController.applyPlaybackSpeed(it, speed) }
        SpeedController.hideSpeedMenu()
        speed.rate.let { BarragePlayController.setPlaySpeed(it) }
        isSpeedMode = false
    }

    /**
     * 进入倍速模式，并展示倍速提示
     */
    fun enterSpeedMode(engine: TTVideoEngine?, parent: ViewGroup) {
        // The long-press rate goes to the engine, menu and barrage but not to currentSpeedRate,
        // which is what lets applyEngineSpeed restore the earlier choice.
        isSpeedMode = true
        val rate = SpeedController.longPressSpeed
        if (engine != null) {
            SpeedController.applyPlaybackSpeed(engine, rate)
        }
        SpeedController.showSpeedMenu(parent, rate, true)
        BarragePlayController.setPlaySpeed(rate.rate)
    }

    /**
     * 获取当前的倍速状态
     */
    fun isSpeedModeOn(): Boolean {
        return isSpeedMode
    }

    fun updateLastPlay() {
        LastPlayHelper.saveBackgroundTime()
    }

    fun finishLastPlay() {
        LastPlayHelper.clearBackgroundTime()
    }

    fun checkLastPlay() {
        LastPlayHelper.markPlayCheck()
    }

    fun cancelLastPlay() {
        LastPlayHelper.clearPlayCheck()
    }

    fun consumePendingComment(): String {
        // A non-empty comment is returned once and cleared, so a second call returns an empty
        // string.
        if (pendingComment.isEmpty()) return pendingComment
        val result = pendingComment
        pendingComment = ""
        return result
    }

    fun setPendingComment(content: String) {
        this.pendingComment = content
    }

    fun loadTheaterDetailRecommend(theaterParentId: Int) {
        rxHttpRequest {
            onRequest = { fetchTheaterDetailRecommend(this@ShortVideoViewModel, theaterParentId) }
            requestCode = "v1/theater_parent/hot"
        }
    }

    fun loadTheaterParentDetail(
        refresh: Boolean = false,
        successNext: (() -> Unit)? = null,
        errorTitle: (() -> Unit)? = null,
        errorMsg: ((String) -> Unit)? = null
    ) {
        // Young mode is sampled when the call is made; the request object carries this ViewModel
        // and the callbacks.
        rxHttpRequest(TheaterParentDetailRequest(YoungModeHelper.isYoungMode(), errorTitle, this, successNext, errorMsg))
    }

    fun reportDevice(deviceId: String, idfa_or_oaid: String?, userId: String) {
        rxHttpRequest {
            onRequest = {
                UserRepository.reportImei(userId, deviceId, idfa_or_oaid ?: "").await()
            }
        }
    }

    internal fun buildOriginalPriceVM(goodsBean: OriginalPriceRetrieveGoodsBean): OriginalPriceRetrieveGoodsVM {
        // Each of the three content slots falls back to its own default; example: contents ["A"]
        // gives "A历史最低价" then a newline and the third default.
        val text = "${goodsBean.contents?.getOrNull(0) ?: "当前价格已是"}${
            goodsBean.contents?.getOrNull(1) ?: "历史最低价"
        }\n${
            goodsBean.contents?.getOrNull(2) ?: "每日新增全网爆款，开通享千部精品好剧！"
        }"
        // Uses the same value as the second segment of text, so the highlighted words appear
        // verbatim in it.
        val highlightText = goodsBean.contents?.getOrNull(1) ?: "历史最低价"
        val title = goodsBean.title ?: "享全部热门好剧 "
        return OriginalPriceRetrieveGoodsVM(
            goodsBean.item,
            title,
            text,
            highlightText,
            goodsBean.isPop,
            goodsBean.backgroundUri,
            goodsBean.userGroup
        )
    }

    // The young-mode play page (YoungModeShortVideoActivity): its title bar's bound values and the
    // page's own state.
    val chapter = MutableLiveData<String>()
    val visible = MutableLiveData(true)
    val enabled = MutableLiveData<Boolean>()
    val episodeList = MutableLiveData<List<TheaterDetailItemBean>>()
    /**
     * Page-local flags for the young-mode page; playingItemId records the item last passed to
     * updatePlayingItem.
     */
    private var showTapTip = false
    private var pageSwitching = false
    private var playingItemId = 0
    /**
     * Zero means the timer is stopped; otherwise it is the elapsedRealtime when watching resumed.
     */
    private var watchStartMillis = 0L

    fun setShowTapTip(show: Boolean) {
        showTapTip = show
    }

    fun shouldShowTapTip(): Boolean = showTapTip

    /** While the page changes, a stop is the switch's own: the play icon stays hidden. */
    fun setPageSwitching(switching: Boolean) {
        pageSwitching = switching
    }

    fun isPlayIconHidden(): Boolean = pageSwitching

    fun updatePlayingItem(id: Int) {
        playingItemId = id
    }

    /** Watch time counts while the page is in front; a pause adds it to [watchDuration]. */
    fun resumeWatchTimer() {
        // A running timer is not restarted, so repeated resumes keep the first start time.
        if (watchStartMillis == 0L) watchStartMillis = SystemClock.elapsedRealtime()
    }

    fun pauseWatchTimer() {
        if (watchStartMillis == 0L) return
        // Example: start 10000, now 13500, stored 2000 gives 5500; the reset then makes a second
        // pause add nothing.
        watchDuration.value = (watchDuration.value ?: 0L) + SystemClock.elapsedRealtime() - watchStartMillis
        watchStartMillis = 0L
    }

    fun setPageVisible(isVisible: Boolean) {
        // Showing the page starts timing and hiding it banks the elapsed time.
        if (isVisible) resumeWatchTimer() else pauseWatchTimer()
    }

    /**
     * Exiting banks any running interval into watchDuration.
     */
    fun reportExit() = pauseWatchTimer()
}
