/*
 * Declares a suspending check that reports whether sign-in should show.
 */
package com.jz.jzdj.ui.dialog.signIn

/**
 * 检查签到状态
 */
interface ShowStatusFetcher {
    suspend fun fetchShowStatus(): Boolean

}
