/*
 * Adds a draggable floating welfare-progress widget to activities whose subclass opts in through
 * isFloatAllowed. initView builds a WelfareCircleView and wraps it in a DragViewHelper attached to
 * the window's decor FrameLayout. Its drag-dismiss listener logs a click, then either opens
 * TodayTaskDialog or routes to the welfare page. initObserver subscribes to the shared
 * visibleState and to FloatGoldJobPresent and GoldTaskTracker signals, turning them into progress
 * updates, shakes and queued toasts. floatPaused, set by showFloatView and hideFloatView, decides
 * whether toast callbacks move or restore the widget.
 */
package com.jz.jzdj.app

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.gold.GoldTaskTracker
import com.jz.jzdj.app.gold.TaskListener
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import app.feature.DragViewHelper
import com.jz.jzdj.app.util.ScreenUtils
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog
import com.jz.jzdj.ui.view.WelfareCircleView
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.LogUtil
import org.greenrobot.eventbus.EventBus
import app.event.PlayerChangeEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

abstract class BaseFloatViewActivity<VM : BaseViewModel, VB : ViewDataBinding>(
    @LayoutRes private val contentViewRes: Int,
) : BaseActivity<VM, VB>(contentViewRes) {

    /**
     * Null until initView runs with the float allowed; set back to null by releaseDragUtils or by
     * a false visibleState, after which every safe call on it does nothing.
     */
    var dragUtils: DragViewHelper? = null
        private set
    private var welfareCircleView: WelfareCircleView? = null
    /**
     * True after hideFloatView or a right-docked showFloatView; while true, toast callbacks leave
     * the widget where it is instead of pulling it out of the edge or restoring it.
     */
    var floatPaused: Boolean = false
        private set
    /**
     * Page source to a pair of dialog code and click event key; onDragDismissed passes first to
     * TodayTaskDialog and uses second as the event name, so an unmapped page keeps code 0 and logs
     * no click.
     */
    val pageCoinProgressMap = mapOf(
        "page_preferred_theater" to (3 to "page_preferred_theater_click_coin_progress"),
        "page_rank" to (9 to "page_rank_click_coin_progress"),
        "page_drama_detail" to (4 to "page_drama_detail_click_coin_progress"),
        "theater_collection_feed" to (5 to "theater_collection_feed-coin_progress"),
    )

    /**
     * Forwards tracker callbacks to the widget; each becomes a no-op once welfareCircleView has
     * been cleared.
     */
    private val goldListener = object : TaskListener {
        override fun onProgress(cur: Int, max: Int) {
            welfareCircleView?.let {
                it.setMaxProgress(max)
                it.setProgress(cur)
            }
        }

        override fun onTaskSet() {
            welfareCircleView?.let {
                it.initGoldLabel()
            }
        }

        override fun onCycleChanged(count: Int, gold: Int) {
            welfareCircleView?.let {
                it.showGoldChange(gold)
            }
        }
    }


    open fun isDragToRight(): Boolean = false

    open fun isFloatAllowed(): Boolean = false

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance; it starts null, which
         * shouldShowFloat treats like false.
         */
        @JvmField
        var visibleState: MutableLiveData<Boolean> = MutableLiveData()
    }

    /**
     * Value reported with toast show and click events: 1 for the task-completion type string, 2
     * for the new-user one; any other type leaves the previous value.
     */
    private var toastType = 1

    /**
     * Only positive counts toast, so the reset to 0 done at the end of showFloatToast does not
     * start another toast.
     */
    private fun onCoinCountChanged(integer: Int) {
        if (integer > 0) {
            showFloatToast("待领取${integer}金币", "看剧任务完成")
        }
    }

    /**
     * Acts only on true while the activity is resumed; the fetch runs in lifecycleScope, so it
     * ends with the activity, and a failure is only printed, showing nothing.
     */
    private fun onResumeChanged(b: Boolean?) {
        if (b == true && isResume) {
            lifecycleScope.launch {
                try {
                    val welfareGuide = SignInWelfareRepository.fetchNewUserWelfareGuide().await()
                    if (welfareGuide.is_show) {
                        showFloatToast(
                            "${welfareGuide.coin_val}金币 可提现",
                            "新人专享",
                            5000L
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onFloatCloseClick(it: View?) {
        // shouldShowFloat only blocks on true, so writing false tears down the widget in each
        // observing activity through onFloatVisibleChanged.
        visibleState.value = false
    }

    /**
     * densityDpi divided by 160 gives the scale; at 480 dpi that is 3.0, so 61 dp becomes 183 px.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.densityDpi / 160f
        return (dp * density).roundToInt()
    }

    /**
     * Numeric page-source codes sent to the welfare route and dialog; e.g. page_rank gives "13",
     * any unlisted page "0".
     */
    private fun getPageSource(page: String): String {
        return when (page) {
            "page_preferred_theater" -> "4"
            "page_drama_detail" -> "3"
            "page_rank" -> "13"
            "theater_collection_feed" -> "14"
            else -> "0"
        }
    }


    /**
     * Right-docking subclasses are restored against the edge and counted as paused; others get a
     * normal restore and are unpaused.
     */
    fun showFloatView() {
        if (!shouldShowFloat()) return

        if (isDragToRight()) {
            floatPaused = true
            dragUtils?.restoreFromEdge()
        } else {
            floatPaused = false
            dragUtils?.restore()
        }
    }

    /**
     * Gate used by most entry points: the subclass must opt in and visibleState must not be true.
     */
    fun shouldShowFloat(): Boolean {
        return isFloatAllowed() && visibleState.value != true
    }

    /**
     * Clears both references after detaching so later toast and shake paths fall through their
     * safe calls.
     */
    fun releaseDragUtils() {
        if (!isFloatAllowed()) return
        dragUtils?.detach()
        welfareCircleView = null
        dragUtils = null
    }

    fun hideFloatView() {
        if (!shouldShowFloat()) return
        floatPaused = true
        dragUtils?.hide()
    }

    /**
     * While the widget is being dragged, events whose action index is not 0 (an extra finger) are
     * swallowed by returning false so multi-touch cannot disturb the drag.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (shouldShowFloat()) {
            val pointerIndex = ev.actionIndex
            if (dragUtils?.isTouching == true && pointerIndex != 0) {
                return false
            }
            return super.dispatchTouchEvent(ev)
        }

        return super.dispatchTouchEvent(ev)
    }


    fun showFloatToast(
        content: String,
        type: String,
        duration: Long = 3000L
    ) {
        // 确定是什么类型的 Toast
        if (type == "看剧任务完成") {
            toastType = 1
        } else if (type == "新人专享") {
            toastType = 2
        }
        // 先尝试等待 5 秒直到 toasting = false，再显示
        lifecycleScope.launch {
            // 同步检查 toasting 状态，等待最多 5 秒
            var waitCount = 5
            // Polls once a second up to five times; if a toast is still showing after that, this
            // toast is dropped, not queued.
            while (welfareCircleView?.toasting == true && waitCount > 0) {
                delay(1000L)
                waitCount--
            }
            if (welfareCircleView?.toasting == true) return@launch
            // Once the toast shows, the widget is pulled out of the edge unless paused.
            welfareCircleView?.showToast(content, type) {
                if (!floatPaused) {
                    dragUtils?.moveOutOfEdge()
                }
            }

            // Reached whenever the wait ends without an active toast, so the show event is
            // reported even when no widget exists.
            ActionLogger.reportShow(
                "pop_new_people_welfare_toast_show",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("toast_content", toastType)
            }
            // A duration of zero or less collapses the toast right away.
            if (duration > 0L) {
                delay(duration)
            }
            // Resets the pending coin count; onCoinCountChanged ignores 0, so this does not loop.
            FloatGoldJobPresent.nextTaskSpecies.value = 0
            welfareCircleView?.collapseToast {
                if (!floatPaused) dragUtils?.restore()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Observed regardless of shouldShowFloat so the teardown in onFloatVisibleChanged always
        // runs.
        visibleState.observe(this) {
            onFloatVisibleChanged(it)
        }

        // The remaining subscriptions depend on the gate at this moment; goldListener is removed
        // in onDestroy without the same check.
        if (shouldShowFloat()) {
            LogUtil.log("initObserver", "FloatGoldJobPresent")
            FloatGoldJobPresent.observeJobState(this@BaseFloatViewActivity) {
                onJobStateChanged(it)
            }
            GoldTaskTracker.addListener(goldListener)
            FloatGoldJobPresent.shakeReady.observe(this) {
                onAuthChanged(it)
            }

            FloatGoldJobPresent.nextTaskSpecies.observe(this) {
                onCoinCountChanged(it)
            }

            FloatGoldJobPresent.dailyJobCompleted.observe(this) {
                onResumeChanged(it)
            }
        }
    }

    private fun onFloatVisibleChanged(it: Boolean?) {
        // Only false with the float allowed detaches; true and null are ignored here.
        if (it == false && isFloatAllowed()) {
            dragUtils?.detach()
            welfareCircleView = null
            dragUtils = null
        }
    }

    /**
     * Shakes only for true with no toast showing; MainActivity shakes only while paused, other
     * activities always.
     */
    private fun onAuthChanged(isReadbale: Boolean?) {
        if (!isFloatAllowed()) return
        lifecycleScope.launch {
            if (isReadbale == true) {
                val c = welfareCircleView?.toasting == true
                if (c) return@launch
                if (this@BaseFloatViewActivity is MainActivity) {
                    if (floatPaused) dragUtils?.shake()
                } else {
                    dragUtils?.shake()
                }
            }
        }
    }

    private fun onJobStateChanged(state: FloatGoldJobPresent.JobState?) {
        // Any state other than NOTHING switches the progress display on.
        welfareCircleView?.setProgressState(state != FloatGoldJobPresent.JobState.NOTHING)
    }

    override fun initView() {
        if (shouldShowFloat()) {
            welfareCircleView = WelfareCircleView(this@BaseFloatViewActivity)
            welfareCircleView?.binding?.rewardIcon?.setOnClickListener {
                onFloatCloseClick(it)
            }
            // The decor view is cast to FrameLayout so the widget floats above the whole window.
            val rootLayout = this@BaseFloatViewActivity.window.decorView as FrameLayout
            dragUtils = DragViewHelper(welfareCircleView!!, rootLayout)
            LogUtil.log("create dragUtils", "FloatGoldJobPresent")
            dragUtils?.apply {
                screenWidth = ScreenUtils.screenWidth(this@BaseFloatViewActivity)
                // Top bound 61 dp and bottom margin 100 dp confine where the widget can be
                // dragged.
                topBound = dpToPx(this@BaseFloatViewActivity, 61f)
                snapToEdge = true
                bottomMargin = dpToPx(this@BaseFloatViewActivity, 100f)
                attach(this@BaseFloatViewActivity)
                setOnDragListener(object : DragViewHelper.DragListener {
                    override fun onDragDismissed() {
                        // Logs a click for mapped pages, using the toast click event while a toast
                        // shows, then opens the dialog or the welfare route.
                        var eventKey: String
                        var code = 0
                        val page = PageSourceManager.getPageSourceOrDefault("")
                        pageCoinProgressMap[page]?.let {
                            code = it.first
                            eventKey = it.second
                            // 检查 pop_new_people_welfare_toast_show 的状态是否显示
                            if (welfareCircleView?.toasting == true) {
                                // 是显示状态
                                ActionLogger.reportClick(
                                    "pop_new_people_welfare_toast_click",
                                    page
                                ) {
                                    putAny("toast_content", toastType)
                                }
                            } else {
                                ActionLogger.reportClick(eventKey, page) {
                                    putAny("action", "click")
                                    putAny("page", page)
                                    putAny("element_id", "coin_progress")
                                }
                            }
                        }

                        // The dialog path needs config value 2 and a user outside the benchmark
                        // group; otherwise the welfare route opens.
                        if (ConfigPresenter.getOpenWelfareWithClick() == 2 && !ABTestPresenter.isHgBenchmark()) {
                            val pageSource = getPageSource(PageSourceManager.getPageSourceOrDefault(""))
                            // Pauses the player before the dialog; the dismiss handler posts the
                            // resume.
                            EventBus.getDefault().post(PlayerChangeEvent(false))
                            val dialog = TodayTaskDialog.newInstance(
                                code,
                                pageSource,
                                PageSourceManager.getPageSourceOrDefault("")
                            )
                            // Showing a fragment after state is saved throws, so the dialog is
                            // skipped then.
                            if (!supportFragmentManager.isStateSaved) {
                                dialog.show(supportFragmentManager, "today_task_dialog")
                                dialog.setOnDismissListener {
                                    lifecycleScope.launch {
                                        // Waits 100 ms and resumes the player only if no fragment
                                        // with the dialog tag remains, so a reopened dialog keeps
                                        // it paused.
                                        delay(100L)
                                        if (supportFragmentManager.findFragmentByTag(
                                                "today_task_dialog"
                                            ) == null
                                        ) {
                                            EventBus.getDefault().post(PlayerChangeEvent(true))
                                        }
                                    }
                                }
                            }
                        } else {
                            val pageSource = getPageSource(PageSourceManager.getPageSourceOrDefault(""))
                            // Opens the welfare route with the numeric page source, e.g.
                            // page_drama_detail gives page_source "3".
                            routerBy(
                                RouterJump.getRouteURL(
                                    "/app/welfare", mapOf(
                                        "page_source" to pageSource
                                    )
                                )
                            )
                        }
                    }
                })
            }

            // Seeds the widget from the tracker's current cycle so it shows progress before the
            // next onProgress callback.
            welfareCircleView?.initGoldLabel()
            welfareCircleView?.setMaxProgress(GoldTaskTracker.getCurrentCycleDuration())
            welfareCircleView?.setProgress(GoldTaskTracker.cycleProgress)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addListener in initObserver, since the tracker holds the listener outside
        // this activity's lifecycle.
        GoldTaskTracker.removeListener(goldListener)
    }
}
