/*
 * Drives the daily sign-in dialog by fetching the sign-in detail, sorting today's task into one
 * state and publishing the button text and click status through LiveData. checkSignInStatus
 * rebuilds its counters and task lists on every call, then picks one branch in a fixed priority:
 * sign in now, watch an ad to double, finished, or remind tomorrow. When a branch finds the task
 * in an unexpected state it calls reloadSignInBean, which posts to reloadDataLiveData instead of
 * signInDataLiveData. The calendar helpers check permission before touching calendar events on the
 * IO dispatcher, and the ad-doubling claim turns a callback request into a suspend call that
 * returns a Result.
 */
package com.jz.jzdj.ui.dialog.signIn.daily

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.util.CalendarReminderHelper
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.response.AdInfo
import com.jz.jzdj.data.response.member.SignInDetailBean
import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.ui.dialog.base.getBaseActivity
import com.jz.jzdj.ui.dialog.permission.CalendarPermissionDialog
import com.jz.jzdj.ui.dialog.signIn.BaseSignInViewModel
import com.jz.jzdj.ui.dialog.signIn.ClickStatus
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import signin.vm.SignInDetailVM
import signin.vm.SignInTaskVM as SignInTaskItem
import signin.vm.SignInTipVM as SignInButtonState

class DailySignInViewModel : BaseSignInViewModel() {
    /**
     * Pairs a status with the tasks it applies to; for No_Sign_In and WatchAd_Double the pair
     * holds the working list itself, which the next checkSignInStatus clears.
     */
    val clickStatusLiveData = MutableLiveData<Pair<ClickStatus, ArrayList<SignInTaskItem>>>()
    val remindResultLiveData = MutableLiveData<Boolean>()
    /**
     * This and signedDayCount are set back to zero and recounted on each checkSignInStatus, so
     * they describe only the latest task list.
     */
    private var totalCoins = 0
    private var signedDayCount = 0
    val calendarRemindState = MutableLiveData<Boolean>()
    /**
     * Holds today's WatchAd_Double tasks, and only those whose adInfo has isShowAd set to true.
     */
    private var todayWatchAdTasks = ArrayList<SignInTaskItem>()

    /**
     * Types 1, 2 and any unknown type add a bonus to the base coins; type 3 multiplies them. For
     * example, coinVal 10 with type 1 and fixVal 5 gives "必赚 15".
     */
    fun buildWatchAdText(adInfo: AdInfo, coinVal: Int): String = when (adInfo.type) {
        1 -> {
            val text = "看视频必赚 ${(coinVal + adInfo.fixVal)} 金币"
            text
        }

        2 -> {
            val text = "看视频最高再领 ${(coinVal + adInfo.max)} 金币"
            text
        }

        3 -> {
            val v = if (adInfo.multiVal > 1) adInfo.multiVal.toString() else ""
            // With multiVal 3 and coinVal 10 this gives 10*(3+1)=40 and "翻3倍 +40"; with multiVal 1
            // or less the text has no number and the coins are 10*2=20.
            val coins = if (adInfo.multiVal > 1) coinVal * (adInfo.multiVal + 1) else coinVal * 2
            val text = "看视频翻${v}倍 +${coins} 金币"
            text
        }

        else -> {
            val text = "看视频最高再领 ${(coinVal + adInfo.max)} 金币"
            text
        }
    }


    /**
     * LiveData.value is set directly after withContext returns, so this must be called from the
     * main thread.
     */
    suspend fun checkCalendarRemind(
        title: String,
        fragment: CalendarPermissionDialog
    ): Boolean {
        // With no activity this returns false without posting, so remindResultLiveData observers
        // get no update.
        val activity = fragment.getBaseActivity() ?: return false
        val hasCalendarPermission = fragment.hasCalendarPermissions()
        if (!hasCalendarPermission) {
            remindResultLiveData.value = false
            return false
        } else {
            val result = withContext(Dispatchers.IO) {
                CalendarReminderHelper.hasExpiredEvent(activity, title)

            }
            remindResultLiveData.value = result
            LogUtil.log("result:$result", "zdg")
            return result
        }
    }

    fun checkSignInStatus(signInDetailVM: SignInDetailVM, addDataByH5: (() -> Unit)? = null) {
        /* 检查今日签到状态 */
        viewModelScope.launch {
            // Resetting first keeps repeated calls from adding tasks or coins on top of an earlier
            // run.
            totalCoins = 0
            signedDayCount = 0
            rewardTasks.clear()
            todayUnsignedTasks.clear()
            todayWatchAdTasks.clear()
            var todayVM: SignInTaskItem? = null
            // A null task list leaves every list empty and todayVM null, so none of the branches
            // below posts any state.
            signInDetailVM.signInTasks?.forEach { item ->
                totalCoins += item.rewardCount
                // Tasks with bubbles are collected whatever their day or state.
                if (item.bubbles?.hasBubbles == true) {
                    rewardTasks.add(item)
                }
                // If several items are marked isToday, each one is sorted into the lists, but
                // todayVM keeps only the last.
                if (item.isToday) {
                    val dailySignInVM = item
                    todayVM = dailySignInVM
                    when (dailySignInVM.taskState) {
                        SignInTaskState.Not_CheckIN -> {
                            todayUnsignedTasks.add(dailySignInVM)
                        }

                        SignInTaskState.WatchAd_Double -> {
                            // The day counts as signed even when the ad is hidden; only the
                            // listing for the ad button depends on isShowAd.
                            dailySignInVM.adInfo?.takeIf { it.isShowAd == true }?.let {
                                todayWatchAdTasks.add(dailySignInVM)
                            }
                            signedDayCount++
                        }

                        SignInTaskState.Not_WatchAd_Double -> {
                            signedDayCount++
                        }

                        else -> {

                        }
                    }
                } else {
                    // Past days add to the count only in CheckIN_At_Before; other past states are
                    // ignored.
                    if (item.taskState == SignInTaskState.CheckIN_At_Before) {
                        signedDayCount++
                    }
                }
            }
            // Runs after the lists are rebuilt and before a branch is chosen.
            addDataByH5?.invoke()
            // Order matters: an unsigned task wins over a pending ad doubling, and both win over
            // the finished and tomorrow states.
            if (todayUnsignedTasks.size > 0) {
                /*去签到*/
                reachedSignInAtToday()
                return@launch
            }
            if (todayWatchAdTasks.size > 0) {
                /*去看视频领取金币*/
                showWatchAdDouble()
                return@launch
            }
            // A null showStatusFetcher or a false result leads to the remind-tomorrow state.
            if (showStatusFetcher?.fetchShowStatus() == true) {
                todayVM?.let {
                    signInFinish(it)
                }
            } else {
                todayVM?.let {
                    remindTomorrow(it)
                }
            }
        }
    }

    /**
     * On failure the dialog still gets a detail built from an empty bean, flagged false.
     */
    fun loadSignInBean() {
        LogUtil.log("loadSignInBean", "zdg")
        rxHttpRequest {
            onRequest = {
                val signInBean =
                    SignInWelfareRepository.fetchDailySignInDetail(sourceType).await()
                topTitle = signInBean.topTitle ?: ""
                topDesc = signInBean.topDesc ?: ""
                bottomDesc = signInBean.bottomDesc ?: ""
                LogUtil.log("loadSignInBean $signInBean", "zdg")
                val signInDetail = buildDetailVM(signInBean, false)
                signInDataLiveData.value = Pair(signInBean.isShow, signInDetail)
            }
            onError = {
                signInDataLiveData.value =
                    Pair(false, buildDetailVM(SignInDetailBean(), false))
            }
        }
    }

    /**
     * Posts the tomorrow-reminder state with isFinishAtToday false.
     */
    private fun remindTomorrow(todayVM: SignInTaskItem) {
        clickStatusLiveData.value =
            Pair(ClickStatus.Reminder_Tomorrow, arrayListOf(todayVM))
        buttonStateLiveData.value = SignInButtonState(
            topTitle,
            topDesc,
            bottomDesc,
            "提醒明日来签到",
            false
        )
    }

    private fun signInFinish(todayVM: SignInTaskItem) {
        clickStatusLiveData.value = Pair(ClickStatus.Sign_In_Finish, arrayListOf(todayVM))
        buttonStateLiveData.value =
            SignInButtonState(topTitle, topDesc, bottomDesc, "明日再来", true)
    }

    private fun reachedSignInAtToday() {
        LogUtil.log("reachedSignInAtToday", "zdg")
        // Index 0 is reached only when the caller has seen a non-empty list; the state check below
        // sends any mismatched task to a reload.
        val todyCheckTask = todayUnsignedTasks[0]
        if (todyCheckTask.taskState == SignInTaskState.Not_CheckIN) {
            var btnText = "立即签到 +${todyCheckTask.rewardCount}金币"
            clickStatusLiveData.value =
                Pair(ClickStatus.No_Sign_In, todayUnsignedTasks)
            buttonStateLiveData.value =
                SignInButtonState(topTitle, topDesc, bottomDesc, btnText, false)
        } else {
            reloadSignInBean()
        }

    }

    private fun showWatchAdDouble() {
        // The caller returns early on an empty list, so index 0 exists here.
        val todayWatchAdTask = todayWatchAdTasks[0]
        if (todayWatchAdTask.taskState == SignInTaskState.WatchAd_Double) {
            if (todayWatchAdTask.adInfo != null) {
                val adInfo = todayWatchAdTask.adInfo!!
                val btnText = buildWatchAdText(adInfo, todayWatchAdTask.rewardCount)
                clickStatusLiveData.value = Pair(
                    ClickStatus.WatchAd_Double,
                    todayWatchAdTasks
                )
                buttonStateLiveData.value = SignInButtonState(
                    topTitle,
                    topDesc,
                    bottomDesc,
                    btnText,
                    isFinishAtToday = false,
                    isWatchAd = true
                )
            } else {
                reloadSignInBean()
            }
        } else {
            reloadSignInBean()
        }

    }

    /**
     * Same fetch and title handling as loadSignInBean, but it posts to reloadDataLiveData so
     * observers can tell a refresh from the first load.
     */
    override fun reloadSignInBean() {
        rxHttpRequest {
            onRequest = {
                val signInBean =
                    SignInWelfareRepository.fetchDailySignInDetail(sourceType).await()
                topTitle = signInBean.topTitle ?: ""
                topDesc = signInBean.topDesc ?: ""
                bottomDesc = signInBean.bottomDesc ?: ""
                val signInDetail = buildDetailVM(signInBean, false)
                reloadDataLiveData.value = Pair(signInBean.isShow, signInDetail)
            }
            onError = {
                reloadDataLiveData.value =
                    Pair(false, buildDetailVM(SignInDetailBean(), false))
            }
        }
    }

    /**
     * Runs in the activity's lifecycleScope, so the work is cancelled with the activity; it posts
     * false without permission and true after the delete call returns.
     */
    fun removeCalendarRemind(
        title: String,
        fragment: CalendarPermissionDialog
    ) {
        LogUtil.log("removeCalendarRemind", "zdg")
        val activity = fragment.getBaseActivity()
        if (activity == null) return
        activity.lifecycleScope.launch {
            val hasCalendarPermission = fragment.hasCalendarPermissions()
            if (!hasCalendarPermission) {
               calendarRemindState.value = false
                return@launch
            }
            val result = withContext(Dispatchers.IO) {
                CalendarReminderHelper.deleteEventByTitle(activity, title)
                true
            }
            calendarRemindState.value = result
        }
    }

    /**
     * Turns the rxHttpRequest callbacks into a suspend call: success resumes with the claimed
     * coinVal, and an error resumes with a failed Result instead of throwing.
     */
    suspend fun watchAdCoinDoubleBySignIn() = suspendCancellableCoroutine<Result<Int>> { co ->
        rxHttpRequest {
            onRequest = {
                val response = SignInWelfareRepository.claimSignInAd().await()
                co.resume(Result.success(response.coinVal))
            }
            onError = {
                co.resume(Result.failure(it))
            }
        }
    }
}
