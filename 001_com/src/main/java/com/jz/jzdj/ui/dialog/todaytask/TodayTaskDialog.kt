/*
 * Shows a bottom sheet that cannot be cancelled by touch or back press and lists today's tasks,
 * the new-user cash reward, the balance and a piggy bank, all driven by TodayTaskViewModel
 * LiveData. onViewCreated sets the loading layout, hooks up the loading-state observers, starts
 * loadTodayTask, wires the clicks and observes the results. A `result` emission replaces the
 * shared `tasks` list and runs one-second count-up animations. A `pageState` emission refreshes
 * that same list in place and may collect tasks automatically. Rewarded ads run through
 * RewardAdManager and then refresh or collect through the view model, and every analytics report
 * is sent only when a page id argument is present.
 */
package com.jz.jzdj.ui.dialog.todaytask

import android.view.Gravity
import app.log.PageSourceManager
import android.app.Dialog
import android.animation.FloatEvaluator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import com.jz.jzdj.log.ActionLogger
import app.common.AppContextUtils
import com.lib.common.ext.formatCount
import com.lib.common.ext.formatMoney
import app.common.logError
import app.common.logWarn
import com.lib.common.ext.click as onClick
import app.reward.RewardAdManager
import app.rewardad.RewardAdParams
import reward.RewardTracker
import app.statusview.setRetryListener
import app.task.TaskProgress
import app.util.DeviceIdentifier
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.data.response.CoinNewUserSucceedBean
import com.jz.jzdj.data.response.JSRewardDialogBean
import com.jz.jzdj.data.response.TodayTaskResult
import com.jz.jzdj.databinding.DialogTodaytaskBinding
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBinding
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.dialog.CoinNewUserSucceedDialog
import com.jz.jzdj.ui.dialog.CoinRewardDialog
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.jzdj.ui.view.todaytaskview.TodayTaskView
import com.jz.jzdj.ui.viewmodel.TodayTaskViewModel
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.getDrawableRes
import com.lib.common.util.Toaster

/**
 * Build instances through newInstance so the arguments bundle carries the page id that every click
 * and show report reads.
 */
class TodayTaskDialog : BaseBottomSheetDialogFragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is not shared with the host
     * screen. The lazy delegate creates it on first access.
     */
    val viewModel: TodayTaskViewModel by lazy {
        ViewModelProvider(this)[TodayTaskViewModel::class.java]
    }

    /**
     * The same list instance is handed to todayTaskView.items, so updating the items in place is
     * seen by the view once notifyDataChanged is called.
     */
    val tasks: MutableList<TodayTaskView.TodayTaskItem> by lazy {
        mutableListOf()
    }

    /**
     * Run only from the dismiss() override below. Close paths that skip that method do not trigger
     * it.
     */
    private var onDismissListener: (() -> Unit)? = null

    fun setOnDismissListener(onDismissListener: (() -> Unit)?) {
        this.onDismissListener = onDismissListener
    }

    /**
     * The listener runs after the dialog has been asked to close, so the caller can react to the
     * close.
     */
    override fun dismiss() {
        super.dismiss()
        onDismissListener?.invoke()
    }

    /**
     * Both flags are needed: setCanceledOnTouchOutside stops outside taps, and isCancelable also
     * blocks back press. As a result only the close icon and the action buttons can dismiss the
     * dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    /**
     * 监听 加载数据/报错/成功 状态
     */
    private fun observeLoadingChange() {
        // Only events with loadingType 2 change this status view. Loading or error events with
        // other loading types from the same view model are ignored here.
        viewModel.loadingChange.let { uiChange ->
            uiChange.loading.observe(viewLifecycleOwner) { uiBean ->
                if (uiBean.loadingType == 2 && uiBean.isShow) {
                    binding?.statusView?.showLoading()
                }
            }
            // On error, the retry listener calls loadTodayTask again, and that call reports
            // through these same observers.
            uiChange.showError.observe(viewLifecycleOwner) {
                if (it.loadingType == 2) {
                    binding?.statusView?.let { statusView ->
                        statusView.showError(getString(R.string.helper_loading_error_tip))
                        statusView.setRetryListener {
                            viewModel.loadTodayTask()
                        }
                    }
                }
            }
            // Unlike loading and error, success is applied whatever loadingType the event carries.
            uiChange.showSuccess.observe(viewLifecycleOwner) {
                binding?.statusView?.showSuccess()
            }
        }
    }

    private fun initOnClick(binding: DialogTodaytaskBinding) {
        // dismiss() runs right after openLogin returns, not inside its callback. The young-mode
        // check decides between the young main page and the withdrawal page with fromPage "2".
        binding.cashContainer.onClick {
            LoginOneKeyActivity.openLogin(22, 1) {
                if (YoungModeHelper.isYoungMode()) {
                    RouterJump.getRouteURL("/app/young/main").routerBy()
                } else {
                    RouterJump.getRouteURL("/app/withDrawal", mapOf("fromPage" to "2")).routerBy()
                }
            }
            dismiss()
        }
        binding.closeIcon.onClick {
            dismiss()
        }

        // 获取更多金币
        binding.moreCoinLayout.onClick {
            // Opens the welfare page with page_source "11", closes the dialog, and reports the
            // click only when a page id was passed in.
            RouterJump.getRouteURL("/app/welfare", mapOf("page_source" to "11")).routerBy()
            dismiss()
            arguments?.getString(KEY_FROM_PAGE_ID)?.let {
                ActionLogger.reportClick("pendant_welfare_pendant-click", it) {
                    putAny("action", "click")
                    putAny("page", it)
                    putAny("block", "pendant_welfare_pendant")
                    putAny("element_type", "get_more_coin")
                }
            }
        }

        // 今日任务-领取
        binding.todayTaskButton.onClick {
            // Only items with status 2 are sent for collection. If there are none, the button just
            // closes the dialog. A signed-in user collects through the V2 or V1 call depending on
            // the AB flag. A signed-out user is sent to login and the list is refreshed afterwards
            // without collecting. The click report runs in every branch and uses the button's
            // current text as element_id.
            val collectTasksItems = tasks.filter { it.status == 2 }
            if (collectTasksItems.isEmpty()) {
                dismiss()
            } else {
                if (User.get()?.isLogin() == true) {
                    if (collectTasksItems.isNotEmpty()) {
                        if (ABTestPresenter.isDividedRewardsEnabled()) {
                            // AB分流分后 请求新的接口
                            viewModel.coinCollectionWithTodayTaskFinishedV2(collectTasksItems)
                        } else {
                            viewModel.coinCollectionWithTodayTaskFinished(collectTasksItems)
                        }
                    }
                } else {
                    LoginOneKeyActivity.openLogin(23, 1) {
                        logWarn("coinCollectionWithTodayTaskFinished", "TodayTaskDialog")
                        viewModel.refreshTodayTaskByLoginAfter()
                    }
                }
            }
            arguments?.getString(KEY_FROM_PAGE_ID)?.let {
                ActionLogger.reportClick("pendant_welfare_pendant-daily_task_get_coin-click", it) {
                    putAny("action", "click")
                    putAny("page", it)
                    putAny("block", "pendant_welfare_pendant")
                    putAny("element_type", "daily_task_get_coin")
                    putAny("element_id", binding.todayTaskButton.text.toString())
                }
            }
        }

        // 新人任务-领取
        binding.cashButton.onClick {
            // Does nothing until `result` holds a value. It passes that value's newUserCoin and
            // isCash to the new-user collection call.
            viewModel.result.value?.let {
                viewModel.coinCollectionWithNewUser(it.newUserCoin, it.isCash)
            }
            arguments?.getString(KEY_FROM_PAGE_ID)?.let {
                ActionLogger.reportClick("pendant_welfare_pendant-new_meet_get_coin-click", it) {
                    putAny("action", "click")
                    putAny("page", it)
                    putAny("block", "pendant_welfare_pendant")
                    putAny("element_type", "new_meet_get_coin")
                    putAny("element_id", binding.cashButton.text.toString())
                }
            }
        }
    }

    private fun observeViewModel(binding: DialogTodaytaskBinding, view: View) {
        // The pair's first value is the auto-collect flag and the second is the task info. The
        // same info also drives setTaskInfo, the coin bubble and the piggy bank.
        viewModel.pageState.observe(viewLifecycleOwner) {
            binding.setTaskInfo(it.second)
            FloatGoldJobPresent.refreshSignInfo()
            // When the counts match, fields are copied into the existing items so the view keeps
            // the same objects. For example, 5 cached items and 5 incoming items means a copy; 6
            // incoming items clears and refills the list.
            if (tasks.size == it.second.tasks.size) {
                for (i in tasks.indices) {
                    tasks[i].taskId = it.second.tasks[i].taskId
                    tasks[i].make = it.second.tasks[i].make
                    tasks[i].elapsedSec = it.second.tasks[i].elapsedSec
                    tasks[i].coinVal = it.second.tasks[i].coinVal
                    tasks[i].coinText = it.second.tasks[i].coinText
                    tasks[i].seconds = it.second.tasks[i].seconds
                    tasks[i].status = it.second.tasks[i].status
                }
                binding.todayTaskView.items = tasks
                binding.todayTaskView.setTotalCoin(viewModel.calcTotalCoin(tasks).toInt())
            } else {
                tasks.clear()
                tasks.addAll(it.second.tasks)
                binding.todayTaskView.items = tasks
                binding.todayTaskView.setTotalCoin(viewModel.calcTotalCoin(tasks).toInt())
            }
            // 必须通知刷新
            binding.todayTaskView.notifyDataChanged()
            // Set at once with no animation, as previous-cycle reward plus today's saved coin; for
            // example 30 + 20 shows 50.
            binding.todayTaskView.setBubblesCoin(
                TaskProgress.getPreviousCycleReward() + it.second.todaySavedCoin
            )
            showPiggyBank(
                binding = binding,
                coinSaved = it.second.piggyBankCoinSaved,
                coinTarget = it.second.piggyBankCoinTarget,
                show = it.second.isPiggyBankShow
            )
            // 自动领取时 今日登录任务
            if (it.first) {
                // Uses the same status-2 filter as the collect button but skips the login check,
                // since this runs only when the first flag is set.
                val collectTasksItems = arrayListOf<TodayTaskView.TodayTaskItem>()
                tasks.forEach { item ->
                    if (item.status == 2) {
                        collectTasksItems.add(item)
                    }
                }
                if (collectTasksItems.isNotEmpty()) {
                    if (ABTestPresenter.isDividedRewardsEnabled()) {
                        // AB分流分后 请求新的接口
                        viewModel.coinCollectionWithTodayTaskFinishedV2(collectTasksItems)
                    } else {
                        viewModel.coinCollectionWithTodayTaskFinished(collectTasksItems)
                    }
                }
            }
        }

        // 今日任务
        viewModel.taskListLiveData.observe(viewLifecycleOwner) {
            // The isAdded and context check keeps the reward dialog from opening on a detached
            // fragment. The elvis return only satisfies nullability.
            if (isAdded && context != null) {
                showCoinRewardDialog(context ?: return@observe, it)
                arguments?.getString(KEY_FROM_PAGE_ID)?.let {
                    ActionLogger.reportShow("pop_daily_watch_drama_show", it) {
                        putAny("source", 1)
                    }
                }
            }
        }

        // 新用户
        viewModel.coinClaimLiveData.observe(viewLifecycleOwner) {
            // Shown on childFragmentManager, so the success dialog belongs to this dialog's
            // fragment and not to the host.
            val coinNewUserSucceedDialog =
                CoinNewUserSucceedDialog(
                    CoinNewUserSucceedBean(
                        it.first,
                        arguments?.getString(KEY_FROM_PAGE_ID),
                        it.second
                    )
                )
            coinNewUserSucceedDialog.show(
                childFragmentManager,
                "new_user_coin_collection_success"
            )
        }

        // 存钱罐整存零取 提示
        viewModel.rewardLiveData.observe(viewLifecycleOwner) {
            // The first value says whether collecting succeeded and the second is the coin count
            // shown as "+N". When the first value is false, nothing is shown.
            binding.apply {
                // 获取成功
                if (it.first) {
                    Toaster.showCustomView(gravity = Gravity.CENTER, customViewBuild = {
                        ToastTodayTaskAdCompleteBinding.inflate(
                            LayoutInflater.from(
                                AppContextUtils.getAppContext()
                            )
                        ).apply {
                            tvCoinCount.text = "+${it.second}"
                        }.root
                    })
                    // Resetting the start value means the piggy bank progress begins from zero the
                    // next time it is shown.
                    piggyBankProgress.startPiggyBankProgress = 0f
                }
            }
        }
    }

    /**
     * Hidden unless the divided-rewards AB flag is on and show is true. The click listener is set
     * again on every call, matching the current state.
     */
    fun showPiggyBank(
        binding: DialogTodaytaskBinding,
        coinSaved: Int,
        coinTarget: Int,
        show: Boolean
    ) {
        if (!ABTestPresenter.isDividedRewardsEnabled() || !show) {
            binding.piggyBankLayout.visibility = View.GONE
            return
        }
        binding.piggyBankLayout.visibility = View.VISIBLE
        binding.piggyBankCoinText.text = coinTarget.toString()
        binding.piggyBankProgress.setProgress(coinSaved, coinTarget)
        // The full state needs a non-zero target. For example, 100 saved out of 100 is full, while
        // 0 saved out of 0 falls to the not-full branch with the "save coins" prompt.
        if (coinSaved >= coinTarget && coinTarget != 0) {
            // 已存满
            binding.piggyBankTipText.text = "已存${coinSaved}金币，看视频可领取${coinTarget}金币"
            binding.piggyBankReceiveText.text = "立即领取"
            binding.piggyBankReceiveText.setTextColor(Color.parseColor("#FFFFFF"))
            binding.piggyBankReceiveText.background =
                getDrawableRes(R.drawable.bg_today_task_piggy_bank_receive)
            binding.piggyBankReceiveText.onClick {
                // A signed-in user watches the ad at once. Otherwise login runs and the task data
                // is reloaded, which leaves the user to tap again.
                if (User.get()?.isLogin() == true) {
                    collectPiggyBank()
                } else {
                    LoginOneKeyActivity.openLogin(23, 1) {
                        viewModel.loadTodayTask()
                    }
                }
                arguments?.getString(KEY_FROM_PAGE_ID)?.let {
                    ActionLogger.reportClick("pendant_welfare_pendant-daily_task_saving_box_get_click", it) {
                        putAny("action", "click")
                        putAny("page", it)
                        putAny("last_page", PageSourceManager.getPreviousPageSource())
                        putAny("block", "daily_task")
                        putAny("element_id", "jump_to_saving_box")
                        // ad_task 30 matches the adTask that collectPiggyBank passes to the ad.
                        putAny("ad_task", 30)
                    }
                }
            }
        } else {
            // 未存满
            if (coinSaved == 0) {
                binding.piggyBankTipText.text = "完成看剧任务存金币，存满可领取"
            } else if (coinSaved in 1..<coinTarget) {
                binding.piggyBankTipText.text = "已存${coinSaved}金币，存满后可全部领取"
            }
            binding.piggyBankReceiveText.text = "去看剧"
            binding.piggyBankReceiveText.setTextColor(Color.parseColor("#FF0055"))
            binding.piggyBankReceiveText.background =
                getDrawableRes(R.drawable.bg_today_task_piggy_bank_watch)
            binding.piggyBankReceiveText.onClick {
                // In the not-full state, the "watch drama" button only closes the dialog and
                // reports the click.
                dismiss()
                arguments?.getString(KEY_FROM_PAGE_ID)?.let {
                    ActionLogger.reportClick("pendant_welfare_pendant-daily_task_saving_box_jump_click", it) {
                        putAny("action", "click")
                        putAny("page", it)
                        putAny("last_page", PageSourceManager.getPreviousPageSource())
                        putAny("block", "daily_task")
                        putAny("element_id", "jump_to_saving_box")
                        putAny("ad_task", 30)
                    }
                }
            }
        }
    }

    /**
     * 存钱罐提取
     */
    private fun collectPiggyBank() {
        // Makes a new ad manager on each call and sets both callbacks before showReward, so they
        // are in place for any close. A rewarded close refreshes today's tasks, and every close
        // reports device id, link_id and user_id, with "0" when there is no user.
        RewardAdManager().apply {
            loadAdConfig(22)
            rewardedCloseCallback = {
                logError("onRewardArrivedAndClose")
                viewModel.refreshTodayTask()
            }
            closeCallback = {
                viewModel.report(
                    DeviceIdentifier.getDeviceId(),
                    User.get()?.link_id,
                    User.get()?.user_id ?: "0"
                )
            }
            showReward(requireContext(), RewardAdParams(adTask = 30, slot = 0))
        }
    }

    /**
     * 激励视频获取金币弹框
     */
    private fun showCoinRewardDialog(
        context: Context,
        it: Pair<TodayTaskResult?, List<TodayTaskView.TodayTaskItem>>
    ) {
        // With no result, the reward dialog is never shown.
        val data = it.first ?: return
        // 按钮
        val options = when (data.adInfo.type) {
            1 -> {
                "看广告必赚 ${data.adInfo.fixVal + data.coinValue} 金币" to (data.adInfo.fixVal + data.coinValue)
            }

            2 -> {
                "看广告最高赚 ${data.adInfo.max + data.coinValue} 金币" to (data.adInfo.max + data.coinValue)
            }

            3 -> {
                "看广告翻倍 ${data.coinValue * 2} 金币" to (data.coinValue * 2)
            }

            4 -> {
                "看广告翻${data.adInfo.multiVal}倍 ${data.coinValue * (data.adInfo.multiVal + 1)} 金币" to (data.coinValue * (data.adInfo.multiVal + 1))
            }

            else -> {
                "" to 0
            }
        }
        // The remark carries the button's coin total as a string. The click report joins each
        // task's coinVal and taskId with commas, such as "10, 20".
        val coinRewardDialog = CoinRewardDialog(
            context = context,
            contentBean = JSRewardDialogBean(
                coin = data.coinValue,
                title = "恭喜+${data.coinValue} 金币！",
                buttonTitle = options.first,
                subButtonTitle = "",
                remark = options.second.toString()
            ),
            onClickBtn = { dialog ->
                arguments?.getString(KEY_FROM_PAGE_ID)?.let { page ->
                    ActionLogger.reportClick("pop_daily_watch_drama_double_get_click", page) {
                        // The reward dialog is dismissed before the ad starts. The ad uses adTask
                        // 6 and slot 20, and a rewarded close collects data.coinValue.
                        putAny("action", "click")
                        putAny("page", page)
                        putAny("block", "pendant_welfare_pendant")
                        putAny("element_type", "daily_task_get_coin")
                        putAny("element_id", "点击翻倍按钮")
                        putAny("gold_num", it.second.map { task -> task.coinVal }.joinToString())
                        putAny("task_num", it.second.map { task -> task.taskId }.joinToString())
                    }
                }
                dialog.dismiss()
                val adManager = RewardAdManager()
                adManager.loadAdConfig(22)
                adManager.rewardedCloseCallback = {
                    logError("onRewardArrivedAndClose")
                    viewModel.coinCollectionWithWatchAd(data.coinValue)
                }
                adManager.closeCallback = {
                    viewModel.report(
                        DeviceIdentifier.getDeviceId(),
                        User.get()?.link_id,
                        User.get()?.user_id ?: "0"
                    )
                }
                adManager.showReward(
                    context = context,
                    rewardParams = RewardAdParams(
                        adTask = 6,
                        slot = 20
                    )
                )
            },
            onCancel = {
                it.dismiss()
            }
        )
        coinRewardDialog.show()
        // Clearing this owner's observers first stops toasts from stacking when the reward dialog
        // opens more than once.
        viewModel.watchAdLiveData.removeObservers(viewLifecycleOwner)
        // LiveData replays its current value to a new observer. The identity check against this
        // snapshot skips that replay, so only a fresh emission shows a toast.
        val staleValue = viewModel.watchAdLiveData.value
        viewModel.watchAdLiveData.observe(viewLifecycleOwner) {
            if (it === staleValue) return@observe
            Toaster.showCustomView(gravity = Gravity.CENTER, customViewBuild = {
                ToastTodayTaskAdCompleteBinding.inflate(LayoutInflater.from(AppContextUtils.getAppContext()))
                    .apply {
                        // The toast adds both amounts; for example a coinVal of 100 plus a
                        // coinValue of 200 shows "+300".
                        tvCoinCount.text = "+${it.coinVal + data.coinValue}"
                    }.root
            })
        }
    }


    companion object {

        const val DEFAULT_INDEX = 0

        private const val KEY_FROM_PAGE = "key_from_page"

        // 来源类型
        private const val KEY_FROM_PAGE_SOURCE = "key_page_source"

        // 来源PageID
        private const val KEY_FROM_PAGE_ID = "key_from_page_id"

        /**
         * Each value is stored under its own key. A null pageId would turn off every analytics
         * report in this dialog.
         */
        fun newInstance(fromPage: Int, pageSource: String, pageId: String) =
            TodayTaskDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_FROM_PAGE, fromPage)
                    putString(KEY_FROM_PAGE_SOURCE, pageSource)
                    putString(KEY_FROM_PAGE_ID, pageId)
                }
            }
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why the loading observers
     * reach it through ?.
     */
    private var binding: DialogTodaytaskBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogTodaytaskBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not held through the binding.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Passes the current top activity from AppContextUtils to RewardTracker before any view
        // work starts.
        RewardTracker.track(activity = AppContextUtils.getTopActivity())
        binding?.let { binding ->

            binding.statusView.mStatusConfig.setLoadingLayout(R.layout.layout_loading_today_task_dialog)
            // 监听 加载数据/报错/成功 状态
            observeLoadingChange()

            // 获取今日任务数据
            viewModel.loadTodayTask()

            // 点击监听
            initOnClick(binding)

            // ViewModel 回调处理
            observeViewModel(binding, view)

            // Each result replaces the task list outright and then starts four one-second
            // animations that all use AccelerateDecelerateInterpolator.
            viewModel.result.observe(viewLifecycleOwner) {
                it.let {
                    binding.setTaskInfo(it)
                    viewModel.let { vm ->
                        tasks.clear()
                        tasks.addAll(it.tasks)
                        binding.todayTaskView.items = tasks
                        binding.todayTaskView.setTotalCoin(vm.calcTotalCoin(tasks).toInt())
                        showPiggyBank(binding, it.piggyBankCoinSaved, it.piggyBankCoinTarget, it.isPiggyBankShow)
                    }
                }

                // Read after the items are assigned, so the box animation runs from startProgress
                // to the progress for the new list.
                val todayTaskViewTargetProgress: Float = binding.todayTaskView.progress

                // 待领取的宝箱 开始动画
                ValueAnimator.ofFloat(binding.todayTaskView.startProgress, todayTaskViewTargetProgress)
                    .apply {
                        duration = 1000
                        setEvaluator(FloatEvaluator())
                        interpolator = AccelerateDecelerateInterpolator()
                        addUpdateListener { animation ->
                            if (animation.animatedValue is Float) {
                                binding.todayTaskView.setAnimatedProgress(animation.animatedValue as Float)
                                // Posted so the scroll runs after layout. The offset is the
                                // distance moved from startProgress; for example, going from 40 to
                                // 240 ends scrolled by 200.
                                binding.todayTaskScrollView.post {
                                    val moveX =
                                        (animation.animatedValue as Float) - binding.todayTaskView.startProgress
                                    binding.todayTaskScrollView.smoothScrollTo(moveX.toInt(), 0)
                                }
                            }
                        }
                        start()
                    }

                // 领取->无 实现金额动画
                ValueAnimator.ofInt(0, it.coinInt).apply {
                    duration = 1000
                    setEvaluator(IntEvaluator())
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener { animation ->
                        if (animation.animatedValue is Int) {
                            binding.remainCoinView.text = formatCount((animation.animatedValue as Int))
                        }
                    }
                    start()
                }

                // 领取->无 实现金币动画
                ValueAnimator.ofInt(0, TaskProgress.getPreviousCycleReward() + it.todaySavedCoin).apply {
                    duration = 1000
                    setEvaluator(IntEvaluator())
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener { animation ->
                        if (animation.animatedValue is Int) {
                            binding.todayTaskView.setBubblesCoin(animation.animatedValue as Int)
                        }
                    }
                    start()
                }

                // 余额
                val previousMoney = it.moneyDouble

                // The money is scaled by 100 and truncated to Int each frame before formatMoney;
                // for example 12.34 animates up to 1234.
                ValueAnimator.ofFloat(0f, (previousMoney * 100).toFloat()).apply {
                    duration = 1000
                    setEvaluator(FloatEvaluator())
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener { animation ->
                        if (animation.animatedValue is Float) {
                            binding.cashText.text =
                                formatMoney((animation.animatedValue as Float).toInt())
                        }
                    }
                    start()
                }
            }
            // Reported once per view creation, and only when a page id argument exists.
            arguments?.getString(KEY_FROM_PAGE_ID)?.let {
                ActionLogger.reportShow("pop_welfare_pendant_show", it) {
                    putAny("source", 1)
                    putAny("action", "show")
                    putAny("page", it)
                    putAny("element_type", "pendant_welfare_pendant")
                }
            }
        }
    }
}
