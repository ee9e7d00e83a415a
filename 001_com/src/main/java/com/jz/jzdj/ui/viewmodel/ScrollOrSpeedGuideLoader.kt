/*
 * Shows the speed guide in the given parent only when SpeedController.updateFromType returns true,
 * then stops it after a pause; otherwise does nothing.
 */
package com.jz.jzdj.ui.viewmodel

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.SpeedController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ScrollOrSpeedGuideLoader(private val parent: ViewGroup) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (SpeedController.updateFromType()) {
            SpeedController.showGuide(parent)
            // Hide the guide again after three seconds
            delay(3000)
            // Skipped if the coroutine is cancelled during the delay, because delay throws on
            // cancellation.
            SpeedController.stopCurrent()
        }
    }
}
