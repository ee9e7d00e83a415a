/*
 * Suspending extension that runs the member-experience dialog step and then the operation dialog
 * step.
 */
package com.jz.jzdj.ui.activity

internal suspend fun NewVipRechargeActivity.cancelVipOrderDialogs() {
    showMemberExperienceFromCallback()
    showOperationDialogFromCallback()
}
