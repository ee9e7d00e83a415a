/*
 * Shows the daily sign-in dialog with a match-parent width: it asks its view model to load sign-in
 * data and redraws the progress bar, texts and reminder switch whenever the view model's live data
 * change. One action button acts on the view model's current click status. It can sign in, play a
 * rewarded ad to double the coins, add a calendar reminder, or close the dialog. The reminder
 * switch goes through the calendar permission flow inherited from CalendarPermissionDialog, whose
 * granted and refused callbacks toggle or reset the reminder. The root view stays invisible until
 * the first sign-in data are drawn, and analytics events are reported on show, on clicks and on
 * close.
 */
package com.jz.jzdj.ui.dialog.signIn.daily

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.databinding.DialogSignInTaskDailyBinding
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBinding
import com.jz.jzdj.ui.dialog.permission.CalendarPermissionDialog
import com.jz.jzdj.ui.dialog.signIn.ClickStatus
import com.jz.jzdj.ui.dialog.signIn.SignInFromType
import com.jz.xydj.R
import com.lib.common.ext.showTextToast
import com.lib.common.util.Toaster
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.AppContextUtils
import app.common.logWarn
import app.common.setVisibleOrGone
import com.lib.common.ext.click as throttleClick
import app.reward.RewardAdManager
import app.rewardad.RewardAdParams
import signin.vm.SignInDetailVM
import signin.vm.SignInTaskVM
import signin.vm.SignInTipVM
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent
import com.jz.jzdj.ui.dialog.signIn.ShowStatusFetcher
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

/**
 * 每日签到弹窗Fragment
 */
class DailySignInDialog : CalendarPermissionDialog() {

    // region Properties
    lateinit var binding: DialogSignInTaskDailyBinding
    /**
     * Created on first access and scoped to this dialog fragment, so every observer below shares
     * one instance.
     */
    val viewModel by lazy { ViewModelProvider(this)[DailySignInViewModel::class.java] }
    /** 日历权限申请的key */
    private val taskKey = "签到领金币"
    /** 关闭弹窗的回调 */
    var closeCallback: (() -> Unit)? = null
    // endregion

    // region Override Methods
    override fun onStart() {
        super.onStart()
        // Runs on every start, so the width setting is applied again each time the dialog comes
        // back.
        setWidthMatchParent()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true) // 点击外部可取消
        isCancelable = true // 可取消
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSignInTaskDailyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        // initView starts the data load before initDate registers the observers. LiveData hands
        // its latest value to a new observer, so a value set in between is still delivered.
        initDate()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Reported on every call to show, after the fragment transaction has been queued.
        ActionLogger.reportShow(
            "pop_daily_sign_new_view",
            PageSourceManager.getPageSourceOrDefault("")
        ) {
            putAny("action", "page_view")
            putAny("element_type", "pop_daily_sign")
        }
    }

    override fun granted(allGranted: Boolean) {
        // The switch works as a toggle: once permission is granted, an enabled reminder is removed
        // and anything else adds one.
        if (viewModel.remindResultLiveData.value == true) {
            viewModel.removeCalendarRemind(taskKey, this@DailySignInDialog)
        } else {
            viewModel.addCalendarRemind(taskKey, this@DailySignInDialog)
        }
    }

    override fun grantRefused(neverAskAgain: Boolean, callback: (() -> Unit)?) {
        super.grantRefused(neverAskAgain, callback)
        // A refusal forces the state to false, and the remindResultLiveData observer then unchecks
        // the switch.
        viewModel.remindResultLiveData.value = false
    }
    // endregion

    // region Initialization
    fun initView() {
        // Missing arguments or false give Native; only newInstance(true) yields H5.
        viewModel.sourceType =
            if (arguments?.getBoolean(KEY_FROM_TYPE) == true) SignInFromType.H5 else SignInFromType.Native
        // 关闭按钮点击
        binding.ivClose.throttleClick {
            safeDismiss()
        }
        // Close logging and closeCallback hang on the inherited dismiss listener, not on ivClose,
        // so they run whenever that listener fires.
        dismissListener = {
            onClose()
        }

        // 点击按钮
        binding.tvButton.throttleClick {
            clickButton()
        }

        // 开关按钮点击
        binding.dailySwitch.throttleClick {
            // The click does not flip the switch itself; the state changes only after the
            // permission result reaches granted or grantRefused.
            requestCalendarPermissions()
            ActionLogger.reportClick(
                "pop_daily_sign_new_confirm_remind_click",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("action", "click")
                putAny("element_type", "pop_daily_sign_confirm")
                putAny("block", "daily_task")
                putAny("remind_status", if (viewModel.remindResultLiveData.value == true) "open" else "close")
            }
        }
        // Kept invisible until loadSignInData sets it visible, so the layout is not shown before
        // data arrive.
        binding.root.visibility = View.INVISIBLE

        viewModel.loadSignInBean()
    }

    fun initDate() {
        // Lets the view model ask for the reminder state later through this dialog, using the same
        // taskKey.
        viewModel.showStatusFetcher = object : ShowStatusFetcher {
            override suspend fun fetchShowStatus(): Boolean {
                return viewModel.checkCalendarRemind(taskKey, this@DailySignInDialog)
            }
        }

        // 提醒按钮
        viewModel.remindResultLiveData.observe(this) {
            onSwitchStateChanged(it)
        }

        lifecycleScope.launch {
            // The returned Boolean is discarded here; the switch is updated only through
            // remindResultLiveData.
            viewModel.checkCalendarRemind(taskKey, this@DailySignInDialog)
        }

        // Data from reloadDataLiveData redraw with isToastReward true, and data from
        // signInDataLiveData with false. Each is used only when the pair's first flag is true.
        viewModel.reloadDataLiveData.observe(this) {
            onSignInDataChanged(it)
        }

        viewModel.signInDataLiveData.observe(this) {
            onSignInDataRefreshed(it)
        }

        viewModel.remindOpenedLiveData.observe(this) {
            onRemindEnabled(it)
        }

        viewModel.calendarRemindState.observe(this) {
            onRemindDisabled(it)
        }

        viewModel.signInResultLiveData.observe(this) {
            onRefreshRequested(it)
        }

        viewModel.buttonStateLiveData.observe(this) {
            onSignInInfoChanged(it)
        }
    }
    // endregion

    // region Methods

    /**
     * 加载签到数据并更新UI
     */
    fun loadSignInData(it: SignInDetailVM, isToastReward: Boolean) {
        viewModel.checkSignInStatus(it)
        val newTasks = it.toProgressItems()
        val signInProgressBar = binding.dailySignInView

        // 设置要显示的特定天数
        val targetDays = intArrayOf(1, 2, 3, 4, 5, 6, 7, 14, 21, 30)
        // Only milestone days are kept, so a 30-day list shows 10 nodes: days 1 to 7, 14, 21 and
        // 30.
        signInProgressBar.setTasks(newTasks.filter { it.day in targetDays })
        lifecycleScope.launch {
            // On a reload the tasks are refreshed in place. On the first load the bar is refreshed
            // fully, and the code waits 50 ms before the view becomes visible.
            if (isToastReward) {
                signInProgressBar.refreshTasks()
            } else {
                signInProgressBar.refresh()
                delay(50L)

            }
            binding.root.visibility = View.VISIBLE
            // Searches the unfiltered list, so the target is the last signed day even when that
            // day is not a displayed node. With nothing signed, no animation runs.
            newTasks.findLast { task -> task.signed }?.let {
                signInProgressBar.animateToProgress(it.day)
            }
        }
    }

    /**
     * 绑定签到信息到UI
     */
    fun bindSignInInfo(signInTipVM: SignInTipVM) {
        binding.title.text = signInTipVM.title
        binding.tvTip.text = signInTipVM.tip
        binding.tvCoin.text = signInTipVM.buttonTxt
        binding.btnCoin.setVisibleOrGone(signInTipVM.isWatchAd)

        // 设置按钮状态
        if (!signInTipVM.isFinishAtToday) {
            binding.tvCoin.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvButton.setBackgroundResource(R.drawable.shape_sign_in_task_button)
        } else {
            binding.tvCoin.setTextColor(Color.parseColor("#FF999999"))
            binding.tvButton.setBackgroundResource(R.drawable.shape_sign_in_task_button_noclick)
        }
    }

    /**
     * 观看广告翻倍奖励
     * @param currentDay 当前签到任务
     * @param elementId 元素ID
     */
    fun watchAdDouble(currentDay: SignInTaskVM, elementId: String) {
        // A new manager is built on each call, and the callbacks are set before showAd runs.
        val rewardAdManager = RewardAdManager()
        rewardAdManager.loadAdConfig(23)
        
        rewardAdManager.loadFailCallback = {
            "广告加载失败，请稍后重试！".showTextToast()
            onDismissed()
        }
        
        // Closing the ad reloads the sign-in data, so the progress reflects the doubled reward.
        rewardAdManager.rewardedCloseCallback = {
            viewModel.reloadSignInBean()
        }

        rewardAdManager.rewardedCallback = {
            lifecycleScope.launch {
                // The toast adds the base reward to the returned extra: a rewardCount of 100 and a
                // result of 100 show "+200". A failed result shows no toast, but the dialog is
                // still dismissed.
                viewModel.watchAdCoinDoubleBySignIn().getOrNull()?.let {
                    Toaster.showCustomView(gravity = Gravity.CENTER) {
                        return@showCustomView ToastTodayTaskAdCompleteBinding.inflate(
                            LayoutInflater.from(
                                AppContextUtils.getAppContext()
                            )
                        ).apply {
                            tvCoinCount.text = "+${currentDay.rewardCount + it}"
                        }.root
                    }
                }
                safeDismiss()
            }
        }
        
        // The ad is shown only while the fragment has a context; when it is detached, nothing is
        // shown.
        context?.let { ctx ->
            rewardAdManager.showAd(
                ctx,
                RewardAdParams(15, 0),
                mutableMapOf<String, Any>().apply {
                    put("element_type", "pop_daily_sign_confirm")
                    put("block", "daily_task")
                    put("element_id", elementId)
                    put("element_args_day_num", currentDay.progressCount.toString())
                    put("element_args_is_new_user", "0")
                }
            )
        }
    }

    private fun clickButton() {
        // Only the first task of the click-status pair is used. It is null when there is no status
        // or the list is empty.
        val task = viewModel.clickStatusLiveData.value?.second?.getOrNull(0)

        logWarn("first:${viewModel.clickStatusLiveData.value?.first}", "dev")
        logWarn("second:${task}", "dev")

        // These defaults are logged unchanged when task is null or the status is Sign_In_Finish:
        // an empty id and day, and 0 coins.
        var eventId = ""
        var rewardCount = 0
        var dayNum = ""

        when (viewModel.clickStatusLiveData.value?.first) {
            ClickStatus.No_Sign_In -> {
                task?.let {
                    dayNum = it.progressCount.toString()
                    eventId = "1"
                    rewardCount = it.rewardCount
                    viewModel.signIn(it)
                }
            }

            ClickStatus.WatchAd_Double -> {
                task?.let {
                    dayNum = it.progressCount.toString()
                    eventId = "3"
                    rewardCount = 0
                    watchAdDouble(it, "3")
                }
            }

            ClickStatus.Reminder_Tomorrow -> {
                task?.let {
                    dayNum = it.progressCount.toString()
                    eventId = "5"
                    rewardCount = 0
                    viewModel.addCalendarRemind(taskKey, this@DailySignInDialog)
                }
            }

            ClickStatus.Sign_In_Finish -> {
                safeDismiss()
            }
            
            else -> {}
        }
        // Reported after every click, whichever branch ran, including the empty else branch.
        ActionLogger.reportClick(
            "pop_daily_sign_new_confirm_click",
            PageSourceManager.getPageSourceOrDefault("")
        ) {
            putAny("action", "click")
            putAny("element_type", "pop_daily_sign_confirm")
            putAny("block", "daily_task")
            putAny("element_id", eventId)
            putAny("element_args-day_num", dayNum)
            putAny("coin_num", rewardCount)
        }
    }
    // endregion

    // region Methods - UI Updates
    private fun onSignInDataChanged(it: Pair<Boolean, SignInDetailVM>?) {
        it?.takeIf { it.first }?.let { data ->
            loadSignInData(data.second, true)
        }
    }

    private fun onSignInDataRefreshed(it: Pair<Boolean, SignInDetailVM?>?) {
        it?.takeIf { it.first }?.second?.let { data ->
            loadSignInData(data, false)
        }
    }

    private fun onRemindEnabled(it: Boolean?) {
        it?.let {
            // Mirrors the value onto the switch; only true shows a toast and refreshes the tip.
            viewModel.remindResultLiveData.value = it
            if (it) {
                "签到提醒已开启".showTextToast()
                viewModel.refreshSignInTip()
            }
        }
    }

    private fun onRemindDisabled(it: Boolean?) {
        it?.let {
            // Inverted on purpose: true here means the reminder was closed, so the switch becomes
            // false and the closed toast appears.
            viewModel.remindResultLiveData.value = !it
            if (it) {
                "签到提醒已关闭".showTextToast()
                viewModel.refreshSignInTip()
            }
        }
    }

    private fun onRefreshRequested(it: Pair<Boolean, SignInTaskVM>?) {
        it?.takeIf { it.first }?.let {
            // A successful sign-in only refreshes the tip text. The progress bar is redrawn
            // through the other observers.
            viewModel.refreshSignInTip()
        }
    }

    private fun onSignInInfoChanged(it: SignInTipVM?) {
        it?.let {
            bindSignInInfo(it)
        }
    }

    private fun onSwitchStateChanged(checked: Boolean) {
        logWarn("binding.dailySwitch:${checked}", "dev")
        binding.dailySwitch.isChecked = checked
    }
    // endregion

    // region Methods - Utilities
    private fun safeDismiss() {
        // Calling dismiss after onSaveInstanceState throws IllegalStateException, so a saved state
        // switches to dismissAllowingStateLoss.
        if (isStateSaved) {
            dismissAllowingStateLoss()
        } else {
            dismiss()
        }
    }

    private fun onClose() {
        ActionLogger.reportClick(
            "pop_daily_sign_new_confirm_close_click",
            PageSourceManager.getPageSourceOrDefault("")
        ) {
            putAny("action", "click")
            putAny("element_type", "pop_daily_sign_confirm")
            putAny("block", "daily_task")
        }
        closeCallback?.invoke()
    }

    private fun onDismissed() {
    }
    // endregion

    // region Companion
    companion object {
        private const val KEY_FROM_TYPE = "key_from_type"
        fun newInstance(isFromH5: Boolean): DailySignInDialog {
            // The flag is stored in the arguments bundle, so it survives fragment recreation and
            // is read back in initView.
            return DailySignInDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_FROM_TYPE, isFromH5)
                }
            }
        }
    }
    // endregion
}
