/*
 * Tracks which pages are on screen and, when the user leaves a primary video page for another
 * page, runs a chain of pop-up dialogs. registerLifecycle feeds activity events into
 * onPageResumed, markCurrentPage and removePage, which keep a set of known pages plus the page
 * that paused last. A pause must come before the next resume, because onPageResumed reads that
 * paused page as the origin and then clears it. showDialogsNecessary launches one coroutine on the
 * destination's activity scope. It tries the dialogs in a fixed order and stops at the first that
 * reports it was shown.
 */
package com.jz.jzdj.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.gold.DraneNexTipDialog
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.vip.retrieve.VipFinalRetrieveGoodsDialog
import com.jz.jzdj.app.widgetprovider.RecommendWidgetGuideDialog
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.WelfareWebActivity
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.fragment.VideoFragment
import com.jz.jzdj.ui.fragment.WelfareWebFragment
import com.jz.remote.config.RemoteConfig
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.VipTheaterDialog

object PageStackManager {

    // 主页面：存放需要监听的Fragment和Activity
    private val primaryPageTypes = setOf<Class<*>>(
        HotVideoListFragment::class.java,
        VideoFragment::class.java,
        VideoCollectionDetailsActivity::class.java,
        ShortVideoActivity2::class.java
    )
    /**
     * The last known page that paused. onPageResumed reads it as the origin, and clears it after
     * every resume, so it links a pause only to the very next resume.
     */
    private var currentPage: Any? = null
    /**
     * The pages resumed and not yet destroyed, in insertion order. Membership decides between a
     * first entry and a switch, and markCurrentPage ignores any page that is not in it.
     */
    private val pages = LinkedHashSet<Any>()
    /**
     * Destinations that never get dialogs. Like primaryPageTypes, it matches the exact runtime
     * class, so subclasses of a listed type are not matched.
     */
    private val excludedPageTypes = setOf<Class<*>>(
        WelfareWebActivity::class.java,
        WelfareWebFragment::class.java,
        MeFragment::class.java
    )

    /**
     * Each tracking callback skips a BaseActivity whose page tracking is off. An Activity that is
     * not a BaseActivity is always tracked.
     */
    fun registerLifecycle(application: Application) {
        application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                // 当BaseActivity开启页面监听时才加入页面栈
                if (activity is BaseActivity<*, *> && !activity.isPageTrackingEnabled()) return
                onPageResumed(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                // 当BaseActivity开启页面监听时才设置当前页面
                if (activity is BaseActivity<*, *> && !activity.isPageTrackingEnabled()) return
                markCurrentPage(activity)
            }

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // 当BaseActivity开启页面监听时才移除页面
                if (activity is BaseActivity<*, *> && !activity.isPageTrackingEnabled()) return
                removePage(activity)
            }
        })
    }


    /**
     * For example, VideoFragment pauses, so currentPage becomes VideoFragment, and then an
     * activity X resumes for the first time. X is not in pages, so enterPage runs, and it does
     * nothing because X is not a fragment in MainActivity. When X resumes again later, switchPage
     * shows the dialogs.
     */
    fun onPageResumed(page: Any) {

        if (pages.contains(page)) {
            // 页面切换(非第一次进入)，改变当前活动页面
            if (page != currentPage) {
                switchPage(currentPage, page)
            }
        }else{
            // 首次进入
            pages.add(page)
            enterPage(currentPage, page)
        }
        // Because currentPage is cleared here, a resume with no tracked pause before it passes
        // null as the origin, and showDialogsNecessary then returns at once.
        resetCurrentPage()
    }
    private fun switchPage(from: Any?, to: Any) {
        // 页面切换的逻辑
        showDialogsNecessary(from, to)
    }

    /**
     * On a first entry, dialogs run only when the new page is a BaseFragment hosted by
     * MainActivity. Activities and fragments in other hosts get none on their first visit.
     */
    private fun enterPage(from: Any?, to: Any) {
        // 页面切换的逻辑,仅限MainActivity
        if (to is BaseFragment<*, *> && to.activity is MainActivity) {
            // 页面切换的逻辑
            showDialogsNecessary(from, to)
        }
    }

    /**
     * 移除页面
     */
    fun removePage(page: Any) {
        pages.remove(page)
        // Clears currentPage only when the destroyed page was the one marked, so the next resume
        // sees no origin.
        if (page == currentPage) {
            resetCurrentPage()
        }
    }

    private fun resetCurrentPage() {
        currentPage = null
    }

    /**
     * 标记当前页面
     */
    fun markCurrentPage(page: Any) {
        // A page that pauses without ever having been resumed through onPageResumed leaves
        // currentPage unchanged.
        if (pages.contains(page)) {
            resetCurrentPage()
            currentPage = page
        }
    }


    /**
     * Uses the fragment's host activity or the activity itself, and returns false for any other
     * page type or for a detached fragment. The saved "detail_watch_video_time" value, default 0,
     * goes to AppMarketPresenter as is.
     */
    private suspend fun checkWatchVideoTime(from: Any?, to: Any): Boolean {
        // 检查观看视频时长

        var target: ComponentActivity? = null
        if (to is BaseFragment<*, *>) {
            target = to.activity
        } else if (to is ComponentActivity) {
            target = to
        }
        if (target != null) {
            return AppMarketPresenter.shouldShowAppMarket(
                target,
                4,
                SPUtils.getGlobalValue("detail_watch_video_time", 0)
            )
        }
        return false
    }

    /**
     * 显示每日任务金币提示弹窗
     * 每天只显示一次
     */
    private suspend fun showDailyTaskTipDialogNecessary(from: Any?, to: Any): Boolean {
        // Turns the callback-based fetch into a suspend result. Each branch resumes exactly once,
        // with false when the AB test is off, when the tip was already shown today, or when there
        // is no scope or fragment manager.
        return suspendCancellableCoroutine { cont ->
            if (!ABTestPresenter.isDividedRewards()) {
                cont.resumeWith(Result.success(false))
                return@suspendCancellableCoroutine
            }
            if (TimeDateUtils.isToday(
                    SPUtils.getGlobalValue("daily_task_gold_tip_dialog_show_time", 0L)
                )
            ) {
                // 已经是今天
                cont.resumeWith(Result.success(false))
                return@suspendCancellableCoroutine
            }
            val scope = scopeOf(to)
            if (scope != null) {
                // If the fetch throws, this resumes with false so the caller does not wait
                // forever. isActive skips the resume when the continuation has already resumed.
                val handler =
                    CoroutineExceptionHandler { context, throwable ->
                        try {
                            if (cont.isActive) cont.resumeWith(Result.success(false))
                        } catch (_: Exception) {
                        }

                    }
                scope.launch(handler) {
                    val data = SignInWelfareRepository.fetchTheaterTaskPop().await()
                    if (data.isPop) {
                        // 显示金币提示弹窗
                        val fm = fragmentManagerOf(to)
                        if (fm != null) {
                            val dialog = DraneNexTipDialog().apply {
                                this.dialogInfo = DraneNexTipDialog.DialogInfo(
                                    title = data.title,
                                    subTitle = data.subTitle,
                                    prefix = data.prizeTextPrefix,
                                    coin = data.coinVal
                                )
                                this.callback = {
                                    scopeOf(to)?.launch {
                                        SignInWelfareRepository.reportSignInType(it).await()
                                    }
                                }
                            }
                            dialog.show(fm, "DraneNexTipDialog")
                            // The show time is saved right after showing, so the isToday check
                            // blocks a second tip on the same day.
                            SPUtils.putGlobalValue(
                                "daily_task_gold_tip_dialog_show_time",
                                TimeDateUtils.getCurrentTimeMillis()
                            )
                            // Resumes true right after showing and does not wait for dismissal,
                            // unlike the retrieve and theater dialogs.
                            cont.resumeWith(Result.success(true))
                        } else {
                            cont.resumeWith(Result.success(false))
                        }
                    } else {
                        cont.resumeWith(Result.success(false))
                    }
                }

            } else cont.resumeWith(Result.success(false))
        }
    }


    /**
     * A fragment resolves to its host activity's lifecycleScope, so the work ends with the
     * activity and not with the fragment. A detached fragment or a non-FragmentActivity gives
     * null.
     */
    private fun scopeOf(target: Any?): CoroutineScope? =
        when (target) {
            is BaseFragment<*, *> -> target.activity?.lifecycleScope
            is FragmentActivity -> target.lifecycleScope
            else -> null
        }

    private fun fragmentManagerOf(target: Any?): FragmentManager? =
        when (target) {
            is BaseFragment<*, *> -> target.activity?.supportFragmentManager
            is FragmentActivity -> target.supportFragmentManager
            else -> null
        }

    private fun showDialogsNecessary(from: Any?, to: Any) {
        //一级页面进入其他页面，才调用
        if (from == null || from.javaClass !in primaryPageTypes || to.javaClass in primaryPageTypes || to.javaClass in excludedPageTypes) {
            return
        }
        // With no scope nothing runs, and the empty handler drops any exception from the chain.
        scopeOf(to)?.launch(
            CoroutineExceptionHandler { coroutineContext, throwable ->

            }
        ) {
            if (showFinallyRetrieveDialog(from, to)) return@launch

            // Its result is ignored, so the chain goes on after the theater dialog, whether it was
            // shown or not.
            showVipTheaterDialog(from, to)

            if (showDailyTaskTipDialogNecessary(from, to)) return@launch

            if (checkWatchVideoTime(from, to)) return@launch

            showRecommendWidgetGuide(from, to)
        }
    }


    /**
     * 显示V会员回归弹窗（拉活弹窗），若符合弹出条件
     * @return 返回是否显示成功
     */
    private suspend fun showFinallyRetrieveDialog(from: Any?, to: Any): Boolean {
        // The flag works once: it is cleared on every path, including a failed fetch, so a later
        // switch will not try again.
        if (!VipFinalRetrieveGoodsDialog.isAgreedGlobal) {
            VipFinalRetrieveGoodsDialog.isAgreedGlobal = false
            return false
        }
        VipFinalRetrieveGoodsDialog.isAgreedGlobal = false
        return suspendCancellableCoroutine { cont ->
            val scope = scopeOf(to)
            if (scope != null) {
                val handler =
                    CoroutineExceptionHandler { context, throwable ->
                        try {
                            if (cont.isActive) cont.resumeWith(Result.success(false))
                        } catch (_: Exception) {
                        }
                    }
                scope.launch(handler) {
                    val data = VipRepository.fetchDestinationStayPop().await()
                    if (data.isPop) {
                        val fm = fragmentManagerOf(to)
                        if (fm != null) {
                            val dialog = VipFinalRetrieveGoodsDialog.newInstance(
                                vipRetrieveData = data,
                                agree = false,
                                pageSource = 0,
                                userGroup = data.userGroup ?: -1
                            )
                            // Passes the dialog to MainActivity when the destination is
                            // MainActivity or one of its fragments.
                            if (to is BaseFragment<*, *> && to.activity is MainActivity) {
                                (to.activity as MainActivity).setFinallyRetrieveDialogAction(dialog)
                            } else if (to is MainActivity) {
                                to.setFinallyRetrieveDialogAction(dialog)
                            }

                            // Resumes only on dismissal, so the rest of the chain waits while this
                            // dialog is open.
                            dialog.dismissListener = {
                                cont.resumeWith(Result.success(true))
                            }
                            dialog.show(fm, "VipFinalRetrieveGoodsDialog")
                        } else cont.resumeWith(Result.success(false))
                    } else {
                        cont.resumeWith(Result.success(false))
                    }
                }
            } else cont.resumeWith(Result.success(false))
        }
    }


    private suspend fun showVipTheaterDialog(from: Any?, to: Any): Boolean {
        // pendingShow is consumed before the fetch, so a failed or empty fetch does not retry.
        if (!VipTheaterDialog.pendingShow) {
            return false
        }
        VipTheaterDialog.pendingShow = false
        return suspendCancellableCoroutine { cont ->
            val scope = scopeOf(to)
            if (scope != null) {
                val handler =
                    CoroutineExceptionHandler { context, throwable ->
                        try {
                            if (cont.isActive) cont.resumeWith(Result.success(false))
                        } catch (_: Exception) {
                        }
                    }
                scope.launch(handler) {
                    val data = TheaterRepository.getVipTheaterDialog().await()
                    if (data != null) {
                        val fm = fragmentManagerOf(to)
                        if (fm != null) {
                            VipTheaterDialog().apply {
                                this.data = data
                                this.dismissListener = {
                                    cont.resumeWith(Result.success(true))
                                }
                            }.show(fm, "VipTheaterDialog")
                        } else cont.resumeWith(Result.success(false))
                    } else {
                        cont.resumeWith(Result.success(false))
                    }
                }
            } else cont.resumeWith(Result.success(false))
        }
    }

    //显示小组件推荐引导
    private fun showRecommendWidgetGuide(from: Any?, to: Any) {
        if (WidgetManager.shouldShowRecommendGuide()) {
            // The threshold is RemoteConfig "pop_up_timing" in minutes, default 30, so 30 × 1000 ×
            // 60 = 1,800,000 ms of summed play time.
            if (SPUtils.getGlobalValue(
                    "single_player_play_time_ms_sum_prefixShortVideoAct2",
                    0L
                ).toLong() >= (RemoteConfig.get(
                    "pop_up_timing",
                    30
                ) as Int) *1000L * 60
            ) {
                val fm = fragmentManagerOf(to)
                if (fm != null) {
                    RecommendWidgetGuideDialog().show(fm, "RecommendWidgetGuideDialog")
                    // 重置播放时长统计
                    SPUtils.putGlobalValue("single_player_play_time_ms_sum_prefixShortVideoAct2", 0L)
                    RecommendWidgetGuideDialog.markClosedThisSession(true)
                }
            }
        }
    }

}
