/*
 * Polls for the mini program config and, once it exists, shows the hold dialog. Resuming is then
 * left to the dialog's dismiss listener. If the config never arrives within the polling window,
 * the caller is resumed with true directly.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.appcompat.app.AppCompatActivity
import com.jz.jzdj.app.AccountLoginManager
import com.lib.common.ext.printLog
import com.jz.jzdj.ui.dialog.MiniProgramHoldDialog
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlin.coroutines.resume

/** 等待小程序承接配置 → 展示小程序承接弹窗 */
internal suspend fun showMiniProgramHoldWhenReady(activity: AppCompatActivity, continuation: CancellableContinuation<Boolean>
) {
    repeat(30) { // 最多等待 3 秒
        if (AccountLoginManager.getMiniProgramConfig() != null) {
            printLog("小程序承接弹窗弹出")
            val dialog = MiniProgramHoldDialog().apply {
                setConfig(AccountLoginManager.getMiniProgramConfig())
                dismissListener = MiniProgramHoldDismissBlock(continuation)
            }
            AccountLoginManager.resetHold()
            dialog.show(activity.supportFragmentManager, "MiniProgramHoldDialog")
            // Returning here skips the timeout resume below. The continuation is resumed later,
            // only when the dialog is dismissed.
            return
        }
        delay(100)
    }
    // 超时未拿到配置
    printLog("小程序承接等待超时")
   continuation.resume(true)
}
