/*
 * Shows a daily sign-in dialog whose data and state live in an activity-scoped SignInViewModel.
 * onCreate wires the close icon, the main button and the LiveData observers, starts the sign-in
 * load, and gives the view model a calendar lookup it can call. When the data arrives,
 * reloadSignInData fills the avatars, the tip and the day grid. The button and the grid cells turn
 * the current state into a sign-in, a rewarded-ad make-up or double, or a calendar reminder, and
 * each click is reported to ActionLogger. Because the view model outlives the dialog, onStop
 * removes the observers and resets its values and collections.
 */
package com.jz.jzdj.ui.dialog.signIn

import app.reward.RewardAdManager
import app.rewardad.RewardAdParams
import android.Manifest
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import android.provider.CalendarContract
import com.jz.jzdj.ui.dialog.BaseDialog
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.SingInOpenBeanVM
import com.jz.jzdj.data.vm.SignInSourceType
import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.databinding.DialogSignInTaskBinding
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.dialog.signIn.adapter.SignInDailogAdapter
import com.jz.jzdj.ui.dialog.signIn.adapter.SingInGridLayoutManager
import com.jz.jzdj.ui.dialog.signIn.adapter.SingInItemDecoration
import app.ui.signin.SignInObserver
import com.jz.xydj.R
import com.lib.common.ext.toast
import com.lib.common.util.TimeDateUtils
import com.lib.common.util.Toaster
import com.drake.brv.utils.bindingAdapter
import com.lib.common.ext.bindingAdapterOrNull
import com.lib.common.ext.click as setOnDebouncedClick
import com.lib.common.ext.appContext
import app.ui.loadImage
import signin.vm.SignInBubbleVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.task.vm.SignInDetailVM as SignInPageModel
import app.task.vm.SignInTaskVM as SignInTask
import app.log.PageSourceManager
import com.lib.common.ext.LogUtil as Logger

/**
 * onDismiss is a var that the dismiss listener reads only when the dialog closes, so a value set
 * after construction still takes effect; onCreate and show are final, so subclasses cannot change
 * setup or the show report.
 */
open class ContinuousSignInDialog(
    open val openBean: SingInOpenBeanVM,
    open val activity: BaseActivity<*, *>,
    open var onDismiss: () -> Unit,
) : BaseDialog(activity, R.style.FullDialog) {
    /**
     * Passed to addCalendarRemind and also the exact title fetchShowStatus matches against
     * calendar events, so the two uses must stay equal for an existing reminder to be found.
     */
    val title = "签到领金币"

    /**
     * Scoped to the activity rather than the dialog, so its values survive dismissal and a later
     * dialog on the same activity sees the same instance; onStop resets it for that reason.
     */
    val viewModel: SignInViewModel by lazy {
        ViewModelProvider(activity)[SignInViewModel::class.java]
    }

    /**
     * Assigned in onCreate; reloadSignInData and redrawGrid read it, so neither may run before the
     * dialog is created.
     */
    lateinit var binding: DialogSignInTaskBinding
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_sign_in_task,
            null,
            false,
        )
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.ivClose.setOnDebouncedClick { dismiss() }
        // Runs on every dismissal, whether from the close icon, a touch outside or dismiss() in
        // code, and sends the close report before the caller's callback.
        setOnDismissListener {
            onClose()
            onDismiss.invoke()
        }
        binding.tvButton.setOnDebouncedClick {
            // The triple's first value picks the action, and task is the first entry of its second
            // list; when that list is null or empty, each branch that needs a task does nothing,
            // yet the click is still reported below with empty ids.
            val triple = viewModel.clickStatusLiveData.value
            val task = viewModel.clickStatusLiveData.value?.second?.getOrNull(0)
            var elementId = ""
            var dayNum = ""
            Logger.log("first:${triple?.first}", "zdg")
            Logger.log("second:${triple?.second}", "zdg")
            // The element ids in the report are 1 for sign-in, 2 for make-up, 3 for
            // WatchAd_Double, 4 for WatchAd_Supplementary_Double and 5 for the reminder.
            when (triple?.first) {
                ClickStatus.No_Sign_In -> {
                    if (task != null) {
                        dayNum = task.count.toString()
                        elementId = "1"
                        viewModel.doSignIn(task)
                        // A sign-in sets the sign_in_dialog_time_of_day count back to 0 for
                        // non-new users; onCreate raises it by one on each opening.
                        if (openBean.sourceType != SignInSourceType.NEWUSER) {
                            ConfigPresenter.getMmkv().encode("sign_in_dialog_time_of_day", 0)
                        }
                    }
                }

                ClickStatus.WatchAd_Supplementary -> {
                    // A make-up sign-in needs both the make-up flag (canResign) and the ad config;
                    // the flag alone only produces the retry toast, and without it nothing happens.
                    if (task != null && task.canResign == "1") {
                        if (task.adConfig != null) {
                            dayNum = task.count.toString()
                            elementId = "2"
                            watchAdSupplementary(task)
                        } else {
                            toast("暂时无法补签，请稍后再试")
                        }
                    }
                }

                ClickStatus.WatchAd_Double -> {
                    if (task != null) {
                        dayNum = task.count.toString()
                        elementId = "3"
                        // Both double statuses go through watchAdDouble; only the element id in
                        // the ad's tracking map differs.
                        watchAdDouble(task, "3")
                    }
                }

                ClickStatus.WatchAd_Supplementary_Double -> {
                    if (task != null) {
                        dayNum = task.count.toString()
                        elementId = "4"
                        watchAdDouble(task, "4")
                    }
                }

                ClickStatus.Reminder_Tomorrow -> {
                    // let on a nullable value without ?. still runs, so when todayTask is null
                    // dayNum becomes an empty string and the reminder is still added.
                    viewModel.todayTask?.count.let { day ->
                        dayNum = day?.toString().orEmpty()
                        elementId = "5"
                    }
                    viewModel.addCalendarRemind(title, activity)
                }

                else -> {}
            }
            // The report goes out once the action has been started, not once it finishes, and
            // carries whichever ids the chosen branch set.
            PageSourceManager.getPageSourceOrDefault("").also { ext ->
                ActionLogger.reportAction("pop_daily_sign_confirm-click", ext, ActionType.EVENT_TYPE_CLICK) {
                    putAny("action", "click")
                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    putAny("element_type", "pop_daily_sign_confirm")
                    putAny("block", "daily_task")
                    putAny("element_id", elementId)
                    putAny("element_args-day_num", dayNum)
                    putAny("element_args_is_new_user", if (openBean.sourceType == SignInSourceType.NEWUSER) "1" else "0")
                }
            }
        }
        // The regular background shows for other users only; the spacer appears only for a new
        // user.
        binding.ivSignInBg.isVisible = openBean.sourceType != SignInSourceType.NEWUSER
        binding.space.isVisible = openBean.sourceType == SignInSourceType.NEWUSER
        // The result arrives through signInBeanLiveData, whose observer is attached further down;
        // a value set before then is still delivered when the observer is attached.
        viewModel.loadSignInBean()
        // Counts openings for non-new users only: a stored 2 becomes 3 here, and a sign-in from
        // the button or a grid cell sets it back to 0.
        if (openBean.sourceType != SignInSourceType.NEWUSER) {
            ConfigPresenter.getMmkv().encode(
                "sign_in_dialog_time_of_day",
                ConfigPresenter.getMmkv().decodeInt("sign_in_dialog_time_of_day", 0) + 1
            )
        }
        // Gives the view model a callback that answers whether a matching reminder already exists;
        // it keeps a reference to this dialog's activity until onStop sets it back to null.
        viewModel.repository = object : ShowStatusFetcher {
            override suspend fun fetchShowStatus(): Boolean {
                val permission = activity.checkPermissions(
                    arrayOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    ), false
                )
                // Without both calendar permissions the answer is false and no query runs.
                if (permission.not()) {
                    return false
                }
                // The content resolver query blocks, so the scan over every event in the calendar
                // provider runs on the IO dispatcher.
                val result = withContext(Dispatchers.IO) {
                    val context: Context? = activity
                    val title = title
                    var hasReminder = false
                    if (context != null) {
                        val cursor: Cursor? = context.contentResolver.query(
                            CalendarContract.Events.CONTENT_URI, null, null, null, null
                        )
                        if (cursor != null) {
                            try {
                                // The count check guards moveToFirst; an empty result leaves
                                // hasReminder false.
                                if (cursor.count > 0) {
                                    cursor.moveToFirst()
                                    while (!cursor.isAfterLast) {
                                        val titleId = cursor.getColumnIndex("title")
                                        if (titleId >= 0) {
                                            val titleItem = cursor.getString(titleId)
                                            // 5.确认标题
                                            // 严格判断如果不是自家创建的日历标题，不处理
                                            if (!TextUtils.isEmpty(title) && title == titleItem) {
                                                // 6.获取提醒日期
                                                val idStart = cursor.getColumnIndex("dtstart")
                                                if (idStart < 0) {
                                                    continue
                                                }
                                                val begin = cursor.getLong(idStart)
                                                // 7.判断提醒日期
                                                if (begin != 0L) {
                                                    // Only an event starting on the same day as now plus
                                                    // 24 hours counts: at 22:00 on the 10th that moment
                                                    // is 22:00 on the 11th, so an event at 08:00 on the
                                                    // 11th matches and one on the 12th does not.
                                                    if (TimeDateUtils.isSameDay(
                                                            begin,
                                                            TimeDateUtils.getCurrentTimeMillis() + 60 * 60 * 24 * 1000
                                                        )
                                                    ) {
                                                        // Stops at the first matching event; for any other
                                                        // row, the scan moves to the next row.
                                                        hasReminder = true
                                                        break
                                                    }
                                                }
                                            }
                                            cursor.moveToNext()
                                        }
                                    }
                                }
                            } catch (e: IllegalArgumentException) {
                            } finally {
                                // Runs after a match, at the end of the rows, or after a swallowed
                                // IllegalArgumentException, which leaves hasReminder as it stood.
                                cursor.close()
                            }
                        }
                    }
                    hasReminder
                }
                Logger.log("result:$result", "zdg")
                return result
            }
        }
        // Only a pair whose first value is true reloads the grid, and its second value is then
        // taken as non-null; refresh is passed along as the completion callback.
        viewModel.signInBeanLiveData.observe(activity) {
            if (it?.first == true) {
                reloadSignInData(it.second!!, "signInDataLiveData") {
                    refresh()
                }
            }
        }
        viewModel.remindResultLiveData.observe(activity) {
            Logger.log("上个页面返回结果remindResultLiveData:${it}", "zdg")
            if (it == true) toast("签到提醒成功")
        }
        // A sign-in or make-up that the backend took shows in the grid at once, and the card
        // offers its double ad
        viewModel.signInStateLiveData.observe(activity) {
            if (it?.first == true) {
                redrawGrid()
                // todayTask is what the Reminder_Tomorrow branch reads for its day number.
                viewModel.todayTask = it.second
                viewModel.reachedSignInDoubleAd()
            }
        }
        viewModel.supplementaryStateLiveData.observe(activity) {
            if (it?.first == true) {
                toast("补签成功")
                redrawGrid()
                viewModel.reachedWatchAdDoubleAtSupplementary()
            }
        }
        viewModel.uiStateLiveData.observe(activity, SignInObserver(this, 1))
    }

    /**
     * Empty by default; subclasses can override it to act after checkSignInStatus completes a
     * reload.
     */
    open fun refresh() {}

    /**
     * Shows a rewarded ad, and when its rewarded-close callback fires, asks for the extra reward
     * with 4 for a new user and 5 otherwise. The coin toast appears only when the request yields a
     * value, while refreshData runs either way. The coroutine uses the activity's lifecycleScope,
     * so it can finish after the dialog has closed.
     */
    fun watchAdDouble(task: SignInTask, elementId: String) {
        RewardAdManager().apply {
            loadAdConfig(23)
            loadFailCallback = {
                toast("广告加载失败，请稍后重试！")
            }
            addictionCallback = {
                viewModel.report()
            }
            rewardedCloseCallback = {
                val second = if (task.isNewUser) {
                    4
                } else {
                    5
                }
                activity.lifecycleScope.launch {
                    val doubleCoins =
                        viewModel.requestAdReward(second).getOrNull()
                    if (doubleCoins != null) {
                        Toaster.showCustomView(false, Gravity.CENTER, null) {
                            ToastTodayTaskAdCompleteBinding.inflate(
                                LayoutInflater.from(
                                    appContext()
                                )
                            ).apply {
                                // Built from task.id, which toGridItem also maps to the cell's
                                // rewardCount, and the returned amount; with the numbers 100 and
                                // 100 the toast reads +200.
                                tvCoinCount.text = "+${task.id + doubleCoins}"
                            }.root
                        }
                    }
                    viewModel.refreshData()
                }
            }
        }.showAd(
            activity,
            RewardAdParams(if (task.isNewUser) 27 else 15, 0),
            LinkedHashMap<String, Any>().apply {
                put("element_type", "pop_daily_sign_confirm")
                put("block", "daily_task")
                put("element_id", elementId)
                put("element_args_day_num", task.count.toString())
                put("element_args_is_new_user", if (task.isNewUser) "1" else "0")
            })
    }

    /**
     * Starts the ad only for a day in Not_Supplementary_CheckIN; any other state does nothing,
     * with no toast. After the rewarded close, viewModel.watchAdSupplementary performs the
     * make-up, and the supplementaryStateLiveData observer reacts when its first value is true.
     */
    fun watchAdSupplementary(task: SignInTask) {
        if (task.state == SignInTaskState.Not_Supplementary_CheckIN) {
            Logger.log("watchAdSupplementary", "zdg")
            RewardAdManager().apply {
                loadFailCallback = {
                    toast("广告加载失败，请稍后重试！")
                }
                addictionCallback = {
                    viewModel.report()
                }
                rewardedCloseCallback = {
                    viewModel.watchAdSupplementary(task)
                }
                loadAdConfig(23)
            }.showAd(
                activity,
                RewardAdParams(if (task.isNewUser) 27 else 15, 0),
                LinkedHashMap<String, Any>().apply {
                    put("element_type", "pop_daily_sign_confirm")
                    put("block", "daily_task")
                    put("element_id", "2")
                    put("element_args_day_num", task.count.toString())
                    put("element_args_is_new_user", if (task.isNewUser) "1" else "0")
                })
        }
    }


    final override fun show() {
        // The show report is sent only after super.show(), once for each call.
        super.show()
        PageSourceManager.getPageSourceOrDefault("").also { ext ->
            ActionLogger.reportAction("pop_daily_sign-show", ext, ActionType.EVENT_TYPE_SHOW) {
                putAny("action", "show")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("element_type", "pop_daily_sign")
                putAny("element_args_is_new_user", if (openBean.sourceType == SignInSourceType.NEWUSER) "1" else "0")
            }
        }
    }

    /**
     * LiveData hands its last value to a new observer, so a later dialog on this activity would
     * otherwise reload or redraw from this dialog's data as soon as it observes.
     * removeObservers(activity) drops every observer the activity owns on these LiveData, not only
     * this dialog's.
     */
    override fun onStop() {
        viewModel.signInBeanLiveData.removeObservers(activity)
        viewModel.remindResultLiveData.removeObservers(activity)
        viewModel.clickStatusLiveData.removeObservers(activity)
        viewModel.uiStateLiveData.removeObservers(activity)
        viewModel.signInStateLiveData.removeObservers(activity)
        viewModel.supplementaryStateLiveData.removeObservers(activity)
        viewModel.signInStateLiveData.value = null
        viewModel.supplementaryStateLiveData.value = null
        viewModel.signInBeanLiveData.value = null
        viewModel.remindResultLiveData.value = null
        viewModel.clickStatusLiveData.value = null
        viewModel.uiStateLiveData.value = null
        viewModel.repository = null
        viewModel.todayTask = null
        viewModel.todayNeedCheckIn.clear()
        viewModel.needWatchAdSupplementary.clear()
        // Totals go back to zero and the lists are emptied, so nothing carries over into the next
        // dialog.
        viewModel.totalCoins = 0
        viewModel.totalCash = 0f
        viewModel.bonusTasks.clear()
        super.onStop()
    }

    /**
     * Called each time signInBeanLiveData delivers a true pair; it fills the footer and the grid
     * from signInDetailVM and hands onComplete to checkSignInStatus.
     */
    fun reloadSignInData(
        signInDetailVM: SignInPageModel,
        source: String,
        onComplete: (() -> Unit)?
    ) {
        Logger.log("reloadSingInData:${source}", "zdg")
        viewModel.checkSignInStatus(signInDetailVM, onComplete)

        // Only the first three avatars are drawn; extra entries are ignored, and a shorter list
        // leaves the remaining images as they were.
        signInDetailVM.bottomAvatar?.forEachIndexed { index, s ->
            when (index) {
                0 -> loadImage(binding.avatar1, s)
                1 -> loadImage(binding.avatar2, s)
                2 -> loadImage(binding.avatar3, s)
            }
        }
        binding.todayBottomTip.text = signInDetailVM.bottomTip
        val dailogAdapter = SignInDailogAdapter { _, position ->
            val signInTask = signInDetailVM.signInTasks!![position]
            Logger.log("onItemClick taskState:${signInTask.state}", "zdg")
            var elementId = ""
            var dayNum = ""
            // Cells act only on a pending sign-in or a missed day, with the same canResign and
            // adConfig rules as the button; every other state still sends the click report, with
            // empty ids.
            when (signInTask.state) {
                SignInTaskState.Not_CheckIN -> {
                    dayNum = signInTask.count.toString()
                    elementId = "1"
                    viewModel.doSignIn(signInTask)
                    if (openBean.sourceType != SignInSourceType.NEWUSER) {
                        ConfigPresenter.getMmkv().encode("sign_in_dialog_time_of_day", 0)
                    }
                }

                SignInTaskState.Not_Supplementary_CheckIN -> {
                    if ((signInTask.canResign == "1")) {
                        if (signInTask.adConfig != null) {
                            dayNum = signInTask.count.toString()
                            elementId = "2"
                            watchAdSupplementary(signInTask)
                        } else {
                            toast("暂时无法补签，请稍后再试")
                        }
                    }
                }

                else -> {
                }
            }
            PageSourceManager.getPageSourceOrDefault("").also { ext ->
                ActionLogger.reportAction("pop_daily_sign_confirm-click", ext, ActionType.EVENT_TYPE_CLICK) {
                    putAny("action", "click")
                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    putAny("element_type", "pop_daily_sign_confirm")
                    putAny("block", "daily_task")
                    putAny("element_id", elementId)
                    putAny("element_args-day_num", dayNum)
                    putAny("element_args_is_new_user", if (openBean.sourceType == SignInSourceType.NEWUSER) 1 else 0)
                }
            }
        }
        // The layout manager and the adapter are replaced on every reload, so each reload starts
        // from a new adapter.
        binding.tasksView.layoutManager = SingInGridLayoutManager(activity)
        binding.tasksView.adapter = dailogAdapter
        binding.tasksView.bindingAdapter.models = signInDetailVM.signInTasks?.map { it.toGridItem() }
        // Added only on the first load; adding it on every reload would stack its offsets.
        if (binding.tasksView.itemDecorationCount == 0) binding.tasksView.addItemDecoration(SingInItemDecoration(activity))
    }

    // Reports the close click when the dialog is dismissed
    private fun onClose() {
        PageSourceManager.getPageSourceOrDefault("").also { ext ->
            ActionLogger.reportAction("pop_daily_sign_confirm-click", ext, ActionType.EVENT_TYPE_CLICK) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("element_type", "pop_daily_sign_confirm")
                putAny("block", "daily_task")
                putAny("element_args_is_new_user", if (openBean.sourceType == SignInSourceType.NEWUSER) 1 else 0)
            }
        }
    }

    /** Draws the days again after a change of their states (the grid has no adapter before the first load). */
    private fun redrawGrid() {
        // Keeps the current adapter and only swaps its models for a fresh mapping of the tasks
        // held in signInBeanLiveData; when that value is null, null is passed.
        binding.tasksView.bindingAdapterOrNull?.models = viewModel.signInBeanLiveData.value?.second?.signInTasks?.map { it.toGridItem() }
    }

    /** A day as the grid draws it (the grid's own task items). */
    private fun SignInTask.toGridItem() = signin.vm.SignInTaskVM().also {
        it.taskState = state
        it.label = dayLabel
        it.rewardCount = id
        it.isToday = isToday
        it.isCash = isCashPrize
        it.cash = progress
        // Every field is copied as it stands except two: receivable is true only when canResign is
        // exactly "1", and the bubble is enabled only when reward exists and is enabled, with
        // progress falling back to 0f.
        it.receivable = canResign == "1"
        it.bubbles = SignInBubbleVM(reward?.enabled == true, reward?.progress ?: 0f)
    }
}
