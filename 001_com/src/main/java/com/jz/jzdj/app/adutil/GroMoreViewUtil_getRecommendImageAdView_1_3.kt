/*
 * Reverses the placeholder swap after a pause, showing the ad layout again and hiding the
 * placeholder.
 */
package com.jz.jzdj.app.adutil

import android.view.animation.TranslateAnimation
import b4.delay
import androidx.core.view.isVisible as visible
import f4.RecommendImageViews

internal suspend fun GroMoreViewUtil_getRecommendImageAdView_1_3(views: RecommendImageViews) {
    // 延迟 2 秒后切换回广告布局
    2000L.delay()

    views.adLayout?.visible = true
    views.placeholderLayout?.visible = false

    // 添加内容显示动画
    val animation = TranslateAnimation(
        -1000f, 0f, 0f, 0f
    ).apply {
        duration = 1000
    }
    // A null adLayout gets no animation.
    views.adLayout?.startAnimation(animation)
}
