/*
 * Hosts the app's main screen, a ViewPager2 whose bottom-menu tabs come from
 * MainViewModel.menuItems. Incoming intents, out-links and tab events are routed to a tab through
 * selectTab. After loading data, initData runs a chain of startup dialogs one at a time on
 * lifecycleScope, and selecting the welfare tab cancels the part of that chain held in welfareJob.
 * The activity also carries the VIP purchase flow: a dialog picks goods, createVipOrder and
 * openPay start payment, EventBus levels 1107 and 1112 end it, and order-status polling with a
 * retry budget refreshes the user's VIP state.
 */
package com.jz.jzdj.ui.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.outlink.OutLinkReceiver
import com.jz.jzdj.app.outlink.clearLinkOpenInfo
import com.jz.jzdj.app.outlink.outLinkInfoLd
import com.jz.jzdj.app.outlink.outLinkState
import lastplay.LastPlayInfo
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.ADConfigPresent
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.jz.jzdj.app.presenter.OperationPresenter
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.vip.retrieve.VipFinalRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.app.widgetprovider.WidgetType
import com.jz.jzdj.data.response.DeliveryUserDialogBean
import com.jz.jzdj.data.response.NewLoginContentData
import com.jz.jzdj.data.response.NewSignContentData
import com.jz.jzdj.data.response.RedCircleBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.SingInOpenBeanVM
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.data.vm.SignInSourceType
import com.jz.jzdj.databinding.ActivityMainBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import app.log.PageSourceManager
import com.jz.jzdj.pay.alipay.AlipayUtil
import com.jz.jzdj.push.PushManager
import com.jz.jzdj.theatertab.data.TheaterOperateItemData
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import analytics.Analytics
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.dialog.LoginSuccessedDialog
import com.jz.jzdj.ui.dialog.NewLoginGuideDialog
import com.jz.jzdj.ui.dialog.SignInDialog
import com.jz.jzdj.ui.dialog.member.activities.MemberExperienceDialog
import com.jz.jzdj.ui.dialog.signIn.SignInFromType
import com.jz.jzdj.ui.dialog.signIn.SignInPresenter
import com.jz.jzdj.ui.utils.VisitorModeHelper
import com.jz.jzdj.ui.view.MainMenu
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.clickWithTrigger
import app.ui.LoadingDialogHelper.dismissLoading
import com.lib.common.ext.logD
import com.lib.common.ext.logI
import app.ui.LoadingDialogHelper.showLoading
import com.lib.common.ext.toast
import com.blankj.utilcode.util.AppUtils
import app.event.ChangeFragmentTypeEvent
import app.data.EventBus
import app.data.ValueHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pay.PayHelper
import kotlin.coroutines.resume

/**
 * Registered with ARouter under the path checked in handleIntent, so an exportUrl whose path is
 * "/app/main" targets this activity.
 */
@Route(path = "/app/main")
class MainActivity :
    BaseFloatViewActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main) {

    companion object {
        /**
         * Becomes true in the lifecycle observer's onCreate and false on destroy, or on pause or
         * stop only while the activity is finishing. It is a companion property, so it is shared
         * across instances.
         */
        var activityVisible: Boolean = false
    }

    /**
     * An injected route URL that handleIntent forwards to the router once, then clears so a later
     * handleIntent call does not route it again.
     */
    @JvmField
    @Autowired(name = "exportUrl")
    var exportUrl = ""

    /**
     * The requested tab type. selectTab clears it after each use, so onNewIntent must read it
     * before calling selectTab.
     */
    @JvmField
    @Autowired(name = "tab_type")
    var tabType = ""

    /**
     * Sent to viewModel.jumpTarget together with tabType in onNewIntent, then reset to empty.
     */
    @JvmField
    @Autowired(name = "sub_tab_type")
    var subTabType = ""

    /**
     * Builds the tab list in the same order as viewModel.menuItems, so a pager position and a
     * menuItems index always refer to the same tab. onPageSelected and the startup chain both rely
     * on that order.
     */
    private val mainAdapter by lazy {
        val list = ArrayList<MainTab>()
        viewModel.menuItems.forEach {
            list.add(it.mainTab)
        }
        MainAdapter(this, list)
    }

    /** What the page does with the buttons of the login-succeeded dialog. */
    interface LoginSuccessListener : LoginSuccessedDialog.SuccessActionListener

    /**
     * Each entry's type string is the value that tab_type, ChangeFragmentTypeEvent and the menu
     * click use to find a tab.
     */
    enum class MainTab(val type: String) {
        PAGE_THEATER("theater"),
        PAGE_FIND("find"),
        PAGE_WELFARE("welfare"),
        PAGE_COLLECT("collect"),
        PAGE_MINE("mine"),

        ;

        companion object {

            /**
             * Returns the first entry whose type matches. It returns null for null or for any
             * unknown string.
             */
            fun fromType(type: String?): MainTab? {
                return MainTab.values().firstOrNull { it.type == type }
            }

        }

    }

    /**
     * Held only for pay_way 1 orders, so event 1107 can pass its order_id to cancelOrder. Event
     * 1112 and the dataLive observer clear it.
     */
    private var vipPayBean: VipPayBean? = null
    private var wxPayPending = false
    /**
     * Budget for re-querying a failed order status. Each failure spends one, polling stops at 0,
     * and event 1112 restores it to 5.
     */
    private var payRetryCount = 5
    private var vipFirstWelfareDialog: VipFirstWelfareOpenDialog? = null
    private var vipFinalRetrieveDialog: VipFinalRetrieveGoodsDialog? = null
    private var selectedVipGoods: VipGoodsBean? = null
    /**
     * Set when an out-link or exportUrl targets the welfare tab. The startup dialog chain then
     * shows only the operation dialog and skips the welfare and sign-in dialogs.
     */
    private var outLinkJumped = false
    /**
     * Set once an out-link or exportUrl has been acted on. It stops checkOutLinkJump from running
     * again in handleIntent and keeps initData from registering the delivery-user callback.
     */
    private var intentHandled = false
    /**
     * The inner job of the startup dialog chain. It is kept only while that job runs, so that
     * selectTab can cancel it when the welfare tab opens.
     */
    private var welfareJob: Job? = null
    /**
     * Time of the last back press that showed the exit toast. The starting value of 0 makes the
     * first press always fall outside the 2500 ms window.
     */
    private var lastBackPressTime = 0L
    /**
     * The order being paid. openPay sets it; a successful status, event 1107 or event 1112
     * handling clears it. It is readable from outside but can only be written here.
     */
    var orderId: String = ""
        private set

    override fun isPageTrackingEnabled() = false

    override fun registerEventBus(): Boolean = true

    override fun showToolBar(): Boolean {
        return false
    }

    override fun isFloatAllowed(): Boolean = true

    private fun initPlaceholder() {
    }

    /**
     * Refreshes the sign info before super.onCreate runs. After super, it boots the player
     * notification, reports installed apps once and caches which payment apps are installed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        FloatGoldJobPresent.refreshSignInfo()
        super.onCreate(savedInstanceState)
        viewModel.playerNotificationBoot(this)
        reportOtherAppMonitor()

        initPlaceholder()
        cacheInstalledPayApps()
    }

    override fun initView() {
        super.initView()

        val userBean = User.get()
        // A missing user does not start visitor mode; only a user who exists and is not logged in
        // does.
        if (userBean != null && !userBean.isLogin()) {
            VisitorModeHelper.start()
        }

        // Keeps activityVisible in step with this instance. During pause or stop the flag is
        // cleared only when the activity is really going away. onDestroy also drops the
        // outLinkInfoLd observers registered in handleIntent.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    activityVisible = true
                }

                override fun onPause(owner: LifecycleOwner) {
                    if (isFinishing || isDestroyed) {
                        activityVisible = false
                    }
                }

                override fun onStop(owner: LifecycleOwner) {
                    if (isFinishing || isDestroyed) {
                        activityVisible = false
                    }
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    activityVisible = false
                    outLinkInfoLd.removeObservers(owner)
                }
            }
            )

        // Routes bottom-menu taps into onMainMenuClick, which logs the tap and selects the tab
        // with fromUser = true.
        viewModel.onMainMenuClick = { _, activityMenu, _ ->
            onMainMenuClick(activityMenu)
        }
        // 设置binding
        binding.setLifecycleOwnerVariable(this)
        binding.setViewModel(viewModel)
        viewModel.shouldShowTabWelfareMark()

        // viewpager
        binding.mainViewPager.adapter = mainAdapter
        // Swiping is disabled, so the page changes only through setCurrentItem in selectTab.
        binding.mainViewPager.isUserInputEnabled = false
        // After each page change, only the selected menu item's redCircleVisibleLive stays true;
        // all the others are set to false first.
        binding.mainViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.menuItems.forEach {
                        it.redCircleVisibleLive.value = false
                    }
                    viewModel.menuItems[position].redCircleVisibleLive.value = true
                }
            }
            )

        // Applies the injected tab_type on first start. An empty or unknown type leaves the pager
        // where it is.
        selectTab(tabType)
        if (!NetUrl.isProdEnvironment()) {
            Toast.makeText(this, "测试环境，请注意", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * On the first call, a pending out-link is routed and the rest is skipped. Otherwise a
     * non-empty exportUrl is routed and cleared, and outLinkInfoLd is re-observed so an out-link
     * that arrives later is also routed. Removing old observers first keeps repeated calls from
     * onNewIntent from stacking observers.
     */
    override fun handleIntent(): Boolean {
        logD("handleIntent", TAG)
        super.handleIntent()
        // Lets the player notification inspect the intent before any routing decision is made.
        PlayerNotificationManager.checkContinueIntent(intent)
        if (!intentHandled && checkOutLinkJump()) {
            intentHandled = true
        } else {
            if (exportUrl.isNotEmpty()) {
                intentHandled = true
                val parseUri = Uri.parse(exportUrl)
                val tabType = parseUri.getQueryParameter("tab_type")
                // Example: exportUrl "…/app/main?tab_type=welfare" sets outLinkJumped, so the
                // startup chain skips the welfare and sign-in dialogs.
                if (parseUri.path == "/app/main"
                    && tabType == MainTab.PAGE_WELFARE.type
                ) {
                    outLinkJumped = true
                }
                exportUrl.routerBy(this)
                exportUrl = ""
            }
            logD("handleIntent jumpUrl $exportUrl ", TAG)
            outLinkInfoLd.removeObservers(this)
            // Each non-null value is routed once. Posting null afterwards resets the live data,
            // and the null guard then ignores that reset.
            outLinkInfoLd.observe(this) {
                if (it == null) {
                    return@observe
                }
                intentHandled = true
                checkOutLinkJump()
                outLinkInfoLd.postValue(null)
            }
        }
        // An int extra "key_action" equal to 0 restarts the splash screen through protectApp. A
        // missing extra defaults to -1, which does nothing.
        if (intent.getIntExtra("key_action", -1) == 0) {
            // 保护 app 逻辑，重新开启 splash 页面
            protectApp()
        }
        return true
    }

    /**
     * Returns false and does nothing when the stored out-link state has no id or is not valid.
     * Otherwise it logs non-welfare links, marks welfare links in outLinkJumped, clears the stored
     * state and routes the built URL. The URL is built before the state is cleared, so clearing
     * cannot affect it.
     */
    private fun checkOutLinkJump(): Boolean {
        val info = outLinkState()
        if (!info.hasAnyId() || !info.isValid()) {
            return false
        }
        if (!info.isFromWelfare()) {
            ActionLogger.reportAction("theater_open_action", describe()) {
                set("url", info.buildRouteUrl())
            }
        } else {
            outLinkJumped = true
        }
        val jumpUrl = info.buildRouteUrl()
        if (info.hasAnyId()) {
            clearLinkOpenInfo()
        }
        jumpUrl.routerBy()
        return true
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> =
        Pair(null, null)

    /**
     * Stores in ConfigPresenter whether the two payment apps are installed, checked by package
     * name once per onCreate.
     */
    fun cacheInstalledPayApps() {
        val presenter = ConfigPresenter
        presenter.setAliPayInstalled(AppUtils.isAppInstalled("com.eg.android.AlipayGphone"))
        presenter.setWechatInstalled(AppUtils.isAppInstalled("com.tencent.mm"))
    }

    /**
     * Sets the analytics user id, with an empty string when there is no user, then loads data and
     * starts the startup dialog chain. Finally it reports which home-screen widget types are
     * added, as a comma-joined list of enum names that is empty when none are.
     */
    override fun initData() {
        val userId = User.get()?.user_id
        Analytics.setUserId(userId.orEmpty())

        // Only when no out-link was handled: after the first out-link data load, a false result
        // lets the delivery-user dialog check run.
        if (!intentHandled) {
            OutLinkReceiver.setAfterOutLinkFirstDataLoadSuccess {
                if (!it) viewModel.shouldShowDeliveryUserDialog()
            }
        }

        viewModel.loadData()

        // 启动阶段的弹窗依次串行展示
        lifecycleScope.launch {
            // True only when the new-login dialog had not been shown yet. In that case the welfare
            // or sign-in branch uses the new-login guide instead of the regular new-user or daily
            // sign-in dialog.
            var showedPrivacyDialog = false
            if (ConfigPresenter.isShowNewLoginDialog()) {
                showedPrivacyDialog = true
                ConfigPresenter.markNewLoginDialogShown()
                viewModel.firstNeedsShowRedCircle()
            }
            showUpgradeDialog()
            showGuideDialogs()
            // Reads the tab index after the upgrade and guide dialogs finish. If the welfare tab
            // is current or an out-link targeted welfare, only the operation dialog is shown and
            // the sticky event below is not posted.
            val index = binding.mainViewPager.currentItem
            if (viewModel.menuItems.getOrNull(index)?.mainTab == MainTab.PAGE_WELFARE ||
                outLinkJumped) {
                showOperationDialog(index)
                return@launch
            }
            // Each show* call suspends until its dialog is dismissed or skipped, so these dialogs
            // appear strictly one after another.
            val job = lifecycleScope.launch {
                if (showedPrivacyDialog) {
                    showNewUserWelfareOrSignInDialog()
                } else {
                    showNewUserOrDailySignInDialog()
                }
                showFirstVipWelfareVipDialog()
                showMemberExperienceDialog()
                showOperationDialog(index)
            }
            // Cancelling this job from selectTab ends the remaining dialogs. join still returns
            // normally after a cancel, so the sticky event is posted either way.
            welfareJob = job
            job.join()
            welfareJob = null
            logD("EventBusUtil SHOW_SWIPE_LEFT_DIALOG", "suspendCancellableCoroutine")
            EventBus.postSticky(ValueHolder(1119, false))
        }
        viewModel.getPageFindTopTabsConfig()
        // 桌面小组件信息上报
        val installedString = WidgetType.values().filter { WidgetManager.hasWidgetAdded(it) }
            .joinToString(",") { it.name }
        ActionLogger.reportAction("pub_widget_install_report", action = ActionType.EVENT_TYPE_ACTION) {
            set("widget_install", installedString)
        }
    }

    /**
     * Binds the view model's live data to menu badges, the find tab title, menu collapse, the
     * delivery-user popup, last-play jumps, the drag view and the VIP payment state.
     */
    override fun initObserver() {
        super.initObserver()

        viewModel.redCircleLive.observe(this) { bean ->
            onMineRedCircleChanged(bean)
        }

        ConfigPresenter.getPersonalizeContentLive().observe(this) { enabled ->
            onFindTabTitleChanged(enabled)
        }

        viewModel.menuCollapsed.observe(this) { menuCollapsed ->
            onMenuCollapsedChanged(menuCollapsed)
        }

        viewModel.deliveryUserLive.observe(this) { res ->
            handleDeliveryUserPopup(res)
        }

        viewModel.lastPlay.observe(this) { (action, data) ->
            handleLastPlayJump(action to (data ?: return@observe))
        }

        viewModel.dragOperate.observe(this) { theaterItemData ->
            onTheaterOperateClick(theaterItemData)
        }

        viewModel.showBackTop.observe(this) { isLogin ->
            onLoginStatusChanged(isLogin)
        }
        viewModel.showShortcut.observe(this) { isVip ->
            onVipStatusChanged(isVip)
        }

        viewModel.dataLive.observe(this) {
            onVipPayCleared(it)
        }

        viewModel.vipOrderStatus.observe(this) { status ->
            onVipOrderStatusChanged(status)
        }

        viewModel.vipStatus.observe(this) { vipStatusBean ->
            onVipStatusLoaded(vipStatusBean)
        }
    }

    /**
     * Shows the mine tab's flag whenever the red-circle bean says so; nothing happens if there is
     * no mine tab.
     */
    private fun onMineRedCircleChanged(bean: RedCircleBean) {
        viewModel.findMenuItem(MainTab.PAGE_MINE)?.let { menu ->
            menu.flagLive.value = bean.isShow
        }
    }

    /**
     * The find tab's title depends on whether personalized content is enabled.
     */
    private fun onFindTabTitleChanged(enabled: Boolean) {
        viewModel.findMenuItem(MainTab.PAGE_FIND)?.let { menu ->
            menu.titleResLive.value =
                if (enabled) R.string.bottom_title_find_recommend else R.string.bottom_title_find_youxuan
        }
    }

    /**
     * Animates the bottom menu's height from its current value to 0 when collapsing, or to
     * main_tab_height when expanding, over 300 ms. Example: expanding from 0 to a 150 px dimension
     * steps 0→150. When the heights already match, no animator starts.
     */
    private fun onMenuCollapsedChanged(menuCollapsed: Boolean) {
        val (fromHeight, toHeight) = if (menuCollapsed) {
            binding.menuLayout.height to 0
        } else {
            binding.menuLayout.height to resources.getDimensionPixelSize(R.dimen.main_tab_height)
        }
        if (fromHeight == toHeight) return
        val animator = ValueAnimator.ofInt(fromHeight, toHeight).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                updateMainMenuHeight(it)
            }
        }
        animator.start()
    }

    /**
     * Writes each animated value into the menu's layout params. Assigning the params back is what
     * applies the new height.
     */
    private fun updateMainMenuHeight(it: ValueAnimator) {
        with(binding.menuLayout) {
            val layoutParams = layoutParams
            layoutParams.height = it.animatedValue as Int
            this.layoutParams = layoutParams
        }
    }

    /**
     * Starts the delivery-user timer only for a successful response with the popup enabled and a
     * delay above 0 seconds. A null delay counts as 0, so it never starts the timer.
     */
    private fun handleDeliveryUserPopup(res: Resource<DeliveryUserDialogBean>) {
        if (res.isSuccessful
            && res.data?.isPopLoginEnabled == true
            && (res.data?.delaySeconds ?: 0L) > 0L
        ) {
            DeliveryUserPresent.run {
                dialogBean = res.data
                source = res.data?.popLoginBackground
                startShowDialogTimer()
            }
        }
    }

    /**
     * Acts only on the "jump" action and opens the short-video player at the stored episode and
     * position. The observer already drops entries whose data is null.
     */
    private fun handleLastPlayJump(action: Pair<String, LastPlayInfo>) {
        val (type, bean) = action
        if (type != "jump") return
        ShortVideoActivity2.start(
            bean.theaterId,
            17,
            theaterNum = bean.theaterNum,
            duration = bean.duration
        )
    }

    /**
     * Used only while ABTestPresenter.isHgBenchmark() is true, and it needs a current tab. It
     * re-reports the current tab, then wires and lays out the drag view.
     */
    private fun onTheaterOperateClick(it: TheaterOperateItemData) {
        if (ABTestPresenter.isHgBenchmark()) {
            val mainTab = viewModel.currentTab ?: return
            viewModel.onTabChanged(mainTab)
            showDragView(it.jumpLinks, it.id)
        }
    }

    /**
     * Both the login and VIP observers only re-run the visibility update, which reads both values
     * again from the view model.
     */
    private fun onLoginStatusChanged(isLogin: Boolean) {
        updateDragViewVisibility()
    }

    private fun onVipStatusChanged(isVip: Boolean) {
        updateDragViewVisibility()
    }

    private fun onVipPayCleared(o: Any?) {
        vipPayBean = null
    }

    /**
     * A successful status closes both VIP dialogs, clears orderId and reloads the VIP status. A
     * failed one re-queries the same orderId until payRetryCount reaches 0. Example: after event
     * 1112 resets the count to 5, up to five more queries follow the first.
     */
    private fun onVipOrderStatusChanged(status: VipOrderStatus) {
        if (status.isSuccess) {
            vipFirstWelfareDialog?.dismiss()
            vipFirstWelfareDialog = null
            vipFinalRetrieveDialog?.dismiss()
            vipFinalRetrieveDialog = null
            orderId = ""
            // 订单状态查询成功后再刷新用户vip状态
            viewModel.getVipStatus()
        } else {
            if (payRetryCount == 0) {
                // 重试次数用完后停止重试
                return
            }
            lifecycleScope.launch {
                payRetryCount--
                viewModel.getVipOrderStatus(orderId)
            }
        }
    }

    /**
     * Copies the loaded status and timestamps into the current user and stores that user again
     * with User.set. Status 2 also shows a toast. The loading dialog is always dismissed.
     */
    private fun onVipStatusLoaded(it: VipStatusBean) {
        User.run {
            get()?.apply {
                vip_status = it.status
                current_timestamp = it.currentTimestamp
                vip_expired_timestamp = it.expiredTimestamp
            }
            set(get())
        }
        if (it.status == 2)
            toast("您已成功购买会员")
        dismissLoading()
    }

    /**
     * Runs on every resume: it refreshes view-model state, push state, the ad config, the user
     * config (if expired), the server time and the new A/B config.
     */
    override fun onResumeSafely() {
        super.onResumeSafely()
        viewModel.onResumeRefresh()
        PushManager.syncNotificationState()
        ADConfigPresent.updateAdConfig()
        UserConfig.fetchIfExpired()
        ServerTimePresent.requestServerTime()
        NewABTestRequester.updateNewABConfig()
    }

    /**
     * Sign info is refreshed again when the activity returns from stopped, not only in onCreate.
     */
    override fun onRestart() {
        super.onRestart()
        FloatGoldJobPresent.refreshSignInfo()
    }

    /**
     * Replaces this activity with a new SplashActivity.
     */
    override fun protectApp() {
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }

    /**
     * setIntent comes before handleIntent so the checks read the new intent. jumpTarget is set
     * before selectTab because selectTab clears tabType.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent()
        if (tabType.isNotBlank()) {
            viewModel.jumpTarget.value = tabType to subTabType
            subTabType = ""
        }
        selectTab(tabType)
    }

    /**
     * Back first expands a collapsed menu. Otherwise a first press outside the 2500 ms window
     * routes to the find tab and returns false. A second press within the window finishes the
     * activity.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewModel.menuCollapsed.value == true) {
                viewModel.menuCollapsed.value = false
                return true
            }
            if (!checkBackPressedTwice()) {
                val currentItem = binding.mainViewPager.currentItem
                // Example: page 0 maps to 2, which also posts ValueHolder 1124. Pages 2, 3 and 4
                // map to 3, 4 and 5, and any other page maps to 1. Every value other than 2 routes
                // to the find tab without the post.
                val defaultTabIndex = when (currentItem) {
                    0 -> 2
                    2 -> 3
                    3 -> 4
                    4 -> 5
                    else -> 1
                }
                if (defaultTabIndex == 2) {
                    RouterJump.toMainTab(this, MainTab.PAGE_FIND.type)
                    EventBus.post(ValueHolder<Any>(1124))
                } else {
                    RouterJump.toMainTab(this, MainTab.PAGE_FIND.type)
                }
                return false
            } else {
                finish()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Returns true only when this press comes within 2500 ms of the press that showed the toast.
     * Example: last press at 10 000 and now 12 000 gives a 2 000 ms gap, so it returns true. At 13
     * 000 the gap is 3 000 ms, so it shows the toast again, stores 13 000 and returns false.
     */
    private fun checkBackPressedTwice(): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastBackPressTime > 2500) {
            toast("再按一次退出")
            lastBackPressTime = currentTime
            false
        } else {
            true
        }
    }

    /**
     * A find request falls back to the theater tab when the menu has no find tab; any other
     * unknown type returns without clearing tabType. When the index changes, the pager jumps
     * without animation and the old fragment is hidden before the new one is shown. Tapping the
     * current tab only re-shows it when fromUser is true.
     */
    private fun selectTab(targetType: String, fromUser: Boolean = false) {
        val (index, selectedTab) = viewModel.findTabIndex(targetType)
            ?: (if (targetType == MainTab.PAGE_FIND.type) viewModel.findTabIndex(
                MainTab.PAGE_THEATER.type
            ) else null)
            ?: return
        val currentItem = binding.mainViewPager.currentItem
        if (currentItem != index) {
            binding.mainViewPager.setCurrentItem(index, false)
            mainAdapter.hideFragment(this, currentItem)
            mainAdapter.showFragment(this, index)
        } else if (fromUser) {
            mainAdapter.showFragment(this, index)
        }
        // Cleared after every successful lookup so the same tab_type is not applied again.
        tabType = ""
        if (ABTestPresenter.isHgBenchmark()) {
            viewModel.onTabChanged(selectedTab)
            updateDragViewVisibility()
        }

        // Opening the welfare tab stops any startup welfare, sign-in or VIP dialogs still waiting
        // in the chain.
        if (selectedTab == MainTab.PAGE_WELFARE) {
            welfareJob?.let {
                if (it.isActive) {
                    it.cancel()
                }
            }
            welfareJob = null
        }
    }

    /**
     * Feeds the back-top and shortcut flags to the drag layout, treating null as false. It does
     * nothing outside isHgBenchmark.
     */
    private fun updateDragViewVisibility() {
        if (ABTestPresenter.isHgBenchmark()) {
            val showBackTop = viewModel.showBackTop.value == true
            val showShortcut = viewModel.showShortcut.value == true
            binding.dragFloatLayout.update(showBackTop, showShortcut)
        }
    }

    /**
     * The drag layout routes the scheme when tapped, and the close view reports the close. The id
     * parameter is not read here.
     */
    private fun showDragView(scheme: String, id: Int?) {
        logD("showDragView", "zdg")
        binding.dragFloatLayout.clickWithTrigger {
            scheme.routerBy()
        }
        binding.dragViewClose.clickWithTrigger {
            viewModel.reportDragViewOperatingClose()
        }

        // Posted so the parent layout is measured first. Its visible rectangle then gives the
        // vertical drag limits and its size gives the screen bounds.
        binding.dragViewLayout.post {
            val rect = Rect()
            binding.dragViewLayout.getGlobalVisibleRect(rect)
            // 设置拖动边界至父布局区域
            binding.dragFloatLayout.init(rect.top, rect.bottom)
            binding.dragFloatLayout.setScreenSize(
                binding.dragViewLayout.width, binding.dragViewLayout.height
            )
            updateDragViewVisibility()
        }
    }

    /**
     * Ignores events while onEventLife() is false. Known levels drive payment cleanup, menu
     * expansion and the welfare-tab mark; any other level is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<Any>) {
        if (!onEventLife()) {
            return
        }
        when (event.level) {
            // Cancels the order of the pending pay_way 1 payment, if any, and clears the pending
            // flag, the loading dialog and orderId.
            1107 -> {
                viewModel.cancelOrder(vipPayBean?.order_id)
                wxPayPending = false
                dismissLoading()
                if (!TextUtils.isEmpty(orderId)) {
                    orderId = ""
                }
            }

            // Clears the payment state and both VIP dialogs. If an order id is still set, it shows
            // loading and starts status polling with a fresh budget of 5, and the results arrive
            // in onVipOrderStatusChanged.
            1112 -> {
                vipPayBean = null
                wxPayPending = false
                dismissLoading()
                vipFirstWelfareDialog?.dismiss()
                vipFirstWelfareDialog = null
                vipFinalRetrieveDialog?.dismiss()
                vipFinalRetrieveDialog = null
                if (!TextUtils.isEmpty(orderId)) {
                    showLoading(this, "开通中...")
                    payRetryCount = 5
                    viewModel.getVipOrderStatus(orderId)
                }
            }

            1122 -> {
                if (viewModel.menuCollapsed.value == true) {
                    viewModel.menuCollapsed.value = false
                }
            }

            1115, 1116 -> {
                viewModel.shouldShowTabWelfareMark()
            }
        }
    }
    // region 弹窗相关

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventChangeFragmentTypeEvent(event: ChangeFragmentTypeEvent) {
        // A null fragment type becomes an empty string before the tab lookup.
        lifecycleScope.launch {
            selectTab(event.fragmentType.orEmpty(), false)
        }
    }

    /**
     * Logs the tab click with the current page source, or an empty default, then selects the tab
     * as a user action.
     */
    private fun onMainMenuClick(bean: MainMenu.MenuDataVM) {
        ActionLogger.reportClick("action_click_tab", PageSourceManager.getPageSourceOrDefault("")) {
            set("tab", bean.mainTab.type)
        }
        selectTab(bean.mainTab.type, true)
    }

    /**
     * 展示活动弹窗
     * */
    private suspend fun showOperationDialog(pageIndex: Int) {
        // Same index-to-page-type table as the back key. Example: pager index 3 gives pageType 4,
        // and index 1 or any unlisted index gives 1.
        val pageType = when (pageIndex) {
            0 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 1
        }
        // Sets OperationPresenter.enabled to false before showing the operation dialog.
        OperationPresenter.enabled = false
        // The callback returns 0 while the pager is still on the page the dialog was requested
        // for, and -1 once it has moved.
        OperationPresenter.showOperationDialog(this, supportFragmentManager, pageType) {
            if (binding.mainViewPager.currentItem == pageIndex) {
                0 // 页面未发生变化
            } else {
                -1 // 页面已切换
            }
        }
    }

    /**
     * Suspends until the first-welfare VIP dialog is dismissed, or at once when the check fails or
     * says not to pop. The check itself waits until the activity is resumed. A purchase from the
     * dialog remembers the goods and creates the order.
     */
    private suspend fun showFirstVipWelfareVipDialog() {
        suspendCancellableCoroutine<Unit> { continuation ->
            lifecycleScope.launchWhenResumed {
                // Each path resumes the continuation exactly once: the else branch resumes
                // directly, and the shown dialog resumes from its dismissListener.
                val result = viewModel.shouldShowFirstWelfareVipDialog()
                val bean = result.getOrNull()
                if (result.isSuccess && bean != null && bean.isPop) {
                    val dialog = VipFirstWelfareOpenDialog.create(bean, 1) {
                            goods: VipGoodsBean, payType: Int, userGroup: Int?, onError: () -> Unit ->
                        selectedVipGoods = goods
                        createVipOrder(goods, payType, userGroup, onError)
                    }
                    vipFirstWelfareDialog = dialog
                    dialog.dismissListener = {
                        continuation.resume(Unit)
                    }
                    dialog.show(supportFragmentManager, "VipFirstWelfareOpenDialog")
                } else {
                    continuation.resume(Unit)
                }
            }
        }
    }

    /**
     * Claims the new-user welfare once the activity is resumed. On success it stores the returned
     * data in DeliveryUserPresent and refreshes the user config; on failure it toasts the server
     * message. Either way the chain continues.
     */
    private suspend fun showGetNewWelfareSucceed() {
        logD("showGetNewWelfareSucceed", "suspendCancellableCoroutine")
        suspendCancellableCoroutine<Unit> { continuation ->
            lifecycleScope.launchWhenResumed {
                val result = viewModel.getNewWelfare(2)
                if (result.isSuccessful) {
                    DeliveryUserPresent.signInData = result.data
                    lifecycleScope.launchWhenResumed {
                        UserConfig.fetchIfExpired()
                    }
                    continuation.resume(Unit)
                } else {
                    toast(result.msg)
                    continuation.resume(Unit)
                }
            }
        }
    }

    /**
     * Shows the member-experience dialog only for a successful result with vipRecommendType 1 and
     * hasPop true; every other case resumes at once. The original price shows only when both an
     * original product and a positive duration exist.
     */
    private suspend fun showMemberExperienceDialog() {
        suspendCancellableCoroutine<Unit> { continuation ->
            lifecycleScope.launchWhenResumed {
                val result = viewModel.shouldShowMemberExperienceDialog()
                val activities = result.getOrNull()
                val isRecommendDialog = activities?.vipRecommendType != null
                        && activities.vipRecommendType == 1
                if (!result.isSuccess || !isRecommendDialog || activities == null
                    || activities.hasPop != true
                ) {
                    continuation.resume(Unit)
                    return@launchWhenResumed
                }
                val showOriginPrice = activities.goodsItem?.originProduct != null
                        && activities.priceOffDurationSeconds > 0L
                // Remaining discount time: the price-off's end (seconds) less the server's time now,
                // as the VIP page counts it. It goes negative once the end has passed.
                val countDownTimeInMillis =
                    (activities.priceOffDurationSeconds) * 1000 - ServerTimePresent.getServiceTime()
                // Example for the countdown: an end of 1 000 000 s and a server time of 999 990
                // 000 ms leave 10 000 ms. A missing price is passed as an empty string and a
                // missing user group as -1. The continuation resumes from the dialog's getData
                // callback.
                MemberExperienceDialog.newInstance(
                    showOriginPrice,
                    countDownTimeInMillis,
                    activities.goodsItem?.price ?: "",
                    activities.userGroup ?: -1,
                    activities.darpuRange ?: ""
                ).run {
                    getData {
                        continuation.resume(Unit)
                    }
                    show(supportFragmentManager, "MemberExperienceDialog")
                }
            }
        }
    }

    /**
     * Suspends for as long as the view model's mini-program hold step takes.
     */
    private suspend fun showGuideDialogs() {
        viewModel.showMiniProgramHold(this)
    }

    /**
     * Waits until the activity is resumed, then returns whatever shouldShowNewDialog yields. The
     * caller decides by the runtime type.
     */
    private suspend fun showNewLoginGuide(): Any? {
        logD("showNewLoginGuide", "suspendCancellableCoroutine")
        return suspendCancellableCoroutine<Any?> { continuation ->
            lifecycleScope.launchWhenResumed {
                continuation.resume(viewModel.shouldShowNewDialog())
            }
        }
    }

    /**
     * Returns 0 when the dialog is closed, 1 when a logged-in user confirms, and 2 when the login
     * page was opened. The value is read only at dismiss, so it reflects the last button pressed.
     */
    private suspend fun showNewLoginGuideDialog(data: NewLoginContentData): Int {
        logD("showNewLoginGuideDialog", "suspendCancellableCoroutine")
        return suspendCancellableCoroutine { continuation ->
            var result = 0
            val dialog = NewLoginGuideDialog(this, object : NewLoginGuideDialog.Listener {
                override fun onLogin(dialog: NewLoginGuideDialog) {
                    // A logged-in user claims at once (1); otherwise the login page opens and the
                    // welfare is claimed after it (2).
                    result = if (User.get()?.isLogin() == true) 1 else 2
                    if (result == 2) RouterJump.getRouteURL("/app/onKeyLogin").routerBy(this@MainActivity)
                    dialog.dismiss()
                }

                override fun onClose(dialog: NewLoginGuideDialog) {
                    dialog.dismiss()
                }
            })
            dialog.setOnDismissListener {
                continuation.resume(result)
            }
            dialog.showWithData(data)
        }
    }

    private suspend fun showNewUserOrDailySignInDialog() {
        suspendCancellableCoroutine<Unit> { continuation ->
            lifecycleScope.launchWhenResumed {
                val result = viewModel.shouldShowNewUserOrDailySignInDialog()
                val showResult = result.getOrNull()
                if (result.isSuccess && showResult?.isShowNew == true) {
                    SignInPresenter(
                        SingInOpenBeanVM(0, SignInSourceType.NEWUSER, SignInFromType.Native),
                        this@MainActivity
                    ) {
                        continuation.resume(Unit)
                    }.start()
                } else if (result.isSuccess && showResult?.isShowDaily == true) {
                    SignInPresenter(
                        SingInOpenBeanVM(0, SignInSourceType.NORMAL, SignInFromType.Native),
                        this@MainActivity
                    ) {
                        continuation.resume(Unit)
                    }.start()
                } else {
                    continuation.resume(Unit)
                }
            }
        }
    }

    private suspend fun showUpgradeDialog() {
        logD("showUpgradeDialog", "suspendCancellableCoroutine")
        viewModel.checkUpgrade(this)
    }

    /**
     * A NewLoginContentData opens the login guide, and a NewSignContentData opens the sign-in
     * dialog; any other value, including null, skips both. Result 1 claims the welfare at once.
     * Result 2 waits for the return from the login page and claims only if the user is now logged
     * in. Result 0 does nothing.
     */
    private suspend fun showNewUserWelfareOrSignInDialog() {
        when (val content = showNewLoginGuide()) {
            is NewLoginContentData -> {
                val hasJump = showNewLoginGuideDialog(content)
                logD("hasJump$hasJump", "suspendCancellableCoroutine")
                when (hasJump) {
                    1 -> {
                        showGetNewWelfareSucceed()
                    }

                    2 -> {
                        val isLogin = awaitLoginResult()
                        logD("isLogin$isLogin", "suspendCancellableCoroutine")
                        if (!isLogin) {
                            return
                        }
                        showGetNewWelfareSucceed()
                    }
                }
            }

            is NewSignContentData -> {
                showSignInDialog(content)
            }
        }
    }

    /**
     * Suspends until the activity is resumed again, which happens after the login page closes,
     * then reports the current login state.
     */
    private suspend fun awaitLoginResult(): Boolean {
        logD("awaitLoginResult", "suspendCancellableCoroutine")
        return suspendCancellableCoroutine<Boolean> { cont ->
            lifecycleScope.launchWhenResumed {
                cont.resume(User.get()?.isLogin() == true)
            }
        }
    }

    /**
     * Suspends until the sign-in dialog is dismissed. Confirming runs loginSignIn and then
     * dismisses the dialog, which resumes the chain. Show and confirm clicks are logged with the
     * current page source.
     */
    private suspend fun showSignInDialog(data: NewSignContentData) {
        logD("showSignInDialog", "suspendCancellableCoroutine")
        suspendCancellableCoroutine<Unit> { continuation ->
            val dialog = SignInDialog(this, data)
            dialog.rewardListener = object : SignInDialog.RewardAdListener {
                override fun report() {
                    viewModel.report()
                }

                override fun onRewardAd(adType: Int, coinVal: Int) {
                    logI("signIn onRewardArrivedAndClose")
                    lifecycleScope.launch {
                        showSignInRewardToast(adType, coinVal)
                    }
                }

            }
            dialog.signInListener = object : SignInDialog.SignInListener {
                override fun onSignIn(signInDialog: SignInDialog) {
                    ActionLogger.reportClick("pop_daily_sign_confirm-click", PageSourceManager.getPageSourceOrDefault("")) { }
                    lifecycleScope.launch {
                        viewModel.loginSignIn()
                        signInDialog.dismiss()
                    }
                }
            }
            dialog.setOnDismissListener {
                continuation.resume(Unit)
            }
            ActionLogger.reportShow("pop_daily_sign-show", PageSourceManager.getPageSourceOrDefault("")) { }
            dialog.show()
        }
    }

    /**
     * Lets a final-retrieve goods dialog buy through this activity. It is kept so a successful
     * order or event 1112 can dismiss it.
     */
    fun setFinallyRetrieveDialogAction(dialog: VipFinalRetrieveGoodsDialog) {
        vipFinalRetrieveDialog = dialog

        dialog.setOnPayClickListener { selectedBean, payType, userGroup, onError ->
            selectedVipGoods = selectedBean
            createVipOrder(selectedBean, payType, userGroup, onError)
        }
    }

    /**
     * Runs CreateVipOrderCoroutine on lifecycleScope, passing this activity, the chosen goods, the
     * pay type, the user group and the error callback.
     */
    private fun createVipOrder(
        selectedBean: VipGoodsBean,
        payType: Int,
        userGroup: Int?,
        onError: () -> Unit
    ) {
        lifecycleScope.launch {
            CreateVipOrderCoroutine(selectedBean, this@MainActivity, payType, userGroup, onError).run()
        }
    }

    /**
     * Records the order id for status polling, logs the confirm click and shows loading. pay_way 2
     * hands the Alipay parameters to AlipayUtil; pay_way 1 keeps the bean for a later 1107 cancel
     * and starts PayHelper.WxPayHelper.
     */
    internal fun openPay(vipPayBean: VipPayBean, goods: VipGoodsBean, userGroup: Int?) {
        orderId = vipPayBean.order_id
        ActionLogger.reportClick("pop_pay_page_confirm_click", describe()) {
            set("order_id", vipPayBean.order_id)
            set("price", goods.price)
            set("user_group", userGroup)
        }
        showLoading(this, "支付中...")
        // 支付类型 :1.微信支付 2.支付宝支付
        if (vipPayBean.pay_way == 2) {
            // 支付宝支付
            AlipayUtil.payAndReport(vipPayBean.ali_pay_param, this)
        } else if (vipPayBean.pay_way == 1) {
            // 微信支付
            this@MainActivity.vipPayBean = vipPayBean
            PayHelper.WxPayHelper.pay(vipPayBean.wx_pay_param)
            wxPayPending = true
        }
    }

    /**
     * Switches every MainMenu child of the bottom menu, and the menu background, between the dark
     * and the white colour.
     */
    fun setDarkBg(isDark: Boolean) {
        if (isDark) {
            binding.menuLayout.children.filterIsInstance<MainMenu>().forEach {
                it.setDarkMode(true)
            }
            binding.menuLayout.setBackgroundColor(ColorUtils.getColor(R.color.c_0d0e10))
        } else {
            binding.menuLayout.children.filterIsInstance<MainMenu>().forEach {
                it.setDarkMode(false)
            }
            binding.menuLayout.setBackgroundColor(ColorUtils.getColor(R.color.white))
        }
    }

    /**
     * 上报其他应用程序是否安装
     */
    private fun reportOtherAppMonitor() {
        // Runs once per install: after the first report, a flag stored through ConfigPresenter
        // makes every later call return at once. Each of the three package checks is sent as "1"
        // when installed and "0" otherwise.
        val configPresenter = ConfigPresenter
        if (configPresenter.isReportThirdAppListMmkv()) {
            return
        }
        val isInstalledIOPlay = AppUtils.isAppInstalled("com.phoenix.read")
        val isInstalledJYDQ = AppUtils.isAppInstalled("com.dz.hmjc")
        val isInstalledBalPay = AppUtils.isAppInstalled("com.eg.android.AlipayGphone")

        val ioPlay = if (isInstalledIOPlay) "1" else "0"
        val jydq = if (isInstalledJYDQ) "1" else "0"
        val balPay = if (isInstalledBalPay) "1" else "0"
        ActionLogger.reportAction("pub_other_app_monitor", describe()) {
            set("phoenix_read", ioPlay)
            set("hmjc", jydq)
            set("alipay", balPay)
        }
        configPresenter.saveReportThirdAppListMmkv()
    }
}
