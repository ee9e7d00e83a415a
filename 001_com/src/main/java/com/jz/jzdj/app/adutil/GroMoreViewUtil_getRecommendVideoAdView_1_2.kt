/*
 * Click handler that hides the ad layout and shows the placeholder; a null layout is simply
 * skipped.
 */
package com.jz.jzdj.app.adutil

import android.view.View
import androidx.core.view.isVisible as visible
import f4.RecommendVideoViews

internal class GroMoreViewUtil_getRecommendVideoAdView_1_2(val views: RecommendVideoViews): (View) -> Unit {
    override fun invoke(view: View) {
        views.adLayout?.visible = false
        views.placeholderLayout?.visible = true
    }
}
