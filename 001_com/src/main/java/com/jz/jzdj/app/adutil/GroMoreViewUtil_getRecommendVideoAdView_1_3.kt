/*
 * Waits 2000 ms, then shows the ad layout again and hides the placeholder.
 */
package com.jz.jzdj.app.adutil

import android.view.animation.TranslateAnimation
import b4.delay
import androidx.core.view.isVisible as visible
import f4.RecommendVideoViews

internal suspend fun GroMoreViewUtil_getRecommendVideoAdView_1_3(views: RecommendVideoViews) {
    2000L.delay()

    views.adLayout?.visible = true
    views.placeholderLayout?.visible = false

    // Slides in from 1000 px to the left over 1000 ms, with no vertical movement.
    val animation = TranslateAnimation(
        -1000f, 0f, 0f, 0f
    ).apply {
        duration = 1000
    }
    views.adLayout?.startAnimation(animation)
}
