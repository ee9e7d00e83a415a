/*
 * Waits three seconds, then has the main activity check notification permission, passing true for
 * both flags.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** 延迟 3 秒后检查通知权限 */
internal suspend fun CoroutineScope.playerNotificationBoot(activity: MainActivity) {
    delay(3_000L)
    activity.checkNotificationPermission(true, true)
}
