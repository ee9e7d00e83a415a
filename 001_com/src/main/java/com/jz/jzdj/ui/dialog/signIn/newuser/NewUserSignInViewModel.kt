/*
 * Drives a new-user sign-in dialog. It fetches the sign-in detail from SignInWelfareRepository,
 * turns it into a view model with buildDetailVM, and posts it on signInDataLiveData or
 * reloadDataLiveData. checkSignInStatus then scans the tasks and picks one of three button states.
 * Each state posts a ClickStatus with its tasks on clickStatusLiveData and a label on
 * buttonStateLiveData. Every button state reuses the titles stored by the last load.
 */
package com.jz.jzdj.ui.dialog.signIn.newuser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.response.member.SignInDetailBean
import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.ui.dialog.signIn.BaseSignInViewModel
import com.jz.jzdj.ui.dialog.signIn.ClickStatus
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.LogUtil
import kotlinx.coroutines.launch
import signin.vm.SignInDetailVM
import signin.vm.SignInTaskVM as SignInTaskItem
import signin.vm.SignInTipVM as SignInButtonState

/**
 * 新人签到 ViewModel
 */
class NewUserSignInViewModel : BaseSignInViewModel() {
    /**
     * For No_Sign_In the pair holds the whole todayUnsignedTasks list. For finish and reminder it
     * holds a one-item list with today's task.
     */
    val clickStatusLiveData = MutableLiveData<Pair<ClickStatus, ArrayList<SignInTaskItem>>>()

    /**
     * 各签到任务 coinNum 之和
     */
    var signInCount = 0

    /**
     * 检查签到状态
     * 累加 signInCount，收集 rewardTasks 与 todayUnsignedTasks
     */
    fun checkSignInStatus(signInDetailVM: SignInDetailVM, addDataByH5: (() -> Unit)?) {
        viewModelScope.launch {
            // Clearing first keeps repeated calls from adding to the totals and lists of an
            // earlier scan.
            signInCount = 0
            rewardTasks.clear()
            todayUnsignedTasks.clear()
            var todayTask: SignInTaskItem? = null
            signInDetailVM.signInTasks?.forEach { task ->
                signInCount += task.rewardCount
                // Only tasks whose bubbles exist and report hasBubbles go into rewardTasks.
                task.bubbles?.takeIf { it.hasBubbles }?.let {
                    rewardTasks.add(task)
                }
                if (task.isToday) {
                    if (task.taskState == SignInTaskState.Not_CheckIN) {
                        todayUnsignedTasks.add(task)
                    }
                    // If several tasks are marked today, the last one scanned is kept.
                    todayTask = task
                }
            }
            // The callback runs after the lists are filled but before a button state is chosen.
            addDataByH5?.invoke()
            // Unsigned tasks for today take priority, then the finish state when showStatusFetcher
            // reports true, then the reminder. Without a today task the last two post nothing.
            if (todayUnsignedTasks.size > 0) {
                updateTodayButtonState()
            } else if (showStatusFetcher?.fetchShowStatus() == true) {
                todayTask?.let { showSignInFinish(it) }
            } else {
                todayTask?.let { showRemindTomorrow(it) }
            }
        }
    }

    /**
     * 加载签到数据
     */
    fun loadSignInBean() {
        LogUtil.log("loadSignInBean", "zdg")
        rxHttpRequest {
            onRequest = {
                val detail = SignInWelfareRepository.fetchNewUserSignInDetail(sourceType).await()
                topTitle = detail.topTitle ?: ""
                topDesc = detail.topDesc ?: ""
                bottomDesc = detail.bottomDesc ?: ""
                LogUtil.log("loadSignInBean $detail", "zdg")
                signInDataLiveData.value = Pair(detail.isShow, buildDetailVM(detail, true))
            }
            // On failure observers still get a value: false, with a detail built from an empty
            // bean.
            onError = {
                signInDataLiveData.value = Pair(false, buildDetailVM(SignInDetailBean(), true))
            }
        }
    }

    /**
     * 触发提醒明日签到
     */
    fun showRemindTomorrow(todayVM: SignInTaskItem) {
        clickStatusLiveData.value = Pair(ClickStatus.Reminder_Tomorrow, arrayListOf(todayVM))
        buttonStateLiveData.value = SignInButtonState(
            topTitle, topDesc, bottomDesc,
            "提醒明日来签到", false
        )
    }

    /**
     * 所有签到完成
     */
    fun showSignInFinish(todayVM: SignInTaskItem) {
        clickStatusLiveData.value = Pair(ClickStatus.Sign_In_Finish, arrayListOf(todayVM))
        buttonStateLiveData.value = SignInButtonState(
            topTitle, topDesc, bottomDesc,
            "明日再来", true
        )
    }

    /**
     * 更新今日签到按钮状态，基于 todayUnsignedTasks
     */
    fun updateTodayButtonState() {
        LogUtil.log("reachedSignInAtToday", "zdg")
        // This needs a non-empty list. Items are collected only as Not_CheckIN, so the reload
        // branch runs only if the first one's state has changed since.
        val firstUnsigned = todayUnsignedTasks[0]
        if (firstUnsigned.taskState == SignInTaskState.Not_CheckIN) {
            clickStatusLiveData.value = Pair(ClickStatus.No_Sign_In, todayUnsignedTasks)
            buttonStateLiveData.value = SignInButtonState(
                topTitle, topDesc, bottomDesc,
                "立即领取", false
            )
        } else {
            reloadSignInBean()
        }
    }

    /**
     * 重新加载签到数据
     */
    override fun reloadSignInBean() {
        // Uses the same fetch as loadSignInBean, but posts to reloadDataLiveData.
        rxHttpRequest {
            onRequest = {
                val detail = SignInWelfareRepository.fetchNewUserSignInDetail(sourceType).await()
                topTitle = detail.topTitle ?: ""
                topDesc = detail.topDesc ?: ""
                bottomDesc = detail.bottomDesc ?: ""
                reloadDataLiveData.value = Pair(detail.isShow, buildDetailVM(detail, true))
            }
            onError = {
                reloadDataLiveData.value = Pair(false, buildDetailVM(SignInDetailBean(), true))
            }
        }
    }

}
