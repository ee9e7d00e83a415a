package com.jz.jzdj.ui.dialog.signIn.daily

import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.ui.view.signin.DailySignInProgressBar
import com.jz.jzdj.ui.view.signin.DailySignInProgressBar.SignInTask
import signin.vm.SignInDetailVM

/**
 * Maps the tasks of a SignInDetailVM to DailySignInProgressBar.SignInTask items.
 *
 * Field alignment:
 *   day            ← SignInTaskVM.progressCount
 *   signed         ← taskState != Not_CheckIN
 *   highlighted    ← SignInTaskVM.isToday
 *   coinCount      ← SignInTaskVM.rewardCount
 *   receivable     ← SignInTaskVM.receivable
 *   flag           ← SignInTaskVM.locked
 *   cashable       ← bubbles?.hasBubbles ?: false
 *   money          ← bubbles?.bubblesMoney ?: 0f
 *   tip            ← SignInTaskVM.label
 *   tomorrowReward ← SignInTaskVM.tomorrowClaim
 */
fun SignInDetailVM.toProgressItems(): List<DailySignInProgressBar.SignInTask> {
    val signInTasks: MutableList<SignInTask> = mutableListOf()
    // A null task list gives an empty result, never null; items keep the source order.
    this.signInTasks?.forEach { task ->
        SignInTask().apply {
            day = task.progressCount
            // Every state other than Not_CheckIN counts as signed, not only a completed check-in.
            signed = task.taskState != SignInTaskState.Not_CheckIN
            highlighted = task.isToday
            coinCount = task.rewardCount
            receivable = task.receivable
            flag = task.locked
            // A task with no bubbles shows as not cashable, with an amount of 0f.
            cashable = task.bubbles?.hasBubbles ?: false
            money = task.bubbles?.bubblesMoney ?: 0f
            tip = task.label
            tomorrowReward = task.tomorrowClaim
        }.let { signInTasks.add(it) }
    }
    return signInTasks
}
