/*
 * Finishes the one-time swipe hint. When its animation ends, the is_show_swipe_dialog flag in
 * ConfigPresenter.kv is set to false and the hint view is removed from the fragment's root layout.
 * The other callbacks do nothing.
 */
package com.jz.jzdj.ui.fragment

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.app.config.ConfigPresenter

internal class SwipeTipAnimatorListener(
    private val fragment: VideoFragment,
    private val view: View
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        ConfigPresenter.kv.encode(
            "is_show_swipe_dialog",
            false
        )
        (fragment.binding.root as ViewGroup).removeView(view)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {

    }


}
