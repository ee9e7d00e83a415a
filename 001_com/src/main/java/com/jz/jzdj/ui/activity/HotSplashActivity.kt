/*
 * Shows the hot-start splash screen and closes itself by one of several paths. initView either
 * loads a full-screen ad into binding.container or finishes at once. The ad listener, a coroutine
 * timeout and finishRespectingMinShow all end in finishSplash, which cancels the shared splashJob
 * before finishing. The startTime set in onCreate lets exits not caused by the ad wait until two
 * seconds have passed, while exits caused by the ad close immediately. Back presses are ignored.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.ad.ISplashAdListener
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.databinding.HotSplashActivityBinding
import com.jz.remote.config.RemoteConfig
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModel

import app.common.logWarn
import app.launch.HotSplashHelper
import com.jz.jzdj.ad.core.AdManager
import report.AdShower

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/app/splash/hot")
class HotSplashActivity : BaseActivity<BaseViewModel, HotSplashActivityBinding>(R.layout.hot_splash_activity) {

    /** 启动时间戳（elapsedRealtime），用于计算最低展示时长 */
    private var startTime = 0L
    private val minSplashDuration = 2 * 1000  // 2秒
    /**
     * Ad display budget in milliseconds from remote config, default 8000. Values from 1 to 5500
     * are raised to 5500, while 0, negatives and larger values pass through unchanged. For
     * example, 3000 becomes 5500 and 8000 stays 8000. A result of 0 turns off the timeout in
     * startSplashAdTimer.
     */
    private val adShowTime by lazy {
        val showTime = RemoteConfig.get("splash_ad_show_time", 8000L)
        if (showTime >= 1L && showTime < 5501) {
            5500L
        } else {
            showTime
        }
    }
    private var splashJob: Job? = null

    fun useImmersionBar(): Boolean = false
    override fun showToolBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Recorded before super.onCreate so the time spent in the base class's creation counts
        // toward the two-second minimum.
        startTime = SystemClock.elapsedRealtime()
        super.onCreate(savedInstanceState)

        // 全屏去掉状态栏
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onDestroy() {
        HotSplashHelper.resetHotSplashFlag()
        super.onDestroy()
    }

    override fun initView() {


        immersionBar.transparentBar().init()
        // The ad is shown only when trigger 14 has an ad config and the two first-open checks are
        // not both true. setFirstOpenSplashAd runs after the read, so the read sees the value from
        // before this launch.
        val showAdAble = ConfigPresenter.getFirstOpenSplashAd() && ConfigPresenter.getSplashFirstBlock()
        ConfigPresenter.setFirstOpenSplashAd()
        if (ConfigPresenter.getAdConfigByTrigger(14) != null && showAdAble.not()) {
            showSplashAd()
        } else {
            finishRespectingMinShow(false)
        }
    }

    override fun registerEventBus(): Boolean {
        return false
    }


    /**
     * 展示开屏广告
     */
    private fun showSplashAd() {
        // The timeout starts before the load, so it still closes the screen if the ad never calls
        // back.
        startSplashAdTimer()
        val bottomView =
            layoutInflater.inflate(R.layout.ad_splash_ad_bottom_view, null)
        // The 3500 ms load timeout here matches the 3500 ms added to adShowTime in
        // startSplashAdTimer.
        val loadParams = LoadParams.newBuilder()
            .fullSplash(true)
            .shakable(true)
            .splashTimeOut(3500)
            .splashBottomArea(bottomView)
            .build()
        AdManager.loadAdInContainer("warmsplash", binding.container, loadParams, object :
            ISplashAdListener.ISplashAdListenerAdapter() {
            override fun onAdClicked(view: View?, ad: AbstractAd<*>?, firstClick: Boolean) {
                super.onAdClicked(view, ad, firstClick)
                // 点击广告后取消展示计时
                splashJob?.cancel()
                splashJob = null
                finishRespectingMinShow(true)
            }

            override fun onAdClose(ad: AbstractAd<*>?) {
                super.onAdClose(ad)
                finishRespectingMinShow(true)
            }

            override fun onAdShowCallback(ad: AbstractAd<*>?) {
                super.onAdShowCallback(ad)
            }

            override fun onAdSkipped(ad: AbstractAd<*>?) {
                super.onAdSkipped(ad)
                finishRespectingMinShow(true)
            }

            override fun onLoadFail() {
                super.onLoadFail()
                // A load failure counts as an exit not caused by the ad, so the screen still stays
                // up at least two seconds from startTime.
                finishRespectingMinShow(false)
            }
        })
    }

    /**
     * 开启开屏广告展示时间
     */
    private fun startSplashAdTimer() {
        if (adShowTime == 0L) return
        splashJob = lifecycleScope.launch {
            try {
                // Waits for the display budget plus the load timeout, for example 8000 + 3500 =
                // 11500 ms. It then closes the screen and reports that the ad ran past its time.
                delay(adShowTime + 3500)
                finishSplash()
                logWarn("热启开屏广告$adShowTime", tag = "")
                AdShower.reportException(Throwable("热启开屏广告$adShowTime"))
            } catch (e: Exception) {
                AdShower.reportException(Throwable("热启开屏广告$adShowTime"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 设置页面统计
        ActionLogger.reportShow("hot_page_splash", describe())
    }

    override fun statusToNavLightMode() = (false to null)

    /**
     * 根据最低 2 秒原则决定何时结束 Splash。
     * 如果不是广告回调触发 (fromAd = false) 且耗时不足 2 秒，则延迟结束。
     */
    private fun finishRespectingMinShow(fromAd: Boolean) {
        val elapsed = SystemClock.elapsedRealtime() - startTime
        if (!fromAd && elapsed < minSplashDuration) {
            // 不足最低展示时长，补足剩余时间后再关闭
            Handler(Looper.myLooper()!!).postDelayed({
                finishSplashDelayed()
            }, minSplashDuration - elapsed)
            return
        }
        finishSplash()
    }

    private fun finishSplashDelayed() {
        finishSplash()
    }

    private fun finishSplash() {
        // Cancelling first keeps a pending timeout from calling finish again.
        // overridePendingTransition(0, 0) removes the exit animation.
        splashJob?.cancel()
        splashJob = null
        finish()
        overridePendingTransition(0, 0)
    }


    override fun describe(): String {
        return "hot_page_splash"
    }

    /**
     * 热启开屏禁止返回事件
     */
    override fun onBackPressed() {}
}
