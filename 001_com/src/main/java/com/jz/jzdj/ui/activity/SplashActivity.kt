/*
 * Runs the app's cold-start screen, which either collects privacy consent on a first launch or
 * shows a splash ad, and then forwards to the main, young-mode or simplified screen. On a first
 * launch (analytics not yet marked initialized) the privacy dialogs run, and consent then waits
 * for the A/B test config. Otherwise app init starts, the ad id is awaited and the ad is loaded.
 * The exit paths set passSplashAd or readyToMain, whose setters call tryJumpToMain, and
 * jumpStarted lets jumpToNextPage navigate only once.
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.jz.ad.ISplashAdListener
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.ext.doOnTimeoutException
import com.jz.jzdj.app.ext.observeWithTimeout
import com.jz.jzdj.app.presenter.AppSignatureChecker
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.jz.jzdj.app.presenter.SplashAlbeDor
import com.jz.jzdj.databinding.ActivitySplashBinding
import com.jz.jzdj.http.mainScope
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.WelfareWebViewPreinitHelper
import player.cacheH265Support
import com.jz.jzdj.ui.activity.young.YoungModeActivity
import com.jz.jzdj.ui.dialog.PrivacyCancleDialog
import com.jz.jzdj.ui.dialog.PrivacyDialog
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.remote.config.RemoteConfig
import com.jz.xydj.R
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.CommonInit
import com.lib.common.ext.createObservable
import com.lib.common.ext.logDebug
import com.lib.common.ext.showToast
import com.lib.common.ext.startActivity
import com.umeng.commonsdk.UMConfigure
import crash.ErrorReporter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import transition.TransitionOptions

class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>(R.layout.activity_splash) {
    companion object {
        // 标识开屏页当前是否已经启动
        private var isSplashStarted = false

        /**
         * Reads a process-wide flag that initView sets and onDestroy clears, so it is true only
         * while an instance sits between those two calls.
         */
        fun isStarted(): Boolean = isSplashStarted
    }
    /**
     * Set on the first jumpToNextPage call and never reset, so later ad callbacks, timer expiries
     * or resumes cannot start a second navigation.
     */
    private var jumpStarted = false

    /**
     * True when initView finds analytics not yet initialized; jumpToNextPage then picks the
     * theater tab, and the ad wait is skipped.
     */
    private var isFirstiInstall = false

    private val mFullScreenHelper = TransitionOptions()

    /**
     * Set when the ad is clicked. Together with mIsPaused it holds back the jump while the ad's
     * landing page is in front, and onResumeSafely reads it to finish the flow.
     */
    private var adClicked = false

    /**
     * 当前页面是否处于暂停状态，用于执行一系列和生命周期相关的逻辑
     */
    private var mIsPaused = false

    /**
     * 开屏广告展示计时任务
     */
    private var mAdTimerJob: Job? = null

    /**
     * 页面流转埋点追踪器
     */
    private val mAlbeDor = SplashAlbeDor()

    /**
     * Both flags call tryJumpToMain when set to true. passSplashAd is set when the ad is skipped
     * or the ad id wait times out; readyToMain is set when the ad ends or fails, the timer fires
     * or consent completes.
     */
    private var passSplashAd by createObservable(false) { if (it) tryJumpToMain() }
    private var readyToMain by createObservable(false) { if (it) tryJumpToMain() }

    /**
     * Deep link forwarded to the main screen. initView fills it from the launching intent, and
     * jumpToNextPage replaces it with a play-detail route when a channel theater id exists.
     */
    private var exportUrl = ""

    /**
     * Example: a configured 3000 becomes 5500, so the timer waits 9000 ms. The default 8000 is
     * kept, giving 11500 ms. A failed read yields 0, which disables the timer.
     */
    private val adShowTime by lazy {
        try {
            // 开屏广告展示毫秒数，配置在 [1,5500] 内时按 5500 计
            var t = RemoteConfig.get("splash_ad_show_time", 8000L)
            if (t >= 1 && t < 5501) {
                t = 5500
            }
            t
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * 是否满足结束流程的条件
     */
    private fun isWaitingForAd() = !adClicked || !mIsPaused

    /**
     * 任一条件满足即跳转
     */
    private fun tryJumpToMain() {
        // Any one flag is enough, and jumpToNextPage itself ignores repeated calls.
        if (passSplashAd || readyToMain || isFirstiInstall) {
            jumpToNextPage()
        }
    }

    private fun showPrivacyDialog() {
        val dialog = PrivacyDialog(this)
        // Declining opens a second dialog, and agreeing in either dialog calls onAgree. Declining
        // again only opens the privacy policy page and leaves that second dialog up.
        dialog.setOnPrivacyChoiceListener(object : PrivacyDialog.OnPrivacyChoiceListener {
            override fun onResult(isOk: Boolean) {
                dialog.dismiss()
                if (isOk) {
                    onAgree()
                } else {
                    val cancelDialog = PrivacyCancleDialog(this@SplashActivity)
                    cancelDialog.listener = object : PrivacyCancleDialog.OnChoiceListener {
                        override fun onChoice(isOk: Boolean) {
                            if (isOk) {
                                cancelDialog.dismiss()
                                onAgree()
                            } else {
                                ActionLogger.reportClick("pop_only_base_mode_click", describe()) {
                                    putAny("uuid", ConfigPresenter.getUuid())
                                }
                                BaseWebActivity.start(
                                    "隐私政策",
                                    ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH
                                )
                            }
                        }
                    }
                    // Showing a dialog for a finishing or destroyed activity would fail, so both
                    // shows are guarded.
                    if (!isFinishing && !isDestroyed) {
                        cancelDialog.show()
                    }
                }
            }
        })
        if (!isFinishing && !isDestroyed) {
            dialog.show()
        }
    }

    /**
     * Used when analytics is not initialized and simple mode is set. It reports consent as refused
     * to Umeng and replaces this page with SimpleActivity.
     */
    private fun exitApp() {
        //授权结果回调
        UMConfigure.submitPolicyGrantResult(applicationContext, false)
        //进入简易模式页面
        startActivity(SimpleActivity::class.java)
        finish()
    }

    private fun jumpToNextPage() {
        if (jumpStarted) {
            return
        }
        // Marked before the signature check, so a failed check also blocks every later attempt,
        // and the page stays open showing the toast.
        jumpStarted = true
        mAlbeDor.jumpToMain()
        if (!AppSignatureChecker.isSignatureValid()) {
            ("请通过正版渠道下载" + getString(R.string.app_name)).showToast()
            ErrorReporter.report(Throwable("签名校验失败"))
            return
        }
        // Young mode bypasses the theater, deep-link and tab logic.
        if (YoungModeHelper.isYoungMode()) {
            logDebug("splash jumpToYoungModeActivity :${System.currentTimeMillis()}", "anr debug")
            startActivity(YoungModeActivity::class.java)
            finish()
        } else {
            cacheH265Support()
            val theaterId = ConfigPresenter.getChannelTheater()
            // A positive channel theater id overrides any exportUrl from the intent with a
            // play-detail route carrying from_type 99.
            if (theaterId > 0) {
                ActionLogger.reportAction("theater_open_action", describe()) {
                    putAny("theater_id", theaterId)
                    putAny("source", "walle")
                }
                exportUrl = RouterJump.getRouteURL(
                    "/home/playDetail",
                    mapOf(
                        "theater_id" to theaterId.toString(),
                        "from_type" to "99"
                    )
                )
            }
            val bundle = Bundle()
            if (!TextUtils.isEmpty(exportUrl)) {
                bundle.putString("exportUrl", exportUrl)
            }
            logDebug("splash jumpToMainActivity :${System.currentTimeMillis()}", "anr debug")
            // init_page is mapped to a tab, falling back to the theater tab when fromType returns
            // null. First installs always get the theater tab.
            val safeTab =
                MainActivity.MainTab.fromType(RemoteConfig.get("init_page", ""))
                    ?: MainActivity.MainTab.PAGE_THEATER
            val tab = if (isFirstiInstall) {
                // 新安装用户进入剧场页
                MainActivity.MainTab.PAGE_THEATER
            } else {
                safeTab
            }
            // finish runs only once the main screen reports arrival, so the splash stays behind it
            // until then.
            RouterJump.toMainTab(this, tab.type, null, bundle, onArrive = {
                finish()
            })
        }
        // Cancelling the timer keeps it from setting readyToMain after navigation has started.
        mAdTimerJob?.cancel()
        mAdTimerJob = null
    }

    // 加载开屏广告
    private fun loadSplashAd() {
        // The timer starts before the request, so its adShowTime plus 3500 ms budget also covers
        // load time, matching the 3500 ms splash timeout below.
        startAdShowTimer()
        mAlbeDor.onAdRequest()
        val bottomAdView =
            layoutInflater.inflate(R.layout.ad_splash_ad_bottom_view, null)
        val loadParams = LoadParams.newBuilder()
            .fullSplash(true)
            .shakable(true)
            .splashTimeOut(3500)
            .splashBottomArea(bottomAdView)
            .build()
        val timeStart = SystemClock.elapsedRealtime()
        AdManager.loadAdInContainer(
            "coldsplash",
            binding.splashContainer,
            loadParams,
            object : ISplashAdListener.ISplashAdListenerAdapter() {
                override fun onAdClicked(
                    view: View?,
                    ad: AbstractAd<*>?,
                    creative: Boolean
                ) {
                    super.onAdClicked(view, ad, creative)
                    // Cancelling the timer lets the user stay on the ad's landing page; the jump
                    // then comes from onResumeSafely.
                    adClicked = true
                    mAdTimerJob?.cancel()
                    mAdTimerJob = null
                    mAlbeDor.onAdClick()
                }

                override fun onAdClose(ad: AbstractAd<*>?) {
                    super.onAdClose(ad)
                    // isWaitingForAd is false only when the ad was clicked and the page is paused,
                    // so a close or skip behind the landing page does not navigate.
                    if (isWaitingForAd()) {
                        readyToMain = true
                    }
                }

                override fun onAdRenderFail(ad: AbstractAd<*>?, code: Int, message: String?) {
                    super.onAdRenderFail(ad, code, message)
                    // A render failure always proceeds, whatever the click state.
                    readyToMain = true
                }

                override fun onAdShowCallback(ad: AbstractAd<*>?) {
                    super.onAdShowCallback(ad)
                    mAlbeDor.onAdShow()
                    WelfareWebViewPreinitHelper.preInit()
                }

                override fun onAdSkipped(ad: AbstractAd<*>?) {
                    super.onAdSkipped(ad)
                    if (isWaitingForAd()) {
                        readyToMain = true
                    }
                }

                override fun onLoadFail() {
                    super.onLoadFail()
                    // 根据耗时决定现在是否跳转
                    if (SystemClock.elapsedRealtime() - timeStart < 500) {
                        binding.splashContainer.postDelayed({ readyToMain = true }, 500)
                    } else {
                        readyToMain = true
                    }
                }
            })
    }

    private fun waitForAdId() {
        logDebug("开始等待广告id返回", "anr debug")
        // Read before setFirstOpenSplashAd on the next line updates the stored first-open state.
        val passSplshAdTime =
            ConfigPresenter.getFirstOpenSplashAd() && ConfigPresenter.getSplashFirstBlock()
        ConfigPresenter.setFirstOpenSplashAd()
        val adLiveData = AppInitHelper.initResult()
            .observeWithTimeout(this, 2000) {
                if (it == null) {
                    return@observeWithTimeout false
                }
                // An empty id or the literal -10000 means no ad is loaded, and passSplashAd is
                // set.
                if (it.isEmpty() || it == "-10000") {
                    val timeStart = SystemClock.elapsedRealtime()
                    if (SystemClock.elapsedRealtime() - timeStart < 500) {
                        binding.splashContainer.postDelayed({ passSplashAd = true }, 500)
                    } else {
                        passSplashAd = true
                    }
                } else {
                    // When first-open blocking applies, no ad loads, and passSplashAd is set after
                    // 500 ms.
                    if (passSplshAdTime) {
                        binding.splashContainer.postDelayed({ passSplashAd = true }, 500)
                    }
                    // passSplashAd may already be true from an earlier emission, and then nothing
                    // more is done.
                    if (passSplashAd) {
                        return@observeWithTimeout true
                    }
                    // Young mode never loads the ad and proceeds straight away.
                    if (YoungModeHelper.isYoungMode()) {
                        if (!passSplashAd) {
                            passSplashAd = true
                        }
                    } else {
                        if (passSplshAdTime) {
                            logDebug("被判定跳过广告，等待配置下发2秒，两秒后超时不再等待", "anr debug")
                        } else {
                            loadSplashAd()
                        }
                    }
                }
                return@observeWithTimeout true
            }
        // If no answer arrives within 2000 ms, the ad is skipped.
        adLiveData.doOnTimeoutException {
            logDebug("等待广告配置下发2秒，两秒后超时不再等待", "anr debug")
            passSplashAd = true
        }
    }

    /**
     * Finishes the consent path: it marks analytics initialized, reports consent to Umeng, starts
     * app init and waits up to 2000 ms for the A/B result. A true value or the timeout sets
     * readyToMain, and since isFirstiInstall is set, the jump goes to the theater tab without an
     * ad.
     */
    private fun onAgree() {
        AccountLoginManager.checkClipboardHold()
        ConfigPresenter.updateUmInitializedStatus(true)
        ActionLogger.reportClick("agreement_click", describe())
        mainScope.launch {
            AccountLoginManager.awaitAccountLogin()
        }
        UMConfigure.submitPolicyGrantResult(applicationContext, true)
        AppInitHelper.onAgreed()
        val requestEndLiveData = NewABTestRequester.abTestLiveData.observeWithTimeout(this, 2000) {
            // Null or false is not taken as the answer, so only a true result or the timeout ends
            // the wait.
            if (it == null || it == false) {
                return@observeWithTimeout false
            } else {
                readyToMain = true
                return@observeWithTimeout true
            }
        }
        requestEndLiveData.doOnTimeoutException {
            readyToMain = true
        }
    }

    private fun startAdShowTimer() {

        // adShowTime is 0 only after a failed config read, and then no time cap applies.
        if (adShowTime == 0L) {
            return
        }
        mAdTimerJob = lifecycleScope.launch {
            try {
                // The extra 3500 ms equals the ad load timeout. Cancellation throws here and
                // returns, so a cancelled timer never sets readyToMain.
                delay(adShowTime + 3500L)
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }
            try {
                readyToMain = true
                logDebug("开屏广告${adShowTime}ms倒计时结束", "zdg")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initView() {
        // Fills exportUrl only while it is still blank.
        if (exportUrl.isBlank()) {
            exportUrl = intent.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value) ?: ""
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        isSplashStarted = true
        // Not yet initialized is treated as a first install. Simple mode goes straight to
        // SimpleActivity; otherwise the privacy dialog runs, and onAgree drives the rest.
        if (!ConfigPresenter.isUmInitialized()) {
            // 用于标记用户是否是第一次安装App
            isFirstiInstall = true
            if (ConfigPresenter.isSimpleModel()) {
                exitApp()
            } else {
                showPrivacyDialog()
            }
        } else {
            // Returning users start init and the A/B refresh here, because onAgree does not run
            // for them.
            AppInitHelper.startInit()
            NewABTestRequester.updateNewABConfig()
        }
        if (!isFirstiInstall) {
            mainScope.launch {
                AccountLoginManager.awaitAccountLogin()
            }
            waitForAdId()
        } else {
            // First installs skip waitForAdId, so the first-open flag is set here instead.
            ConfigPresenter.setFirstOpenSplashAd()
        }
        //上报
        StatPresent.instance.reportAppStart(describe())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Common init and the transition options are applied before super.onCreate runs.
        CommonInit.init()
        mFullScreenHelper.applyTo(this)
        super.onCreate(savedInstanceState)
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        WindowInsetsControllerCompat(window, window.decorView).let { controller ->
            controller.hide(WindowInsetsCompat.Type.statusBars())
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return false to null
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun describe(): String {
        return "page_splash"
    }

    override fun shouldApplyWindowBackground(): Boolean {
        return false
    }

    override fun onDestroy() {
        mAlbeDor.destroyPage()
        // Removes the ad views from the container and clears the started flag, so isStarted turns
        // false.
        binding.splashContainer.removeAllViews()
        isSplashStarted = false
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // The clipboard check runs only after consent has been recorded.
            if (ConfigPresenter.isUmInitialized()) {
                AccountLoginManager.checkClipboardHold()
            }
        }
    }

    override fun onPauseSafely() {
        super.onPauseSafely()
        // Read by isWaitingForAd to tell whether an ad's landing page is covering this page.
        mIsPaused = true
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        mIsPaused = false

        ActionLogger.reportShow("page_splash_view", describe()) {
            putAny("from_page", PageSourceManager.getPreviousPageSource())
        }

        // Coming back from a clicked ad's landing page ends the splash, since the timer was
        // cancelled and a close or skip may have been ignored while paused.
        if (adClicked) {
            readyToMain = true
        }
    }
    override fun registerEventBus() = false
}
