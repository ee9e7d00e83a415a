/*
 * Works out the sign-in dialog card from one page of days, writing its results into the shared
 * SignInViewModel. It first clears and rebuilds the view model's totals and its three task lists
 * by scanning every day. It then runs onComplete and picks one card case in priority order: sign
 * in today, watch an ad to make up a missed day, the next-day preview, or the plain reminder. Each
 * case posts a ClickStatus with the days it acts on to clickStatusLiveData, and texts to
 * uiStateLiveData. Some cases post nothing, and some hand off to the view model's ad-double or
 * default-card methods.
 */
package com.jz.jzdj.ui.dialog.signIn

import com.jz.jzdj.data.vm.SignInTaskState
import app.common.formatFloat as format
import com.lib.common.ext.LogUtil as Logger
import app.task.vm.SignInTipVM as SignInDialogState
import app.task.vm.SignInDetailVM as SignInPageModel
import app.task.vm.SignInTaskVM as SignInTask

/**
 * 计算当前应该展示的签到/补签任务。
 */
class CheckSignInStatusTask(
    private val viewModel: SignInViewModel,
    private val dataModel: SignInPageModel,
    private val onComplete: (() -> Unit)?
) {
    /**
     * Set from today's entry during the scan and read only by the preview branch to skip
     * tomorrow's preview on the last day.
     */
    private var isLastDay = false

    suspend operator fun invoke() {
        //每次刷新签到页的时候需要清除之前已经缓存的数据
        isLastDay = false
        viewModel.totalCoins = 0
        viewModel.totalCash = 0f
        viewModel.bonusTasks.clear()
        viewModel.todayNeedCheckIn.clear()
        viewModel.needWatchAdSupplementary.clear()
        // When signInTasks is null the loop is skipped, so the totals stay zero, the lists stay
        // empty, and the card falls to the preview or reminder case.
        dataModel.signInTasks?.forEach { signIn ->
            viewModel.totalCoins += signIn.id
            viewModel.totalCash += signIn.progress
            // Days whose reward is enabled feed buildBottomHint, which then shows the
            // withdrawal-qualification hint instead of the seven-day totals.
            if (signIn.reward?.enabled == true) {
                viewModel.bonusTasks.add(signIn)
            }
            if (signIn.isToday) {
                if (signIn.state == SignInTaskState.Not_CheckIN) {
                    viewModel.todayNeedCheckIn.add(signIn)
                }
                // If more than one entry is marked today, the last one in list order decides
                // isLastDay.
                isLastDay = signIn.isLastDay
            } else {
                //处理需要补签的，则增加到数据列表里面
                if (signIn.state == SignInTaskState.Not_Supplementary_CheckIN && signIn.canResign == "1") {
                    viewModel.needWatchAdSupplementary.add(signIn)
                }
            }
            // todayTask becomes today's entry whatever its state; the first branch below may
            // replace it with the first day still to sign in.
            if (signIn.isToday) viewModel.todayTask = signIn
        }

        //1.先刷新底下的数据内容。无论如何都要刷新总数
        onComplete?.invoke()
        //2.处理card里面的内容
        var clickStatus = ClickStatus.Reminder_Tomorrow
        var cardTitle = ""
        var cardContent = ""
        var cardBottom = ""
        // First matching case wins. Example: today already signed and one missed day with
        // canResign "1" gives an empty todayNeedCheckIn, so the make-up case is chosen.
        when {
            //第一种签到数据，点击签到按钮进行签到或看广告
            viewModel.todayNeedCheckIn.size > 0 -> {

                // Logs todayTask as the scan left it, before it is replaced on the next line.
                Logger.log("reachedSignInAtToday:" + viewModel.todayTask, "zdg")
                viewModel.todayTask = viewModel.todayNeedCheckIn[0]
                if (viewModel.todayTask?.state == SignInTaskState.Not_CheckIN) {
                    cardTitle = "立即签到"
                    //已经补签过的，标题展示补签金额
                    if (null != viewModel.supplementaryItem) {
                        cardTitle =
                            if (viewModel.supplementaryItem!!.isCashPrize) "补签成功 +" + viewModel.supplementaryItem!!.progress.format() else "补签成功 +" + viewModel.supplementaryItem!!.id
                    }
                    val todaySignInTask = viewModel.todayNeedCheckIn[0]
                    cardContent = if (todaySignInTask.isCashPrize) {
                        "签到 +" + todaySignInTask.progress.format() + "元"
                    } else {
                        "签到 +" + todaySignInTask.id + "金币"
                    }
                    clickStatus = ClickStatus.No_Sign_In
                    // Pairs the No_Sign_In status with every day still to sign in today, so the
                    // click acts on that list.
                    viewModel.clickStatusLiveData.value =
                        Pair(clickStatus, viewModel.todayNeedCheckIn)
                    // cardBottom is still empty in this case, so the card has no bottom amount.
                    viewModel.uiStateLiveData.value =
                        SignInDialogState(
                            SignInViewModel.buildBottomHint(
                                viewModel.totalCash,
                                viewModel.totalCoins,
                                viewModel.bonusTasks
                            ), cardTitle, cardContent, cardBottom
                        )
                } else if (viewModel.todayTask?.state == SignInTaskState.CheckIN) {
                    viewModel.reachedSignInDoubleAd()
                } else {
                    viewModel.showDefaultStatus()
                }
            }    //第二种签到数据，点击补签按钮，进行观看广告补签
            // Reached only when today has nothing left to sign in.
            viewModel.needWatchAdSupplementary.size > 0 -> {
                Logger.log("reachedWatchAdSupplementary", "zdg")
                // The card offers the first missed day in list order, but the posted list holds
                // all of them.
                val todaySignInTask = viewModel.needWatchAdSupplementary[0]
                //还没有看广告补签过
                if (null == viewModel.supplementaryItem) {
                    var signAdd = ""
                    if (viewModel.todayTask != null) {
                        signAdd = if (viewModel.todayTask!!.isCashPrize) {
                            "+" + viewModel.todayTask!!.progress.format() + "元"
                        } else {
                            "+" + viewModel.todayTask!!.id + "金币"
                        }
                    }
                    cardContent = if (todaySignInTask.isCashPrize) {
                        "看广告补签 +" + todaySignInTask.progress.format() + "元"
                    } else {
                        "看广告补签 +" + todaySignInTask.id + "金币"
                    }
                    clickStatus = ClickStatus.WatchAd_Supplementary
                    viewModel.clickStatusLiveData.value =
                        Pair(clickStatus, viewModel.needWatchAdSupplementary)
                    cardTitle = "签到成功"
                    viewModel.uiStateLiveData.value =
                        SignInDialogState(
                            SignInViewModel.buildBottomHint(
                                viewModel.totalCash,
                                viewModel.totalCoins,
                                viewModel.bonusTasks
                            ), cardTitle, cardContent, signAdd
                        )
                } else {
                    //已经补签过
                    val realAmount =
                        if (viewModel.supplementaryItem!!.isCashPrize) "+" + viewModel.supplementaryItem!!.progress.format() + "元" else "+" + viewModel.supplementaryItem!!.id + "金币"
                    // After a claimed make-up, a day still unsupplemented is offered next, with
                    // the claimed amount as the bottom line; if neither state matches, no card is
                    // posted.
                    if (todaySignInTask.state === SignInTaskState.Not_Supplementary_CheckIN) {
                        cardContent = if (todaySignInTask.isCashPrize) {
                            "看广告补签 +" + todaySignInTask.progress.format() + "元"
                        } else {
                            "看广告补签 +" + todaySignInTask.id + "金币"
                        }
                        clickStatus = ClickStatus.WatchAd_Supplementary
                        viewModel.clickStatusLiveData.value =
                            Pair(clickStatus, viewModel.needWatchAdSupplementary)
                        cardTitle = "补签成功"
                        viewModel.uiStateLiveData.value =
                            SignInDialogState(
                                SignInViewModel.buildBottomHint(
                                    viewModel.totalCash,
                                    viewModel.totalCoins,
                                    viewModel.bonusTasks
                                ), cardTitle, cardContent, realAmount
                            )
                    } else if (todaySignInTask.state === SignInTaskState.Supplementary_CheckIN) {
                        //补签完成后，弹看广告翻倍的
                        viewModel.reachedWatchAdDoubleAtSupplementary()
                    }
                }
            }    //今日已签到，且没有需要补签的数据
            // A null repository makes this false, so the reminder case is used.
            viewModel.repository?.fetchShowStatus() == true -> {
                // On the last day the card cannot be clicked and shows no preview of tomorrow; the
                // trailing true is passed only by the two cases in this branch.
                if (isLastDay) {
                    //最后一天了，不用计算明天的数据
                    clickStatus = ClickStatus.CanNot_Click_LastDay
                    viewModel.clickStatusLiveData.value =
                        Pair(clickStatus, ArrayList<SignInTask>())
                    cardTitle = "继续签到可得海量金币"
                    cardContent = cardTitle
                    viewModel.uiStateLiveData.value =
                        SignInDialogState(
                            SignInViewModel.buildBottomHint(
                                viewModel.totalCash,
                                viewModel.totalCoins,
                                viewModel.bonusTasks
                            ), cardTitle, cardContent, cardBottom, true
                        )
                } else {
                    //展示明天签到的数据
                    val nextTaskSignIn = dataModel.signInTasks?.firstOrNull { it.isNextDay }
                    if (nextTaskSignIn != null) {
                        cardBottom = if (nextTaskSignIn.isCashPrize) {
                            "+" + nextTaskSignIn.progress.format() + "元"
                        } else {
                            "+" + nextTaskSignIn.id + "金币"
                        }
                        cardContent = "明日签到 $cardBottom"
                        cardTitle = "明日签到"
                        clickStatus = ClickStatus.CanNot_Click_Normal
                        viewModel.clickStatusLiveData.value =
                            Pair(clickStatus, ArrayList())
                        viewModel.uiStateLiveData.value =
                            SignInDialogState(
                                SignInViewModel.buildBottomHint(
                                    viewModel.totalCash,
                                    viewModel.totalCoins,
                                    viewModel.bonusTasks
                                ), cardTitle, cardContent, cardBottom, true
                            )
                    }
                }
            }    //其余情况，提醒明日来签到
            else -> {
                // The reminder card shows the claimed make-up if there is one, otherwise today's
                // reward; title and bottom stay empty if neither applies.
                val supplementaryTask = viewModel.supplementaryItem
                if (supplementaryTask == null) {
                    val todayTask = viewModel.todayTask
                    if (todayTask != null && todayTask.isToday) {
                        cardBottom = if (todayTask.isCashPrize) {
                            "+" + todayTask.progress.format() + "元"
                        } else {
                            "+" + todayTask.id + "金币"
                        }
                        cardTitle = "签到成功"
                    }
                } else {
                    cardBottom = if (supplementaryTask.isCashPrize) {
                        "+" + supplementaryTask.progress.format() + "元"
                    } else {
                        "+" + supplementaryTask.id + "金币"
                    }
                    cardTitle = "补签成功"
                }
                clickStatus = ClickStatus.Reminder_Tomorrow
                viewModel.clickStatusLiveData.value =
                    Pair(clickStatus, ArrayList())
                viewModel.uiStateLiveData.value =
                    SignInDialogState(
                        SignInViewModel.buildBottomHint(
                            viewModel.totalCash,
                            viewModel.totalCoins,
                            viewModel.bonusTasks
                        ), cardTitle, "提醒明日来签到", cardBottom
                    )
            }
        }
    }

}
