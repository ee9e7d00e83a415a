package com.jz.jzdj.ui.dialog.signIn.daily

import com.jz.jzdj.data.vm.SignInDetailVM
import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.ui.view.signin.DailySignInProgressBar
import com.jz.jzdj.ui.view.signin.DailySignInProgressBar.SignInTask

/**
 * Maps the tasks of a SignInDetailVM to DailySignInProgressBar.SignInTask items.
 *
 * Field alignment:
 *   index          ← SignInTaskItem.index
 *   signed         ← state != Not_CheckIN
 *   highlighted    ← SignInTaskItem.isHighlighted
 *   coinNum        ← SignInTaskItem.coinNum
 *   giftReceived   ← SignInTaskItem.giftReceived
 *   locked         ← SignInTaskItem.locked
 *   withdrawable   ← bonusInfo?.withdrawable ?: false
 *   amount         ← bonusInfo?.amount ?: 0f
 *   dayLabel       ← SignInTaskItem.dayLabel
 *   tomorrowClaim  ← SignInTaskItem.tomorrowClaim
 */
fun SignInDetailVM.toProgressItems(): List<DailySignInProgressBar.SignInTask> {
    val signInTasks: MutableList<SignInTask> = mutableListOf()
    // A null task list gives an empty result, never null; items keep the source order.
    this.signInTasks?.forEach { task ->
        SignInTask().apply {
            index = task.index
            // Every state other than Not_CheckIN counts as signed, not only a completed check-in.
            signed = task.state != SignInTaskState.Not_CheckIN
            highlighted = task.isHighlighted
            coinNum = task.coinNum
            giftReceived = task.giftReceived
            locked = task.locked
            // A task with no bonusInfo shows as not withdrawable, with an amount of 0f.
            withdrawable = task.bonusInfo?.withdrawable ?: false
            amount = task.bonusInfo?.amount ?: 0f
            dayLabel = task.dayLabel
            tomorrowClaim = task.tomorrowClaim
        }.let { signInTasks.add(it) }
    }
    return signInTasks
}
