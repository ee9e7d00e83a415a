/*
 * Holds the main screen's shared state as LiveData: the current bottom tab, the menu list, the
 * floating operation slot, red dots, VIP order and status, the find tab config and the last play.
 * Network work goes through rxHttpRequest, with the request and error bodies handed to helper
 * classes or functions that receive this view model. The suspend functions wrap one request each
 * in suspendCancellableCoroutine and pass the continuation to a request block, so callers can
 * await a dialog or sign-in decision. loadData starts the first load, onResumeRefresh repeats the
 * red dot and last play checks, and onTabChanged must run on every tab switch to keep
 * suspendVisibleLive in step.
 */
package com.jz.jzdj.ui.viewmodel

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.lastplay.LastPlayHelper
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.signin.SignInShowResult
import com.jz.jzdj.app.upgrade.UpgradeLauncher
import com.jz.jzdj.app.vip.VipGiftsReceiver
import com.jz.jzdj.data.response.DeliveryUserDialogBean
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.RedCircleBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.SignInData
import com.jz.jzdj.data.response.WelFareTabMarkBean
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.findtab.model.FindTabBean
import com.jz.jzdj.findtab.model.FindTabsConfigBean
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.theatertab.data.TheaterOperateItemData
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageFendeLinSkipHelper
import com.jz.jzdj.ui.utils.PublishLiveData
import com.jz.jzdj.ui.view.MainMenu
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.SPUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import lastplay.LastPlayInfo
import com.lib.common.ext.LogUtil
import kotlin.jvm.internal.Ref
import kotlin.coroutines.resume

class MainViewModel: BaseViewModel() {

    /** 为 true 时切换 tab 不展示悬浮运营位 */
    internal var operateSuspended = false

    /**
     * Written only by onTabChanged, so it stays null until the first tab switch is reported.
     */
    var currentTab: MainActivity.MainTab? = null
        private set

    /** 悬浮运营位数据（切换 tab 时用于判断是否展示） */
    internal val dragOperateLive = MutableLiveData<TheaterOperateItemData>()
    /**
     * Starts false and is recomputed by onTabChanged from dragOperateLive and operateSuspended.
     */
    internal val suspendVisibleLive = MutableLiveData(false)

    /**
     * Read-only views of the two internal fields, so observers outside this module cannot set
     * them.
     */
    val dragOperate: LiveData<TheaterOperateItemData>
        get() = dragOperateLive

    val suspendVisible: LiveData<Boolean>
        get() = suspendVisibleLive

    val memberVisibleLive = MutableLiveData(false)

    val tabCoinVisibleLive = MutableLiveData(false)

    /**
     * Holds the job from the latest delayShowCoinBox call; each call replaces the reference but
     * does not cancel the previous job.
     */
    var coinBoxJob: Job? = null

    // 初始化菜单项
    val menuItems = if (ConfigPresenter.isPersonalizeContentEnabled) {
        // Chosen once when the view model is built, so the flag is not re-read later. With the
        // flag on there are five entries and theater sits at index 1; with it off, find is left
        // out and theater sits at index 0.
        listOf(
            MainMenu.MenuDataVM(MainActivity.MainTab.PAGE_FIND),
            MainMenu.MenuDataVM(MainActivity.MainTab.PAGE_THEATER),
            MainMenu.MenuDataVM(MainActivity.MainTab.PAGE_WELFARE),
            MainMenu.MenuDataVM(MainActivity.MainTab.PAGE_COLLECT),
            MainMenu.MenuDataVM(MainActivity.MainTab.PAGE_MINE)
        )
    } else {
        listOf(
            MainMenu.MenuDataVM(MainActivity.MainTab.PAGE_THEATER),
            MainMenu.MenuDataVM(MainActivity.MainTab.PAGE_WELFARE),
            MainMenu.MenuDataVM(MainActivity.MainTab.PAGE_COLLECT),
            MainMenu.MenuDataVM(MainActivity.MainTab.PAGE_MINE)
        )
    }

    val signInVisibleLive = MutableLiveData<Boolean>()

    val deliveryUserLive = MutableLiveData<Resource<DeliveryUserDialogBean>>()

    val redCircleFlagLive = MutableLiveData<Boolean>()

    val redCircleLive = MutableLiveData<RedCircleBean>()

    val jumpTarget = MutableLiveData<Pair<String, String>>()

    //首页发现tab 配置
    val findTabsLive = MutableLiveData<FindTabsConfigBean>(
        SPUtils.getUserValue(
                "find_tabs_config", FindTabsConfigBean((
                    listOf(
                        FindTabBean(-1,FindFragment.FindTab.TAB_RECOMMEND.type
                            , "优选好剧")
                    )
                   ), -1))
    )

    // 上次播放信息，只转发 jump 类型
    private val lastPlayLive = PublishLiveData<Pair<String, LastPlayInfo?>>()

    val lastPlay: LiveData<Pair<String, LastPlayInfo?>>
        get() = lastPlayLive

    val dataLive = MutableLiveData<Any>()

    /** True while a tab hides the bottom menu (e.g. the collect tab's edit mode). */
    val menuCollapsed = MutableLiveData(false)

    /** What the drag view makes room for at the bottom: the back-to-top button and the shortcut bar. */
    val showBackTop = MutableLiveData(false)
    val showShortcut = MutableLiveData(false)

    val vipOrderStatus = MutableLiveData<VipOrderStatus>()

    val vipStatus = MutableLiveData<VipStatusBean>()

    /**
     * Must be assigned before first use, since reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onMainMenuClick: (View?, MainMenu.MenuDataVM, Int) -> Unit
    // 根据类型获取索引和MainTab

    fun findTabIndex(type: String): Pair<Int, MainActivity.MainTab>? {
        // Returns the tab's position in menuItems together with the tab. For example, with the
        // personalize flag off, PAGE_WELFARE's type gives index 1, and a type not in the list
        // gives null.
        return menuItems.withIndex()
            .firstOrNull { it.value.mainTab.type == type }
            ?.let { it.index to it.value.mainTab }
    }

    /**
     * Null when the tab is not in the menu, such as PAGE_FIND while personalized content is
     * disabled.
     */
    fun findMenuItem(mainTab: MainActivity.MainTab): MainMenu.MenuDataVM? =
        menuItems.firstOrNull { it.mainTab == mainTab }


    /**取消订单*/
    fun cancelOrder(orderId: String?) {
        // A null or empty order id ends here, and no request is sent.
        if (orderId.isNullOrEmpty()) {
            return
        }
        rxHttpRequest {
            onRequest = {
                cancelOrderRequest()
            }
        }
    }

    fun getVipOrderStatus(orderId: String) {
        rxHttpRequest {
            onRequest = {
                VipOrderStatusFetcher(this@MainViewModel, orderId).fetch()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/order/buy_status"
        }
    }

    fun getVipStatus() {
        rxHttpRequest {
            onRequest = {
                VipStatusFetcher(this@MainViewModel).fetch()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/info"
        }
    }

    /**
     * Records the tab, then decides whether the floating operation shows on it. operateSuspended
     * overrides everything and forces false. Otherwise only a suspension-type operation can show,
     * and only on the theater, collect or mine tab whose showPage flag is true. For example, with
     * pageCollect true, switching to PAGE_COLLECT gives true, while PAGE_WELFARE or PAGE_FIND
     * gives false.
     */
    fun onTabChanged(mainTab: MainActivity.MainTab) {
        currentTab = mainTab
        val dragOperate = dragOperateLive.value
        if (operateSuspended) {
            suspendVisibleLive.value = false
        } else if ("DisplayPositionClass_Suspension" == dragOperate?.subType) {
            when (mainTab.type) {
                MainActivity.MainTab.PAGE_THEATER.type -> {
                    suspendVisibleLive.value = dragOperateLive.value?.showPage?.pageTheater == true
                }

                MainActivity.MainTab.PAGE_COLLECT.type -> {
                    suspendVisibleLive.value = dragOperateLive.value?.showPage?.pageCollect == true
                }
                MainActivity.MainTab.PAGE_MINE.type -> {
                    suspendVisibleLive.value = dragOperateLive.value?.showPage?.pageMe == true
                }
                else -> {
                    suspendVisibleLive.value = false
                }
            }
        } else {
            suspendVisibleLive.value = false
        }
    }

    /**
     * 加载首页数据
     */
    fun loadData() {
        // The VIP config and skip check are refreshed first, while the welfare mark load runs in
        // its own coroutine and does not hold up the rest of this method.
        VipGiftsReceiver.loadVipConfig()
        PlayPageFendeLinSkipHelper.refreshSkipCheck()
        viewModelScope.launch {
            loadTabWelfareMark()
        }
        // Outside this AB group, no operation data is requested here. A null dragOperateLive value
        // has no subType, so onTabChanged then keeps the floating view hidden.
        if (ABTestPresenter.isHgBenchmark()) {
            loadDragViewOperatingData()
        }
    }

    /**
     * 拉取拖动按钮运营数据
     */
    fun loadDragViewOperatingData() {
        // Loading and failure handling are both delegated, and the error handler receives this
        // view model together with the thrown error.
        rxHttpRequest {
            onRequest = {
                DragViewOperatingDataLoader(this@MainViewModel).load()
            }
            onError = {
                DragViewOperatingDataErrorHandler(this@MainViewModel)(it)
            }
        }
    }

    /**
     * 上报拖动按钮运营关闭
     */
    fun reportDragViewOperatingClose() {
        rxHttpRequest {
            onRequest = {
                com.jz.jzdj.ui.viewmodel.reportDragViewOperatingClose(this@MainViewModel)
            }
            onError = {
                ReportDragViewOperatingCloseErrorHandler(this@MainViewModel)(it)
            }
        }
    }

    /**
     * Suspends until SignInRequestBlock resumes the continuation, and stays suspended until
     * cancelled if it never does.
     */
    suspend fun loginSignIn(): Resource<SignInData> = suspendCancellableCoroutine { continuation ->
        rxHttpRequest(SignInRequestBlock(continuation))
    }

    /**
     * 获取是否需要显示小红点
     */
    fun needsShowRedCircle() {
        rxHttpRequest {
            onRequest = {
                RedCircleFetcher(this@MainViewModel).fetch()
            }
        }
    }

    /**
     * Does exactly what needsShowRedCircle does.
     */
    fun firstNeedsShowRedCircle() {
        needsShowRedCircle()
    }

    /**
     * 通知栏播放器启动
     */
    fun playerNotificationBoot(activity: MainActivity) {
        // launch returns at once, so PlayerNotificationManager.boot() below runs without waiting
        // for this coroutine.
        viewModelScope.launch {
            this.playerNotificationBoot(activity)
        }
        PlayerNotificationManager.boot()
    }

    fun report(){
        rxHttpRequest {
            onRequest = {
                reportGameAddictionInfo()
            }
        }
    }

    /**
     * Runs in viewModelScope, so the task is cancelled when the view model is cleared. The job is
     * stored and also returned so the caller can cancel it earlier.
     */
    internal fun delayShowCoinBox(bean: WelFareTabMarkBean): Job {
        val job = viewModelScope.launch {
            DelayShowCoinBoxTask(bean, this@MainViewModel).run()
        }
        coinBoxJob = job
        return job
    }

    fun shouldShowDeliveryUserDialog() {
        rxHttpRequest {
            onRequest = {
                com.jz.jzdj.ui.viewmodel.shouldShowDeliveryUserDialog(this@MainViewModel)
            }
            onError = {
                ShouldShowDeliveryUserDialogErrorHandler(this@MainViewModel)(it)
            }
        }
    }

    /**
     * Each of these wraps one request and suspends until that request's block resumes the
     * continuation with its result.
     */
    suspend fun shouldShowFirstWelfareVipDialog(): Result<FirstWelfareRetrieveGoodsBean> =
        suspendCancellableCoroutine { continuation ->
            rxHttpRequest(ShouldShowFirstWelfareVipDialogRequest(continuation))
        }

    suspend fun shouldShowMemberExperienceDialog(): Result<MemberActivitiesBean> =
        suspendCancellableCoroutine { continuation ->
            rxHttpRequest(ShouldShowMemberExperienceDialogRequest(continuation))
        }

    suspend fun shouldShowNewDialog(): Any? = suspendCancellableCoroutine { continuation ->
        rxHttpRequest(NewDialogRequestBlock(continuation))
    }

    suspend fun shouldShowNewUserOrDailySignInDialog(): Result<SignInShowResult> =
        suspendCancellableCoroutine { continuation ->
            rxHttpRequest(SignInShowRequestBlock(continuation))
        }

    /**
     * 获取福利 tab 角标
     */
    fun shouldShowTabWelfareMark() {
        rxHttpRequest {
            onRequest = {
                loadTabWelfareMark()
            }
            requestCode = "v1/box/info"
        }
    }

    /**
     * Returns true at once when there is no hold task. Otherwise it suspends until
     * showMiniProgramHoldWhenReady resumes the continuation, and that resume decides the returned
     * value.
     */
    suspend fun showMiniProgramHold(activity: AppCompatActivity): Boolean {
        val hasTask = AccountLoginManager.isHoldPassed()
        LogUtil.log("小程序承接判定是否有任务执行：$hasTask")
        if (hasTask) {
            return suspendCancellableCoroutine { continuation ->
                viewModelScope.launch {
                    showMiniProgramHoldWhenReady(activity, continuation)
                }
            }
        }
        return true
    }

    /**
     * A failed request resumes with Result.failure, so callers get a failure value instead of a
     * thrown exception. The success path is resumed by resumeSignInCoinDouble.
     */
    suspend fun signInCoinDouble(adType: Int): Result<Int> = suspendCancellableCoroutine { continuation ->
        rxHttpRequest {
            onRequest = {
                resumeSignInCoinDouble(continuation, adType)
            }
            onError = {
                continuation.resume(Result.failure(it))
            }
        }
    }

    /** Refreshes what the main page shows again on every resume: the mine tab's red dot and the last play. */
    fun onResumeRefresh() {
        needsShowRedCircle()
        checkLastPlayInfo()
    }

    /**
     * Only pairs whose first value is "jump" are published; any other kind is dropped and nothing
     * is posted, so observers keep what they had.
     */
    fun checkLastPlayInfo() {
        LastPlayHelper.resolveLastPlay { pair ->
            if (pair.first != "jump") {
                return@resolveLastPlay
            }
            // LiveData's value setter is only allowed on the main thread.
            lastPlayLive.value = pair
        }
    }

    suspend fun checkUpgrade(activity: AppCompatActivity): Resource<String> =
        UpgradeLauncher.checkUpgrade(activity)

    /**
     * A null productId is sent as an empty string, and the same holds for the sign order below.
     */
    suspend fun createVipOrder(payWay: Int, productId: String?): Any? = suspendCancellableCoroutine { continuation ->
        rxHttpRequest(VipOrderRequestBuilder(payWay, productId.orEmpty(), continuation))
    }

    suspend fun createVipSignOrder(payWay: Int, productId: String?): Any? = suspendCancellableCoroutine { continuation ->
        rxHttpRequest(VipSignOrderRequestBuilder(payWay, productId.orEmpty(), continuation))
    }

    suspend fun getNewWelfare(getScene: Int): Resource<DeliveryUserSignInData?> =
        suspendCancellableCoroutine { continuation ->
            rxHttpRequest(NewWelfareRequestBuilder(getScene, continuation))
        }

    /**
     * count is captured by the error lambda, so each failure adds one before a fresh IntRef is
     * passed to the handler. For example, a first call with 0 that fails hands the handler 1.
     */
    fun getPageFindTopTabsConfig(retryCount: Int = 0) {
        var count = retryCount
        rxHttpRequest {
            onRequest = {
                loadFindTopTabsConfig()
            }
            onError = {
                count++
                PageFindTopTabsConfigErrorHandler(this@MainViewModel, Ref.IntRef().apply { element = count })(it)
            }
        }
    }


}
