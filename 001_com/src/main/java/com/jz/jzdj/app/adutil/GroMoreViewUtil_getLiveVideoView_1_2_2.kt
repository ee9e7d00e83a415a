/*
 * Click handler that forwards the click, then sets the Lottie view to the opposite of the shared
 * expanded flag.
 */
package com.jz.jzdj.app.adutil

import android.view.View
import com.jz.jzdj.ui.view.LottieStateView
import kotlin.jvm.internal.Ref

internal class GroMoreViewUtil_getLiveVideoView_1_2_2(val clickListener: View.OnClickListener, val lottieView: LottieStateView, val expanded: Ref.BooleanRef): (View) -> Unit {
    override fun invoke(view: View) {
        clickListener.onClick(view)
        // The listener runs first, so any change it makes to expanded is what gets inverted.
        lottieView.setExpanded(!expanded.element)
    }
}
