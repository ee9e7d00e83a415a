package com.jz.jzdj.ui.activity.collection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import player.logMessage

// Runs 300 ms after a pause that found the playback link expired.
internal class ResumePlayerAfterDelay(
    private val activity: VideoCollectionDetailsActivity,
    private val retryCount: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The 300 ms wait suspends, so cancelling the calling scope drops both the log and the
        // resume.
        delay(300L)
        logMessage("\u6682\u505c\u68c0\u6d4b\u5230\u9632\u76d7\u94fe\u8fc7\u671f")
        activity.resumePlayer(false, retryCount)
    }
}
