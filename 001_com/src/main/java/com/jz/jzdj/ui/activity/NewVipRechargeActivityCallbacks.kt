/*
 * Runs both dialog steps in the caller's coroutine, starting the second only after the first
 * returns.
 */
package com.jz.jzdj.ui.activity

/**
 * 依次展示会员体验弹窗与运营弹窗
 */
internal suspend fun NewVipRechargeActivity.showCallbackDialogs() {
    showMemberExperienceFromCallback()
    showOperationDialogFromCallback()
}
