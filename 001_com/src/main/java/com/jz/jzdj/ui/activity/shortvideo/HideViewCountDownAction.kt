/*
 * Hides the player controls after the activity's immersive-mode delay; if the coroutine is
 * cancelled while waiting, the views stay as they are.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class HideViewCountDownAction(private val activity: ShortVideoActivity2) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 等待一定时间（沉浸模式显示时间）
        delay(activity.immersiveModeTimeMillis)

        // 隐藏视图
        activity.updatePlayViewVisibility(View.GONE)
    }
}
