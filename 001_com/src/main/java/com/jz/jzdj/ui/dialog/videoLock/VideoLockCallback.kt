/*
 * Events a video lock dialog reports to its host: unlock and achieve-unlock taps with the theater
 * parent id, VIP taps, dismissal, and ad display and clicks.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.view.View

interface VideoLockCallback {
    fun onAchieveUnlock(
        view: View,
        theaterParentId: Int,
        isAchieveLockNum: Boolean
    )

    fun onVipClick(
    )

    fun onDismiss(
    )

    fun onUnlockClick(
        view: View,
        theaterParentId: Int,
        isAchieveLockNum: Boolean
    )

    fun onAdShown(
    )

    fun onAdClick(
        view: View
    )
}
