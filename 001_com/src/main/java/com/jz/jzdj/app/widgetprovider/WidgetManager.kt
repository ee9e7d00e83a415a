/*
 * Manages the app's home-screen widgets: it finds which widget types are placed, asks the launcher
 * to pin one, and pushes content refreshes to them through ordered broadcasts limited to this
 * app's package. requestPinWidgetToDesk makes the system pin request and starts a one-second job,
 * kept in the public pinRequestJob, that shows a failure guide when it runs out.
 * checkWidgetCoinTaskToast fetches the widget coin task and shows a top popup for three seconds;
 * pinSuccessPopup holds it so the popup's own button can close it. refreshWidgets registers a
 * background listener, then sends all three refreshes once.
 */
package com.jz.jzdj.app.widgetprovider

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.databinding.PopupTopMsgContainerBinding
import com.jz.jzdj.databinding.PopupTopMsgContentPinWdigetSuccessBinding
import com.jz.jzdj.http.getMainScope
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.remote.config.RemoteConfig
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ForegroundMonitor
import app.common.AppContextUtils
import com.lib.common.ext.AppContext
import com.lib.common.ext.getTopActivity
import com.lib.common.ext.dpToPx
import com.lib.common.ext.setDebounceClick
import com.lib.common.util.SPUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object WidgetManager {

    // 是否已进入，作为引导弹窗的条件
    private var entered = false

    /**
     * Holds the pending failure check from requestPinWidgetToDesk. While it is active, further pin
     * requests return early. The job sets it back to null when it finishes.
     */
    var pinRequestJob: Job? = null

    /**
     * Clicking the coin button in buildWidgetPinSuccessView dismisses this popup. The popup's
     * dismiss listener sets it back to null.
     */
    private var pinSuccessPopup: PopupWindow? = null

    // 推荐组件刷新任务，有组件时按间隔更新推荐组件内容
    private var recommendJob: Job? = null

    /**
     * Set each time the pin check shows the failure guide. Nothing in this object clears it.
     */
    var failGuideDialog: WidgetFailGuideDialog? = null

    /** 推荐组件更新间隔（毫秒），来自远程配置 desktop_card_refresh_time（秒） */
    private val refreshIntervalMillis: Long
        get() = RemoteConfig.get("desktop_card_refresh_time", 300L) * 1000

    /**
     * Returns the ids of placed instances of the given provider class. An empty array means no
     * instance is placed.
     */
    fun getWidgetIds(clazz: Class<*>): IntArray? {
        return AppWidgetManager.getInstance(AppContext.get()).getAppWidgetIds(
            ComponentName(
                AppContext.get(),
                clazz
            )
        )
    }

    /**
     * The && chain stops at the SDK check below API 26 (O). So isRequestPinAppWidgetSupported,
     * which exists only from O, is never read on older systems.
     */
    fun isPinWidgetSupported(): Boolean {
        // 判断当前是否应该支持组件
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                ConstantChange.isNotDcApp() &&
                ConstantChange.isNotDlApp() &&
                AppWidgetManager.getInstance(AppContext.get()).isRequestPinAppWidgetSupported
    }

    /**
     * Passing entry=true sets entered before any check, so it stays set for the rest of the
     * process even when this call returns false. The guide can show only after some call has
     * passed entry=true.
     */
    fun shouldShowRecommendGuide(entry: Boolean = false): Boolean {
        // 记录是否已进入，用于弹窗判断
        if (entry) {
            entered = true
        }
        // 判断当前是否应该弹窗
        if (!isPinWidgetSupported()) {
            return false
        }
        // 如果已经添加了就不弹了
        if (hasWidgetAdded(WidgetType.RECOMMEND)) {
            return false
        }
        // The guide is offered at most once a session (RecommendWidgetGuideDialog.markClosedThisSession).
        if (RecommendWidgetGuideDialog.shouldShowGuide()) {
            return false
        }
        if (!entered) {
            return false
        }
        // 引导弹窗关闭次数，-1 表示不再弹出
        val closedCount = SPUtils.getGlobalValue("widget_recommend_guide_close_count", 0)
        if (closedCount == -1) {
            return false
        }
        // With the default close_pop_up of 2, a stored count of 0 or 1 returns true and a count of
        // 2 returns false. -1 already returned false above.
        if (RemoteConfig.get("close_pop_up", 2) > closedCount) {
            return true
        }
        return false
    }

    /**
     * A failed fetch is caught and turned into null, so nothing is shown. The popup appears only
     * when the task is visible, not completed and worth more than zero coins.
     */
    fun checkWidgetCoinTaskToast() {
        getMainScope().launch {
            val taskInfo = try {
                SignInWelfareRepository.fetchWidgetTaskInfo().await()
            } catch (e: Exception) {
                null
            }
            if (taskInfo != null && taskInfo.isShow && !taskInfo.isCompleted && taskInfo.coinVal > 0) {
                val inflater = LayoutInflater.from(AppContext.get())
                val popupBinding = PopupTopMsgContainerBinding.inflate(inflater)
                buildWidgetPinSuccessView(inflater, popupBinding.shadowCard, taskInfo.coinVal)
                val pop = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                pinSuccessPopup = pop
                // A non-focusable popup leaves input focus with the activity underneath.
                pop.isFocusable = false
                pop.setOnDismissListener { pinSuccessPopup = null }
                ActionLogger.reportShow("pub_widget_add_success_pv") {
                    putAny("action", "page_view")
                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    putAny("block", "pub_widget_add")
                }
                val activity = getTopActivity()
                // Anchors the popup 48 dp below the top of the top activity's window.
                pop.showAtLocation(activity?.window?.decorView, Gravity.TOP, 0, dpToPx(48))
                // A separate coroutine dismisses the popup after 3000 ms. The dismiss listener
                // then clears pinSuccessPopup.
                getMainScope().launch {
                    delay(3000)
                    pop.dismiss()
                }
            }
        }
    }

    /**
     * Inflates the content into the container with attachToRoot true, and shows the coins with a
     * plus sign, e.g. coinVal 50 gives "+50". The click closes the popup, logs the click and
     * routes to the welfare page with page_source 16 and go_tool_task 1.
     */
    private fun buildWidgetPinSuccessView(layoutInflater: LayoutInflater, container: ViewGroup, coinVal: Int) {
        val binding = PopupTopMsgContentPinWdigetSuccessBinding.inflate(layoutInflater, container, true)
        binding.tvCoinCount.text = "+$coinVal"
        binding.tvGetCoin.setDebounceClick {
            pinSuccessPopup?.dismiss()
            ActionLogger.reportClick("pub_widget_add_success_receive_click") {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("block", "pub_widget_add")
            }
            RouterJump.getRouteURL(
                "/app/welfare",
                mapOf("page_source" to "16", "go_tool_task" to "1")
            ).routerBy()
        }
    }

    /**
     * 是否已添加指定类型的组件，类型为空时检查任意类型
     */
    fun hasWidgetAdded(widgetType: WidgetType? = null): Boolean {
        // With no type given, every WidgetType is checked, and the first one with a placed
        // instance returns true.
        return if (widgetType == null) {
            // 检查所有
            WidgetType.values().any { getWidgetIds(it.widgetClazz)?.isNotEmpty() == true }
        } else {
            getWidgetIds(widgetType.widgetClazz)?.isNotEmpty() == true
        }
    }

    /**
     * 推荐小剧卡片内容刷新计划
     */
    fun launchUpdateRecommendWidgetTimerJob() {
        // 让推荐组件刷新内容
        if ((recommendJob == null || !recommendJob!!.isActive) &&
            hasWidgetAdded(WidgetType.RECOMMEND)
        ) {
            // A job starts only when none is active and a recommend widget is placed, so repeated
            // background events don't stack timers.
            recommendJob = getMainScope().launch {

                val oldTimestampForRecommend =
                    SPUtils.getGlobalValue("widget_update_recommend_timestamp", 0L)
                val newTimestampForRecommend = System.currentTimeMillis()

                // Example with the default 300 s interval (300000 ms): a stored timestamp 100000
                // ms old gives a delay of 200000 ms. A stored value of 0, or one older than the
                // interval, notifies at once.
                if (oldTimestampForRecommend == 0L ||
                    (newTimestampForRecommend - oldTimestampForRecommend) > refreshIntervalMillis
                ) {
                    // 已经超过刷新内容的间隔，通知刷新数据
                } else {
                    // 还没到刷新时间，先延迟到刷新时间
                    delay(refreshIntervalMillis - (newTimestampForRecommend - oldTimestampForRecommend))
                }

                // Cleared before notifying, so a later call can start a fresh job.
                recommendJob = null
                notifyRecommendWidget()
            }
        }
    }

    /**
     * 更新我追的最后一部剧的组件内容
     */
    fun notifyHistoryWidget() {
        // Sends only when a history widget is placed. The broadcast names this app's package, so
        // only its own receivers get it.
        if (hasWidgetAdded(WidgetType.HISTORY)) {
            val intent = Intent("com.jz.jzdj.UPDATE_LAST_DRAMA")
            intent.setPackage(AppContext.get().packageName)
            AppContext.get().sendOrderedBroadcast(intent, null)
        }
    }

    /**
     * 更新推荐组件内容
     */
    fun notifyRecommendWidget() {
        if (hasWidgetAdded(WidgetType.RECOMMEND)) {
            val intent = Intent("com.jz.jzdj.UPDATE_RECOMMEND_THEATERS")
            intent.setPackage(AppContext.get().packageName)
            AppContext.get().sendOrderedBroadcast(intent, null)
        }
    }

    /**
     * 更新福利组件状态
     */
    fun notifyWelfareWidget() {
        if (hasWidgetAdded(WidgetType.WELFARE)) {
            val intent = Intent("com.jz.jzdj.UPDATE_WELFARE_STATE")
            intent.setPackage(AppContext.get().packageName)
            AppContext.get().sendOrderedBroadcast(intent, null)
        }
    }

    /**
     * The lint warning for the API-26-only calls is suppressed. isPinWidgetSupported returns false
     * below O, so those calls never run there.
     */
    @SuppressLint("NewApi")
    fun requestPinWidgetToDesk(widgetType: String?) {
        if (!isPinWidgetSupported()) {
            return
        }

        if (pinRequestJob?.isActive == true) {
            return
        }
        // A null or unknown type string falls back to WELFARE.
        val type = WidgetType.values().find { it.type == widgetType }
        val widgetType = type ?: WidgetType.WELFARE
        val clazz = widgetType.widgetClazz

        //在请求系统挂件添加弹窗后，1s内若没有主动任何隐藏，则认为是加入失败
        pinRequestJob = getMainScope().launch {
            // After 1000 ms the guide dialog is shown only if the top activity is a
            // FragmentActivity. Otherwise the job just clears pinRequestJob.
            delay(1000L)
            getTopActivity().let { activity ->
                if (activity is FragmentActivity) {
                    val dialog = WidgetFailGuideDialog()
                    failGuideDialog = dialog
                    dialog.show(activity.supportFragmentManager, "WidgetFailGuideDialog")
                }
            }
            pinRequestJob = null
        }

        // The callback intent names PinWidgetCallbackReceiver directly and carries the type string
        // and class simple name. With request code 0 and FLAG_UPDATE_CURRENT, each request
        // replaces the extras of the previous pending intent. FLAG_MUTABLE lets the system add the
        // new widget id to it.
        val context = AppContext.get()
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, clazz)
        //创建回调Intent
        val successCallback = Intent(context, PinWidgetCallbackReceiver::class.java)
        successCallback.putExtra("widgetTypeStr", widgetType.type)
        successCallback.putExtra("widgetClassName", clazz.simpleName)
        successCallback.setPackage(context.packageName)
        //创建回调PendingIntent
        val successCallbackPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            successCallback,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        //发起PinWidgetRequest请求
        appWidgetManager.requestPinAppWidget(
            componentName,
            null,
            successCallbackPendingIntent
        )
    }

    /**
     * At start: the widgets refresh again each time the app leaves the foreground, and once now.
     */
    fun refreshWidgets() {
        // Each call adds another ActivityCallback, so calling this more than once registers
        // duplicate listeners.
        registerActivityCallback()
        notifyHistoryWidget()
        notifyRecommendWidget()
        notifyWelfareWidget()
    }

    fun registerActivityCallback() {
        ForegroundMonitor.addVisibilityListener(ActivityCallback())
    }

    /**
     * onForeground does nothing. onBackground restarts the recommend timer (a no-op if one is
     * active or no recommend widget is placed) and refreshes the welfare widget. The history
     * widget is not refreshed here.
     */
    class ActivityCallback : ForegroundMonitor.VisibilityListener {
        override fun onForeground(activity: Activity, during: Long) {

        }

        override fun onBackground(activity: Activity, during: Long) {
            WidgetManager.launchUpdateRecommendWidgetTimerJob()
            WidgetManager.notifyWelfareWidget()
        }

    }

}
