/*
 * Builds the state of the today-task and welfare page and handles its reward claims. Each load or
 * refresh fetches the welfare popup data and turns it into a TodayTaskBeanVM through
 * buildPageState. The initial load and the after-login refresh post that result to pageState, and
 * a plain refresh posts it to result. When the A/B switch is on, the three loading entry points
 * hand off to V2 variants that call fetchWelfarePopV2 instead. The private user fields carry state
 * between calls: the first load records currentUser, the after-login refresh records lastUser and
 * hasLastUser, and buildNewUserWelfare reads them to choose the new-user button and sets
 * newUserPrizeHandled.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.gold.DraneNexTask
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.TodayTaskResult
import com.jz.jzdj.data.response.TodayTaskWatchAdResult
import com.jz.jzdj.data.response.TodayTaskWelfarePopBean
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.repository.UserRepository
import app.rewards.TodayTaskBeanVM
import com.jz.jzdj.ui.view.todaytaskview.TodayTaskView
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import com.lib.common.ext.formatCount
import com.lib.common.ext.formatMoney
import com.lib.common.ext.formatPercentInt
import kotlin.math.ceil
import kotlin.math.floor

class TodayTaskViewModel : BaseViewModel() {

    /**
     * 登录后刷新时记录的用户。
     */
    private var lastUser: UserBean? = null

    /**
     * 是否发生过登录后刷新。
     *
     * 与 [currentUser]、[lastUser] 一起参与新人福利按钮状态的判断。
     */
    private var hasLastUser = false

    /**
     * 首次加载任务时的用户。
     */
    private var currentUser: UserBean? = null

    /**
     * 新人福利是否已被处理。
     */
    private var newUserPrizeHandled = false

    /**
     * The Boolean is true when the post comes from loadTodayTask and false when it comes from
     * refreshTodayTaskByLoginAfter.
     */
    val pageState = MutableLiveData<Pair<Boolean, TodayTaskBeanVM>>()

    /**
     * 当前页面结果。
     */
    var result = MutableLiveData<TodayTaskBeanVM>()
    val coinClaimLiveData = MutableLiveData<Pair<Int, Boolean>>()
    /**
     * Posted by the finished-task claim calls, pairing the server's result with the same task list
     * the caller passed in.
     */
    val taskListLiveData = MutableLiveData<Pair<TodayTaskResult?, List<TodayTaskView.TodayTaskItem>>>()
    val watchAdLiveData = MutableLiveData<TodayTaskWatchAdResult>()
    /**
     * The Boolean is true with the caller-given coin after a new-user prize succeeds, and (false,
     * 0) when either that claim or the piggy-bank claim fails.
     */
    val rewardLiveData = MutableLiveData<Pair<Boolean, Int>>()

    /**
     * currentUser is set only after the fetch succeeds and before buildPageState runs, so
     * buildNewUserWelfare sees the user of this load.
     */
    fun loadTodayTask() {
        if (ABTestPresenter.isDividedRewardsEnabled()) {
            loadTodayTaskV2()
            return
        }
        rxHttpRequest {
            onRequest = {
                val bean = SignInWelfareRepository.fetchWelfarePop().await()
                currentUser = User.get()
                pageState.postValue(Pair(true, bean.buildPageState()))
            }
            // 失败时不更新页面
            onError = { }
            loadingType = 2
            requestCode = "v1/welfare/pop"
        }
    }

    /**
     * 刷新今日任务。
     */
    fun refreshTodayTask() {
        if (ABTestPresenter.isDividedRewardsEnabled()) {
            refreshTodayTaskV2()
            return
        }
        // Posts to result, not pageState, and leaves every user field alone, so the new-user
        // button keeps whatever scenario the earlier calls set up.
        rxHttpRequest {
            onRequest = {
                // await() throws unless the answer is a success; the failure then goes to the error handling.
                val bean = SignInWelfareRepository.fetchWelfarePop().await()
                result.postValue(bean.buildPageState())
            }
            loadingType = 0
            requestCode = "v1/welfare/pop"
        }
    }
    fun refreshTodayTaskByLoginAfter() {
        if (ABTestPresenter.isDividedRewardsEnabled()) {
            refreshTodayTaskByLoginAfterV2()
            return
        }
        rxHttpRequest {
            onRequest = {
                // await() throws unless the answer is a success; the failure then goes to the error handling.
                val bean = SignInWelfareRepository.fetchWelfarePop().await()
                hasLastUser = true
                lastUser = User.get()
                pageState.postValue(Pair(false, bean.buildPageState()))
            }
            loadingType = 0
            requestCode = "v1/welfare/pop"
        }
    }

    // 任务状态：1 未达成，2 可领取，3 已领取
    private fun TodayTaskWelfarePopBean.buildPageState(): TodayTaskBeanVM {
        // Example: tasks with seconds 600, 600, 1200, coins 10, 20, 30 and statuses 3, 2, 1 give
        // elapsedSec 600, 1200, 2400 and totalCoins 60.
        val items = mutableListOf<TodayTaskView.TodayTaskItem>()
        var accumulatedSeconds = 0.0
        var totalCoins = 0
        var unfinishedCoins = 0
        videoTask.indices.forEach { index ->
            val item = videoTask[index]
            totalCoins += item.coinVal
            accumulatedSeconds += item.seconds
            // This sums the coins of every task whose status is not 1, so statuses 3, 2, 1 with
            // coins 10, 20, 30 give 30. The sum is passed on as todaySavedCoin.
            if (item.status != 1) unfinishedCoins += item.coinVal
            items.add(
                TodayTaskView.TodayTaskItem().apply {
                    make = item.make
                    // elapsedSec is the running total of seconds up to and including this task,
                    // and calcWatchedSeconds reads it back.
                    elapsedSec = accumulatedSeconds.toInt()
                    coinVal = item.coinVal
                    status = item.status
                    coinText = "${item.coinVal}金币"
                    seconds = item.seconds
                }
            )
        }

        val summary = TodayTaskBeanVM.TodayCurTaskStatus()
        val statusReminderCount = items.count { it.status == 1 }
        val finishedCount = items.count { it.status == 3 }
        val claimableCount = items.count { it.status == 2 }
        var reminderClaimCoin = 0
        items.forEach {
            if (it.status == 2) {
                reminderClaimCoin += it.coinVal
            }
        }
        // 累计到第一个未达成任务为止的时长，以及该任务的金币
        var nextRewardSeconds = 0
        var nextRewardCoin = 0
        // Stops at the first status-1 task. For 3, 2, 1 with seconds 600, 600, 1200 this gives
        // 2400 seconds and that task's 30 coins. With no status-1 task it sums all seconds and
        // leaves the coin at 0.
        for (item in items) {
            nextRewardSeconds += item.seconds
            if (item.status == 1) {
                nextRewardCoin = item.coinVal
                break
            }
        }

        when {
            // An empty task list also lands here because 0 == 0, which gives 0 coins and a minute
            // count computed from 0 seconds.
            statusReminderCount == items.size -> {
                val watchedSeconds = calcWatchedSeconds(items)
                // Example: the first task takes 300 seconds and calcWatchedSeconds returns 130, so
                // ceil(5 − 2.1667) = 3 and the tip reads 再看3分钟.
                val needWatchMinutesCeil = ceil(nextRewardSeconds / 60.0 - watchedSeconds / 60.0).toInt()
                summary.tipText = "再看${needWatchMinutesCeil}分钟，可领"
                summary.bottomText = "${nextRewardCoin}金币"
                summary.claimable = true
                summary.buttonText = "去看剧"
            }
            finishedCount == items.size -> {
                summary.tipText = "今日看剧已获得"
                summary.bottomText = "${totalCoins}金币"
                summary.claimable = false
                summary.buttonText = "已完成"
            }
            // Only reached when the tasks are neither all status 1 nor all status 3. For 3, 2, 1
            // the title uses floor(watched / 60) and the bottom shows the 20 claimable coins.
            claimableCount > 0 -> {
                val title = if (claimableCount == items.size) {
                    "任务完成，立即领取"
                } else {
                    "已看${floor(calcWatchedSeconds(items) / 60.0).toInt()}分钟，可领"
                }
                summary.tipText = title
                summary.bottomText = "${reminderClaimCoin}金币"
                summary.claimable = true
                summary.buttonText = "领取"
            }
            // If the statuses fall outside 1 to 3 so that none of these four conditions holds, the
            // summary keeps its default values.
            statusReminderCount > 0 -> {
                val watchedSeconds = calcWatchedSeconds(items)
                val needWatchMinutesCeil = ceil(nextRewardSeconds / 60.0 - watchedSeconds / 60.0).toInt()
                summary.tipText = "再看${needWatchMinutesCeil}分钟，可领"
                summary.bottomText = "${nextRewardCoin}金币"
                summary.claimable = true
                summary.buttonText = "去看剧"
            }
        }

        // This must run before TodayTaskBeanVM is built. It updates newUserPrizeHandled, which is
        // read below.
        val newUserWelfare = buildNewUserWelfare(this)
        val prizeText = if (newuserWelfare.isCash) {
            "${formatPercentInt(newuserWelfare.cashVal)}元现金"
        } else {
            "${newuserWelfare.coinVal}金币"
        }
        // moneyDouble divides cashRemain by 100, so 1234 becomes 12.34. Without a savePot, the
        // piggy bank falls back to hidden, 0 saved and a target of 1.
        return TodayTaskBeanVM(
            coinInt = coinRemain,
            moneyDouble = cashRemain.toDouble() / 100,
            coin = formatCount(coinRemain),
            money = formatMoney(cashRemain),
            isNewUser = newUserPrizeHandled,
            newUserCoin = if (newuserWelfare.isCash) {
                newuserWelfare.cashVal
            } else {
                newuserWelfare.coinVal
            },
            newUserCoinLabel = prizeText,
            newUserTaskStatus = newUserWelfare,
            todayTotalCoin = "${totalCoins}金币",
            todaySavedCoin = unfinishedCoins,
            tasks = items,
            todayCurTaskStatus = summary,
            isCash = newuserWelfare.isCash,
            isPiggyBankShow = savePot?.isShow ?: false,
            piggyBankCoinSaved = savePot?.coinSaved ?: 0,
            piggyBankCoinTarget = savePot?.coinTarget ?: 1,
        )
    }

    /**
     * 根据登录态与新人福利状态（1 可领取，3 已领取）生成领取按钮状态，
     * 并更新 [newUserPrizeHandled]。
     */
    private fun buildNewUserWelfare(
        data: TodayTaskWelfarePopBean,
    ): TodayTaskBeanVM.NewUserTaskStatus {
        val welfare = TodayTaskBeanVM.NewUserTaskStatus()
        // The chosen branch depends on three things: whether currentUser is logged in, whether an
        // after-login refresh has run, and whether lastUser matches currentUser.
        val newuserWelfareStatus = data.newuserWelfare.status

        when {
            currentUser?.isLogin() == true -> {
                when {
                    // 【场景1】已登录，且发生过登录后刷新
                    hasLastUser -> {
                        // Any status other than 1 or 3 shows 已领取 but marks the prize as not
                        // handled.
                        when (newuserWelfareStatus) {
                            1 -> {
                                welfare.claimable = true
                                welfare.buttonText = "领取"
                                newUserPrizeHandled = true
                            }
                            3 -> {
                                welfare.claimable = false
                                welfare.buttonText = "已领取"
                                newUserPrizeHandled = true
                            }
                            else -> {
                                welfare.claimable = false
                                welfare.buttonText = "已领取"
                                newUserPrizeHandled = false
                            }
                        }
                    }
                    // 【场景2】已登录，未发生过登录后刷新
                    else -> {
                        // Without an after-login refresh, only status 1 is claimable. Every other
                        // status reads 已领取 and is not handled.
                        if (newuserWelfareStatus == 1) {
                            welfare.claimable = true
                            welfare.buttonText = "领取"
                            newUserPrizeHandled = true
                        } else {
                            welfare.claimable = false
                            welfare.buttonText = "已领取"
                            newUserPrizeHandled = false
                        }
                    }
                }
            }
            // 【场景3】首次加载时未登录，之后发生过登录后刷新
            hasLastUser -> {
                // This branch is reached only when currentUser is absent or not logged in, so the
                // decision rests on lastUser.
                val lastUserIsLogin = lastUser?.isLogin() == true
                if (lastUserIsLogin) {
                    // The two users are compared by user_id. If both ids are null, they count as
                    // the same user.
                    val sameUser = currentUser?.user_id == lastUser?.user_id
                    if (sameUser) {
                        // Statuses other than 1 and 3 set nothing here, so the button keeps its
                        // defaults and newUserPrizeHandled keeps its value from the previous
                        // build.
                        when (newuserWelfareStatus) {
                            3 -> {
                                welfare.claimable = false
                                welfare.buttonText = "已领取"
                                newUserPrizeHandled = true
                            }
                            1 -> {
                                welfare.claimable = true
                                welfare.buttonText = "领取"
                                newUserPrizeHandled = true
                            }
                        }
                    } else {
                        // For a different user, any status other than 1 shows 任务失效 and still
                        // counts as handled.
                        when (newuserWelfareStatus) {
                            1 -> {
                                welfare.claimable = true
                                welfare.buttonText = "领取"
                                newUserPrizeHandled = true
                            }
                            else -> {
                                welfare.claimable = false
                                welfare.buttonText = "任务失效"
                                newUserPrizeHandled = true
                            }
                        }
                    }
                } else {
                    // As in the same-user case, statuses other than 1 and 3 leave both the button
                    // and newUserPrizeHandled unchanged.
                    when (newuserWelfareStatus) {
                        3 -> {
                            welfare.claimable = false
                            welfare.buttonText = "已领取"
                            newUserPrizeHandled = true
                        }
                        1 -> {
                            welfare.claimable = true
                            welfare.buttonText = "领取"
                            newUserPrizeHandled = true
                        }
                    }
                }
            }
            // 【场景4】未登录，且未发生过登录后刷新
            else -> {
                // The user is not logged in and no after-login refresh has run. This branch uses
                // the same rule as scenario 2.
                if (newuserWelfareStatus == 1) {
                    welfare.claimable = true
                    welfare.buttonText = "领取"
                    newUserPrizeHandled = true
                } else {
                    welfare.claimable = false
                    welfare.buttonText = "已领取"
                    newUserPrizeHandled = false
                }
            }
        }
        return welfare
    }

    /** The coins of all of today's tasks together, shown at the end of the task bar. */
    fun calcTotalCoin(tasks: List<TodayTaskView.TodayTaskItem>): Double = tasks.sumOf { it.coinVal }.toDouble()

    /**
     * The result is in seconds: a progress part worked out from the user's user_next_task_time,
     * plus the elapsedSec of the last task that has already been reached.
     */
    fun calcWatchedSeconds(tasks: List<TodayTaskView.TodayTaskItem>): Double {
        // A missing user or a missing value counts as 0 progress.
        val taskProgress = User.get()?.user_next_task_time ?: 0
        val taskProgressMillis = taskProgress * 1000
        // The progress in milliseconds is divided by DraneNexTask's aligned interval, multiplied
        // by its recorded watch milliseconds, converted to seconds and truncated.
        val timePart = (taskProgressMillis.toFloat() / DraneNexTask.alignToInterval(taskProgressMillis) * DraneNexTask.getRecordWatchMillis() / 1000.0f).toInt()
        var tempIndex = 0
        // tempIndex ends as the elapsedSec of the last task in list order with status 2 or 3. With
        // statuses 3, 2, 1 and elapsedSec 600, 1200, 2400 it is 1200, and with no such task it is
        // 0.
        tasks.forEach { item ->
            if (item.status == 2 ||
                item.status == 3
            ) {
                tempIndex = item.elapsedSec
            }
        }
        return (timePart + tempIndex).toDouble()
    }

    /**
     * A successful claim posts nothing to rewardLiveData and only starts a page refresh.
     */
    fun coinCollectionByPiggyBank() {
        rxHttpRequest {
            onRequest = {
                SignInWelfareRepository.claimPiggyBank().await().run {
                    // refreshTodayTask starts its own request from inside this one, honouring the
                    // A/B switch, and posts its result to result.
                    refreshTodayTask()
                }
            }
            onError = {
                rewardLiveData.postValue(Pair(false, 0))
            }
            loadingType = 0
            requestCode = "v3/save_pot/claim"
        }
    }

    /**
     * The posted coin is the caller's argument, not a value from the response.
     */
    fun coinCollectionWithNewUser(coin: Int, isCash: Boolean) {
        rxHttpRequest {
            onRequest = {
                SignInWelfareRepository.submitNewUserPrize().await().run {
                    rewardLiveData.postValue(Pair(true, coin))
                    // The prize is posted first, then the refresh runs, so observers of
                    // rewardLiveData hear about the prize before result is updated.
                    refreshTodayTask()
                }
            }
            loadingType = 0
            onError = {
                rewardLiveData.postValue(Pair(false, 0))
            }
            requestCode = "v1/newuser/prize"
        }
    }

    /**
     * The make value of each task is sent in list order, with null as the second argument. No
     * requestCode or onError is set here.
     */
    fun coinCollectionWithTodayTaskFinished(tasks: List<TodayTaskView.TodayTaskItem>) {
        rxHttpRequest {
            onRequest = {
                val result = SignInWelfareRepository.signMultiStage(tasks.map { it.make }, null).await()
                taskListLiveData.postValue(Pair(result, tasks))
            }
            loadingType = 0
        }
    }

    /**
     * Makes the same request and posts to the same LiveData as
     * coinCollectionWithTodayTaskFinished.
     */
    fun coinCollectionWithTodayTaskFinishedV2(tasks: List<TodayTaskView.TodayTaskItem>) {
        rxHttpRequest {
            onRequest = {
                val result = SignInWelfareRepository.signMultiStage(tasks.map { it.make }, null).await()
                taskListLiveData.postValue(Pair(result, tasks))
            }
            loadingType = 0
        }
    }

    /**
     * The server's result is posted as it comes. No onError is set here.
     */
    fun coinCollectionWithWatchAd(adCoin: Int) {
        rxHttpRequest {
            onRequest = {
                val result = SignInWelfareRepository.fetchWatchAdResult(adCoin).await()
                watchAdLiveData.postValue(result)
            }
            loadingType = 0
        }
    }

    /**
     * The response is awaited and then dropped, so nothing is posted on success.
     */
    fun report(deviceId: String, linkId: String?, userId: String) {
        rxHttpRequest {
            onRequest = {
                UserRepository.reportGameAddiction(deviceId, linkId, userId).await()
            }
        }
    }

    /**
     * Same as loadTodayTask apart from the V2 fetch, including the currentUser update before the
     * build.
     */
    fun loadTodayTaskV2() {
        rxHttpRequest {
            onRequest = {
                val bean = SignInWelfareRepository.fetchWelfarePopV2().await()
                currentUser = User.get()
                pageState.postValue(Pair(true, bean.buildPageState()))
            }
            // 失败时不更新页面
            onError = { }
            loadingType = 2
            requestCode = "v1/welfare/pop_v2"
        }
    }


    /**
     * Same as refreshTodayTask apart from the V2 fetch. It posts to result and touches no user
     * field.
     */
    fun refreshTodayTaskV2() {
        rxHttpRequest {
            onRequest = {
                // await() throws unless the answer is a success; the failure then goes to the error handling.
                val bean = SignInWelfareRepository.fetchWelfarePopV2().await()
                result.postValue(bean.buildPageState())
            }
            loadingType = 0
            requestCode = "v1/welfare/pop_v2"
        }
    }

    /**
     * Same as refreshTodayTaskByLoginAfter apart from the V2 fetch. It sets lastUser and
     * hasLastUser before the build and posts with false.
     */
    fun refreshTodayTaskByLoginAfterV2() {
        rxHttpRequest {
            onRequest = {
                // await() throws unless the answer is a success; the failure then goes to the error handling.
                val bean = SignInWelfareRepository.fetchWelfarePopV2().await()
                hasLastUser = true
                lastUser = User.get()
                pageState.postValue(Pair(false, bean.buildPageState()))
            }
            loadingType = 0
            requestCode = "v1/welfare/pop_v2"
        }
    }
}
